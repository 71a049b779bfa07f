package com.sytevio.wq.modules.conversation.assist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.pullrefresh.PullToRefreshBase;
import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.PercentData;
import com.sytevio.wq.data.PushData;
import com.sytevio.wq.modules.conversation.talk.assist.BaseSendUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the chat screens (the talk with one member, a complaint's talk): the message list
 * (activity_talk: plTalk, pulled down for older messages) and the input bar (etTalkContent,
 * btnTalkSend, ivTalkPicture). A screen loads its messages with getData (the local table first,
 * the server's history through getDataFromNet when the table has none) and hands them to
 * loadDataSuccess; it sends through its BaseSendUtil and hears of send states through
 * receivePushNotifi. T is the screen's message class.
 */
public abstract class SharedTalkActivity<T extends BaseData> extends SharedDetailTitleActivity {

    /** the messages of one page (older pages are added above) */
    protected static final int PAGE_SIZE = 15;

    private static final int REQUEST_PICTURE = 1201;

    protected CommonTalkAdapter<T> adapter;

    protected BaseSendUtil<T> sendUtil;

    /** showing a search of the history: short pages are topped up (set by the screen) */
    protected boolean search;

    private PullToRefreshListView plTalk;

    private EditText etContent;

    /** a shared link was sent; its extra text goes next (SytevioApplication.transData) */
    private boolean sendLink;

    /** the server's history is being asked for: its answer does not ask again */
    private boolean netLoading;

    /** the conversation's title as the screen was given it (getTitleParam) */
    protected String key;

    /** the input bar (llChat), made by getTalkBanner */
    protected TalkBanner talkBanner;

    /** what the input bar hands its actions to (none by default) */
    protected TalkBanner.TalkBarInterface talkBarInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk);
        String title = getTitleParam();
        key = title == null ? "" : title;
        sharedTitleView.initTopBanner(title == null ? "" : title, R.drawable.title_man);
        plTalk = findViewById(R.id.plTalk);
        etContent = findViewById(R.id.etTalkContent);
        findViewById(R.id.btnTalkSend).setOnClickListener(this);
        findViewById(R.id.ivTalkPicture).setOnClickListener(this);
        plTalk.getRefreshableView().setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        plTalk.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // pulled down: the page older than the first message shown
                List<T> items = getItems();
                if (StrUtil.listNotNull(items)) {
                    getData(TalkDataHandler.getGlobalMsgId(items.get(0)), null);
                } else {
                    getData(null, null);
                }
            }
        });
        initViewOth();
        initDataOth();
        getData(null, null);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonRight()) {
            rightClickDo();
        } else if (v.getId() == R.id.btnTalkSend) {
            sendText();
        } else if (v.getId() == R.id.ivTalkPicture) {
            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(this).maxChooseCount(9).build();
            startActivityForResult(intent, REQUEST_PICTURE);
        }
    }

    /**
     * Sends the text of the input bar; an empty text (or only blanks) is not sent.
     */
    protected void sendText() {
        String text = etContent.getText() == null ? "" : etContent.getText().toString();
        if (StrUtil.isEmptyOrNull(text.trim())) {
            L.toastShort(getString(R.string.talk_empty));
            return;
        }
        getSendUtil().sendText(text);
        etContent.setText("");
        addToTalkList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (StrUtil.listNotNull(photos)) {
                for (String path : photos) {
                    getSendUtil().sendImage(path, 1f);
                }
                addToTalkList();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back on the screen: what was stored meanwhile
        getNewMsgs();
    }

    @Override
    protected void onPause() {
        super.onPause();
        addToTalkList();
    }

    // ---- what each chat screen does

    protected abstract void initViewOth();

    /** Makes the adapter and sets it on the list. */
    protected abstract void initDataOth();

    /**
     * Loads a page: prev, the messages older than that id; next, those newer; neither, the newest
     * page.
     */
    protected abstract void getData(String prev, String next);

    /**
     * Asks the server's history for the page (called when the local table has none of it); the
     * answer goes to loadDataSuccess. Screens without a history on the server just end the load.
     */
    protected void getDataFromNet(String prev, String next) {
        loadComplete();
    }

    /** The stored copy of a message whose send state may have changed, or null. */
    protected abstract T wantChangeState(T data);

    /** The conversation's id (the member, the complaint...). */
    public abstract String getBusinessId();

    protected abstract void modOthData(T body);

    public abstract List<T> getItems();

    public abstract BaseSendUtil<T> getSendUtil();

    protected abstract int findPositionByUrl(String url);

    public abstract int findPositionById(String id);

    /** The right button of the title banner. */
    protected abstract void rightClickDo();

    /** Adds the messages stored after the last one shown. */
    protected abstract void getNewMsgs();

    public abstract void deleteContent(int pos);

    /** Writes the conversation (last message, time) to the message list. */
    protected abstract void addToTalkList();

    public abstract void resendMsg(int position);

    protected abstract void refeshDownPercent(int percent, int pos);

    protected abstract void refeshSendPercent(PercentData p, int pos);

    @Override
    public void receivePushNotifi(PushData data) {
        super.receivePushNotifi(data);
    }

    /** The input bar of the screen; a screen overrides it for other grid items. */
    protected TalkBanner getTalkBanner() {
        if (talkBanner == null) {
            talkBanner = new TalkBanner(this, getBusinessId(), talkBarInterface);
        }
        return talkBanner;
    }

    // ---- the list

    public PullToRefreshListView getPlTalk() {
        return plTalk;
    }

    public CommonTalkAdapter<T> getAdapter() {
        return adapter;
    }

    /** The conversation's title, as the banner shows it. */
    public String getTalkTitle() {
        CharSequence title = sharedTitleView.getTextViewTitle() == null ? null : sharedTitleView.getTextViewTitle().getText();
        return title == null ? null : title.toString();
    }

    /** The text that stands for msg in the message list. */
    public String getSendContent(T msg) {
        return TalkDataHandler.getShowContent(msg);
    }

    /** Whether the list shows its last row (or has none). */
    public boolean isbBottom() {
        ListView lv = plTalk.getRefreshableView();
        int count = lv.getCount();
        int last = lv.getLastVisiblePosition();
        return count == 0 || last < 0 || last >= count - 1;
    }

    public boolean isSendLink() {
        return sendLink;
    }

    public void setSendLink(boolean sendLink) {
        this.sendLink = sendLink;
    }

    /** Ends the pull-to-refresh and the title's progress. */
    protected void loadComplete() {
        netLoading = false;
        if (plTalk != null) {
            plTalk.onRefreshComplete();
        }
        if (sharedTitleView.getPbTitle() != null) {
            sharedTitleView.getPbTitle().setVisibility(View.GONE);
        }
    }

    protected void loadDataSuccess(String prev, String next, List<T> list, boolean bOrder) {
        loadDataSuccess(prev, next, list, bOrder, PAGE_SIZE);
    }

    /**
     * Shows a page of messages. bOrder: the page is newest first (as the local table gives it)
     * and is turned to the list's order, oldest first. A newest or older page that the local table
     * does not have is asked of the server's history once.
     */
    protected void loadDataSuccess(String prev, String next, List<T> list, boolean bOrder, int pageSize) {
        boolean fromNet = netLoading;
        loadComplete();
        List<T> rows = list == null ? new ArrayList<T>() : new ArrayList<T>(list);
        if (!fromNet && next == null && rows.isEmpty()) {
            netLoading = true;
            getDataFromNet(prev, next);
            return;
        }
        if (bOrder) {
            Collections.reverse(rows);
        }
        List<T> items = getItems();
        if (prev == null && next == null) {
            items.clear();
            items.addAll(rows);
            adapter.notifyDataSetChanged();
            plTalk.getRefreshableView().setSelection(items.size() - 1);
        } else if (prev != null) {
            items.addAll(0, rows);
            adapter.notifyDataSetChanged();
            plTalk.getRefreshableView().setSelection(rows.size());
        } else {
            boolean bottom = isbBottom();
            for (T row : rows) {
                addToMsgs(row, items);
            }
            adapter.notifyDataSetChanged();
            if (bottom) {
                plTalk.getRefreshableView().setSelection(items.size() - 1);
            }
        }
    }

    /**
     * Adds a message at the end of the list unless a message with its server id is there already.
     */
    public void addToMsgs(T data, List<T> items) {
        if (data == null || items == null) {
            return;
        }
        String globalMsgId = TalkDataHandler.getGlobalMsgId(data);
        if (StrUtil.notEmptyOrNull(globalMsgId)) {
            for (T item : items) {
                if (globalMsgId.equals(TalkDataHandler.getGlobalMsgId(item))) {
                    return;
                }
            }
        }
        items.add(data);
    }

    public void removeData(int pos, T data) {
        List<T> items = getItems();
        if (pos >= 0 && pos < items.size()) {
            items.remove(pos);
        }
    }

    public void addData(int pos, T data) {
        List<T> items = getItems();
        if (pos >= 0 && pos <= items.size()) {
            items.add(pos, data);
        }
    }
}
