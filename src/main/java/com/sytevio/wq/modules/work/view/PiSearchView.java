/*
 * Builds its row in the constructor, left to right: the type chooser, the text field taking the
 * spare width, and the hidden cancel text. The chosen type lives in searchType and is sent with
 * each search. The canEmpty flag is read in three places: the keyboard search, the text watcher
 * and clearSearch. Together they decide whether an empty field means a search for "" or a call to
 * clearSearch.
 */
package com.sytevio.wq.modules.work.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Search bar of the list headers: an optional search-type chooser (when a type map is given), the
 * text field (getEtReused) and an optional cancel button (setCancel). The search key of the
 * keyboard searches with the current type; emptying the field clears the search.
 */
public class PiSearchView extends LinearLayout {

    /**
     * Callbacks to the owner: search gets the current type and the trimmed text, clearSearch ends
     * a search, and changeSearchType reports a type picked from the menu.
     */
    public interface SafetystarTypeSearchListener {
        void search(int type, String value);

        void clearSearch();

        void changeSearchType(int type);
    }

    private final EditText etReused;
    private final TextView tvCancel;
    private final SafetystarTypeSearchListener listener;
    /**
     * Stays 0 when no type map is given, and that 0 is sent with every search.
     */
    private int searchType;
    /**
     * False until setCanEmpty(true) is called.
     */
    private boolean canEmpty;

    public PiSearchView(Context context, Map<Integer, String> typeMap, SafetystarTypeSearchListener listener) {
        super(context);
        this.listener = listener;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        if (typeMap != null && !typeMap.isEmpty()) {
            // Keys are sorted in ascending order, so the first type is the smallest key. For
            // example, {3:"A", 1:"B"} starts on 1 ("B") and lists 1 before 3 in the menu.
            final List<Integer> types = new ArrayList<>(typeMap.keySet());
            Collections.sort(types);
            searchType = types.get(0);
            final TextView tvType = new TextView(context);
            tvType.setText(typeMap.get(searchType));
            tvType.setPadding(0, 0, pad, 0);
            tvType.setOnClickListener(v -> {
                PopupMenu menu = new PopupMenu(getContext(), tvType);
                for (int i = 0; i < types.size(); i++) {
                    // The menu item id is the type key and the order is i, so the menu keeps the
                    // sorted order, and the click handler reads the type back from getItemId.
                    menu.getMenu().add(Menu.NONE, types.get(i), i, typeMap.get(types.get(i)));
                }
                menu.setOnMenuItemClickListener(item -> {
                    // Picking a type does not run a new search; it only updates the label and
                    // notifies the listener.
                    searchType = item.getItemId();
                    tvType.setText(item.getTitle());
                    if (this.listener != null) {
                        this.listener.changeSearchType(searchType);
                    }
                    return true;
                });
                menu.show();
            });
            addView(tvType, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        etReused = new EditText(context);
        etReused.setSingleLine(true);
        etReused.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etReused.setOnEditorActionListener((v, actionId, event) -> {
            // The event is null for plain IME actions; a hardware Enter arrives as a key event,
            // and only its ACTION_DOWN counts, so one key press searches once.
            boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                doSearch();
                return true;
            }
            return false;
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
                // Runs on every edit, including setText("") from clearSearch. With canEmpty false,
                // emptying the field ends the search here; with canEmpty true, it does nothing.
                if (s.length() == 0 && !canEmpty && PiSearchView.this.listener != null) {
                    PiSearchView.this.listener.clearSearch();
                }
            }
        });
        // Width 0 with weight 1 gives the field all the width the chooser and cancel text leave.
        addView(etReused, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvCancel.setPadding(pad, 0, 0, 0);
        tvCancel.setVisibility(GONE);
        tvCancel.setOnClickListener(v -> clearSearch());
        addView(tvCancel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void doSearch() {
        // Trimmed first, so a field of only spaces counts as empty.
        String value = etReused.getText().toString().trim();
        if (listener == null) {
            return;
        }
        if (value.isEmpty() && !canEmpty) {
            listener.clearSearch();
        } else {
            listener.search(searchType, value);
        }
    }

    public EditText getEtReused() {
        return etReused;
    }

    /**
     * Whether searching with an empty field is a search (true) or clears it (false, the default).
     */
    public void setCanEmpty(boolean canEmpty) {
        this.canEmpty = canEmpty;
    }

    /**
     * Shows the cancel button, which empties the field and clears the search.
     */
    public void setCancel() {
        tvCancel.setVisibility(VISIBLE);
    }

    /**
     * With canEmpty false, the watcher reacts to the field being emptied. With canEmpty true, the
     * watcher skips it, so the listener is called here instead.
     */
    public void clearSearch() {
        etReused.setText("");
        if (canEmpty && listener != null) {
            listener.clearSearch();
        }
    }

    /**
     * Rounds to the nearest pixel. For example, 8 dp at density 1.33 gives 10.64 + 0.5 = 11.14,
     * which becomes 11.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
