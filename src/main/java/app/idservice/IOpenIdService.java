package app.idservice;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The OpenID service's interface, as AIDL writes it: one call that answers an ID of the given
 * kind (e.g. "OUID") for a package and the SHA1 of its signature.
 */
public interface IOpenIdService extends IInterface {
    /**
     * The proxy writes this token and the stub enforces it; they must match or the call is
     * refused.
     */
    String DESCRIPTOR = "com.heytap.openid.IOpenID";

    /**
     * The argument order is the order both proxy and stub use on the parcel.
     */
    String getOpenId(String packageName, String signatureSha1, String kind) throws RemoteException;
}
