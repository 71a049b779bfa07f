/*
 * Connects RebarMainActivity's views for ButterKnife: it finds the empty view and two photo
 * buttons in a root view and routes both button clicks, debounced, to onViewClicked. unbind clears
 * the same fields and listeners and can only run once per binding.
 */
package cn.dorbetec.zz.rebar;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

public class RebarMainActivity_ViewBinding implements Unbinder {
    private RebarMainActivity target;

    private View takePhotoView;
    private View pickPhotoView;

    public RebarMainActivity_ViewBinding(RebarMainActivity target) {
        // Uses the window's decor view as the root for finding views.
        this(target, target.getWindow().getDecorView());
    }

    public RebarMainActivity_ViewBinding(final RebarMainActivity target, View source) {
        this.target = target;

        target.clEmptyView = Utils.findRequiredViewAsType(source, R.id.cl_empty_view, "field 'clEmptyView'", ConstraintLayout.class);
        takePhotoView = Utils.findRequiredView(source, R.id.btn_take_photo, "method 'onViewClicked'");
        takePhotoView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        pickPhotoView = Utils.findRequiredView(source, R.id.btn_pick_photo, "method 'onViewClicked'");
        pickPhotoView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RebarMainActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clEmptyView = null;

        // Removing the listeners drops their references to the activity.
        takePhotoView.setOnClickListener(null);
        takePhotoView = null;

        pickPhotoView.setOnClickListener(null);
        pickPhotoView = null;
    }
}
