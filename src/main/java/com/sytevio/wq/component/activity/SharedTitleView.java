package com.sytevio.wq.component.activity;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.wq.R;

/**
 * The title banner of a SharedTitleActivity: back button on the left, title (and an optional
 * subtitle), a progress spinner, and on the right a text button, image buttons and a text. The
 * views are looked up by the topbanner ids in the activity's layout; a layout without a banner
 * gets one built above its content. Every button calls the activity's onClick.
 */
public class SharedTitleView {

    private final SharedTitleActivity activity;

    private RelativeLayout rlBanner;
    private ImageView buttonLeft;
    private TextView textViewTitle;
    private TextView tvSubTitle;
    private ImageView ivTitleIcon;
    private ProgressBar pbTitle;
    private Button buttonStringRight;
    private Button buttonStringRight2;
    private ImageView buttonRight;
    private ImageView buttonRight2;
    private ImageView ivSer;
    private ImageView ivRightWeboAt;
    private TextView tvRight;
    private ImageView imIndex;

    public SharedTitleView(SharedTitleActivity activity) {
        this.activity = activity;
        fillMissing();
    }

    /**
     * Finds the banner in the content view, or builds it on top of the content.
     */
    void attach() {
        View title = activity.findViewById(R.id.topbanner_text_title);
        if (title == null) {
            build();
        } else {
            textViewTitle = (TextView) title;
            buttonLeft = find(R.id.topbanner_button_left, ImageView.class);
            buttonRight = find(R.id.topbanner_button_right, ImageView.class);
            buttonStringRight = find(R.id.topbanner_button_string_right, Button.class);
            buttonStringRight2 = find(R.id.topbanner_button_string_right_two, Button.class);
            ivSer = find(R.id.topbanner_iv_ser, ImageView.class);
            ivTitleIcon = find(R.id.topbanner_middle_icon, ImageView.class);
            fillMissing();
        }
        for (View v : new View[]{buttonLeft, buttonRight, buttonRight2, buttonStringRight, buttonStringRight2, ivSer,
                ivRightWeboAt, tvRight, textViewTitle}) {
            if (v != null) {
                v.setOnClickListener(activity);
            }
        }
    }

    /**
     * A layout's own banner may lack some views: those get views of their own that are not shown,
     * so that callers can still set them.
     */
    private void fillMissing() {
        if (rlBanner == null) {
            rlBanner = new RelativeLayout(activity);
        }
        if (buttonLeft == null) {
            buttonLeft = new ImageView(activity);
        }
        if (tvSubTitle == null) {
            tvSubTitle = new TextView(activity);
        }
        if (ivTitleIcon == null) {
            ivTitleIcon = new ImageView(activity);
        }
        if (pbTitle == null) {
            pbTitle = new ProgressBar(activity);
            pbTitle.setVisibility(View.GONE);
        }
        if (buttonStringRight == null) {
            buttonStringRight = new Button(activity);
        }
        if (buttonStringRight2 == null) {
            buttonStringRight2 = new Button(activity);
        }
        if (buttonRight == null) {
            buttonRight = new ImageView(activity);
        }
        if (buttonRight2 == null) {
            buttonRight2 = new ImageView(activity);
        }
        if (ivSer == null) {
            ivSer = new ImageView(activity);
        }
        if (ivRightWeboAt == null) {
            ivRightWeboAt = new ImageView(activity);
        }
        if (tvRight == null) {
            tvRight = new TextView(activity);
        }
        imIndex = new ImageView(activity);
    }

    private <T extends View> T find(int id, Class<T> type) {
        View v = activity.findViewById(id);
        return type.isInstance(v) ? type.cast(v) : null;
    }

