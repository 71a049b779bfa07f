/*
 * Lists the workers of the current training note for on-site sign-in and toggles a worker's sign
 * state on tap. getParam fetches the list itself, keeps the full result in sceneDataList, fills
 * the adapter and sets the static isAllSign flag, then returns null. A search box in the header
 * filters that cached list by worker name, and clearing the box puts the full list back.
 * getSceneSign sends the sign request and calls onRefresh on success.
 */
package cn.dorbetec.zz.training.ft;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.zz.training.TrainingSignWayActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvFt;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.PjIdBaseParam;
import com.sytevio.wq.modules.work.data.SceneData;

import java.util.ArrayList;
import java.util.List;

public class SceneSignListFt extends RvFt<SceneData> {

    /**
     * Static, so the value is shared by all instances and outlives this fragment; set from
     * getIsAllSign after each successful non-empty load, true until then.
     */
    public static boolean isAllSign = true;
    /**
     * Full list from the last load; search results are built from it and never written back into
     * it.
     */
    private List<SceneData> sceneDataList =new ArrayList<>();
    /**
     * Kept between calls: if the activity's training note is null, the last noteId read is reused.
     */
    private String noteId;
    /**
     * Sent as manType on both the list and sign requests and not reassigned here, so intValue
     * never sees null.
     */
    private Integer manType =1;
    private EditText etSearchContent;


