/*
 * ServiceConnection that hands the bound OpenID binder to its OpenIdClient. On connect it stores
 * either the binder's same-process IOpenIdService or a new OpenIdProxy around the raw binder in
 * the client's proxy field, then wakes one thread waiting on the client's lock. On disconnect it
 * clears proxy.
 */
package app.openid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.idservice.IOpenIdService;
import app.idservice.OpenIdProxy;

public final class OpenIdConnection implements ServiceConnection {
    public final OpenIdClient holder;

    public OpenIdConnection(OpenIdClient client) {
        this.holder = client;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        OpenIdClient client = this.holder;
        IOpenIdService openId;
        if (service == null) {
            openId = null;
        } else {
            // queryLocalInterface returns an object only when the service lives in this process;
            // otherwise calls go through the proxy.
            IInterface local = service.queryLocalInterface("com.heytap.openid.IOpenID");
            if (local != null && local instanceof IOpenIdService) {
                openId = (IOpenIdService) local;
            } else {
                OpenIdProxy remoteProxy = new OpenIdProxy();
                remoteProxy.remote = service;
                openId = remoteProxy;
            }
        }
        client.proxy = openId;
        // notify has to be called while holding the monitor, or it throws
        // IllegalMonitorStateException.
        synchronized(this.holder.lock) {
            this.holder.lock.notify();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.holder.proxy = null;
    }
}
