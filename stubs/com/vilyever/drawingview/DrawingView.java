package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the vilyever DrawingView (not served): draws strokes from touch with the current
 * PenBrush onto a transparent layer (an eraser stroke clears it, showing what lies behind), and
 * keeps the strokes for undo and redo.
 */
public class DrawingView extends View {

    /** One finished or growing stroke with the paint it was started with. */
    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(PenBrush brush) {
            paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(brush.getSize());
            paint.setColor(brush.getColor());
            if (brush.isEraser()) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            }
        }
    }

    private final List<Stroke> strokes = new ArrayList<>();
    private final List<Stroke> undone = new ArrayList<>();
    private PenBrush brush = PenBrush.defaultBrush();
    private Stroke current;
    private Bitmap layer;
    private Canvas layerCanvas;
    private float lastX;
    private float lastY;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public boolean canUndo() {
        return !strokes.isEmpty();
    }

    public boolean canRedo() {
        return !undone.isEmpty();
    }

    public void undo() {
        undone.add(strokes.remove(strokes.size() - 1));
        redraw();
    }

    public void redo() {
        strokes.add(undone.remove(undone.size() - 1));
        redraw();
    }

    /** Wipes the drawing and its history. */
    public void clear() {
        strokes.clear();
        undone.clear();
        redraw();
    }

    private void redraw() {
        if (layer != null) {
            layer.eraseColor(Color.TRANSPARENT);
            for (Stroke stroke : strokes) {
                layerCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layer = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        redraw();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(brush);
                current.path.moveTo(x, y);
                // A dot: a tap with no move still leaves a mark.
                current.path.lineTo(x + 0.1f, y);
                // The stroke joins the history as it begins, so a touch listener that runs before
                // this view on the lifting touch already sees it.
                strokes.add(current);
                undone.clear();
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    return false;
                }
                current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (current == null) {
                    return false;
                }
                current.path.lineTo(x, y);
                break;
            default:
                strokes.remove(current);
                current = null;
                redraw();
                return true;
        }
        lastX = x;
        lastY = y;
        layerCanvas.drawPath(current.path, current.paint);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            current = null;
        }
        invalidate();
        return true;
    }
}
