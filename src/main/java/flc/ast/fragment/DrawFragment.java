/*
 * Runs the drawing home screen. When its view is set up, it registers the event containers and
 * click handling; during data setup, it starts one resource request for tutorial tags. Each tap
 * goes to another screen, and parameters are passed by writing static fields on the target
 * activity just before it starts. The tutorial buttons read listTutorial, which starts empty;
 * nothing in this class adds to it, so entries come only through the reference that
 * getListTutorial returns. Until the list is long enough, those buttons do nothing.
 */
package flc.ast.fragment;

import app.bridge.ChildTagCallback;

import android.view.View;

import flc.ast.activity.AddDrawActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.TemplateActivity;
import flc.ast.activity.TutorialActivity;
import flc.ast.databinding.FragmentDrawBinding;

import java.util.ArrayList;
import java.util.List;

import shangze.maoqu.qwe.R;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding> {

    /**
     * Tag entries that supply a tutorial hashId. Index 0 backs the beginner button, index 1 the
     * hot button and index 2 the like button.
     */
    private List<StkTagResBean> listTutorial;

    public DrawFragment() {
        // Created in the constructor, so the size checks in onClickCallback never see null before
        // data arrives.
        this.listTutorial = new ArrayList();
    }

    // Gives the tag list callback access to the tutorial list.
    public static List getListTutorial(DrawFragment fragment) {
        // Returns the field itself rather than a copy, so entries added through it are visible to
        // the click handler.
        return fragment.listTutorial;
    }

    private void getTutorialData() {
        // Starts the tag request and hands a ChildTagCallback built around this fragment. Nothing
        // comes back here, so listTutorial may still be empty when initData returns.
        StkResApi.getChildTagList(null, "http://res.example/api/tag/getChildTagList/ZQofq1DQ3Tu", StkResApi.createParamMap(0, 10), false, new ChildTagCallback(this, 9));
    }

    @Override
    public void initData() {
        getTutorialData();
    }

    @Override
    public void initView() {
        // Registers the three event containers with the stat proxy against the host activity.
        // event1Container uses statEvent1; both event5 containers use statEvent5.
        EventStatProxy.getInstance().statEvent1(this.getActivity(), this.mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this.getActivity(), this.mDataBinding.event5Container);
        EventStatProxy.getInstance().statEvent5(this.getActivity(), this.mDataBinding.event5Container2);
        // The fragment itself listens for all ten image buttons, and every tap reaches
        // onClickCallback.
        this.mDataBinding.ivAddDraw.setOnClickListener(this);
        this.mDataBinding.ivRecord.setOnClickListener(this);
        this.mDataBinding.ivTemp1.setOnClickListener(this);
        this.mDataBinding.ivTemp2.setOnClickListener(this);
        this.mDataBinding.ivTemp3.setOnClickListener(this);
        this.mDataBinding.ivTemp4.setOnClickListener(this);
        this.mDataBinding.ivTemp5.setOnClickListener(this);
        this.mDataBinding.ivBeginner.setOnClickListener(this);
        this.mDataBinding.ivHot.setOnClickListener(this);
        this.mDataBinding.ivLike.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Routes by view id. Ids not listed here reach the default case and are ignored.
        switch (v.getId()) {
            case R.id.ivAddDraw: {
                this.startActivity(AddDrawActivity.class);
                return;
            }
            case R.id.ivBeginner: {
                // Static fields are set before starting the activity because the target screen
                // reads them instead of intent extras. Does nothing until the tags have loaded.
                if (this.listTutorial.size() < 1) return;
                TutorialActivity.type = 1;
                TutorialActivity.hashId = this.listTutorial.get(0).getHashid();
                this.startActivity(TutorialActivity.class);
                return;
            }
            case R.id.ivHot: {
                // Index 1 is read, so at least two entries are needed. With only one tag loaded,
                // hot ignores taps while beginner still works.
                if (this.listTutorial.size() < 2) return;
                TutorialActivity.type = 2;
                TutorialActivity.hashId = this.listTutorial.get(1).getHashid();
                this.startActivity(TutorialActivity.class);
                return;
            }
            case R.id.ivLike: {
                // The like button needs three entries, because it reads index 2.
                if (this.listTutorial.size() < 3) return;
                TutorialActivity.type = 3;
                TutorialActivity.hashId = this.listTutorial.get(2).getHashid();
                this.startActivity(TutorialActivity.class);
                return;
            }
            case R.id.ivRecord: {
                // The record screen opens without any static parameters.
                this.startActivity(DrawRecordActivity.class);
                return;
            }
            case R.id.ivTemp1: {
                // Template screens need only a type from 1 to 5 and no hash id, so they open
                // whether or not any tags have loaded.
                TemplateActivity.type = 1;
                this.startActivity(TemplateActivity.class);
                return;
            }
            case R.id.ivTemp2: {
                TemplateActivity.type = 2;
                this.startActivity(TemplateActivity.class);
                return;
            }
            case R.id.ivTemp3: {
                TemplateActivity.type = 3;
                this.startActivity(TemplateActivity.class);
                return;
            }
            case R.id.ivTemp4: {
                TemplateActivity.type = 4;
                this.startActivity(TemplateActivity.class);
                return;
            }
            case R.id.ivTemp5: {
                TemplateActivity.type = 5;
                this.startActivity(TemplateActivity.class);
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public int onCreate() {
        // Gives the base class the layout for this fragment. Its ids must match the slots that
        // FragmentDrawBindingImpl looks up.
        return R.layout.fragment_draw;
    }
}
