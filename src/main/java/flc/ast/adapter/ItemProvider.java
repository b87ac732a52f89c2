/*
 * One class serves every list by switching on selector in three places: as the view type, to
 * choose the row layout, and to bind an item. The selector therefore fixes the item's runtime
 * type: CalendarDay, MyColorBean, a String path, StkResBean, or an Integer drawable id. Pairing an
 * adapter's item type with the wrong selector fails with a ClassCastException at bind time.
 * selected is state of this one provider and is read only by selector 4.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CalendarDay;
import flc.ast.bean.MyColorBean;
import flc.ast.utils.AppSpUtils;

import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.bean.StkResBean;

/**
 * Row provider shared by the list adapters. The selector an adapter passes picks the row layout
 * and how the item is bound: 0 calendar day, 1 and 6 colour swatch, 2 saved drawing, 3 home
 * resource and 7 tutorial (same row), 4 picture to pick, 5 template, 8 wallpaper, 9 collected
 * wallpaper.
 */
public class ItemProvider extends BaseItemProvider {
    public final int selector;
    /**
     * The picked item of a selector 4 list; its row shows the check mark.
     */
    public Object selected;

    public ItemProvider(int selector) {
        this.selector = selector;
    }

    @Override
    public int getItemViewType() {
        // The selector doubles as the view type, so providers in one adapter need distinct
        // selectors. Two providers with the same selector would compete for the same type.
        return selector;
    }

    @Override
    public int getLayoutId() {
        switch (selector) {
            case 0:
                return R.layout.item_calendar;
            case 1:
            case 6:
                return R.layout.item_color;
            case 2:
                return R.layout.item_draw_record;
            case 3:
            case 7:
                return R.layout.item_res;
            case 4:
                return R.layout.item_sel_pic;
            case 5:
                return R.layout.item_template;
            default:
                // Selectors 8, 9 and any other value fall to the wallpaper row, matching the
                // default branch of convert.
                return R.layout.item_wallpaper;
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object item) {
        switch (selector) {
            case 0: {
                CalendarDay day = (CalendarDay) item;
                helper.setText(R.id.tvCalendarItemDay, day.text);
                // Today gets blue text and a signed-in day a pink background. Other days are reset
                // to dark text and a transparent background so that recycled views carry no old
                // state.
                helper.setTextColor(R.id.tvCalendarItemDay, Color.parseColor(day.today ? "#3F7BE0" : "#222222"));
                helper.setBackgroundColor(R.id.tvCalendarItemDay, day.signedIn ? Color.parseColor("#FF83B3") : Color.TRANSPARENT);
                break;
            }
            case 1:
            case 6: {
                // The empty colour is the custom slot that opens the picker.
                MyColorBean bean = (MyColorBean) item;
                if (TextUtils.isEmpty(bean.getColor())) {
                    helper.setImageResource(R.id.ivColorItemColor, android.R.drawable.ic_input_add);
                    helper.setBackgroundColor(R.id.ivColorItemColor, Color.TRANSPARENT);
                } else {
                    // The icon is cleared for a real colour so a recycled custom-slot view does
                    // not keep its plus sign. Color.parseColor throws on a malformed string.
                    helper.setImageDrawable(R.id.ivColorItemColor, null);
                    helper.setBackgroundColor(R.id.ivColorItemColor, Color.parseColor(bean.getColor()));
                }
                // The frame behind the swatch turns blue only while isSelect is true.
                helper.setBackgroundColor(R.id.flColorItem, bean.isSelect() ? Color.parseColor("#3F7BE0") : Color.TRANSPARENT);
                break;
            }
            case 2:
                Glide.with(getContext()).load((String) item).into((ImageView) helper.getView(R.id.ivDrawRecordItemImg));
                break;
            case 3:
            case 7: {
                StkResBean bean = (StkResBean) item;
                Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) helper.getView(R.id.ivResItemImg));
                helper.setText(R.id.tvResItemName, bean.getName());
                break;
            }
            case 4:
                Glide.with(getContext()).load((String) item).into((ImageView) helper.getView(R.id.ivSelPicItemImg));
                // The check mark shows only on the row whose path equals selected. While selected
                // is null, equals is false for every row.
                helper.setVisible(R.id.ivSelPicItemSel, item.equals(selected));
                break;
            case 5:
                // A template item is a drawable resource id boxed as an Integer.
                helper.setImageResource(R.id.ivTemplateItemImg, (Integer) item);
                break;
            default: {
                // A collected wallpaper (9) always shows the collected icon.
                StkResBean bean = (StkResBean) item;
                Glide.with(getContext()).load(bean.getUrl()).into((ImageView) helper.getView(R.id.ivWallpaperItemImg));
                if (selector == 8) {
                    // A bean loaded afresh takes its collected flag from the store.
                    List<StkResBean> stored = AppSpUtils.getWallpaperCollectList();
                    // getWallpaperCollectList is called again for every row bound, and a null
                    // store counts as nothing collected.
                    bean.setSelected(stored != null && stored.contains(bean));
                }
                boolean collected = selector == 9 || bean.isSelected();
                helper.setImageResource(R.id.ivWallpaperItemCollect, collected ? R.drawable.icon_sc2b : R.drawable.icon_sc2a);
                break;
            }
        }
    }
}
