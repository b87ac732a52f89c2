/*
 * Abstract data-binding holder for the drawing screen, which holds 32 views. The constructor
 * forwards the component and root to ViewDataBinding, then copies each view into a public final
 * field of the same name. Screen code reaches the canvas, sticker view, panels, colour lists and
 * size bars only through these fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;
import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Holds the drawing screen views: the canvas, the sticker layer, the tool tabs and panels.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    /**
     * etDrawText is the only EditText in this binding.
     */
    public final EditText etDrawText;
    public final ImageView ivDrawBack;
    /**
     * Eleven ImageView fields follow. They are told apart only by name, so a mix-up in the
     * constructor call would not be caught by the compiler.
     */
    public final ImageView ivDrawBgLine;
    public final ImageView ivDrawBrushLine;
    public final ImageView ivDrawClear;
    public final ImageView ivDrawColorLine;
    public final ImageView ivDrawEraserLine;
    public final ImageView ivDrawImg;
    public final ImageView ivDrawLast;
    public final ImageView ivDrawNext;
    public final ImageView ivDrawSave;
    public final ImageView ivDrawTextLine;
    /**
     * Six StkLinearLayout fields. llDrawTextView is its own view, separate from llDrawText despite
     * the shared prefix.
     */
    public final StkLinearLayout llDrawBg;
    public final StkLinearLayout llDrawBrush;
    public final StkLinearLayout llDrawColor;
    public final StkLinearLayout llDrawEraser;
    public final StkLinearLayout llDrawText;
    public final StkLinearLayout llDrawTextView;
    /**
     * myDrawingView is a DrawingView from the vilyever drawing library, and the only field of that
     * type.
     */
    public final DrawingView myDrawingView;
    /**
     * Two StkRelativeLayout fields, distinct from the linear-layout panels above.
     */
    public final StkRelativeLayout rlDrawBgView;
    public final StkRelativeLayout rlDrawSaveView;
    /**
     * Three StkRecycleView lists. Each needs its own layout manager and adapter from the screen
     * that uses this binding before it shows anything.
     */
    public final StkRecycleView rvBrushBgList;
    public final StkRecycleView rvBrushColorList;
    public final StkRecycleView rvTextColorList;
    /**
     * Two SeekBars. Their ranges and listeners are not set here.
     */
    public final SeekBar sbBrushSize;
    public final SeekBar sbEraserSize;
    /**
     * Five TextView fields whose suffixes match the five StkLinearLayout panels from llDrawBg to
     * llDrawText.
     */
    public final TextView tvDrawBg;
    public final TextView tvDrawBrush;
    public final TextView tvDrawColor;
    public final TextView tvDrawEraser;
    public final TextView tvDrawText;
    /**
     * txtStickerView is a TextStickerView from the stark image-edit library, kept in a field apart
     * from the drawing surface.
     */
    public final TextStickerView txtStickerView;

    /**
     * The 32 view parameters come in the same order as the fields, which is alphabetical by name.
     * Inserting a new view means putting it in the matching slot here and in every call to this
     * constructor.
     */
    public ActivityDrawBinding(DataBindingComponent bindingComponent, View root,
            EditText etDrawText, ImageView ivDrawBack, ImageView ivDrawBgLine,
            ImageView ivDrawBrushLine, ImageView ivDrawClear, ImageView ivDrawColorLine,
            ImageView ivDrawEraserLine, ImageView ivDrawImg, ImageView ivDrawLast,
            ImageView ivDrawNext, ImageView ivDrawSave, ImageView ivDrawTextLine,
            StkLinearLayout llDrawBg, StkLinearLayout llDrawBrush, StkLinearLayout llDrawColor,
            StkLinearLayout llDrawEraser, StkLinearLayout llDrawText,
            StkLinearLayout llDrawTextView, DrawingView myDrawingView,
            StkRelativeLayout rlDrawBgView, StkRelativeLayout rlDrawSaveView,
            StkRecycleView rvBrushBgList, StkRecycleView rvBrushColorList,
            StkRecycleView rvTextColorList, SeekBar sbBrushSize, SeekBar sbEraserSize,
            TextView tvDrawBg, TextView tvDrawBrush, TextView tvDrawColor, TextView tvDrawEraser,
            TextView tvDrawText, TextStickerView txtStickerView) {
        // No observable fields, so 0 is passed.
        super((Object) bindingComponent, root, 0);
        // Each assignment stores the reference it was given, with no null check or lookup, so a
        // missing view only shows up when a field is first used.
        this.etDrawText = etDrawText;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawBgLine = ivDrawBgLine;
        this.ivDrawBrushLine = ivDrawBrushLine;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawColorLine = ivDrawColorLine;
        this.ivDrawEraserLine = ivDrawEraserLine;
        this.ivDrawImg = ivDrawImg;
        this.ivDrawLast = ivDrawLast;
        this.ivDrawNext = ivDrawNext;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawTextLine = ivDrawTextLine;
        this.llDrawBg = llDrawBg;
        this.llDrawBrush = llDrawBrush;
        this.llDrawColor = llDrawColor;
        this.llDrawEraser = llDrawEraser;
        this.llDrawText = llDrawText;
        this.llDrawTextView = llDrawTextView;
        this.myDrawingView = myDrawingView;
        this.rlDrawBgView = rlDrawBgView;
        this.rlDrawSaveView = rlDrawSaveView;
        this.rvBrushBgList = rvBrushBgList;
        this.rvBrushColorList = rvBrushColorList;
        this.rvTextColorList = rvTextColorList;
        this.sbBrushSize = sbBrushSize;
        this.sbEraserSize = sbEraserSize;
        this.tvDrawBg = tvDrawBg;
        this.tvDrawBrush = tvDrawBrush;
        this.tvDrawColor = tvDrawColor;
        this.tvDrawEraser = tvDrawEraser;
        this.tvDrawText = tvDrawText;
        this.txtStickerView = txtStickerView;
    }
}
