/*
 * Paged list of party-building messages backed by CommunistBuildMainViewModel. The list base class
 * asks for a page through getRemoteData, and the results come back through the view model's
 * message LiveData into setData. The row adapter reports reply, praise, delete and reply-edit
 * actions through OnViewClickListener. Each callback passes the row's MutableLiveData on to the
 * view model, so the outcome is delivered to the object that row supplied. Tapping a row opens the
 * message detail in a web view, and a RefreshEvent of type COMMUNISTBUILD_ADD reloads the list. A
 * bottom-sheet reply editor is tied to the soft keyboard: when the keyboard shows, the row being
 * replied to is scrolled above it, and when it hides the editor is dismissed.
 */
package cn.dorbetec.zz.communist.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.zz.communist.adapter.CommunistBuildMainAdapter;
import cn.dorbetec.zz.communist.model.CommunistBuildMsgItemData;
import cn.dorbetec.zz.communist.model.CommunistBuildReplyItemData;
import cn.dorbetec.zz.communist.view.BottomSheetEditDialog;
import cn.dorbetec.zz.communist.viewmodel.CommunistBuildMainViewModel;
import cn.dorbetec.zz.kt.http.Url;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sytevio.utils.view.jazzyviewpager.Util;
import com.sytevio.wq.component.mvvm.BaseListActivity;
import com.sytevio.wq.component.recycle.IntervalItemDecoration;
import com.sytevio.wq.component.talk.SoftKeyboardUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.ConstructionWorkItemEnum;
import com.sytevio.wq.modules.work.databinding.AcCommunistbuildMainBinding;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunistBuildMainActivity extends BaseListActivity <AcCommunistbuildMainBinding, CommunistBuildMainViewModel> implements
        CommunistBuildMainAdapter.OnViewClickListener {

    /**
     * The reply editor currently open; a new one is built on each reply-edit tap, and
     * dismissDialog sets this back to null.
     */
    private BottomSheetEditDialog mDialog;
    /**
     * Adapter position of the row being replied to, saved so the keyboard observer can find that
     * row's view.
     */
    private int mPosition = 0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.ac_communistbuild_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText(ConstructionWorkItemEnum.COMMUNISTBUILD.getName());
        ImageView addIv = findViewById(R.id.toolBarRightImgBtn);
        // Only users who hold the party-building manage permission get a visible add button with a
        // click handler.
        if(JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_PARTYBUILDING_MANAGE.value())){
            addIv.setVisibility(View.VISIBLE);
            addIv.setOnClickListener(v -> startToActivity(CommunistBuildNewEventActivity.class));
        }
        SoftKeyboardUtil.observeSoftKeyboard(this, false, ((keyboardHeightInPx, isVisible) -> {
            if(isVisible){
                View selectedView = mRecyclerView.getLayoutManager().findViewByPosition(mPosition);
                if(selectedView!=null){
                    // Screen height minus navigation bar minus keyboard height is the keyboard's
                    // top edge, so d is how far the row's bottom sits below that edge plus a 50dp
                    // gap. For example, keyboard 800px, gap 150px, screen 2400px, bar 100px and
                    // row bottom 1500px give 800+150-2400+100+1500 = 150, which scrolls the list
                    // up 150px.
                    int d = keyboardHeightInPx + (int) Util.dpToPx(getResources(), 50) - ContactViewUtil.getScreenHeight() + ContactViewUtil.getNavigationBarHeight(this) + selectedView.getBottom();
                    mRecyclerView.scrollBy(0, d);
                }
            }else {
                // When the keyboard hides, the reply editor closes too, so it never stays open
                // without the keyboard.
                dismissDialog();
            }
        }));
        // With change animations off, a row updated in place is redrawn directly rather than
        // cross-faded.
        if (mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
    }

    @Override
    protected void initListData() {
        super.initListData();
        // Each page loaded by loadMsgList arrives through this LiveData and is handed to setData.
        mViewModel.getMsgListLiveData().observe(this, this::setData);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new CommunistBuildMainAdapter(R.layout.item_communistbuild_main_item, this);
    }

    @Override
    protected void OnItemClickListenered(BaseQuickAdapter adapter, View view, int position) {
        super.OnItemClickListenered(adapter, view, position);
        CommunistBuildMsgItemData data = (CommunistBuildMsgItemData) adapter.getItem(position);
        Intent intent = new Intent(this, WebViewActivity.class);
        // The detail page URL combines Url.baseUrl with the message's infoId, and the message
        // title becomes the web view's title.
        String url = String.format("%s/party-building/#/partybuilding/partybuilding/activityStyle/detailForMobile?infoId=%s", Url.baseUrl(), data.getInfoId());
        intent.putExtra("WebViewData", new WebViewData(data.getTitle(), url));
        startActivity(intent);
    }

    @Override
    protected void getRemoteData() {
        // page is kept by the list base class, so refresh and load-more both come through here.
        mViewModel.loadMsgList(page);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new IntervalItemDecoration(0, 10);
    }

    @Override
    public void OnReplyClick(String msgId, MutableLiveData <List <CommunistBuildReplyItemData>> itemsLiveData) {
        // The callbacks below pass the adapter's LiveData to the view model unchanged, and the
        // result for that row is delivered through it.
        mViewModel.loadReplyList(msgId, itemsLiveData);
    }

    @Override
    public void OnPraiseClick(String msgId, MutableLiveData <Boolean> liveData) {
        mViewModel.loadPraise(msgId, liveData);
    }

    @Override
    public void OnUnPraiseClick(String id, MutableLiveData <Boolean> liveData) {
        mViewModel.loadUnPraise(id, liveData);
    }

    @Override
    public void OnEditReplyClick(String msgId, int position, MutableLiveData <Boolean> liveData) {
        // Saved before the dialog opens, because the keyboard appearing is what triggers the
        // scroll that uses it.
        mPosition = position;
        mDialog = new BottomSheetEditDialog(this);
        mDialog.setContentView(R.layout.dialog_communistbuild_main_reply_edit);
        TextView sendBtn = mDialog.getView(R.id.sendBtn);
        EditText editText = mDialog.getView(R.id.replyEdit);
        // The send button and the keyboard's send action both go through sendReply, so both hide
        // the keyboard and skip empty text.
        sendBtn.setOnClickListener(v -> sendReply(editText, msgId, liveData));
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendReply(editText, msgId, liveData);
                return true;
            }
            return false;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the field holds text; its state before the
                // first edit comes from the dialog layout.
                sendBtn.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
        mDialog.show();
    }

    @Override
    public void OnDeleteMsg(String msgId, MutableLiveData <Boolean> liveData) {
        // The delete request goes to the view model only on the positive button; the negative
        // button just closes the prompt.
        DialogUtil.initCommonDialog(this, (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mViewModel.deleteMsg(msgId, liveData);
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }, "是否确认要删除该条信息？", "确认", "取消").show();
    }

    @Override
    public void OnDeleteReply(String msgId, MutableLiveData <Boolean> liveData) {
        // Same confirmation flow as message deletion, but it calls deleteReply with the given id.
        DialogUtil.initCommonDialog(this, (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mViewModel.deleteReply(msgId, liveData);
                    dialog.dismiss();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    dialog.dismiss();
                    break;
            }
        }, "是否确认要删除该条评论？", "确认", "取消").show();
    }

    private void sendReply(EditText editText, String msgId, MutableLiveData <Boolean> liveData) {
        // The keyboard is hidden even when the text is empty; the keyboard observer set up in
        // initView then closes the dialog when it sees the keyboard hidden.
        SoftKeyboardUtil.hideKeyBoard(editText);
        String content = editText.getText().toString();
        if(TextUtils.isEmpty(content)) return;
        mViewModel.sendReply(msgId, content, liveData);
    }

    @Override
    protected boolean bindEventBus() {
        // Returning true makes the base class register this activity with EventBus, which is what
        // lets onMessageEvent receive events.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if(event.type == ConstructionRefreshEnum.COMMUNISTBUILD_ADD){
            onRefresh();
        }
    }

    private void dismissDialog() {
        // mDialog is reset only when it was showing; a dialog that is already closed keeps its
        // reference until the next reply edit replaces it.
        if(mDialog != null && mDialog.isShowing()){
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
