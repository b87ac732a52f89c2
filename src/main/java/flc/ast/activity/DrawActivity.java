/*
 * Drives a drawing screen. It loads a base image or sets frame margins from static fields, then
 * lets the user draw with a pen brush or eraser. Brush, text and background colors come from three
 * swatch lists or a color picker, and undo, redo, clear and save are also offered. initView wires
 * the click listeners and creates the three adapters, and initData then fills those adapters and
 * configures the pen, so initView has to run first. Taps come back through onClickCallback and
 * onItemClickCallback, while listener classes reach private state through the static accessors.
 */
package flc.ast.activity;

import app.ui.callbacks.ColorPickListener;

import app.ui.callbacks.ActivityClickListener;

import app.ui.callbacks.BrushSizeListener;
import app.ui.callbacks.DrawTextWatcher;
import app.ui.callbacks.DrawTouchListener;
import app.ui.callbacks.SaveImgRunnable;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.colorpicker.lib.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Static inputs read once by setDrawImg during initData, so they must be assigned before this
     * activity initializes, and they keep their values across instances. imgPath is used when kind
     * is 3, selImg when kind is 1, and bili only when kind is 2.
     */
    public static String imgPath = "";
    public static int selImg;
    public static int kind;
    public static int bili;
    /**
     * Created in initPen. clearView and the eraser tab toggle its eraser flag, and swatch or
     * picker choices recolor it.
     */
    private PenBrush penBrush;
    /**
     * Built once in initView and shown only when index 0 of a swatch list is tapped.
     */
    private ColorPicker mColorPicker;
    private Dialog myClearDialog;
    private ColorAdapter brushAdapter;
    private TextColorAdapter textAdapter;
    private ColorAdapter bgAdapter;
    /**
     * Current pen and eraser widths, exposed to outside listeners through the static get and set
     * accessors above.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    /**
     * Index of the selected swatch in each list. Each starts at 1 because index 1 is the entry
     * created with select set to true in initData. The click handlers unmark the old index before
     * storing the new one, so one swatch per list stays marked.
     */
    private int oldBrushPos = 1;
    private int oldBgPos = 1;
    private int oldTextPos = 1;
    private Bitmap saveBitmap;
    private List<String> listFile = new ArrayList<>();
    /**
     * Set only when index 0 of a list is tapped, just before the picker opens, and read by
     * onColorPicked to know which list and target a picked color belongs to. It keeps its last
     * value until another index 0 tap.
     */
    private int style = 0;//0 init 1笔刷 2文字 3背景

    // Accessors used by the listener classes
    public static void pickColor(DrawActivity activity, int color) {
        // Runs onColorPicked, which reads style, so the color lands on whichever list last opened
        // the picker.
        activity.onColorPicked(color);
    }

    public static int getEraserWidth(DrawActivity activity) {
        return activity.eraserWidth;
    }

    public static int getPaintWidth(DrawActivity activity) {
        return activity.paintWidth;
    }

    public static PenBrush getPenBrush(DrawActivity activity) {
        return activity.penBrush;
    }

    public static void setEraserWidth(DrawActivity activity, int eraserWidth) {
        activity.eraserWidth = eraserWidth;
    }

    public static void setPaintWidth(DrawActivity activity, int paintWidth) {
        activity.paintWidth = paintWidth;
    }

    /**
     * Lets a listener refresh the undo and redo icons with the same canUndo and canRedo checks
     * used after undo and redo.
     */
    public static void refreshReDoUndo(DrawActivity activity) {
        activity.isReDoUndo();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initData() {
        // setDrawImg and initPen run before the swatch lists are filled. The adapters used below
        // already exist because initView created them.
        setDrawImg();
        initPen();
        // Index 0 of each list holds an empty color string and acts as the custom-color entry.
        // onItemClickCallback opens the picker for it and never passes that empty string to
        // Color.parseColor. Index 1 is the preselected default, matching the initial oldBrushPos,
        // oldTextPos and oldBgPos.
        List<MyColorBean> brushList = new ArrayList<>();
        brushList.add(new MyColorBean("",false));
        brushList.add(new MyColorBean("#333333",true));
        brushList.add(new MyColorBean("#F44236",false));
        brushList.add(new MyColorBean("#FB6400",false));
        brushList.add(new MyColorBean("#F7B501",false));
        brushList.add(new MyColorBean("#6ED400",false));
        brushList.add(new MyColorBean("#44D7B5",false));
        brushList.add(new MyColorBean("#54B7F8",false));
        brushList.add(new MyColorBean("#4DD0E2",false));
        brushList.add(new MyColorBean("#4CB6AC",false));
        brushList.add(new MyColorBean("#80C783",false));
        brushList.add(new MyColorBean("#AED582",false));
        brushList.add(new MyColorBean("#DDE775",false));
        brushList.add(new MyColorBean("#FFF176",false));
        brushAdapter.setList(brushList);

        // Text swatches repeat the brush colors. The default #333333 at index 1 matches the
        // sticker's initial text color set below.
        List<MyColorBean> textList = new ArrayList<>();
        textList.add(new MyColorBean("",false));
        textList.add(new MyColorBean("#333333",true));
        textList.add(new MyColorBean("#F44236",false));
        textList.add(new MyColorBean("#FB6400",false));
        textList.add(new MyColorBean("#F7B501",false));
        textList.add(new MyColorBean("#6ED400",false));
        textList.add(new MyColorBean("#44D7B5",false));
        textList.add(new MyColorBean("#54B7F8",false));
        textList.add(new MyColorBean("#4DD0E2",false));
        textList.add(new MyColorBean("#4CB6AC",false));
        textList.add(new MyColorBean("#80C783",false));
        textList.add(new MyColorBean("#AED582",false));
        textList.add(new MyColorBean("#DDE775",false));
        textList.add(new MyColorBean("#FFF176",false));
        textAdapter.setList(textList);

        // Background swatches are light tints with white preselected at index 1.
        List<MyColorBean> bgList = new ArrayList<>();
        bgList.add(new MyColorBean("",false));
        bgList.add(new MyColorBean("#FFFFFF", true));
        bgList.add(new MyColorBean("#FFCDD2",false));
        bgList.add(new MyColorBean("#E1BEE8",false));
        bgList.add(new MyColorBean("#C4C9E9",false));
        bgList.add(new MyColorBean("#B9DAF9",false));
        bgList.add(new MyColorBean("#B3E5FC",false));
        bgList.add(new MyColorBean("#B2EBF2",false));
        bgList.add(new MyColorBean("#B2DFDC",false));
        bgList.add(new MyColorBean("#C8E6CA",false));
        bgList.add(new MyColorBean("#DDEDC8",false));
        bgList.add(new MyColorBean("#FCEFBA",false));
        bgList.add(new MyColorBean("#FFE0B2",false));
        bgList.add(new MyColorBean("#E0E0E0",false));
        bgAdapter.setList(bgList);

        mDataBinding.etDrawText.addTextChangedListener(new DrawTextWatcher(this));
        // Matches the preselected text swatch, so the sticker's color and the highlighted swatch
        // agree from the start.
        mDataBinding.txtStickerView.setTextColor(Color.parseColor("#333333"));

        mDataBinding.myDrawingView.setOnTouchListener(new DrawTouchListener(this));

    }

    /**
     * Replaces rlDrawSaveView's layout params with wrap-content RelativeLayout params. The margins
     * are left and top, with the right margin equal to left and the bottom margin 200 larger than
     * top. For left 50 and top 150 the margins become 50, 150, 50, 350.
     */
    private void setBili(int left, int top) {
        ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left,top,left,top+200);
        mDataBinding.rlDrawSaveView.setLayoutParams(layoutParams);
    }

    /**
     * Chooses what goes behind the drawing from kind. Kind 3 loads imgPath and kind 1 loads selImg
     * into ivDrawImg with Glide, while kind 2 picks margins from bili. Any other kind or bili
     * leaves both margins at 0. setBili runs in every case, so kinds 1 and 3 get margins 0, 0, 0,
     * 200.
     */
    private void setDrawImg() {
        int left = 0;
        int top = 0;
        switch (kind) {
            case 3:
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivDrawImg);
                break;
            case 1:
                Glide.with(mContext).load(selImg).into(mDataBinding.ivDrawImg);
                break;
            case 2:
                switch (bili){
                    case 1:
                        top = 200;
                        left = 0;
                        break;
                    case 2:
                        top = 150;
                        left = 50;
                        break;
                    case 3:
                        top = 100;
                        left = 100;
                        break;
                    case 4:
                        // Case 4 keeps top at its initial 0, giving margins 150, 0, 150, 200.
                        left = 150;
                        break;
                    case 5:
                        top = 50;
                        left = 150;
                        break;
                }
                break;
        }
        setBili(left,top);
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        // Size 15 matches the initial paintWidth field.
        penBrush.setSize(15);
        mDataBinding.myDrawingView.setBrush(penBrush);

        mDataBinding.sbBrushSize.setMax(50);
        mDataBinding.sbBrushSize.setProgress(5);
        // Both bars use the BrushSizeListener class and differ only in its second argument, 0 here
        // and 1 for the eraser bar.
        mDataBinding.sbBrushSize.setOnSeekBarChangeListener(new BrushSizeListener(this,0));

        mDataBinding.sbEraserSize.setMax(50);
        mDataBinding.sbEraserSize.setProgress(5);
        mDataBinding.sbEraserSize.setOnSeekBarChangeListener(new BrushSizeListener(this,1));
    }

    @Override
    public void initView() {
        // The back button gets its own ActivityClickListener with argument 8. Every other control,
        // including the dialog buttons wired in clearDialog, routes through this activity to
        // onClickCallback.
        mDataBinding.ivDrawBack.setOnClickListener(new ActivityClickListener(this,8));
        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);
        mDataBinding.llDrawBrush.setOnClickListener(this);
        mDataBinding.llDrawColor.setOnClickListener(this);
        mDataBinding.llDrawEraser.setOnClickListener(this);
        mDataBinding.llDrawText.setOnClickListener(this);
        mDataBinding.llDrawBg.setOnClickListener(this);

        // Brush and background swatches use seven-column grids, so each 14-entry list fills two
        // rows. Text swatches scroll in one horizontal row.
        mDataBinding.rvBrushColorList.setLayoutManager(new GridLayoutManager(mContext,7));
        brushAdapter = new ColorAdapter();
        mDataBinding.rvBrushColorList.setAdapter(brushAdapter);
        brushAdapter.setOnItemClickListener(this);

        mDataBinding.rvTextColorList.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false));
        textAdapter = new TextColorAdapter();
        mDataBinding.rvTextColorList.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);

        mDataBinding.rvBrushBgList.setLayoutManager(new GridLayoutManager(mContext,7));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvBrushBgList.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);


        // The clear dialog and the color picker are each built once here and only shown later, so
        // clicks never create new instances.
        clearDialog();
        showColorPicker();
    }

    private void clearView() {
        // Resets all five tabs to the dimmed color with hidden underlines, turns the eraser off
        // and hides every tool panel. Each tab handler calls this first, then highlights only its
        // own tab and panel.
        mDataBinding.tvDrawBrush.setTextColor(Color.parseColor("#80457096"));
        mDataBinding.tvDrawColor.setTextColor(Color.parseColor("#80457096"));
        mDataBinding.tvDrawEraser.setTextColor(Color.parseColor("#80457096"));
        mDataBinding.tvDrawText.setTextColor(Color.parseColor("#80457096"));
        mDataBinding.tvDrawBg.setTextColor(Color.parseColor("#80457096"));
        mDataBinding.ivDrawBrushLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawColorLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawEraserLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawTextLine.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawBgLine.setVisibility(View.INVISIBLE);
        // Because this turns the eraser off, the eraser tab must set it back on after calling
        // clearView.
        penBrush.setIsEraser(false);
        mDataBinding.sbBrushSize.setVisibility(View.GONE);
        mDataBinding.rvBrushColorList.setVisibility(View.GONE);
        mDataBinding.sbEraserSize.setVisibility(View.GONE);
        mDataBinding.llDrawTextView.setVisibility(View.GONE);
        mDataBinding.rvBrushBgList.setVisibility(View.GONE);
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext,R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        //点击对话框其他的地方不会让对话框消失
        myClearDialog.setCancelable(false);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog takes 80 percent of the screen width, so on a 1080-pixel-wide screen lp.width
        // becomes 864.
        lp.width = (int) (dm.widthPixels * 0.8);   // 宽度
        dialogWindow.setAttributes(lp);
        ImageView ivDialogClearCancel = inflate.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogClearText = inflate.findViewById(R.id.tvDialogClearText);
        tvDialogClearText.setText(R.string.dialog_clear_text1);
        // Both buttons route to onClickCallback. Cancel only dismisses the dialog, while the
        // confirm button also clears the drawing.
        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    private void showColorPicker(){
        mColorPicker = new ColorPicker(this);
        // The picker gets a ColorPickListener bound to this activity. Showing it waits for an
        // index 0 swatch tap.
        mColorPicker.setListener(new ColorPickListener(this));
    }

    // Applies the picked color to the target selected by style
    private void onColorPicked(int color) {
        // Each branch moves that list's selection from the old index to index 0, the custom entry,
        // then applies the color. For example, with the brush on swatch 3 and style at 1, item 3
        // is unmarked, oldBrushPos becomes 0 and item 0 is marked before the pen is recolored. If
        // style is still 0, no branch runs and the color is ignored.
        if (style == 1) {
            brushAdapter.getItem(oldBrushPos).setSelect(false);
            brushAdapter.notifyItemChanged(oldBrushPos);
            oldBrushPos = 0;
            brushAdapter.getItem(0).setSelect(true);
            brushAdapter.notifyItemChanged(0);
            // The int is turned into an RGB string by ColorUtils and parsed back before use.
            penBrush.setColor(Color.parseColor(ColorUtils.int2RgbString(color)));
        } else if (style == 2) {
            textAdapter.getItem(oldTextPos).setSelect(false);
            textAdapter.notifyItemChanged(oldTextPos);
            oldTextPos = 0;
            textAdapter.getItem(0).setSelect(true);
            textAdapter.notifyItemChanged(0);
            mDataBinding.txtStickerView.setTextColor(Color.parseColor(ColorUtils.int2RgbString(color)));
        } else if (style == 3) {
            bgAdapter.getItem(oldBgPos).setSelect(false);
            bgAdapter.notifyItemChanged(oldBgPos);
            oldBgPos = 0;
            bgAdapter.getItem(0).setSelect(true);
            bgAdapter.notifyItemChanged(0);
            // The background color goes to rlDrawSaveView for every kind, but to rlDrawBgView only
            // when kind is not 2.
            mDataBinding.rlDrawSaveView.setBackgroundColor(Color.parseColor(ColorUtils.int2RgbString(color)));
            if (kind != 2) {
                mDataBinding.rlDrawBgView.setBackgroundColor(Color.parseColor(ColorUtils.int2RgbString(color)));
            }
        }
    }

    /**
     * The canUndo guard means a tap with an empty history leaves the drawing alone. The icons are
     * refreshed either way.
     */
    private void undo() {
        if (mDataBinding.myDrawingView.canUndo()) {
            mDataBinding.myDrawingView.undo();
        }
        isReDoUndo();
    }

    private void redo() {
        if (mDataBinding.myDrawingView.canRedo()) {
            mDataBinding.myDrawingView.redo();
        }
        isReDoUndo();
    }

    /**
     * Picks the active or inactive icon for each button from canUndo and canRedo, so the icons
     * follow the drawing's history after undo, redo, clear or a listener's refresh.
     */
    private void isReDoUndo() {
        if (mDataBinding.myDrawingView.canUndo()){
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch1);
        }else{
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch1a);
        }

        if (mDataBinding.myDrawingView.canRedo()){
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_ch2);
        }else{
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_ch2a);
        }
    }

    private void saveImg() {
        // Shows the progress dialog, then hides the sticker's help box and the base image before
        // SaveImgRunnable runs.
        showDialog(getString(R.string.save_ing));
        mDataBinding.txtStickerView.setShowHelpBox(false);
        mDataBinding.ivDrawImg.setVisibility(View.GONE);
        // The 500 ms delay on this thread's looper means the runnable runs only after the
        // visibility changes above have been processed. It gets this activity as its only
        // argument.
        new Handler().postDelayed(new SaveImgRunnable(this),500);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids from the clear dialog's buttons arrive here too, since clearDialog registers this
        // activity on them.
        switch (view.getId()){
            case R.id.ivDrawClear:
                myClearDialog.show();
                break;
            case R.id.ivDrawLast:
                undo();
                break;
            case R.id.ivDrawNext:
                redo();
                break;
            case R.id.ivDrawSave:
                saveImg();
                break;
            case R.id.llDrawBrush:
                clearView();
                mDataBinding.tvDrawBrush.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawBrushLine.setVisibility(View.VISIBLE);
                mDataBinding.sbBrushSize.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawColor:
                clearView();
                mDataBinding.tvDrawColor.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawColorLine.setVisibility(View.VISIBLE);
                mDataBinding.rvBrushColorList.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawEraser:
                clearView();
                mDataBinding.tvDrawEraser.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawEraserLine.setVisibility(View.VISIBLE);
                mDataBinding.sbEraserSize.setVisibility(View.VISIBLE);
                // Set after clearView, which had just turned the eraser off.
                penBrush.setIsEraser(true);
                break;
            case R.id.llDrawText:
                clearView();
                mDataBinding.tvDrawText.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawTextLine.setVisibility(View.VISIBLE);
                mDataBinding.llDrawTextView.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawBg:
                clearView();
                mDataBinding.tvDrawBg.setTextColor(Color.parseColor("#000000"));
                mDataBinding.ivDrawBgLine.setVisibility(View.VISIBLE);
                mDataBinding.rvBrushBgList.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                // Clearing changes the drawing's history, so the undo and redo icons are refreshed
                // right after.
                mDataBinding.myDrawingView.clear();
                isReDoUndo();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are told apart by identity. In each list, index 0 records the target in style
        // and opens the picker without changing the selection. Any other index unmarks the old
        // item, marks the new one, stores it and applies its color. For example, tapping brush
        // swatch 4 after the default unmarks item 1, marks item 4, sets oldBrushPos to 4 and sets
        // the pen to #F7B501.
        if (adapter == brushAdapter) {
            if (position == 0) {
                style = 1;
                mColorPicker.show();
            } else {
                brushAdapter.getItem(oldBrushPos).setSelect(false);
                brushAdapter.notifyItemChanged(oldBrushPos);
                oldBrushPos = position;
                brushAdapter.getItem(position).setSelect(true);
                brushAdapter.notifyItemChanged(position);
                penBrush.setColor(Color.parseColor(brushAdapter.getItem(position).getColor()));
            }
        } else if (adapter == textAdapter) {
            if (position == 0) {
                style = 2;
                mColorPicker.show();
            } else {
                textAdapter.getItem(oldTextPos).setSelect(false);
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = position;
                textAdapter.getItem(position).setSelect(true);
                textAdapter.notifyItemChanged(position);
                // Text color goes to txtStickerView, the same view whose initial color was set in
                // initData.
                mDataBinding.txtStickerView.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
            }
        } else if (adapter == bgAdapter) {
            if (position == 0) {
                style = 3;
                mColorPicker.show();
            } else {
                bgAdapter.getItem(oldBgPos).setSelect(false);
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = position;
                bgAdapter.getItem(position).setSelect(true);
                bgAdapter.notifyItemChanged(position);
                mDataBinding.rlDrawSaveView.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                // As in onColorPicked, rlDrawBgView is recolored only when kind is not 2.
                if (kind != 2) {
                    mDataBinding.rlDrawBgView.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                }
            }
        }
    }
}
