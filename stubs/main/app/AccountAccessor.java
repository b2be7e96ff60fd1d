// Stand-in for the ads SDK's account-accessor binder interface: only its Stub base is used.
package app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface AccountAccessor extends IInterface {

    abstract class Stub extends Binder implements AccountAccessor {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
