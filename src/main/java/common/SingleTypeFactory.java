package common;

public class SingleTypeFactory implements AdapterFactory {
  public final JsonAdapter adapter;
  public final Class type;

  public SingleTypeFactory(Class type, JsonAdapter adapter) {
    this.type = type;
    this.adapter = adapter;
  }

  @Override
  public <T> JsonAdapter<T> adapterFor(JsonMapper mapper, TypeRef<T> typeRef) {
    return typeRef.rawType == type ? adapter : null;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = Texts.builder("Factory[type=");
    stringBuilder.append(type.getName());
    stringBuilder.append(",adapter=");
    stringBuilder.append(adapter);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
