/*
 * Connects InspectRecordDetailActivity to three clickable views. Reply and delete are looked up,
 * stored in the activity's fields and given click listeners, while the comment view only gets a
 * listener. All three clicks reach the same onViewClicked with the clicked view as argument.
 * unbind clears the fields and listeners and may run only once.
 */
package cn.dorbetec.inspect;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for InspectRecordDetailActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class InspectRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  private InspectRecordDetailActivity target;

  private View viewTvReply;
  private View viewTvDel;
  private View viewTvComment;

  /**
   * Activity variant: searches the whole window through its decor view, so the content view must
   * already be set when this runs.
   */
  @UiThread
  public InspectRecordDetailActivity_ViewBinding(InspectRecordDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectRecordDetailActivity_ViewBinding(final InspectRecordDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onViewClicked'");
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", android.widget.TextView.class);
    viewTvReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", android.widget.TextView.class);
    viewTvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound by method only, so the activity has no field for this view; it is kept here just so
    // unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectRecordDetailActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReply = null;
    // Detaching each listener drops the anonymous class's captured reference to the activity.
    viewTvReply.setOnClickListener(null);
    viewTvReply = null;
    target.tvDel = null;
    viewTvDel.setOnClickListener(null);
    viewTvDel = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
