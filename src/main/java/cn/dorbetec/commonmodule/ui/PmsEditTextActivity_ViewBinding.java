/*
 * Connects PmsEditTextActivity to its layout by looking up the edit field and confirm button and
 * storing them in the activity's fields. It routes text changes to onTextChanged and clicks to
 * onViewClicked. unbind reverses all of this and may be called only once.
 */
package cn.dorbetec.commonmodule.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dorbetec.commonmodule.widge.PmsEditText;
import cn.dorbetec.contactmodule.R;

import com.allen.library.shape.ShapeButton;

public class PmsEditTextActivity_ViewBinding implements Unbinder {
  private PmsEditTextActivity target;

  private View etContentView;
  private TextWatcher etContentTextWatcher;
  private View btnSureView;

  public PmsEditTextActivity_ViewBinding(PmsEditTextActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PmsEditTextActivity_ViewBinding(final PmsEditTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.et_content, "field 'etContent' and method 'onTextChanged'");
    target.etContent = Utils.castView(view, R.id.et_content, "field 'etContent'", PmsEditText.class);
    etContentView = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    etContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", ShapeButton.class);
    btnSureView = view;
    // Clicks go through a debouncing listener, so rapid repeat clicks do not call onViewClicked
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PmsEditTextActivity target = this.target;
    // A second call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.btnSure = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    // The watcher was removed just above. Dropping the saved references and the click listener
    // stops the views from calling back into the released activity.
    etContentTextWatcher = null;
    etContentView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
