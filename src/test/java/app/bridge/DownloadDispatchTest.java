/*
 * Checks the download listener held by a default AdCallbackDispatcher. It should forward five
 * events to the task's own listener, posting them to the main looper when the task asks and
 * calling straight through when it does not. A proxy listener records each method name it
 * receives, so order and count show in one list.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.callback.AdCallbackDispatcher;
import cause.EndCause;
import download.DownloadListener;
import download.DownloadTask;

/** The download dispatcher that new AdCallbackDispatcher() binds to the main looper. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDispatchTest {

    private final List<String> heard = new ArrayList<>();

    private DownloadTask task(boolean postOnUiThread) {
        // Every listener method on the proxy just appends its own name.
        DownloadListener listener = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadListener.class}, (proxy, method, args) -> heard.add(method.getName()));
        DownloadTask task = new DownloadTask("http://127.0.0.1/x", new File("x"), listener);
        task.postOnUiThread = postOnUiThread;
        return task;
    }

    private static void events(DownloadListener d, DownloadTask task) {
        d.taskStart(task);
        d.connectStart(task, 0, Collections.emptyMap());
        d.connectEnd(task, 0, 200, Collections.emptyMap());
        d.fetchProgress(task, 0, 10);
        d.taskEnd(task, EndCause.COMPLETED, null);
    }

    @Test
    public void postsToTheUiThreadWhenTheTaskAsksAndCallsStraightThroughWhenNot() {
        // While paused, the main looper holds posted runnables until idle(). An empty list after
        // the events then proves they were posted rather than called.
        shadowOf(Looper.getMainLooper()).pause();
        DownloadListener d = (DownloadListener) new AdCallbackDispatcher().mTarget;
        List<String> all = Arrays.asList("taskStart", "connectStart", "connectEnd", "fetchProgress", "taskEnd");
        events(d, task(true));
        assertEquals(Collections.emptyList(), heard);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(all, heard);
        heard.clear();
        events(d, task(false));
        // The looper is still paused here, so these events can only have arrived by direct calls.
        assertEquals(all, heard);
    }
}
