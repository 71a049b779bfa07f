/*
 * Provides a search bar that pairs a text field with a category picker and reports searches and
 * clears to an MMProjectSearchListener. A tap on the category area opens a QuickAction popup with
 * four categories. Choosing one stores it, clears the field and updates the label. A tap on the
 * search button, or the keyboard's search action, runs doSearch, which sends the stored category
 * and the typed text to the listener. The clear icon and any category change both go through
 * clearSearch, which also notifies the listener.
 */
package cn.dorbetec.machine.mm.assistant.machine.searchview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.machine.mm.assistant.machine.data.MachineSearchData;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.utils.dialog.quickaction.OnActionItemClickListener;
import com.sytevio.utils.dialog.quickaction.QuickAction;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.work.R;

public class MMProjectSearchView extends LinearLayout implements View.OnClickListener {

    protected Button sureSearch;
    protected CommonImageView ivClear;
    protected EditText etReused;
    protected InputMethodManager imm;
    protected View rooView;
    protected MMProjectSearchListener searchListener;
    protected SharedTitleActivity ctx;
    protected TextView tvSearchCatelog;
    /**
     * Category passed to searchProject; it is assigned only in the popup's item handler, so it is
     * null until the user picks a category.
     */
    protected MachineSearchData.ProjectTypeEnums typeEnum;
    protected SelData contact;

    /**
     * Action ids of the four popup items; onItemClick maps each id back to its ProjectTypeEnums
     * value, so the ids and the switch cases must stay in step.
     */
    public static final int ID_SEARCH_MODELS = 1;
    public static final int ID_SEARCH_FACTORY = 2;
    public static final int ID_SEARCH_REGIS = 3;
    public static final int ID_SEARCH_NUM = 4;

    /**
     * Keeps the activity for building the popup in showCatelog, and the listener used by doSearch
     * and clearSearch; a null listener means searches and clears are not reported.
     */
    public MMProjectSearchView(SharedTitleActivity ctx, AttributeSet attrs, MMProjectSearchListener listener) {
        super(ctx, attrs);
        this.ctx = ctx;
        searchListener = listener;

        this.initView(ctx);
    }

    public void initView(Context ctx) {
        rooView = LayoutInflater.from(ctx).inflate(R.layout.project_search_bar, null);
        sureSearch = rooView.findViewById(R.id.search_bar_btn_ib_search);
        etReused = rooView.findViewById(R.id.search_bar_btn_et_input);

        etReused.setFocusable(false);
        etReused.setFocusableInTouchMode(true);
        imm = (InputMethodManager) ctx
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etReused.getWindowToken(), 0);

