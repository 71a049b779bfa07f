/*
 * Stacks a full-size content view under a semi-transparent mask layer and slides a drop-down panel
 * in and out over it. After inflation the child with id mFilterContentView becomes the content.
 * setContentView rebuilds the children as that content plus a hidden FrameLayout mask, makes a tap
 * on the mask close the menu and loads the animations. Panels are added to the mask at index 0,
 * open() shows whichever panel sits there, and close() fades the mask while sliding that panel
 * out. Most methods check that setContentView has run and throw IllegalStateException otherwise.
 */
package cn.dorbetec.inspect.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.baiiu.filter.util.SimpleAnimationListener;
import com.sytevio.utils.init.R;

public class PartDropDownMenu extends RelativeLayout implements View.OnClickListener {

    /**
     * 控制内容部分显示和隐藏遮罩层
     */
    private FrameLayout frameLayoutContainer;

    /**
     * The top_in/top_out animations run on the panel and the alpha animations on the mask; they
     * are loaded by setContentView, so they are null before it.
     */
    private Animation occurAnimation, dismissAnimation, alphaDismissAnimation, alphaOccurAnimation;

    /**
     * The panel taken from mask index 0 by the last open(); close() animates this one out.
     */
    private View currentView;

    public PartDropDownMenu(Context context) {
        this(context, null);
    }

    public PartDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PartDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout must contain a child with this id; setContentView removes it and adds it back
        // as the content.
        setContentView(findViewById(R.id.mFilterContentView));
    }

    //----------------------------------------------------------- 设置内容和遮罩 ------------------------------------------------------------------------------------
    /**
     * set filter's content view
     */
    public void setContentView(View contentView) {
        // Every existing child is dropped, including the inflated content, which is added back
        // first so it sits underneath the mask.
        removeAllViews();
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(contentView, params);

        //mask
        frameLayoutContainer = new FrameLayout(getContext());
        frameLayoutContainer.setBackgroundColor(getResources().getColor(R.color.black_p50));
        addView(frameLayoutContainer, params);
        // The mask starts GONE; isShowing, open and close all judge the menu's state by its
        // visibility.
        frameLayoutContainer.setVisibility(View.GONE);

        // The listener and animations point at the new mask, so they are recreated each time the
        // content is replaced.
        initListener();
        initAnimation();
    }

    public void addChildView(View view, int bottomMargin) {
        verifyContainer();
        //将要展示的View添加在0的位置
        setPositionView(0, view, bottomMargin);
    }

    /**
     * 设置内容部分的View
     */
    public void setPositionView(View view, int bottomMargin) {
        // Same as addChildView: inserting at index 0 makes the newest panel the one open() will
        // show.
        setPositionView(0, view, bottomMargin);
    }

    /**
     * 清除所有View
     */
    public void clearView() {
        // Removes only the panels; the mask and the content view stay in place.
        frameLayoutContainer.removeAllViews();
    }

    /**
     * 将View添加到遮罩容器中
     *
     * @param position 在遮罩容器中的位置
     */
    private void setPositionView(int position, View view, int bottomMargin) {
        verifyContainer();

        if (view == null) {
            throw new IllegalStateException("the view at " + " cannot be null");
        }

        // Panels fill the width but only wrap their height, so the mask stays visible below them;
        // bottomMargin adds space under the panel.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = bottomMargin;
        frameLayoutContainer.addView(view, position, params);//借助FrameLayout
        //不让父布局拦截触摸事件
        view.getParent().requestDisallowInterceptTouchEvent(true);

        // New panels stay hidden until open() makes the one at index 0 visible.
        view.setVisibility(GONE);
    }

    //-------------------------------------------------------- open or close -------------------------------------------------------------------------------

    /**
     * whether the container is shown
     */
    public boolean isShowing() {
        verifyContainer();
        // isShown is true only when the mask and all its ancestors are VISIBLE, so a hidden parent
        // also makes the menu report closed.
        return frameLayoutContainer.isShown();
    }

    public boolean isClosed() {
        return !isShowing();
    }

    public void close() {
        if (this.isClosed()) {
            return;
        }
        // Both dismiss animations share a listener that sets the mask GONE when either ends, so
        // isShowing stays true while they run.
        frameLayoutContainer.startAnimation(alphaDismissAnimation);
        if (currentView != null) currentView.startAnimation(dismissAnimation);
    }

    private void initListener() {
        frameLayoutContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the mask closes the menu.
        if (this.isShowing()) close();
    }

    /**
     * open container with a view
     */
    public void open() {
        // If the menu is already showing, the panel is made visible without replaying the open
        // animations.
        currentView = frameLayoutContainer.getChildAt(0);
        if (currentView == null)
            return;
        frameLayoutContainer.getChildAt(0).setVisibility(VISIBLE);
        if (isClosed()) {
            frameLayoutContainer.setVisibility(VISIBLE);
            frameLayoutContainer.startAnimation(alphaOccurAnimation);
            currentView.startAnimation(occurAnimation);
        }
    }

    /**
     * 加载动画
     */
    private void initAnimation() {
        occurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_in);
        // 消失动画结束之后 把遮罩 visibility设置为gone
        SimpleAnimationListener simpleListener = new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                frameLayoutContainer.setVisibility(GONE);
            }
        };

        dismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.top_out);
        dismissAnimation.setAnimationListener(simpleListener);

        alphaDismissAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_zero);
        // The fixed 300 ms replaces whatever duration the alpha_to_zero resource sets; the same
        // holds for alpha_to_one below.
        alphaDismissAnimation.setDuration(300);
        alphaDismissAnimation.setAnimationListener(simpleListener);

        alphaOccurAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.alpha_to_one);
        alphaOccurAnimation.setDuration(300);
    }

    private void verifyContainer() {
        // Guards calls made before setContentView has created the mask.
        if (frameLayoutContainer == null)
            throw new IllegalStateException("you must initiation setContentView() before");
    }
}
