/*
 * Shows the progress-task list. onCreate loads the matching message-list rows from the local
 * database into talkLists and hosts ProgressFt, which receives the search text. A search action
 * forwards the typed text, clearing the box refreshes the fragment, and every resume resets the
 * search to empty.
 */
package cn.dorbetec.zz.progress;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.zz.progress.ft.ProgressFt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.TalkListData;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionMsgBusinessType;

import java.util.ArrayList;
import java.util.List;

/**
 * 进度任务页面,包括任务列表
 */
public class ProgressActivity extends SharedDetailTitleActivity {

    private ProgressActivity ctx;
    public List<TalkListData> talkLists = new ArrayList<TalkListData>();
    private ProgressFt progressFt;
    private EditText                etInputTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_activity);
        ctx = this;
        setbReceivePushNotification(true);
        ctx.sharedTitleView.initTopBanner("进度任务");
        String where = MsgListHandler.getInstance().getLevelTwoDataWhere(ConstructionMsgBusinessType.PROGRESS_TASK.value());
        // Falls back to a fixed filter when the handler supplies none: status 1, level 2 and the
        // progress-task business type.
        if (StrUtil.isEmptyOrNull(where)) {
            where = "status = " + 1 + " AND level = " + 2 + " AND business_type = " + ConstructionMsgBusinessType.PROGRESS_TASK.value();
        }
        // Adding 0 makes sort_number and time compare as numbers, so "10" sorts above "9"; id
        // breaks ties.
        talkLists = getDbUtil().findAllByWhereOrderByNoCo(TalkListData.class, where, " sort_number+0 DESC, time+0 DESC, id DESC");
        initSearch();
        progressFt = new ProgressFt();
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.pi_container, progressFt).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (progressFt != null){
            // onResume follows onCreate, so progressFt is set here, and the search is cleared on
            // every return to the screen.
            progressFt.putSearch("");
        }
    }

    private void initSearch() {
        etInputTask = findViewById(R.id.etInput_task);
        etInputTask.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String search = etInputTask.getText().toString();
                // progressFt is created after initSearch, but these listeners only fire on later
                // input, when it is already set.
                progressFt.putSearch(search);
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        etInputTask.addTextChangedListener(new JokeListener());
    }

    class JokeListener implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a fully cleared box triggers a refresh; other typing waits for the search
            // action.
            if (s == null || s.length() == 0){
                progressFt.onRefresh();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

}
