package cn.dorbetec.commonmodule.change.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * A search box of the project lists: the "search" key searches for the entry; emptying the box
 * (or its clear mark) clears the search. searchTypes, when given, are the kinds of search
 * offered (tapping the kind label moves to the next one); the first kind is 0.
 */
public class ChangeOASearchView extends LinearLayout {

    /** Told of searches. */
    public interface SafetystarTypeSearchListener {
        void changeSearchType(int searchType);

        void search(int searchType, String key);

        void clearSearch();
    }

    private final EditText etReused;
    private int searchType;

    public ChangeOASearchView(Context context, final String[] searchTypes, final SafetystarTypeSearchListener listener) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = ComponentInitUtil.dip2px(8);
        setPadding(pad, pad, pad, pad);
        if (searchTypes != null && searchTypes.length > 0) {
            final TextView tvType = new TextView(context);
            tvType.setText(searchTypes[0]);
            tvType.setPadding(0, 0, pad, 0);
            tvType.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    searchType = (searchType + 1) % searchTypes.length;
                    tvType.setText(searchTypes[searchType]);
                    if (listener != null) {
                        listener.changeSearchType(searchType);
                    }
                }
            });
            addView(tvType);
        }
        etReused = new EditText(context);
        etReused.setSingleLine(true);
        etReused.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(etReused, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        final TextView tvClear = new TextView(context);
        tvClear.setText("✕");
        tvClear.setVisibility(GONE);
        addView(tvClear);
        tvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etReused.setText("");
            }
        });
        etReused.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && listener != null) {
                    listener.search(searchType, etReused.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        etReused.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                tvClear.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (s.length() == 0 && listener != null) {
                    listener.clearSearch();
                }
            }
        });
    }

    /** The search box. */
    public EditText getEtReused() {
        return etReused;
    }
}