    @Override
    public void initCustomView() {

        View view = LayoutInflater.from(ctx).inflate(R.layout.st_scene_search, null);
        etSearchContent =view.findViewById(R.id.etSearchContent);
        etSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Only the search IME action acts; returning false leaves the action unconsumed so
                // the editor can still run its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = etSearchContent.getText().toString();
                    // Empty input shows a hint toast but still searches; contains("") is true for
                    // every string, so every worker with a non-null name is then shown.
                    if (StrUtil.isEmptyOrNull(searchContent)){
                        L.toastShort(getString(R.string.training_input_search_content));
                    }
                    doSearch(searchContent);
                }
                return false;
            }
        });
        etSearchContent.addTextChangedListener(new JokeListener());
        LinearLayout llSearch =view.findViewById(R.id.llSearch);
        // Hides the keyboard at setup; tapping the search row hides it again.
        SoftKeyboardUtil.hideKeyBoard(etSearchContent);
        llSearch.setOnClickListener(v -> SoftKeyboardUtil.hideKeyBoard(etSearchContent));

        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        headerView.addView(view);
        headerView.setVisibility(View.VISIBLE);


        // Paging and pull-to-refresh are off, so the list reloads only through explicit onRefresh
        // calls such as the one after a successful sign.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        adapter = new RvAdapter<SceneData>(R.layout.st_scene_sign_item) {
            @Override
            public void bindingData(RvBaseViewHolder holder, SceneData item, int position) {
                if (item == null) {
                    return;
                }
                holder.setTextIfNullSetGone(R.id.tvSceneName, item.getWorkerName())
                        .setImageUriHead(R.id.ivSceneHead, item.getWorkerPic());

                TextView tvSceneState = (TextView) holder.getView(R.id.tvSceneState);
                TextView tvSceneTime = (TextView) holder.getView(R.id.tvSceneTime);
                // Any non-empty sign type other than "1" counts as signed; "1" or empty hides
                // label and time with INVISIBLE, which keeps their space in the row.
                if (StrUtil.notEmptyOrNull(item.getSignType()) && !item.getSignType().equals("1")){
                    tvSceneState.setText(getString(R.string.training_signed));
                    tvSceneState.setVisibility(View.VISIBLE);
                    tvSceneTime.setVisibility(View.VISIBLE);
                }else {
                    tvSceneState.setVisibility(View.INVISIBLE);
                    tvSceneTime.setVisibility(View.INVISIBLE);
                }
                // End time alone shows just the end; when both times exist the next check
                // overwrites it with start + " -" + end.
                if (item.getEndTime() != null) {
                    tvSceneTime.setText(TimeUtils.getTimeHM(item.getEndTime()));
                }
                if (item.getStartTime() != null && item.getEndTime() != null) {
                    tvSceneTime.setText(TimeUtils.getTimeHM(item.getStartTime()) + " -" + TimeUtils.getTimeHM(item.getEndTime()));
                }

            }
        };
        setAdapter(adapter);

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                SceneData sceneData = (SceneData) item;
                if (sceneData == null){
                    return;
                }
                // Tap toggles: a worker whose sign type is "1" is sent "2", and any other worker,
                // including one with no sign type, is sent "1".
                if ("1".equals(sceneData.getSignType())){
                    getSceneSign("2", sceneData.getWorkerId());
                }else {
                    getSceneSign("1", sceneData.getWorkerId());
                }
            }
        });

        onRefresh();

    }

    /**
     * 现场签到
     */
    public void getSceneSign(String code, String workPerId) {

        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.SCENE_SIGN.order());
        if (null != ((TrainingSignWayActivity) ctx).trainingNote){
            noteId =((TrainingSignWayActivity) ctx).trainingNote.getNoteId();
        }
        if (StrUtil.notEmptyOrNull(noteId)){
            pjIdBaseParam.put("noteId", noteId);
        }
        if (StrUtil.notEmptyOrNull(workPerId)) {
            pjIdBaseParam.put("workerId", workPerId);
        }
        if (StrUtil.notEmptyOrNull(code)) {
            pjIdBaseParam.put("signType", code);
        }

        pjIdBaseParam.put("manType", manType.intValue());
        UserService.getDataFromServer(false,pjIdBaseParam, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    onRefresh();
                }
            }
        });
    }
    /**
     * Returns null and fetches the list itself; the cache is cleared first, so a search run while
     * the request is pending finds nothing to filter.
     */
    @Override
    public ServiceParams getParam() {

        if (StrUtil.listNotNull(sceneDataList)){
            sceneDataList.clear();
        }
        if (null != ((TrainingSignWayActivity) ctx).trainingNote){
            noteId =((TrainingSignWayActivity) ctx).trainingNote.getNoteId();
        }
        PjIdBaseParam pjIdBaseParam = new PjIdBaseParam(ConstructionRequestType.FIND_MEMBER_OR_WORKER.order());
        if (StrUtil.notEmptyOrNull(noteId)) {
            pjIdBaseParam.put("noteId", noteId);
        }
        pjIdBaseParam.put("manType", manType.intValue());
        UserService.getDataFromServer(true,pjIdBaseParam, new ServiceRequester(ctx) {
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    // Replaces the cache with the new array. loadMoreComplete runs on every
                    // successful result, while an empty list leaves the adapter, the title button
                    // and isAllSign untouched.
                    sceneDataList = result.getDataArray(SceneData.class);
                    mRecyclerView.loadMoreComplete();
                    if (StrUtil.listNotNull(sceneDataList)){
                        adapter.setItems(sceneDataList);
                        ((TrainingSignWayActivity)ctx).sharedTitleView.getButtonStringRight().setVisibility(View.VISIBLE);
                        // isAllSign takes getIsAllSign's result, which is true when any worker's
                        // sign type is "1".
                        if (getIsAllSign(sceneDataList)){
                            isAllSign = true;
                        }else {
                            isAllSign = false;
                        }
                        // If the box held search text, clearing it fires JokeListener, which
                        // resets the adapter to the full new list.
                        etSearchContent.setText("");
                    }

                }
            }
        });
        return null;
    }

    /**
     * Collects every sign type, then returns true at the first one equal to "1" and false if none
     * is; an empty list gives false. Example: types "2","1","2" give true, "2","2" give false.
     */
    public static boolean getIsAllSign(List<SceneData> sceneDataList) {
        List<String> list = new ArrayList<>();
        for (SceneData sceneData:sceneDataList){
           list.add(sceneData.getSignType());
        }
        for (String string:list){
            if ("1".equals(string)){
                return true;
            }
        }
        return false;
    }

    @Override
    public Class<SceneData> getTClass() {
        return SceneData.class;
    }

    public RvAdapter<SceneData> adapter;

    /**
     * Filters the cached list by case-sensitive substring of the worker name and shows the
     * matches; workers with no name never match, and an empty cache leaves the adapter as it is.
     */
    private void doSearch(String keyContent) {//按姓名搜索人员
        if (StrUtil.listNotNull(sceneDataList)) {
            ArrayList<SceneData> resultLists = new ArrayList<SceneData>();
            for (SceneData sceneData : sceneDataList) {
                if (sceneData.getWorkerName() != null && sceneData.getWorkerName().contains(keyContent)) {
                    resultLists.add(sceneData);
                }
            }
            adapter.setItems(resultLists);
        }
    }

    /**
     * Only onTextChanged acts: when the text becomes empty the adapter is reset to the full cached
     * list; typing does not filter by itself, since searching runs only on the IME action.
     */
    class JokeListener implements TextWatcher {
        @Override
        public void afterTextChanged(Editable content) {

        }
        @Override
        public void beforeTextChanged(CharSequence content, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence content, int start, int before, int count) {
            if(content==null||content.length()==0){
                adapter.setItems(sceneDataList);
            }
        }
    }
}