    private void build() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View page = content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (page != null) {
            content.removeView(page);
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        rlBanner = new RelativeLayout(activity);
        rlBanner.setId(View.generateViewId());
        rlBanner.setBackgroundColor(Color.WHITE);
        root.addView(rlBanner, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        if (page != null) {
            root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        content.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        buttonLeft = new ImageView(activity);
        buttonLeft.setId(R.id.topbanner_button_left);
        buttonLeft.setImageResource(android.R.drawable.ic_menu_revert);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp(48), dp(48));
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        rlBanner.addView(buttonLeft, lp);

        LinearLayout middle = new LinearLayout(activity);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setGravity(Gravity.CENTER);
        textViewTitle = new TextView(activity);
        textViewTitle.setId(R.id.topbanner_text_title);
        textViewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        textViewTitle.setTextColor(Color.BLACK);
        textViewTitle.setSingleLine(true);
        middle.addView(textViewTitle);
        tvSubTitle = new TextView(activity);
        tvSubTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvSubTitle.setVisibility(View.GONE);
        middle.addView(tvSubTitle);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        middle.setId(View.generateViewId());
        rlBanner.addView(middle, lp);

        ivTitleIcon = new ImageView(activity);
        ivTitleIcon.setId(R.id.topbanner_middle_icon);
        ivTitleIcon.setVisibility(View.GONE);
        lp = new RelativeLayout.LayoutParams(dp(16), dp(16));
        lp.addRule(RelativeLayout.RIGHT_OF, middle.getId());
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        rlBanner.addView(ivTitleIcon, lp);

        pbTitle = new ProgressBar(activity);
        pbTitle.setId(View.generateViewId());
        pbTitle.setVisibility(View.GONE);
        lp = new RelativeLayout.LayoutParams(dp(20), dp(20));
        lp.addRule(RelativeLayout.LEFT_OF, middle.getId());
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        rlBanner.addView(pbTitle, lp);

        LinearLayout right = new LinearLayout(activity);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rlBanner.addView(right, lp);
        tvRight = new TextView(activity);
        tvRight.setId(View.generateViewId());
        tvRight.setVisibility(View.GONE);
        right.addView(tvRight);
        ivRightWeboAt = image(right, View.generateViewId());
        ivSer = image(right, R.id.topbanner_iv_ser);
        buttonRight2 = image(right, View.generateViewId());
        buttonRight = image(right, R.id.topbanner_button_right);
        buttonStringRight2 = button(right, R.id.topbanner_button_string_right_two);
        buttonStringRight = button(right, R.id.topbanner_button_string_right);

        imIndex = new ImageView(activity);
        imIndex.setVisibility(View.GONE);
    }

    private ImageView image(LinearLayout parent, int id) {
        ImageView v = new ImageView(activity);
        v.setId(id);
        v.setVisibility(View.GONE);
        parent.addView(v, new LinearLayout.LayoutParams(dp(40), dp(40)));
        return v;
    }

    private Button button(LinearLayout parent, int id) {
        Button v = new Button(activity);
        v.setId(id);
        v.setVisibility(View.GONE);
        v.setBackgroundColor(Color.TRANSPARENT);
        parent.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    private int dp(float dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Sets the title; the back button is shown.
     */
    public void initTopBanner(String title) {
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
        if (buttonLeft != null) {
            buttonLeft.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title and shows the right text button with rightText.
     */
    public void initTopBanner(String title, String rightText) {
        initTopBanner(title);
        if (buttonStringRight != null) {
            buttonStringRight.setText(rightText);
            buttonStringRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title and shows the right image button with the given picture.
     */
    public void initTopBanner(String title, int rightImage) {
        initTopBanner(title);
        if (buttonRight != null) {
            buttonRight.setImageResource(rightImage);
            buttonRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the title, a subtitle under it (hidden when empty) and the right text button.
     */
    public void initTopBanner(String title, String subTitle, String rightText) {
        initTopBanner(title, rightText);
        if (tvSubTitle != null) {
            tvSubTitle.setText(subTitle);
            tvSubTitle.setVisibility(subTitle == null || subTitle.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public RelativeLayout getRlBanner() {
        return rlBanner;
    }

    public ImageView getButtonLeft() {
        return buttonLeft;
    }

    public TextView getTextViewTitle() {
        return textViewTitle;
    }

    public ImageView getIvTitleIcon() {
        return ivTitleIcon;
    }

    public ProgressBar getPbTitle() {
        return pbTitle;
    }

    public Button getButtonStringRight() {
        return buttonStringRight;
    }

    public Button getButtonStringRight2() {
        return buttonStringRight2;
    }

    public ImageView getButtonRight() {
        return buttonRight;
    }

    public ImageView getButtonRight2() {
        return buttonRight2;
    }

    public ImageView getIvSer() {
        return ivSer;
    }

    public ImageView getIvRightWeboAt() {
        return ivRightWeboAt;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public ImageView getImIndex() {
        return imIndex;
    }
}
