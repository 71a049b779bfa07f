/*
 * Connects a FileSearchForTypeActivity to its views. It finds et_search and iv_delete under the
 * source view and stores them in the activity's fields. It forwards text changes, editor actions
 * and clicks to the activity's afterTextChanged, onEditorAction and onViewClicked. It keeps the
 * views and the text watcher itself, so unbind can detach exactly the listeners it attached. Build
 * it once the layout is attached, and call unbind once when the activity's views go away; a second
 * call throws.
 */
package cn.dorbetec.module.ccbim.projectfile.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytevio.wq.modules.work.R;

/**
 * Butter Knife binding for FileSearchForTypeActivity: looks up its annotated views under the source view and wires its listeners.
 */
public class FileSearchForTypeActivity_ViewBinding implements Unbinder {
  private FileSearchForTypeActivity target;

  /**
   * Kept so unbind can still reach the view and remove its listeners after the activity's fields
   * are cleared.
   */
  private View viewEtSearch;
  /**
   * removeTextChangedListener needs the very instance that was added, so the watcher is stored
   * rather than created inline.
   */
  private TextWatcher viewEtSearchTextWatcher;
  private View viewIvDelete;

  @UiThread
  public FileSearchForTypeActivity_ViewBinding(FileSearchForTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileSearchForTypeActivity_ViewBinding(final FileSearchForTypeActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and both listeners. The message lists all three, so an error for
    // a missing view names everything that depends on it.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'afterTextChanged', method 'onEditorAction'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", android.widget.EditText.class);
    viewEtSearch = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so the activity sees each
    // edit once, after the text has changed.
    viewEtSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtSearchTextWatcher);
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the activity's result unchanged, so a true from the activity marks the editor
        // action as handled.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", com.sytevio.utils.view.CommonImageView.class);
    viewIvDelete = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a burst of taps on the delete icon
    // reaches onViewClicked only once.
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
    FileSearchForTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call is caught by the check above.
    this.target = null;

    // Listeners are detached through the stored viewEtSearch and viewIvDelete, not through target,
    // because the activity's fields are set to null first.
    target.etSearch = null;
    ((TextView) viewEtSearch).removeTextChangedListener(viewEtSearchTextWatcher);
    viewEtSearchTextWatcher = null;
    ((TextView) viewEtSearch).setOnEditorActionListener(null);
    // Dropped only after the editor-action listener is cleared, so no reference to the view
    // survives unbind.
    viewEtSearch = null;
    target.ivDelete = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
