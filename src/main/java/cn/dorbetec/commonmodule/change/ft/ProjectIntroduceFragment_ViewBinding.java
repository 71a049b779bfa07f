package cn.dorbetec.commonmodule.change.ft;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.contactmodule.R;

/**
 * Butter Knife binding for ProjectIntroduceFragment: looks up its annotated views under the source view and wires its listeners.
 */
public class ProjectIntroduceFragment_ViewBinding implements Unbinder {
  private ProjectIntroduceFragment target;

  private View viewTvIntroduce;

  @UiThread
  public ProjectIntroduceFragment_ViewBinding(final ProjectIntroduceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", cn.dorbetec.commonmodule.widge.TextViewRow.class);
    viewTvIntroduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'llPicture'", android.widget.LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectIntroduceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    viewTvIntroduce.setOnClickListener(null);
    viewTvIntroduce = null;
    target.llPicture = null;
  }
}
