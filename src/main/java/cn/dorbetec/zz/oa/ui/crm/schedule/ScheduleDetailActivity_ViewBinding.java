/*
 * Construction fills the activity's view fields. Each one is looked up by id under the source view
 * and cast to the field's declared type. unbind sets every field and the stored target back to
 * null, so this object no longer reaches the activity or its views afterwards.
 */
package cn.dorbetec.zz.oa.ui.crm.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.R;

/**
 * Butter Knife binding for ScheduleDetailActivity: looks up its annotated views under the source view.
 */
public class ScheduleDetailActivity_ViewBinding implements Unbinder {
  private ScheduleDetailActivity target;


  @UiThread
  public ScheduleDetailActivity_ViewBinding(ScheduleDetailActivity target) {
    // The one-argument form searches the whole window from its decor view, so it must run after
    // the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleDetailActivity_ViewBinding(final ScheduleDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view has another type. The
    // quoted field name is used in that error message.
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'tvRemind'", com.sytevio.wq.modules.widge.ZSuperTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", android.widget.TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", com.sytevio.wq.modules.widge.ZSuperTextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", com.sytevio.wq.modules.picture.HackyViewPager.class);
    // The tab layout is looked up under id item_applytype, which does not match its field name.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.item_applytype, "field 'tablayout'", com.google.android.material.tabs.TabLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", android.widget.TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", android.widget.TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", android.widget.ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleDetailActivity target = this.target;
    // A second call to unbind throws instead of passing silently, since the target was already
    // cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRemind = null;
    target.tvContent = null;
    target.tvTime = null;
    target.viewpager = null;
    target.tablayout = null;
    target.tvName = null;
    target.tvType = null;
    target.ivPhoto = null;
  }
}
