package cn.dorbetec.commonmodule.component.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.adapter.TextRowAdapter;
import cn.dorbetec.commonmodule.component.view.RoundSearchView;
import cn.dorbetec.commonmodule.enums.MessageTypeEnum;
import cn.dorbetec.commonmodule.msgcenter.MsgListHandler;
import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.data.SearchEnum;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.TalkListData;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索 (/platform/weqiasearch): searches the conversations of the message list kept locally
 * (talk_list of the current company) by their title and last message ("search_type"
 * SearchEnum.S_TALKLIST); a tap opens the conversation as the message list does. The views are
 * made in code.
 */
public class SyteVioSearchActivity extends SharedDetailTitleActivity {

    private TextRowAdapter<TalkListData> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int searchType = getIntent().getIntExtra("search_type", SearchEnum.S_TALKLIST.value());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RoundSearchView rsView = new RoundSearchView(this);
        rsView.getEtReused().setHint("搜索");
        rsView.getEtReused().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        rsView.getEtReused().setSingleLine(true);
        rsView.getEtReused().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(v.getText().toString().trim());
                return true;
            }
        });
        root.addView(rsView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        adapter = new TextRowAdapter<>(item -> (item.getTitle() == null ? "" : item.getTitle())
                + (StrUtil.isEmptyOrNull(item.getContent()) ? "" : "\n" + item.getContent()));
        adapter.setOnItemClickListener((a, view, position) -> open((TalkListData) a.getItem(position)));
        root.addView(adapter.newList(this), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        sharedTitleView.initTopBanner(searchType == SearchEnum.S_TALKLIST.value() ? "搜索消息" : "搜索");
    }

    /** The conversations whose title or last message holds text (all for an empty text: none). */
    private void search(String text) {
        List<TalkListData> found = new ArrayList<>();
        if (StrUtil.notEmptyOrNull(text) && getDbUtil() != null) {
            List<TalkListData> all = getDbUtil().findAllByWhere(TalkListData.class, null, ContactApplicationLogic.getgMCoId());
            if (all != null) {
                for (TalkListData t : all) {
                    if ((t.getTitle() != null && t.getTitle().contains(text))
                            || (t.getContent() != null && t.getContent().contains(text))) {
                        found.add(t);
                    }
                }
            }
        }
        adapter.setList(found);
    }

    private void open(TalkListData talkListData) {
        MessageTypeEnum messageTypeEnum = talkListData.getBusiness_type() == null ? null
                : MessageTypeEnum.getByMsgItemType(talkListData.getBusiness_type());
        if (messageTypeEnum != null && StrUtil.isNotEmpty(messageTypeEnum.getUrl())) {
            ARouter.getInstance().build(messageTypeEnum.getUrl()).navigation();
        } else {
            MsgListHandler.getInstance().levelOneItemClick(this, talkListData);
        }
    }
}
