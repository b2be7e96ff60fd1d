/*
 * Gson adapter factory tied to one class; it offers its adapter only when asked for that exact raw
 * type.
 */
package common;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class SingleTypeFactory implements TypeAdapterFactory {
  public final TypeAdapter adapter;
  public final Class type;

  public SingleTypeFactory(Class type, TypeAdapter adapter) {
    this.type = type;
    this.adapter = adapter;
  }

  @Override
  public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeRef) {
    // Raw types are compared by identity, so subclasses get null, and Gson then tries its other
    // factories.
    return typeRef.getRawType() == type ? adapter : null;
  }

  @Override
  public String toString() {
    // Example: a factory for String prints as Factory[type=java.lang.String,adapter=...], followed
    // by the adapter's own toString.
    StringBuilder stringBuilder = new StringBuilder("Factory[type=");
    stringBuilder.append(type.getName());
    stringBuilder.append(",adapter=");
    stringBuilder.append(adapter);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