        if (etReused != null) {
            // The search IME action puts a search key on the keyboard; the editor listener below
            // handles that action the same way as a tap on the search button.
            etReused.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            etReused.setInputType(InputType.TYPE_CLASS_TEXT);
            etReused.addTextChangedListener(mTextWatcher);
        }
        etReused.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }

        });

        ivClear = rooView.findViewById(R.id.search_bar_btn_iv_clear);
        tvSearchCatelog = rooView.findViewById(R.id.tv_search_catelog);
        this.addView(this.rooView);

        // Default label shown before any category is chosen; it does not set typeEnum.
        tvSearchCatelog.setText("规格型号");

        // One listener serves the clear icon, the category area and the search button, and onClick
        // tells them apart by view id.
        ViewUtils.bindClickListenerOnViews(rooView, this, R.id.search_bar_btn_iv_clear,
                R.id.ll_search_catelog, R.id.search_bar_btn_ib_search);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_bar_btn_iv_clear) {
            this.clearSearch();
        } else if (v.getId() == R.id.ll_search_catelog) {
            showCatelog(v);
        } else if (v.getId() == R.id.search_bar_btn_ib_search) {
            this.doSearch();
        }
    }

    /**
     * Builds a new popup on every tap, anchored to the tapped view; each item's label comes from
     * the description() of its enum value.
     */
    protected void showCatelog(View view) {

        ActionItem item1 = new ActionItem(ID_SEARCH_MODELS, MachineSearchData.ProjectTypeEnums.PROJECT_MODELS.description(), null);
        ActionItem item2 = new ActionItem(ID_SEARCH_FACTORY, MachineSearchData.ProjectTypeEnums.PROJECT_FACTORY.description(), null);
        ActionItem item3 = new ActionItem(ID_SEARCH_REGIS, MachineSearchData.ProjectTypeEnums.PROJECT_REGIS.description(), null);
        ActionItem item4 = new ActionItem(ID_SEARCH_NUM, MachineSearchData.ProjectTypeEnums.PROJECT_NUM.description(), null);

        QuickAction quickAction = new QuickAction(ctx, 1);
        quickAction.addActionItem(item1);
        quickAction.addActionItem(item2);
        quickAction.addActionItem(item3);
        quickAction.addActionItem(item4);
        quickAction.setOnActionItemClickListener(new OnActionItemClickListener(null) {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {

                // Every case stores the category, clears the query (which also fires the
                // listener's clearSearch), relabels the category and resets the button text; an
                // unknown id changes nothing.
                switch (actionId) {
                    case ID_SEARCH_MODELS:
                        typeEnum = MachineSearchData.ProjectTypeEnums.PROJECT_MODELS;
                        setCurrentCatelog();
                        sureSearch.setText("搜索");
                        break;
                    case ID_SEARCH_FACTORY:
                        typeEnum = MachineSearchData.ProjectTypeEnums.PROJECT_FACTORY;
                        setCurrentCatelog();
                        sureSearch.setText("搜索");

                        break;
                    case ID_SEARCH_REGIS:
                        typeEnum = MachineSearchData.ProjectTypeEnums.PROJECT_REGIS;
                        setCurrentCatelog();
                        sureSearch.setText("搜索");

                        break;
                    case ID_SEARCH_NUM:
                        typeEnum = MachineSearchData.ProjectTypeEnums.PROJECT_NUM;
                        setCurrentCatelog();
                        sureSearch.setText("搜索");

                        break;
                }

            }
        });
        quickAction.setOnDismissListener(new QuickAction.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        quickAction.show(view);

    }

    /**
     * Clears first so a query typed under the old category is never searched under the new one;
     * typeEnum must already be set, since its description() is read.
     */
    private void setCurrentCatelog() {
        clearSearch();
        tvSearchCatelog.setText(typeEnum.description());
    }

    /**
     * Only ever makes the clear icon visible; hiding it happens in clearSearch.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // temp keeps the sequence passed before the edit, and afterTextChanged tests its
            // length rather than that of the editable it receives.
            temp = s;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            try {
                if (temp.length() > 0) {
                    if (ivClear.getVisibility() == View.GONE)
                        ivClear.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any exception goes to the shared handler, so it does not propagate out of the
                // text callback.
                CheckedExceptionHandler.handleException(e);
            }
        }

    };

    /**
     * Hides the keyboard first, then needs a listener to do anything more: text accepted by
     * StrUtil.notEmptyOrNull is sent with the stored category, and other text shows a toast
     * instead. For example, "A1" typed under PROJECT_FACTORY calls searchProject(PROJECT_FACTORY,
     * "A1").
     */
    protected void doSearch() {
        imm.hideSoftInputFromWindow(etReused.getWindowToken(), 0);
        if (searchListener != null) {
            if (StrUtil.notEmptyOrNull(etReused.getText().toString())) {
                searchListener.searchProject(typeEnum, etReused.getText().toString());
            } else {
                L.toastShort("搜索内容不能为空");

            }
        }
    }

    public void clearSearch() {
        if (etReused != null) {
            etReused.setText("");
            // Hidden after setText so that any visibility change the text watcher makes during
            // setText is overridden.
            ivClear.setVisibility(GONE);
            if (searchListener != null)
                searchListener.clearSearch();
        }
    }


    /**
     * Callback for the host: searchProject gets the chosen category and the raw query, and
     * clearSearch fires on every clear, including those caused by a category change.
     */
    public interface MMProjectSearchListener {
        void searchProject(MachineSearchData.ProjectTypeEnums catelog, String queryStr);

        void clearSearch();
    }

}
