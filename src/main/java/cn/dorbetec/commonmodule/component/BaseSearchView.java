package cn.dorbetec.commonmodule.component;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.utils.L;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.quickaction.ActionItem;
import com.sytevio.utils.dialog.quickaction.OnActionItemClickListener;
import com.sytevio.utils.dialog.quickaction.QuickAction;
import com.sytevio.utils.exception.CheckedExceptionHandler;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.service.SerachInterface;

/**
 * Generic search bar built from an inflated layout. One entry of enumArrays is current at a time.
 * An entry whose isSelectMan() is true searches by a chosen contact; any other entry searches by
 * the typed text.
 */
public class BaseSearchView extends LinearLayout implements View.OnClickListener {
    // 通用类型的搜索栏
    protected Button sureSearch;  // 搜索按钮/筛选按钮
    protected EditText etReused;  // 搜索字符串输入
    protected TextView tvSearchCatelog; // 搜索catelog (也就是目前的搜索框类型)
    private CommonImageView ivLabel; // 筛选标签
    protected CommonImageView ivClear; // 输入框清空
    protected RelativeLayout llPeopleSearch; // [责任人/联系人]搜索
    protected InputMethodManager imm;
    protected View rooView;

    protected SharedDetailTitleActivity ctx;
    protected boolean editIsNull = true;
    protected boolean isWithFilter; // 是否有筛选
    private SerachInterface[] enumArrays; // 搜索项数组
    private int enumIndex = 0; // 当前搜索项角标
    private SerachInterface currentEnum; // 当前搜索项
    protected SelData contact; // 如果需要选择负责人
    public SearchListener searchListener;

    /**
     * All fields are assigned before initSeachView() runs because it reads them. An enumIndex past
     * the end of enumArrays falls back to 0.
     */
    public BaseSearchView(SharedDetailTitleActivity mContext, SerachInterface[] enumArrays, AttributeSet attrs,
                               SearchListener searchListener, boolean isWithFilter, int enumIndex) {
        super(mContext, attrs);
        this.ctx = mContext;
        this.isWithFilter = isWithFilter;
        this.enumArrays = enumArrays;
        this.searchListener = searchListener;
        this.enumIndex = enumIndex;
        initSeachView();
    }

    public BaseSearchView(SharedDetailTitleActivity mContext, SerachInterface[] enumArrays,
                               SearchListener searchListener, boolean isWithFilter) {
        this(mContext, enumArrays, null, searchListener, isWithFilter, 0);
    }

    public BaseSearchView(SharedDetailTitleActivity mContext, SerachInterface[] enumArrays, AttributeSet attrs,
                               SearchListener searchListener, boolean isWithFilter) {
        this(mContext, enumArrays, attrs, searchListener, isWithFilter, 0);
    }

    public void initSeachView() {
        rooView = LayoutInflater.from(ctx).inflate(
                R.layout.ccbim_activity_base_search_view, null);
        sureSearch = rooView.findViewById(R.id.search_bar_btn_ib_search);
        ivClear = rooView.findViewById(R.id.search_bar_btn_iv_clear);
        tvSearchCatelog = (TextView) rooView
                .findViewById(R.id.tv_search_catelog);
        ivLabel = rooView.findViewById(R.id.iv_label);
        llPeopleSearch = rooView.findViewById(R.id.ll_search_people);
        etReused = rooView.findViewById(R.id.search_bar_btn_et_input);
        etReused.setFocusable(false);// 不获取焦点,搜索的时候不需要立即输入
        etReused.setFocusableInTouchMode(true);
        imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etReused.getWindowToken(), 0);
        if (etReused != null) {
            etReused.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            etReused.setInputType(InputType.TYPE_CLASS_TEXT);
            etReused.addTextChangedListener(mTextWatcher);
        }

