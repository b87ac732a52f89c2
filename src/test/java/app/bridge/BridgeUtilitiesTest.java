/*
 * Checks three helpers reached through ChildTagCallback and AdCallbackDispatcher: item lookup over
 * a list, stepwise zoom of a PhotoAttacher, and posting a list of PostTasks to the main looper.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ad.callback.AdCallbackDispatcher;
import photo.PhotoAttacher;
import post.PostTask;

@RunWith(RobolectricTestRunner.class)
public class BridgeUtilitiesTest {

    @Test
    public void wheelItemOutOfRangeIsEmpty() {
        ChildTagCallback wheel = new ChildTagCallback(new ArrayList<>(List.of("a", "b")), 14);
        // Index 2 is one past the end of a two-item list; both it and -1 give an empty string
        // instead of throwing.
        assertEquals("b", wheel.getItem(1));
        assertEquals("", wheel.getItem(2));
        assertEquals("", wheel.getItem(-1));
    }

    @Test
    public void zoomInStopsOnceAtMaxScaleWhileZoomOutGoesOn() {
        PhotoAttacher attacher = new PhotoAttacher(new ImageView(RuntimeEnvironment.getApplication()));
        ChildTagCallback zoom = new ChildTagCallback(attacher, 0);
        zoom.zoomImage(2f, 0, 0);
        zoom.zoomImage(2f, 0, 0);
        // Scale goes from 1 to 2 to 4. The third doubling is refused at the max, and 0.1 from
        // there gives 0.4, with no lower stop in the way.
        assertEquals(4f, attacher.getScale(), 1e-4f);
        zoom.zoomImage(2f, 0, 0);
        assertEquals(4f, attacher.getScale(), 1e-4f);
        zoom.zoomImage(0.1f, 0, 0);
        assertEquals(0.4f, attacher.getScale(), 1e-4f);
    }

    @Test
    public void postAllSkipsATaskThatFailsToPostAndPostsTheRest() {
        AdCallbackDispatcher dispatcher = AdCallbackDispatcher.createWithHandler(new Handler(Looper.getMainLooper()));
        // The dispatcher's target is the list of tasks it posts, and its first task already has a
        // handler.
        ArrayList<PostTask> tasks = (ArrayList<PostTask>) dispatcher.mTarget;
        List<String> ran = new ArrayList<>();
        tasks.get(0).pending.add(() -> ran.add("first"));
        // A task with no handler. The later run of the last task shows that it does not stop the
        // tasks after it.
        tasks.add(new PostTask());
        PostTask last = new PostTask();
        last.handler = tasks.get(0).handler;
        last.pending.add(() -> ran.add("last"));
        tasks.add(last);
        dispatcher.postAll();
        // Posted runnables run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("first", "last"), ran);
    }
}
