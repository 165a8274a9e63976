/*
 * Stands in for anetwork.channel.aidl.ParcelableBodyHandler, the AIDL interface of Alibaba's ANet network
 * library (not served by any Maven registry) through which a request body is handed across processes.
 * Only what the app calls (BodyHandlerEntryCreator): Stub.asInterface(IBinder), done as AIDL does it.
 */
package anetwork.channel.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ParcelableBodyHandler extends IInterface {

    abstract class Stub extends Binder implements ParcelableBodyHandler {
        public static final String DESCRIPTOR = "anetwork.channel.aidl.ParcelableBodyHandler";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy over the binder. */
        public static ParcelableBodyHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ParcelableBodyHandler) {
                return (ParcelableBodyHandler) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static final class Proxy implements ParcelableBodyHandler {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
