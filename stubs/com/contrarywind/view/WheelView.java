package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Stand-in for the contrarywind WheelView (not served): shows the adapter's items in a vertical
 * wheel, the current one centred between two divider lines; dragging turns the wheel and it
 * settles on the nearest item.
 */
public class WheelView extends View {

    /** How far the dividers reach: the whole width, or just past the centre text. */
    public enum DividerType {
        FILL, WRAP
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private DividerType dividerType = DividerType.FILL;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private boolean cyclic = true;
    private int currentItem;
    /** The drag in pixels not yet turned into whole items. */
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any value is taken here. The library's WheelView ignores 0 and keeps the multiplier
        // between 1 and 4.
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    /** Odd counts keep the current item in the middle. */
    public void setItemsVisibleCount(int count) {
        // Even counts are kept as given here. The library's WheelView raises them to the next odd
        // count.
        itemsVisibleCount = count;
        requestLayout();
    }

    /** The size is in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    /** The item index shown at a distance from the current one, or -1 past the ends of a non-cyclic wheel. */
    private int indexAt(int distance) {
        int count = adapter.getItemsCount();
        int index = currentItem + distance;
        if (cyclic) {
            return count == 0 ? -1 : ((index % count) + count) % count;
        }
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        float left = 0;
        float right = getWidth();
        if (adapter != null) {
            int half = itemsVisibleCount / 2 + 1;
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = -(fm.ascent + fm.descent) / 2;
            for (int d = -half; d <= half; d++) {
                int index = indexAt(d);
                if (index < 0) {
                    continue;
                }
                float y = centerY + d * itemHeight + offset;
                textPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? textColorCenter : textColorOut);
                canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, y + baseline, textPaint);
            }
            if (dividerType == DividerType.WRAP && indexAt(0) >= 0) {
                float half2 = textPaint.measureText(String.valueOf(adapter.getItem(indexAt(0)))) / 2 + textPaint.getTextSize();
                left = getWidth() / 2f - half2;
                right = getWidth() / 2f + half2;
            }
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return false;
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                turn((int) (-offset / itemHeight));
                break;
            default:
                // Settles on the nearest item.
                turn(Math.round(-offset / itemHeight));
                offset = 0;
                break;
        }
        invalidate();
        return true;
    }

    /** Moves the current item by steps, stopping at the ends of a non-cyclic wheel. */
    private void turn(int steps) {
        if (steps == 0) {
            return;
        }
        int count = adapter.getItemsCount();
        int next = currentItem + steps;
        next = cyclic ? ((next % count) + count) % count : Math.max(0, Math.min(count - 1, next));
        // A wrap of a cyclic wheel still turns it by steps items.
        offset += (cyclic ? steps : next - currentItem) * itemHeight();
        currentItem = next;
    }
}
