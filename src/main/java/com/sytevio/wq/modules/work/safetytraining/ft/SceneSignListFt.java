/*
 * Shows the workers for the current training note as a searchable list, and a tap flips a worker's
 * sign state on the server. getParams sends the member request itself, using the note id held by
 * TrainingSignWayActivity. A successful response replaces sceneDataList, fills the adapter and
 * recomputes the static isAllSign flag. Searching filters sceneDataList into the adapter without
 * changing the cached list, and clearing the search text puts the full list back. A successful
 * sign request calls onRefresh, so the list is fetched again with the new states.
 */
package com.sytevio.wq.modules.work.safetytraining.ft;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseFt;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.safetytraining.TrainingSignWayActivity;
import com.sytevio.wq.modules.work.safetytraining.data.SceneData;

import java.util.ArrayList;
import java.util.List;

public class SceneSignListFt extends RvFt<SceneData> {

    /**
     * Set in initCustomView; getSceneSign and getParams read trainingNote from it, so both need
     * initCustomView to have run first.
     */
    private TrainingSignWayActivity ctx;
    private EditText etSearchContent;
    public RvAdapter<SceneData> adapter;
    /**
     * Refreshed from ctx.trainingNote before each request; if the activity has no note, the value
     * cached by an earlier request is sent again, or none if it was never set.
     */
    private String noteId;
    /**
     * Static, so one value is shared by every instance and outlives this fragment; it changes only
     * after a non-empty list response and otherwise keeps true or its last value.
     */
    public  static boolean isAllSign = true;//判断是否已经全部签到 默认为true
    /**
     * Sent as manType with both the list request and the sign request; nothing here changes it
     * from 1.
     */
    private Integer manType = 1;
    //每个现场签到的人员
    private List<SceneData> sceneDataList = new ArrayList<>();

