package photo;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Stand-in for PhotoView's attacher (not served): holds the user's zoom and pan of an ImageView
 * as a matrix applied over the image.
 */
public class PhotoAttacher {
    public final ImageView imageView;
    /** The zoom and pan the user applied. */
    public final Matrix suppMatrix = new Matrix();
    public float maxScale = 3f;
    private final float[] values = new float[9];

    public PhotoAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The current zoom factor. */
    public float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        // PhotoView also applies a fit-to-view base matrix.
        imageView.setImageMatrix(suppMatrix);
    }
}