        etReused.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling after the
                // search has run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                }
                return false;
            }
        });

        addView(rooView);

        // With a null or empty enumArrays the catalog switcher is hidden and currentEnum stays
        // null.
        if (enumArrays != null && enumArrays.length > 0) {
            if (enumIndex >= enumArrays.length)
                enumIndex = 0;
            this.enumIndex = enumIndex;
            tvSearchCatelog.setText(enumArrays[enumIndex].description());
            if (enumArrays[enumIndex].isSelectMan()) {
                ViewUtils.showView(llPeopleSearch);
            } else {
                ViewUtils.hideView(llPeopleSearch);
            }
            currentEnum = enumArrays[enumIndex];
        } else {
            ViewUtils.hideViews(rooView,
                    new int[]{cn.dorbetec.contactmodule.R.id.ll_search_catelog});
        }
        // These ids come from the contactmodule R class. onClick compares against the same ids, so
        // both places must change together.
        ViewUtils.bindClickListenerOnViews(rooView, this,
                cn.dorbetec.contactmodule.R.id.search_bar_btn_iv_clear,
                cn.dorbetec.contactmodule.R.id.ll_search_catelog,
                cn.dorbetec.contactmodule.R.id.search_bar_btn_ib_search,
                cn.dorbetec.contactmodule.R.id.ll_search_people);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cn.dorbetec.contactmodule.R.id.search_bar_btn_iv_clear) {
            clearSearch();
        } else if (v.getId() == cn.dorbetec.contactmodule.R.id.ll_search_catelog) {
            // Subclasses can override isCanSwitch() to stop the catalog menu from opening.
            if (!isCanSwitch()) return;
            showCatelog(v);
        } else if (v.getId() == cn.dorbetec.contactmodule.R.id.search_bar_btn_ib_search) {
            doSearch();
        } else if (v.getId() == cn.dorbetec.contactmodule.R.id.ll_search_people) {
            chooseOthterOne();
        }

    }

    public boolean isCanSwitch() {
        return true;
    }

    protected void chooseOthterOne() {
        ContactUtil.chooseAdmin(ctx, null, Integer.valueOf(2), null);
    }

    /**
     * The intent is not read here. doSearch() uses the contact field as it stands.
     */
    public void onActivityResult(Intent data) {
        doSearch();
    }

    // 搜索按钮
    protected void doSearch() {
        imm.hideSoftInputFromWindow(etReused.getWindowToken(), 0);
        if (searchListener != null) {
            // In contact mode the listener gets the contact's sId (coId null). With no contact
            // chosen the user only sees a toast and the listener is not called.
            if (currentEnum != null && currentEnum.isSelectMan()) {
                if (contact != null) {
                    String coId = null;
                    searchListener.toSeachAction(currentEnum, contact.getsId(),
                            coId);
                } else {
                    L.toastShort("选择联系人错误");
                }
            } else {
                // In text mode the raw text goes out, possibly empty, with a null coId.
                searchListener.toSeachAction(currentEnum, etReused.getText().toString(), null);
            }
        }

    }

    protected void showCatelog(View v) {
        QuickAction mQuickAction = new QuickAction(ctx,
                1);
        // Each item's action id is searchType.value(), so values must be unique. With duplicates,
        // every matching entry runs the switch logic in turn and the last one stays current.
        for (SerachInterface searchType : enumArrays) {
            ActionItem addItem = new ActionItem(searchType.value(),
                    searchType.description());
            mQuickAction.addActionItem(addItem);
        }
        mQuickAction.setOnActionItemClickListener(new OnActionItemClickListener(null) {
            @Override
            public void onItemClick(QuickAction source, int pos, int actionId) {
                for (SerachInterface searchType : enumArrays) {
                    if (actionId == searchType.value()) {
                        // currentEnum is set before setCurrentCatelog() clears the text. The
                        // watcher then sees a contact-mode entry and returns early.
                        currentEnum = searchType;
                        // 选择责任人须处理
                        if (searchType.isSelectMan()) {
                            setCurrentCatelog(searchType.description(), true);
                            ViewUtils.showView(llPeopleSearch);
                            ViewUtils.hideView(ivClear);
                        } else {
                            setCurrentCatelog(searchType.description(), false);
                            ViewUtils.hideView(llPeopleSearch);
                        }
                        setSureSearchText();
                        searchListener.toSwitchAction(currentEnum);
                    }
                }
            }
        });
        mQuickAction.setOnDismissListener(new QuickAction.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        mQuickAction.show(v);
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        private CharSequence text;

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s,
                                      int start, int count, int after) {
            text = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Text changes are ignored while a contact-mode entry is current.
                if (currentEnum != null && currentEnum.isSelectMan()) return;
                // text holds the sequence captured in beforeTextChanged.
                int length = text.length();
                if (length > 0) {
                    editIsNull = false;
                    if (ivClear.getVisibility() == View.GONE) {
                        ivClear.setVisibility(View.VISIBLE);
                    }
                    setSureSearchText();
                    L.e("");
                } else if (length == 0) {
                    editIsNull = true;
                    if (ivClear != null) {
                        ivClear.setVisibility(View.GONE);
                    }
                    if (searchListener != null) {
                        searchListener.clearSearch(sureSearch);
                    }
                }
                setSureSearchText();
            } catch (Exception e) {
                // Any exception in the watcher goes to the shared handler instead of propagating
                // out of the text change.
                CheckedExceptionHandler.handleException(e);
            }
        }
    };

    private void setSureSearchText() {
        // The button reads "筛选" only when filtering is enabled and the input is marked empty.
        // Otherwise it reads "搜索".
        if (isWithFilter && editIsNull) {
            sureSearch.setText("筛选");
        } else {
            sureSearch.setText("搜索");
        }
    }

    private void setCurrentCatelog(String catelog, boolean enable) {
        if (enable) {
            // Entering contact mode empties the input before disabling it, and the listener's
            // clearSearch is called in both modes.
            etReused.setText("");
            etReused.setEnabled(false);
        } else {
            etReused.setEnabled(true);
        }
        if (searchListener != null)
            searchListener.clearSearch(sureSearch);
        tvSearchCatelog.setText(catelog);
    }

    public void clearSearch() {
        if (etReused != null) {
            etReused.setText("");
            // ivClear is hidden and editIsNull is reset here as well as in the watcher, so the
            // button text and icon agree after a clear.
            ivClear.setVisibility(View.GONE);
            editIsNull = true;
            if (searchListener != null) {
                searchListener.clearSearch(sureSearch);
            }
        }
    }

    public EditText getEtReused() {
        return etReused;
    }

    public TextWatcher getmTextWatcher() {
        return mTextWatcher;
    }

    /**
     * Replacing the field does not detach the watcher already added to etReused during
     * initSeachView().
     */
    public void setmTextWatcher(TextWatcher mTextWatcher) {
        this.mTextWatcher = mTextWatcher;
    }

    public Button getSureSearch() {
        return sureSearch;
    }

    /**
     * Only the field changes. The shown catalog text and currentEnum keep the values set during
     * construction.
     */
    public void setEnumIndex(int enumIndex) {
        this.enumIndex = enumIndex;
    }


    /**
     * Callbacks for running a search, clearing it (given the search button), and switching the
     * catalog entry.
     */
    public interface SearchListener {
        void toSeachAction(SerachInterface enums, String s, String coId);

        void clearSearch(Button button);

        void toSwitchAction(SerachInterface enums);
    }
}
