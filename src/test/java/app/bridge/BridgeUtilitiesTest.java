package app.bridge;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import photo.PhotoAttacher;

@RunWith(RobolectricTestRunner.class)
public class BridgeUtilitiesTest {

    @Test
    public void wheelItemOutOfRangeIsEmpty() {
        ChildTagCallback wheel = new ChildTagCallback(new ArrayList<>(List.of("a", "b")), 14);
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
        assertEquals(4f, attacher.getScale(), 1e-4f);
        zoom.zoomImage(2f, 0, 0);
        assertEquals(4f, attacher.getScale(), 1e-4f);
        zoom.zoomImage(0.1f, 0, 0);
        assertEquals(0.4f, attacher.getScale(), 1e-4f);
    }
}
