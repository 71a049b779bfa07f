/*
 * Connects PmsEditTextActivity's view fields and handlers to the layout. It finds the text field
 * and confirm button by id and assigns them to the activity. Text changes go to onTextChanged and
 * clicks to onViewClicked, and unbind undoes each assignment and listener.
 */
package cn.dorbetec.zz.base.ui;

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
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PmsEditTextActivity_ViewBinding(final PmsEditTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, naming the field and method in its message.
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
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etContentTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", ShapeButton.class);
    btnSureView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap sends the result once.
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
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.btnSure = null;

    ((TextView) etContentView).removeTextChangedListener(etContentTextWatcher);
    etContentTextWatcher = null;
    etContentView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
