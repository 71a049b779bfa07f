// Stand-in for baiiu DropDownMenu (com.baiiu.filter): an AnimationListener with empty methods.
package com.baiiu.filter.util;

import android.view.animation.Animation;

public class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
