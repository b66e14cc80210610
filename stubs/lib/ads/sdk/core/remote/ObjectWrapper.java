// Stand-in for the ads SDK: an object handed across a binder.
package lib.ads.sdk.core.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    String DESCRIPTOR = "lib.ads.sdk.core.remote.ObjectWrapper";

    class Stub extends Binder implements ObjectWrapper {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The local ObjectWrapper behind the binder, a proxy for a remote one, or null for null. */
        public static ObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ObjectWrapper ? (ObjectWrapper) local : () -> binder;
        }
    }
}
