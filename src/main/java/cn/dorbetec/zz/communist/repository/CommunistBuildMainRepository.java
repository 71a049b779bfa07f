/*
 * Runs the feature's network operations and hands results back through DataCallBack. Each public
 * method follows the same chain: it calls one CommunistbuildApi method with a
 * ConstructionRequestType code, applies the RxSchedulers.io_main transformer, ties the
 * subscription to the lifecycle through bindLifecycle from BaseRepository, and subscribes with an
 * RxSubscriber. The subscriber calls the callback only from onSuccess and passes every completion
 * code to the inherited mModuleResposity, so the callback alone is never told when a request does
 * not succeed.
 */
package cn.dorbetec.zz.communist.repository;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.zz.communist.api.CommunistbuildApi;
import cn.dorbetec.zz.communist.model.CommunistBuildMsgItemData;
import cn.dorbetec.zz.communist.model.CommunistBuildReplyItemData;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.mvvm.BaseRepository;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.component.utils.rx.RxSchedulers;
import com.sytevio.wq.component.utils.rx.RxSubscriber;
import com.sytevio.wq.data.BaseResult;
import com.sytevio.wq.data.DataCallBack;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

import java.util.ArrayList;
import java.util.List;

public class CommunistBuildMainRepository extends BaseRepository {

    /**
     * Built once per repository from the shared RetrofitUtils instance and used by every method
     * here.
     */
    private CommunistbuildApi apiService = RetrofitUtils.getInstance().create(CommunistbuildApi.class);

    /**
     * Fetches one page of messages for the current worker's project. pjId is read from
     * ContactApplicationLogic on each call, so a project change is picked up on the next load.
     * Page size is fixed at 15, so a caller asking for page 3 sends page=3 and pageSize=15.
     */
    public void getMsgList(int page, final DataCallBack<List<CommunistBuildMsgItemData>> callBack){
        String pjId = ContactApplicationLogic.gWorkerPjId();
        apiService.getMsgList(ConstructionRequestType.COMMUNIST_BUILD_MAIN_MSG_LIST.order(), pjId, page, 15)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<CommunistBuildMsgItemData>>() {
                    @Override
                    public void onSuccess(BaseResult<CommunistBuildMsgItemData> result) {
                        // When StrUtil.listIsNull flags the list, an empty ArrayList is put in its
                        // place, so the callback receives an empty list instead of what the server
                        // sent.
                        if (StrUtil.listIsNull(result.getList())){
                            result.setList(new ArrayList<>());
                        }
                        callBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int codeType) {
                        // The base handling runs first and the code is then passed to the module
                        // repository; every method in this class repeats this pair.
                        super.onComplete(codeType);
                        mModuleResposity.complete(codeType);
                    }
                });
    }

    /**
     * Loads all replies to one message in a single request, with no paging. The same empty-list
     * substitution applies.
     */
    public void getReplyList(String infoId, final DataCallBack<List<CommunistBuildReplyItemData>> callBack){
        apiService.getReplyList(ConstructionRequestType.COMMUNIST_BUILD_MAIN_REPLY_LIST.order(), infoId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult<CommunistBuildReplyItemData>>() {
                    @Override
                    public void onSuccess(BaseResult<CommunistBuildReplyItemData> result) {
                        if (StrUtil.listIsNull(result.getList())){
                            result.setList(new ArrayList<>());
                        }
                        callBack.onSuccess(result.getList());
                    }

                    @Override
                    protected void onComplete(int codeType) {
                        super.onComplete(codeType);
                        mModuleResposity.complete(codeType);
                    }
                });
    }

    /**
     * Praise, cancel praise and message deletion share the generic request call and differ only in
     * the type code.
     */
    public void praise(String infoId, final DataCallBack<Boolean> callBack){
        apiService.request(ConstructionRequestType.COMMUNIST_BUILD_MAIN_PRAISE.order(), infoId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The response body is ignored and success is reported as a constant true,
                        // so the Boolean never carries false.
                        callBack.onSuccess(true);
                    }

                    @Override
                    protected void onComplete(int codeType) {
                        super.onComplete(codeType);
                        mModuleResposity.complete(codeType);
                    }
                });
    }

    public void unPraise(String infoId, final DataCallBack<Boolean> callBack){
        apiService.request(ConstructionRequestType.COMMUNIST_BUILD_MAIN_CANCEL_PRAISE.order(), infoId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        callBack.onSuccess(true);
                    }

                    @Override
                    protected void onComplete(int codeType) {
                        super.onComplete(codeType);
                        mModuleResposity.complete(codeType);
                    }
                });
    }

    public void sendReply(String infoId, String replyContent, final DataCallBack<Boolean> callBack){
        // replyContent is sent as given, with no trimming or empty check here.
        apiService.sendReply(ConstructionRequestType.COMMUNIST_BUILD_MAIN_SEND_REPLY.order(), infoId, replyContent)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        callBack.onSuccess(true);
                    }

                    @Override
                    protected void onComplete(int codeType) {
                        super.onComplete(codeType);
                        mModuleResposity.complete(codeType);
                    }
                });
    }

    public void deleteMsg(String infoId, final DataCallBack<Boolean> callBack){
        apiService.request(ConstructionRequestType.COMMUNIST_BUILD_MAIN_DELETE_MSG.order(), infoId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // As with praise, this reports true without inspecting the result.
                        callBack.onSuccess(true);
                    }

                    @Override
                    protected void onComplete(int codeType) {
                        super.onComplete(codeType);
                        mModuleResposity.complete(codeType);
                    }
                });
    }

    /**
     * Unlike the other calls, this one sends its id in the replyId field rather than infoId.
     */
    public void deleteReply(String replayId, final DataCallBack<Boolean> callBack){
        apiService.deleteReply(ConstructionRequestType.COMMUNIST_BUILD_MAIN_DELETE_REPLY.order(), replayId)
                .compose(RxSchedulers.io_main())
                .as(bindLifecycle())
                .subscribe(new RxSubscriber<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        callBack.onSuccess(true);
                    }

                    @Override
                    protected void onComplete(int codeType) {
                        super.onComplete(codeType);
                        mModuleResposity.complete(codeType);
                    }
                });
    }
}
