/*
 * Client for a bound OpenID service. With any mode but 1 it holds a lock and an OpenIdConnection
 * that fills proxy when the service connects and then notifies on that lock. getOpenId caches the
 * caller's package name and the SHA1 hex of its first signing certificate, sends both with the
 * type "OUID" in a Parcel transaction and returns the reply, or an empty string. getOpenId casts
 * the fields to strings and proxy to an OpenIdProxy, so it needs a non-mode-1 instance whose
 * connection has already delivered the proxy.
 */
package app.openid;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import app.idservice.OpenIdProxy;
import app.idservice.OpenIdStub;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OpenIdClient {
    /**
     * Assigned by OpenIdConnection on connect and set back to null on disconnect; holds a HashMap
     * in mode 1.
     */
    public Object proxy;

    public Serializable packageName;

    public Serializable signatureHash;

    /**
     * Monitor on which OpenIdConnection calls notify right after it assigns proxy.
     */
    public final Object lock;

    /**
     * OpenIdConnection bound to this client in every mode but 1, where it stays null.
     */
    public Object connection;

    // Mode 0 prepares the OpenID service binding; any other mode only holds collections.
    public OpenIdClient(int mode) {
        switch (mode) {
            case 1:
                // Mode 1 puts maps and copy-on-write lists into these fields and creates no
                // connection.
                this.proxy = new HashMap<>();
                this.packageName = new HashMap<>();
                this.signatureHash = new CopyOnWriteArrayList<>();
                this.lock = new CopyOnWriteArrayList<>();
                this.connection = null;
                return;
            default:
                // Every mode other than 1, including 0, starts with empty cached strings so
                // getOpenId fills them on first use, and creates the connection that will supply
                // proxy.
                this.proxy = null;
                this.packageName = null;
                this.signatureHash = null;
                this.lock = new Object();
                this.connection = new OpenIdConnection(this);
                return;
        }
    }

    public String getOpenId(Context context) throws RemoteException {
        // The package name is read from the context once and reused while it stays non-empty.
        if (TextUtils.isEmpty((String) this.packageName)) {
            this.packageName = context.getPackageName();
        }
        Signature[] signs = null;
        // A null hash left by a failed lookup or digest still counts as empty, so the next call
        // tries again.
        if (TextUtils.isEmpty((String) this.signatureHash)) {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pkgInfo = pm.getPackageInfo((String) this.packageName, PackageManager.GET_SIGNATURES);
                signs = pkgInfo.signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            String sha1 = null;
            if (signs != null && signs.length > 0) {
                // Only the first signing certificate feeds the hash.
                byte[] buffer = signs[0].toByteArray();
                try {
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    if (md != null) {
                        byte[] digest = md.digest(buffer);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digest) {
                            // OR-ing in 0x100 always gives a three-digit hex string, so
                            // substring(1, 3) keeps two digits with a leading zero: byte 0x0A
                            // gives "10a" and then "0a".
                            String str = Integer.toHexString(b & 0xFF | 0x100);
                            sb.append(str.substring(1, 3));
                        }
                        sha1 = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            this.signatureHash = sha1;
        }
        OpenIdProxy remoteProxy = (OpenIdProxy) this.proxy;
        // Both parcels come from the pool and are recycled in the finally block even when transact
        // throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String resultString;
        try {
            // Binder services read the interface token before any arguments; the order package
            // name, hash, "OUID" must match what the service reads.
            data.writeInterfaceToken("com.heytap.openid.IOpenID");
            data.writeString((String) this.packageName);
            data.writeString((String) this.signatureHash);
            data.writeString("OUID");
            remoteProxy.remote.transact(OpenIdStub.TRANSACTION_getOpenId, data, reply, 0);
            // readException rethrows any exception the remote side reported before the string is
            // read.
            reply.readException();
            resultString = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply becomes "".
        return TextUtils.isEmpty(resultString) ? "" : resultString;
    }

}
