package com.sytevio.wq.modules.work.safety.complaint.applyaction;

import android.content.Context;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.safety.assist.BasePresenter;
import com.sytevio.wq.modules.work.safety.assist.BaseView;

public class ApplyComplaintContract {
    public interface Presenter extends BasePresenter {
        void applyComplaint(SharedDetailTitleActivity ctx);
    }

    /**
     * Implemented by ApplyComplaintView, whose getTitle and getContent return null after a toast
     * when the field is empty.
     */
    public interface View extends BaseView<Presenter> {
        Context getContext();

        /**
         * 获取投诉主题
         **/
        String getTitle();

        /**
         * 获取投诉内容
         **/
        String getContent();

        void toastError(String msg);
    }
}
