package app.idservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of {@link IOpenIdService}: reads a call off the binder and answers it. It is not
 * attached as a local interface, so a client always goes through {@link OpenIdProxy}, as it does
 * with the vendor's service in its own process.
 */
public abstract class OpenIdStub extends Binder implements IOpenIdService {
    /** Transaction code of getOpenId. */
    public static final int TRANSACTION_getOpenId = IBinder.FIRST_CALL_TRANSACTION;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes, including the interface query, go to Binder's default handling.
        if (code != TRANSACTION_getOpenId) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller's token is not DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // Java evaluates arguments left to right, so the reads take package, signature SHA1 and
        // kind in the order the proxy wrote them.
        String id = getOpenId(data.readString(), data.readString(), data.readString());
        // The no-exception marker must come before the answer, because the proxy calls
        // readException before readString.
        reply.writeNoException();
        reply.writeString(id);
        return true;
    }
}
