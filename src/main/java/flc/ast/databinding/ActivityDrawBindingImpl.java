/*
 * Gathers the drawing screen's 32 views into the superclass fields. These include tool tabs, seek
 * bars, color lists, an EditText, a DrawingView and a TextStickerView. mapBindings uses the id
 * table to put each found view in a 33-slot array, and the private constructor casts every slot to
 * its declared type and passes them in the superclass's parameter order. The layout declares no
 * variables, so the binding methods only manage one dirty flag under the object's lock.
 * invalidateAll raises it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * lowers it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import shangze.maoqu.qwe.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityDrawBindingImpl extends ActivityDrawBinding  {

    /**
     * Table of layout ids to array slots 1 to 32, numbered in the order the views are listed; slot
     * 0 is not read by this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 11 to 25 come in groups of three per tool tab: a layout, a label and a line image
        // (brush, color, eraser, text, background).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrawBack, 1);
        sViewsWithIds.put(R.id.ivDrawSave, 2);
        sViewsWithIds.put(R.id.rlDrawBgView, 3);
        sViewsWithIds.put(R.id.rlDrawSaveView, 4);
        sViewsWithIds.put(R.id.ivDrawImg, 5);
        sViewsWithIds.put(R.id.myDrawingView, 6);
        sViewsWithIds.put(R.id.txtStickerView, 7);
        sViewsWithIds.put(R.id.ivDrawLast, 8);
        sViewsWithIds.put(R.id.ivDrawNext, 9);
        sViewsWithIds.put(R.id.ivDrawClear, 10);
        sViewsWithIds.put(R.id.llDrawBrush, 11);
        sViewsWithIds.put(R.id.tvDrawBrush, 12);
        sViewsWithIds.put(R.id.ivDrawBrushLine, 13);
        sViewsWithIds.put(R.id.llDrawColor, 14);
        sViewsWithIds.put(R.id.tvDrawColor, 15);
        sViewsWithIds.put(R.id.ivDrawColorLine, 16);
        sViewsWithIds.put(R.id.llDrawEraser, 17);
        sViewsWithIds.put(R.id.tvDrawEraser, 18);
        sViewsWithIds.put(R.id.ivDrawEraserLine, 19);
        sViewsWithIds.put(R.id.llDrawText, 20);
        sViewsWithIds.put(R.id.tvDrawText, 21);
        sViewsWithIds.put(R.id.ivDrawTextLine, 22);
        sViewsWithIds.put(R.id.llDrawBg, 23);
        sViewsWithIds.put(R.id.tvDrawBg, 24);
        sViewsWithIds.put(R.id.ivDrawBgLine, 25);
        sViewsWithIds.put(R.id.sbBrushSize, 26);
        sViewsWithIds.put(R.id.rvBrushColorList, 27);
        sViewsWithIds.put(R.id.sbEraserSize, 28);
        sViewsWithIds.put(R.id.llDrawTextView, 29);
        sViewsWithIds.put(R.id.etDrawText, 30);
        sViewsWithIds.put(R.id.rvTextColorList, 31);
        sViewsWithIds.put(R.id.rvBrushBgList, 32);
    }

    public ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 33 is 32 table slots plus slot 0. Any id added to the table needs this raised, or
        // mapBindings writes past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }

    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the public constructor's parameter order. Slot 30 (etDrawText)
        // is passed first and slot 7 (txtStickerView) last. Each of slots 1 to 32 is used exactly
        // once, so an entry added to the table must also get its own cast here. A view whose
        // layout type differs from its cast throws ClassCastException.
        this(bindingComponent, root, (EditText) bindings[30], (ImageView) bindings[1], (ImageView) bindings[25],
                (ImageView) bindings[13], (ImageView) bindings[10], (ImageView) bindings[16],
                (ImageView) bindings[19], (ImageView) bindings[5], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[22],
                (StkLinearLayout) bindings[23], (StkLinearLayout) bindings[11], (StkLinearLayout) bindings[14],
                (StkLinearLayout) bindings[17], (StkLinearLayout) bindings[20], (StkLinearLayout) bindings[29],
                (DrawingView) bindings[6], (StkRelativeLayout) bindings[3], (StkRelativeLayout) bindings[4],
                (StkRecycleView) bindings[32], (StkRecycleView) bindings[27], (StkRecycleView) bindings[31],
                (SeekBar) bindings[26], (SeekBar) bindings[28], (TextView) bindings[24], (TextView) bindings[12],
                (TextView) bindings[15], (TextView) bindings[18], (TextView) bindings[21],
                (TextStickerView) bindings[7]);
    }

    /**
     * Public constructor for callers that already hold all 32 views; it passes them straight to
     * the superclass.
     */
    public ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, EditText etDrawText, ImageView ivDrawBack, ImageView ivDrawBgLine, ImageView ivDrawBrushLine, ImageView ivDrawClear, ImageView ivDrawColorLine, ImageView ivDrawEraserLine, ImageView ivDrawImg, ImageView ivDrawLast, ImageView ivDrawNext, ImageView ivDrawSave, ImageView ivDrawTextLine, StkLinearLayout llDrawBg, StkLinearLayout llDrawBrush, StkLinearLayout llDrawColor, StkLinearLayout llDrawEraser, StkLinearLayout llDrawText, StkLinearLayout llDrawTextView, DrawingView myDrawingView, StkRelativeLayout rlDrawBgView, StkRelativeLayout rlDrawSaveView, StkRecycleView rvBrushBgList, StkRecycleView rvBrushColorList, StkRecycleView rvTextColorList, SeekBar sbBrushSize, SeekBar sbEraserSize, TextView tvDrawBg, TextView tvDrawBrush, TextView tvDrawColor, TextView tvDrawEraser, TextView tvDrawText, TextStickerView txtStickerView) {
        super(bindingComponent, root, etDrawText, ivDrawBack, ivDrawBgLine, ivDrawBrushLine, ivDrawClear, ivDrawColorLine, ivDrawEraserLine, ivDrawImg, ivDrawLast, ivDrawNext, ivDrawSave, ivDrawTextLine, llDrawBg, llDrawBrush, llDrawColor, llDrawEraser, llDrawText, llDrawTextView, myDrawingView, rlDrawBgView, rlDrawSaveView, rvBrushBgList, rvBrushColorList, rvTextColorList, sbBrushSize, sbEraserSize, tvDrawBg, tvDrawBrush, tvDrawColor, tvDrawEraser, tvDrawText, txtStickerView);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variable values reach the views, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never causes a rebind.
        return false;
    }

    /**
     * Holds 0x1 after invalidateAll and 0 after executeBindings; nothing else writes it in this
     * class.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raised before requestRebind so the scheduled pass and hasPendingBindings agree
                // that work is pending.
                mDirtyFlags = 0x1L;
        }
        // Only asks for a rebind; the flag is cleared later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock the writers use, so a concurrent invalidateAll or
            // executeBindings is never seen half-done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
