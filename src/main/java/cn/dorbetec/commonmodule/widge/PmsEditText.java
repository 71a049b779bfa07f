package cn.dorbetec.commonmodule.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's edit text. Used as a search box: the keyboard's search (or enter) key hands the
 * current text to the search listener.
 */
public class PmsEditText extends AppCompatEditText {

    private OnEditorSearchListener onEditorSearchListener;

    public PmsEditText(Context context) {
        super(context);
        init();
    }

    public PmsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PmsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean search = actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN);
                if (search && onEditorSearchListener != null) {
                    onEditorSearchListener.onSerch(getText() == null ? "" : getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnEditorSearchListener(OnEditorSearchListener onEditorSearchListener) {
        this.onEditorSearchListener = onEditorSearchListener;
    }

    /** Told the text when the search key is pressed. */
    public interface OnEditorSearchListener {
        void onSerch(String text);
    }

    /** The same listener under the name the Kotlin screens use. */
    public interface onEditorSearchListener extends OnEditorSearchListener {
        void onSearch(String text);

        @Override
        default void onSerch(String text) {
            onSearch(text);
        }
    }
}
