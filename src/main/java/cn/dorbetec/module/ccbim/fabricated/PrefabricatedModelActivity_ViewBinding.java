/*
 * Binds one field, etSearch, on a PrefabricatedModelActivity and later clears it. The lookup
 * starts from the activity's decor view, so the binding must be built after the content view is
 * set. unbind must be called exactly once, when the views go away.
 */
package cn.dorbetec.module.ccbim.fabricated;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for PrefabricatedModelActivity: looks up its annotated views under the source view.
 */
public class PrefabricatedModelActivity_ViewBinding implements Unbinder {
  private PrefabricatedModelActivity target;


  @UiThread
  public PrefabricatedModelActivity_ViewBinding(PrefabricatedModelActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be attached or
    // the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrefabricatedModelActivity_ViewBinding(final PrefabricatedModelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if R.id.etSearch is missing or is not a PmsEditText; the
    // quoted text names the field in that error.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", cn.dorbetec.commonmodule.widge.PmsEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrefabricatedModelActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
  }
}
