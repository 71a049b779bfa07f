/*
 * Builds a bottom-bar tab entirely in code: a vertical box holding a 27dp icon and an 11sp title
 * fills the frame, and a rounded red badge drawn over it shows an unread count. Selection flows
 * through setSelected, which passes the state to the icon and recolours the title, and
 * setTabPosition(0) selects the first tab on its own. setUnreadCount writes the badge text and
 * getUnreadCount parses that same text back, so the two must agree on the "99+" form.
 */
package cn.dorbetec.commonmodule.widge.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One tab of the bottom bar: an icon, a title under it and a red badge with the unread count.
 * The icon and title show the selected state of the tab.
 */
public class BottomBarTab extends FrameLayout {

    private final ImageView mIcon;
    private final TextView mTvTitle;
    private final TextView mTvUnreadCount;
    /**
     * Stays -1 until setTabPosition is called.
     */
    private int mTabPosition = -1;
    /**
     * ARGB title colours; the normal one is applied in the constructor, and the selected one can
     * be replaced through setTextSelectColor.
     */
    private int textSelectColor = 0xFF2B85E4;
    private int textNormalColor = 0xFF999999;

    public BottomBarTab(Context context, int icon, CharSequence title) {
        super(context);
        setClickable(true);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        LayoutParams boxParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        boxParams.gravity = Gravity.CENTER;
        box.setLayoutParams(boxParams);

        mIcon = new ImageView(context);
        int size = dp(context, 27);
        mIcon.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        mIcon.setImageResource(icon);
        box.addView(mIcon);

        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTvTitle.setTextColor(textNormalColor);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(context, 2);
        mTvTitle.setLayoutParams(titleParams);
        box.addView(mTvTitle);
        // The box is added before the badge, and FrameLayout draws children in order, so the badge
        // is drawn on top of the icon and title.
        addView(box);

        mTvUnreadCount = new TextView(context);
        mTvUnreadCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mTvUnreadCount.setTextColor(Color.WHITE);
        mTvUnreadCount.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.RECTANGLE);
        // A radius of 8dp on a 16dp-high badge rounds the ends fully; with the 16dp minimum width
        // a single digit gives a circle and longer text a pill.
        badge.setCornerRadius(dp(context, 8));
        badge.setColor(Color.RED);
        mTvUnreadCount.setBackground(badge);
        int badgeSize = dp(context, 16);
        mTvUnreadCount.setMinWidth(badgeSize);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, badgeSize);
        badgeParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Under CENTER_HORIZONTAL the left margin shifts the badge 17dp right of the tab's centre
        // line, and the top margin lowers it 3dp.
        badgeParams.leftMargin = dp(context, 17);
        badgeParams.topMargin = dp(context, 3);
        mTvUnreadCount.setLayoutParams(badgeParams);
        // Hidden until setUnreadCount gets a positive number.
        mTvUnreadCount.setVisibility(GONE);
        addView(mTvUnreadCount);
    }

    private static int dp(Context context, float dp) {
        // applyDimension gives a float and the cast truncates it: at density 2.75, 27dp is 74.25
        // and becomes 74 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /** Colour resource of the title of the selected tab. */
    public BottomBarTab setTextSelectColor(int colorRes) {
        // The resource is resolved now; an unselected tab picks the colour up at its next
        // setSelected(true).
        this.textSelectColor = ContextCompat.getColor(getContext(), colorRes);
        if (isSelected()) {
            mTvTitle.setTextColor(textSelectColor);
        }
        return this;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Passes the state to the icon so an image with selected states can switch its drawable.
        mIcon.setSelected(selected);
        mTvTitle.setTextColor(selected ? textSelectColor : textNormalColor);
    }

    public void setTabPosition(int position) {
        mTabPosition = position;
        // Only position 0 changes selection; any other position leaves the selected state as it
        // was.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    /** Shows the unread count on the badge; 0 or less hides it, above 99 shows "99+". */
    public void setUnreadCount(int num) {
        if (num <= 0) {
            // The text is set to "0" so getUnreadCount reads 0 even while the badge is hidden.
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(GONE);
        } else {
            mTvUnreadCount.setVisibility(VISIBLE);
            // For example, 5 shows "5" and 150 shows "99+".
            mTvUnreadCount.setText(num > 99 ? "99+" : String.valueOf(num));
        }
    }

    public int getUnreadCount() {
        int count = 0;
        CharSequence text = mTvUnreadCount.getText();
        // The text is empty before the first setUnreadCount call, which gives 0.
        if (text == null || text.length() == 0) {
            return 0;
        }
        // "99+" is read back as 100, which is only a lower bound: after setUnreadCount(150) this
        // returns 100.
        if ("99+".contentEquals(text)) {
            return 100;
        }
        try {
            // Text that does not parse leaves count at 0.
            count = Integer.parseInt(text.toString());
        } catch (NumberFormatException ignored) {
        }
        return count;
    }
}
