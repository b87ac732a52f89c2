package com.heytap.openid;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.UUID;

import app.idservice.OpenIdStub;

/**
 * Stand-in for the vendor's OpenID service (not served), the service OpenIdClient binds. It
 * answers the OUID request with this device's open ID: a random UUID made on the first request
 * and kept from then on. Other kinds of ID are not offered: "".
 */
public class IdentifyService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return new OpenIdStub() {
            @Override
            public String getOpenId(String packageName, String signatureSha1, String kind) {
                return "OUID".equals(kind) ? ouid() : "";
            }
        };
    }

    private synchronized String ouid() {
        SharedPreferences sp = getSharedPreferences("openid", MODE_PRIVATE);
        String id = sp.getString("ouid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            sp.edit().putString("ouid", id).apply();
        }
        return id;
    }
}
