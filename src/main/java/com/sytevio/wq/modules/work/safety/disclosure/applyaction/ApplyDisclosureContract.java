/*
 * Defines the presenter and view interfaces for the screen that submits a safety disclosure. The
 * presenter pulls the topic and content from the view when it submits, and the view receives
 * failure text through toastError.
 */
package com.sytevio.wq.modules.work.safety.disclosure.applyaction;

import android.content.Context;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.safety.assist.BasePresenter;
import com.sytevio.wq.modules.work.safety.assist.BaseView;

public class ApplyDisclosureContract {
    public interface Presenter extends BasePresenter {
        /**
         * ctx is the screen that the presenter finishes on success, and ids is passed on unchanged
         * to the repository.
         */
        void applyData(SharedDetailTitleActivity ctx,String ids);
        void chooseGroupAndMember();
        void chooseGroup();
    }

    public interface View extends BaseView<Presenter> {
        /**
         * 获取页面的context
         **/
        Context getContext();

        /**
         * 获取交底主题
         **/
        String getTitle();

        /**
         * 获取交底内容
         **/
        String getContent();

        /**
         * 显示错误信息
         **/
        void toastError(String msg);

    }
}
