package app.idservice;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

/**
 * Client side of {@link IOpenIdService}: writes the call into a parcel and sends it to the
 * service's binder.
 */
public final class OpenIdProxy implements IOpenIdService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** The service's answer, or "" when it has none. */
    @Override
    public String getOpenId(String packageName, String signatureSha1, String kind) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token and the three strings must be written in the order OpenIdStub.onTransact
            // reads them: package, signature SHA1, kind.
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(packageName);
            data.writeString(signatureSha1);
            data.writeString(kind);
            remote.transact(OpenIdStub.TRANSACTION_getOpenId, data, reply, 0);
            // Rethrows an exception the service wrote into the reply, before any answer is read.
            reply.readException();
            String id = reply.readString();
            // Null and empty answers both come back as "".
            return TextUtils.isEmpty(id) ? "" : id;
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
