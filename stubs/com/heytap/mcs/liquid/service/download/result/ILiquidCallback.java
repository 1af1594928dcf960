// Stand-in for the AIDL-generated HeyTap liquid callback interface (its .aidl is not in the tree), as the AIDL compiler writes it.
package com.heytap.mcs.liquid.service.download.result;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ILiquidCallback extends IInterface {

    /** Local-side binder; {@link #asInterface} turns a binder back into the interface. */
    abstract class Stub extends Binder implements ILiquidCallback {
        private static final String DESCRIPTOR = "com.heytap.mcs.liquid.service.download.result.ILiquidCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object when the binder lives in this process, else a proxy; null for a null binder. */
        public static ILiquidCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILiquidCallback) {
                return (ILiquidCallback) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ILiquidCallback {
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
