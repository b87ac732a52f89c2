package com.stark.colorpicker.lib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the stark ColorPicker (not served): a dialog with a colour field (hue across,
 * brightness down); lifting the finger picks the colour under it, reports it and closes.
 */
public class ColorPicker extends Dialog {

    /** Told the colour the user picked. */
    public interface OnColorPickListener {
        void onColorPicked(int color);
    }

    private OnColorPickListener listener;

    public ColorPicker(Context context) {
        super(context);
        int size = (int) (280 * context.getResources().getDisplayMetrics().density);
        setContentView(new ColorField(context), new ViewGroup.LayoutParams(size, size));
    }

    public void setListener(OnColorPickListener listener) {
        this.listener = listener;
    }

    /** The colour at a point of a field of the given size. */
    static int colorAt(float x, float y, int width, int height) {
        float hue = Math.max(0, Math.min(1, x / width)) * 360;
        float value = 1 - Math.max(0, Math.min(1, y / height));
        return Color.HSVToColor(new float[]{hue, 1, value});
    }

    private final class ColorField extends View {
        private final Paint paint = new Paint();

        ColorField(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int[] hues = new int[7];
            for (int i = 0; i < hues.length; i++) {
                hues[i] = Color.HSVToColor(new float[]{i * 60, 1, 1});
            }
            paint.setShader(new LinearGradient(0, 0, getWidth(), 0, hues, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            paint.setShader(new LinearGradient(0, 0, 0, getHeight(), Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                listener.onColorPicked(colorAt(event.getX(), event.getY(), getWidth(), getHeight()));
                dismiss();
            }
            return true;
        }
    }
}
