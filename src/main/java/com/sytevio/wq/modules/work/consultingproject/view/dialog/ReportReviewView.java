/*
 * Renders a review choice with three rows (pass, fail and a third state), each holding a check box
 * tagged with a ReviewType. The result is kept in type and name. Tapping a row goes through
 * onClick to selectItem, which clears every box, checks the tapped one and copies the code and
 * label from that box's tag. Then the OnDismiss callback set by setDismiss is called. The
 * constructor flags decide whether the check boxes and the third row are shown, and the selection
 * starts as YES.
 */
package com.sytevio.wq.modules.work.consultingproject.view.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.service.OnDismiss;

public class ReportReviewView extends LinearLayout implements View.OnClickListener {

    /**
     * Each constant pairs the numeric code kept in type with the label kept in name; the codes
     * start at 2, so YES is 2, NO is 3 and Three is 4.
     */
    public enum ReviewType {
        YES(2, "通过"),
        NO(3, "不通过"),
        Three(4, "未知");

        private int value;
        private String strName;

        ReviewType(int value, String strName) {
            this.value = value;
            this.strName = strName;
        }

        public int getValue() {
            return value;
        }

        public String getStrName() {
            return strName;
        }

        /**
         * Linear scan over the constants by code: 3 returns NO, while a code with no constant,
         * such as 1 or 5, returns null, so callers must handle null.
         */
        public static ReviewType infoValue(int value) {
            for (ReviewType reviewType : ReviewType.values()) {
                if (reviewType.getValue() == value) {
                    return reviewType;
                }
            }
            return null;
        }
    }

    private SharedDetailTitleActivity ctx;
    private LayoutInflater mInflater;
    private View mView;
    private LinearLayout llYes;
    private TextView tvYes;
    private CheckBox cbYes;
    private ImageView ivYes;

    private LinearLayout llNo;
    private TextView tvNo;
    private CheckBox cbNo;
    private ImageView ivNo;

    private LinearLayout llThree;
    private TextView tvThree;
    private CheckBox cbThree;

    private boolean bShowCheck;
    private boolean bShowThree;

    private OnDismiss dismiss;
    /**
     * Start as YES so that getType and getName return 2 and its label even before initData runs.
     */
    private int type = ReviewType.YES.value;
    private String name = ReviewType.YES.strName;

    /**
     * Only the three-argument constructor inflates the layout; this one and the next leave every
     * child view field null.
     */
    public ReportReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportReviewView(Context context) {
        super(context, null);

    }

    public ReportReviewView(SharedDetailTitleActivity ctx, boolean bShowCheck, boolean bShowThree) {
        super(ctx);
        this.ctx = ctx;

        // Both flags must be stored before initView runs, because initView reads them to show or
        // hide the boxes and the third row.
        this.bShowCheck = bShowCheck;
        this.bShowThree = bShowThree;

        mInflater = LayoutInflater.from(ctx);
        // initView has to run first: initData checks and tags the boxes that initView looks up.
        initView();

        initData();
    }

    private void initData() {

        cbYes.setChecked(true);
        type = ReviewType.YES.value;
        name = ReviewType.YES.strName;

        // The tags are what selectItem reads to learn which ReviewType a box stands for, so every
        // box passed to selectItem needs one.
        cbYes.setTag(ReviewType.YES);
        cbNo.setTag(ReviewType.NO);
        cbThree.setTag(ReviewType.Three);
    }

    private void initView() {
        // Inflated with no parent, so the root is attached at the end of this method with explicit
        // match-parent layout params.
        mView = mInflater.inflate(R.layout.dialog_report_review, null);
        llYes = (LinearLayout) mView.findViewById(R.id.ll_yes);
        tvYes = (TextView) mView.findViewById(R.id.tv_yes);
        cbYes = (CheckBox) mView.findViewById(R.id.cb_yes);
        ivYes = (ImageView) mView.findViewById(R.id.iv_yes);

        llNo = (LinearLayout) mView.findViewById(R.id.ll_no);
        tvNo = (TextView) mView.findViewById(R.id.tv_no);
        cbNo = (CheckBox) mView.findViewById(R.id.cb_no);
        ivNo = (ImageView) mView.findViewById(R.id.iv_no);

        llThree = (LinearLayout) mView.findViewById(R.id.ll_three);
        tvThree = (TextView) mView.findViewById(R.id.tv_three);
        cbThree = (CheckBox) mView.findViewById(R.id.cb_three);

        // Clicks are bound to the three row containers, so a tap anywhere in a row selects it
        // through onClick.
        ViewUtils.bindClickListenerOnViews(mView, this, R.id.ll_yes, R.id.ll_no, R.id.ll_three);

        if (bShowCheck) {
            visibleCheckBox();
        } else {
            goneCheckBox();
        }

        if (bShowThree) {
            visibleThreeItem();
        } else {
            goneThreeItem();
        }

        addView(mView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_yes) {
            selectItem(cbYes);
        } else if (v.getId() == R.id.ll_no) {
            selectItem(cbNo);
        } else if (v.getId() == R.id.ll_three) {
            selectItem(cbThree);
        }


        // The callback runs after selectItem has updated type and name, so a listener can read
        // getType and getName to get the new choice.
        if (dismiss != null)
            dismiss.dismiss();
    }

    /**
     * Despite its name, the parameter may be any of the three boxes. For example, passing cbNo
     * leaves only cbNo checked and sets type to 3 and name to the NO label.
     */
    public void selectItem(CheckBox cbYes) {
        initCheckBox();
        cbYes.setChecked(true);

        ReviewType reviewType = (ReviewType) cbYes.getTag();

        this.type = reviewType.value;
        this.name = reviewType.strName;
    }

    public void initCheckBox() {
        cbYes.setChecked(false);
        cbNo.setChecked(false);
        cbThree.setChecked(false);

        // The selected state is cleared as well as the checked state, and nothing in this class
        // sets it again.
        cbYes.setSelected(false);
        cbNo.setSelected(false);
        cbThree.setSelected(false);
    }

    public void setDismiss(OnDismiss dismiss) {
        this.dismiss = dismiss;
    }

    public void goneThreeItem() {
        ViewUtils.hideView(llThree);
    }

    public void visibleThreeItem() {
        ViewUtils.showView(llThree);
    }

    /**
     * Only the boxes are hidden; the rows keep their click listeners, so selection still works
     * with the boxes out of sight.
     */
    public void goneCheckBox() {
        ViewUtils.hideViews(cbYes, cbNo, cbThree);
    }

    public void visibleCheckBox() {
        ViewUtils.showViews(cbYes, cbNo, cbThree);
    }

    public LinearLayout getLlYes() {
        return llYes;
    }

    public TextView getTvYes() {
        return tvYes;
    }

    public CheckBox getCbYes() {
        return cbYes;
    }

    public ImageView getIvYes() {
        return ivYes;
    }

    public LinearLayout getLlNo() {
        return llNo;
    }

    public TextView getTvNo() {
        return tvNo;
    }

    public CheckBox getCbNo() {
        return cbNo;
    }

    public ImageView getIvNo() {
        return ivNo;
    }

    public LinearLayout getLlThree() {
        return llThree;
    }

    public TextView getTvThree() {
        return tvThree;
    }

    public CheckBox getCbThree() {
        return cbThree;
    }

    public boolean isbShowCheck() {
        return bShowCheck;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
