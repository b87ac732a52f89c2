/*
 * Checks OpenIdClient against an identify service bound through Robolectric's shadow application.
 * bind() maps the service component to a given binder and binds with the client's own connection.
 * It then idles the main looper so the connection callback runs before an id is asked for. One
 * test uses the real service with the shared client; the other uses a stub that records what the
 * client sends.
 */
package app.openid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.Looper;

import com.heytap.openid.IdentifyService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.idservice.OpenIdStub;

@RunWith(RobolectricTestRunner.class)
public class OpenIdClientTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void bind(OpenIdClient client, IBinder binder) {
        ComponentName name = new ComponentName(app, IdentifyService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, binder);
        ServiceConnection connection = (ServiceConnection) client.connection;
        app.bindService(new Intent().setComponent(name), connection, Context.BIND_AUTO_CREATE);
        // Robolectric posts onServiceConnected to the main looper, so idling delivers it here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sharedClientGetsTheBoundServicesOpenId() throws Exception {
        IdentifyService service = Robolectric.setupService(IdentifyService.class);
        bind(OpenIdConstants.instance, service.onBind(new Intent()));
        String id = OpenIdConstants.instance.getOpenId(app);
        assertFalse(id.isEmpty());
        // The shared client returns the same id on a second call.
        assertEquals(id, OpenIdConstants.instance.getOpenId(app));
    }

    @Test
    public void sendsPackageFirstSignatureSha1AndOuidAndMapsNoAnswerToEmpty() throws Exception {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Two signatures; only the first reaches the SHA1 sent below.
        info.signatures = new Signature[]{new Signature("03"), new Signature("05")};
        List<String> sent = new ArrayList<>();
        OpenIdClient client = new OpenIdClient(0);
        bind(client, new OpenIdStub() {
            @Override
            public String getOpenId(String packageName, String signatureSha1, String kind) {
                sent.add(packageName);
                sent.add(signatureSha1);
                sent.add(kind);
                return null;
            }
        });
        // A null answer from the service comes back as an empty string.
        assertEquals("", client.getOpenId(app));
        // SHA1 of the one byte 0x03, with its 0x0a and 0x01 bytes kept as two digits.
        assertEquals(List.of(app.getPackageName(), "9842926af7ca0a8cca12604f945414f07b01e13d", "OUID"), sent);
    }
}