    @Override
    public void initCustomView() {
        ctx = (TrainingSignWayActivity) getActivity();
        View view = LayoutInflater.from(ctx).inflate(R.layout.st_scene_search, null);
        etSearchContent = (EditText) view.findViewById(R.id.etSearchContent);
        ///软件盘回车
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action runs a search; returning false leaves the event
                // unconsumed, so the editor's default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String word = etSearchContent.getText().toString();
                    // An empty word still reaches doSearch after the toast, and since every string
                    // contains "", that shows every worker whose name is non-null.
                    if (StrUtil.isEmptyOrNull(word)) {
                        L.toastShort("请输入搜索内容~");
                    }
                    doSearch(word);
                }
                return false;
            }
        });
        //关键词输入监听
        etSearchContent.addTextChangedListener(new JokeListener());
        LinearLayout llSearch = (LinearLayout) view.findViewById(R.id.llSearch);

        // The keyboard is hidden when the header is built and again whenever the search container
        // is tapped.
        SoftKeyboardUtil.hideKeyBoard(etSearchContent);
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoftKeyboardUtil.hideKeyBoard(etSearchContent);
            }
        });

        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(linearParams);
        headerView.addView(view);
        headerView.setVisibility(View.VISIBLE);
        // With load-more and pull-to-refresh off, reloading is left to the onRefresh calls in this
        // fragment.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter = new RvAdapter<SceneData>(R.layout.st_scene_sign_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, SceneData item, int position) {

                if(item == null)
                    return ;

                holder.setTextIfNullSetGone(R.id.tvSceneName, item.getWorkerName())
                        .setImageUriHead(R.id.ivSceneHead, item.getWorkerPic());

                //已签到
                TextView tvState = (TextView) holder.getView(R.id.tvSceneState);
                TextView tvSceneTime = (TextView) holder.getView(R.id.tvSceneTime);
                // A non-empty signType other than "1" counts as signed and shows the label and
                // time; "1", empty or null hides both with INVISIBLE, which keeps their space so
                // rows stay aligned.
                if (StrUtil.notEmptyOrNull(item.getSignType()) && !item.getSignType().equals("1")) {
                    tvState.setText("已签到");
                    tvState.setVisibility(View.VISIBLE);
                    tvSceneTime.setVisibility(View.VISIBLE);
                } else {
                    tvState.setVisibility(View.INVISIBLE);
                    tvSceneTime.setVisibility(View.INVISIBLE);
                }
                // With only endTime the text is the end time in hours and minutes; with both times
                // it becomes "start -end", e.g. "08:30 -10:00". The text is set even while the
                // view is hidden.
                if (item.getEndTime() != null) {
                    tvSceneTime.setText(TimeUtils.getTimeHM(item.getEndTime()));
                }
                if (item.getStartTime() != null && item.getEndTime() != null) {
                    tvSceneTime.setText(TimeUtils.getTimeHM(item.getStartTime()) + " -" + TimeUtils.getTimeHM(item.getEndTime()));
                }
            }
        };
        setAdapter(adapter);
        setOnItemClickListener(new RvBaseFt.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                SceneData sceneData = (SceneData) item;
                if (sceneData==null){
                    return;
                }
                // A tap toggles the state: signType "1" sends "2", and any other value, null
                // included, sends "1"; the list reloads after a successful request.
                if ("1".equals(sceneData.getSignType())){//未签到
                    getSceneSign("2", sceneData.getWorkerId());
                }else{
                    getSceneSign("1", sceneData.getWorkerId());
                }
            }
        });

        onRefresh();
    }

    /**
     * Sends a sign-state change for one worker under the current note; noteId, workerId and
     * signType are added only when non-empty. A successful result calls onRefresh so the rows show
     * the server's new state, and a failure changes nothing.
     */
    public void getSceneSign(String signType,String workerId){
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.SCENE_SIGN.order());
        if (ctx.trainingNote != null) {
            noteId = ctx.trainingNote.getNoteId();
        }
        if (StrUtil.notEmptyOrNull(noteId)) {
            params.put("noteId", noteId);
        }
        if (StrUtil.notEmptyOrNull(workerId)) {
            params.put("workerId", workerId);
        }
        if (StrUtil.notEmptyOrNull(signType)) {
            params.put("signType", signType);
        }
        params.put("manType",manType.intValue());
        UserService.getDataFromServer(false, params, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()){
                    onRefresh();
                }
            }
        });
    }

    @Override
    public ServiceParams getParams() {
        // The cache is emptied before the request, so until the response arrives doSearch has
        // nothing to filter and returns early.
        if (StrUtil.listNotNull(sceneDataList)) {
            sceneDataList.clear();
        }
        if (ctx.trainingNote != null) {
            noteId = ctx.trainingNote.getNoteId();
        }
        PjIdBaseParam params = new PjIdBaseParam(ConstructionRequestType.FIND_MEMBER_OR_WORKER.order());
        if(StrUtil.notEmptyOrNull(noteId)) {
            params.put("noteId", noteId);
        }
        params.put("manType",manType.intValue());
        // The request is sent here and null is returned; the list is applied only inside the
        // callback below.
        UserService.getDataFromServer(true,  params, new ServiceRequester(ctx) {

            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // The field takes the response even when it is empty, but only a non-empty
                    // list updates the adapter, shows the title's right button, sets isAllSign and
                    // clears the search box.
                    sceneDataList = result.getDataArray(SceneData.class);
                    mRecyclerView.loadMoreComplete();
                    if(StrUtil.listNotNull(sceneDataList)){
                        adapter.setItems(sceneDataList);
                        ctx.sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
                        // isAllSign takes getIsAllSign's result, which is true when any worker has
                        // signType "1".
                        if(getIsAllSign(sceneDataList)){
                            isAllSign = true;
                        }else{
                            isAllSign = false;
                        }
                        etSearchContent.setText("");
                    }
                }
            }
        });
        return null;
    }

    /**
     * Returns true as soon as any entry has signType "1", and false otherwise, including for an
     * empty list; e.g. types ["2","1"] give true and ["2","2"] give false. A null list throws
     * NullPointerException in the loop.
     */
    public static boolean getIsAllSign(List<SceneData> sceneDataList){
        List<String> signTypes = new ArrayList<>();
        for (SceneData data : sceneDataList){
            signTypes.add(data.getSignType());
        }
        for (String signType : signTypes){
            if ("1".equals(signType)){//有人未签到
                return true;
            }
        }
        return false;
    }

    @Override
    public Class<SceneData> getTClass() {
        return SceneData.class;
    }

    /**
     * Watches the search text only to restore the full cached list once the text becomes empty;
     * other typing does not filter, which waits for the search action.
     */
    class JokeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 清空关键词时恢复完整列表
            if (s == null || s.length() == 0) {
                adapter.setItems(sceneDataList);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }

    /**
     * Case-sensitive substring match on workerName over the cached list, e.g. "Li" matches "Li
     * Ming" but not "li ming"; workers with null names are skipped. The result goes only to the
     * adapter, so sceneDataList stays complete, and an empty cache leaves the adapter as it is.
     */
    private void doSearch(String word) {
        if (!StrUtil.listNotNull(sceneDataList))
            return;
        List<SceneData> resultList = new ArrayList<>();
        for (SceneData data : sceneDataList) {
            if(data.getWorkerName() != null && data.getWorkerName().contains(word) ){
                resultList.add(data);
            }
        }
        adapter.setItems(resultList);
    }
}
