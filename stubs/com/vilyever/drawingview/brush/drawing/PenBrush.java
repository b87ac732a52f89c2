package com.vilyever.drawingview.brush.drawing;

/** Stand-in for the vilyever PenBrush (not served): colour, stroke size and eraser mode of a free-hand pen. */
public class PenBrush {
    private int color = 0xFF000000;
    private float size = 5;
    private boolean isEraser;

    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getSize() {
        return size;
    }

    public void setSize(float size) {
        this.size = size;
    }

    /** An eraser clears what it passes over instead of painting. */
    public boolean isEraser() {
        return isEraser;
    }

    public void setIsEraser(boolean isEraser) {
        this.isEraser = isEraser;
    }
}
