/*
 * Provides a search header whose search button doubles as a filter button. When the field's text
 * is empty, the button hides the keyboard and, after 300 ms, shows a RecordSaixuanView popup
 * anchored to the button. Otherwise it runs the base class text search. Confirming the popup calls
 * the abstract toFilterDataAction with that popup, and subclasses apply the chosen criteria there.
 * An activity result carrying a member id and name is copied into the popup's admin field.
 */
package cn.dorbetec.module.ccbim.record.assist;

import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import cn.dorbetec.commonmodule.component.BaseSearchView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.service.SerachInterface;

public abstract class BaseFilterSerachView extends BaseSearchView {

    public SharedDetailTitleActivity ctx;
    public RecordSaixuanView mSaixuanView;

    public BaseFilterSerachView(SharedDetailTitleActivity ctx) {
        this(ctx, null, null,null);
    }


    public BaseFilterSerachView(SharedDetailTitleActivity ctx, SerachInterface[] searchEnum, SearchListener listener) {
        this(ctx, searchEnum,null, listener);
    }

    public BaseFilterSerachView(SharedDetailTitleActivity ctx, SerachInterface[] searchEnum, AttributeSet attrs, SearchListener listener) {
        super(ctx, searchEnum, attrs, listener,true);
        this.ctx = ctx;
        sureSearch.setText("筛选");//修改文字
        // The popup is created in the constructor so mSaixuanView exists before onClick or
        // onActivityResult can use it.
        showSaiXuan();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_bar_btn_iv_clear) {// 清除按钮
            clearSearch();
        } else if (v.getId() == R.id.ll_search_catelog) {//切换检索类型
            showCatelog(v);
        } else if (v.getId() == R.id.search_bar_btn_ib_search) {
            // editIsNull is inherited state; when it is set, the button opens the filter popup
            // instead of running the text search.
            if (editIsNull) {//筛选条件查询
                imm.hideSoftInputFromWindow(etReused.getWindowToken(), 0);
                etReused.clearFocus();
                // The popup is shown 300 ms after the keyboard is asked to hide and the field
                // drops focus.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSaixuanView.showPopSaixuan(sureSearch);
                    }
                }, 300);
            } else {//文字条件查询
                doSearch();
            }

        }

    }

    public abstract void toFilterDataAction(RecordSaixuanView saixuanView);

    @Override
    public void onActivityResult(Intent data) {
        // A null intent is ignored; otherwise the member extras, which may themselves be null, go
        // straight to the popup.
        if (data != null) {
            String memberId = data.getStringExtra("memberId");
            String memberName = data.getStringExtra("memberName");
            mSaixuanView.setTvAdmin(memberId, memberName, false);
        }
    }

    public void showSaiXuan() {

        mSaixuanView = new RecordSaixuanView(ctx) {
            @Override
            public void SureButtonClickListener() {
                // Confirming the popup reports it back to this view, so subclasses read the chosen
                // values from the same popup instance.
                toFilterDataAction(mSaixuanView);
            }
        };
    }

    public RecordSaixuanView getmSaixuanView() {
        return mSaixuanView;
    }

}
