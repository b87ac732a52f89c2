package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the stark TextStickerView (not served): a line of text laid over the drawing,
 * moved by dragging it; a dashed help box marks it while editing.
 */
public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private String text = "";
    private boolean showHelpBox = true;
    /** The text's centre, or NaN until the view is first laid out (then it is centred). */
    private float centerX = Float.NaN;
    private float centerY;
    private float lastX;
    private float lastY;

    public TextStickerView(Context context) {
        this(context, null);
    }

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Float.isNaN(centerX)) {
            centerX = getWidth() / 2f;
            centerY = getHeight() / 2f;
        }
        if (text.isEmpty()) {
            return;
        }
        Rect bounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), bounds);
        canvas.drawText(text, centerX, centerY - bounds.exactCenterY(), textPaint);
        float pad = textPaint.getTextSize() / 3;
        box.set(centerX - bounds.width() / 2f - pad, centerY - bounds.height() / 2f - pad,
                centerX + bounds.width() / 2f + pad, centerY + bounds.height() / 2f + pad);
        if (showHelpBox) {
            boxPaint.setColor(textPaint.getColor());
            canvas.drawRect(box, boxPaint);
        }
    }

    /** Only a touch on the text is taken, so the drawing below gets all others. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (text.isEmpty() || !box.contains(x, y)) {
                return false;
            }
            setShowHelpBox(true);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            centerX += x - lastX;
            centerY += y - lastY;
            invalidate();
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
