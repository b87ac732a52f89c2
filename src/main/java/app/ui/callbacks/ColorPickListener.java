package app.ui.callbacks;

import com.stark.colorpicker.lib.ColorPicker;

import flc.ast.activity.DrawActivity;

/**
 * Hands the colour chosen in the ColorPicker to the drawing screen.
 */
public final class ColorPickListener implements ColorPicker.OnColorPickListener {
    public final DrawActivity activity;

    public ColorPickListener(DrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onColorPicked(int color) {
        // The listener holds the drawing screen, which stays reachable while the picker keeps this
        // listener.
        DrawActivity.pickColor(activity, color);
    }
}
