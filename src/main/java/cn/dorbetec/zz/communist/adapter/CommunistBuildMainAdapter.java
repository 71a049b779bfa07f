/*
 * Binds each message in the list to its row: the title, the body text, an attachment grid, the
 * like and reply counts, and a reply list that can be expanded and is built from inflated child
 * views. Each user action is handed to the listener given at construction, together with a new
 * MutableLiveData; the adapter observes that on the row's activity and, when a result arrives,
 * updates the item model and rebinds the row. The actions are like, unlike, add a reply, delete
 * the message, delete a reply and load replies. The item's show flag, reply count and cached reply
 * list are the shared state: convert reads them on every bind, and the reply helpers write them so
 * that a later rebind restores the same look.
 */
package cn.dorbetec.zz.communist.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ComponentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.dorbetec.commonmodule.jurisdiction.JurisdictionUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.zz.communist.model.CommunistBuildMsgItemData;
import cn.dorbetec.zz.communist.model.CommunistBuildReplyItemData;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.base.XBaseQuickAdapter;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.enums.JurisdictionEnum;
import com.sytevio.wq.modules.work.R;

import java.util.List;

public class CommunistBuildMainAdapter extends XBaseQuickAdapter<CommunistBuildMsgItemData, BaseViewHolder> {

    /**
     * May be null; every action checks it, and with no listener a tap changes nothing.
     */
    private OnViewClickListener mOnViewClickListener;

    public CommunistBuildMainAdapter(int layoutResId, OnViewClickListener onViewClickListener) {
        super(layoutResId);
        mOnViewClickListener = onViewClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        // Puts the date in brackets before the title, so date D and title T give 【D】T.
        helper.setText(R.id.title, String.format("【%s】%s", item.getDate(), item.getTitle()));
        TextView content = helper.getView(R.id.content);
        // A null or empty body hides the text view, so rows without text collapse that space.
        if (TextUtils.isEmpty(item.getContent())) {
            ViewUtils.hideView(content);
        } else {
            ViewUtils.showView(content);
            content.setText(item.getContent());
        }
        helper.setText(R.id.time, item.getGmtCreate());
        helper.setText(R.id.msgCount, "留言：" + item.getReplyCnt());
        helper.setText(R.id.goodCount, String.valueOf(item.getPraiseCnt()));

        TextView delete = helper.getView(R.id.delete);
        // The delete control shows only for users with the manage permission; its click listener
        // is attached either way.
        if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_PARTYBUILDING_MANAGE.value())) {
            ViewUtils.showView(delete);
        } else {
            ViewUtils.hideView(delete);
        }
        delete.setOnClickListener(v -> {
            deleteMsg(helper, item);
        });

        LinearLayout gridLayout = helper.getView(R.id.gridLayout);
        GridView gridView = helper.getView(R.id.gridView);
        List<AttachmentData> fileUtilDtos = item.getFileUtilDtos();

        // PictureUtil takes an Activity here, so the row's context must be one or the cast throws.
        if (StrUtil.listNotNull(item.getFileUtilDtos())) {
            ViewUtils.showView(gridLayout);
            PictureUtil.setPicView((Activity) helper.itemView.getContext(), gridView, fileUtilDtos);
        } else {
            ViewUtils.hideView(gridLayout);
        }

        TextView packUpBtn = helper.getView(R.id.packUpBtn);

        // A row binds expanded only if its flag is set and replies are already cached on the item;
        // otherwise hideReplyLayout also clears the flag, so an expanded item with no cached list
        // comes back collapsed.
        if (item.isShow() && StrUtil.listNotNull(item.getReplyList())) {
            showReplyList(helper, item);
        } else {
            hideReplyLayout(helper, item);
        }

        helper.getView(R.id.msgCount).setOnClickListener(v -> {
            // A tap on the reply count loads replies only when the count is above zero; at zero it
            // does nothing.
            if (item.getReplyCnt() > 0) {
                showReplyList(helper, item);
            }
        });

        packUpBtn.setOnClickListener(v -> hideReplyLayout(helper, item));

        TextView goodCount = helper.getView(R.id.goodCount);
        if (item.getIsPraise() != null && 1 == item.getIsPraise()) {
            Drawable dra = helper.itemView.getContext().getResources().getDrawable(R.drawable.icon_good_on);
            // setCompoundDrawables draws with the drawable's own bounds, which start empty, so
            // they are set to the minimum size first or no icon would appear.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            goodCount.setCompoundDrawables(dra, null, null, null);
            goodCount.setTextColor(Color.parseColor("#f45e3f"));
        } else {
            Drawable dra = helper.itemView.getContext().getResources().getDrawable(R.drawable.icon_good_off);
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            goodCount.setCompoundDrawables(dra, null, null, null);
            goodCount.setTextColor(Color.parseColor("#828282"));
        }

        goodCount.setOnClickListener(v -> {
            // Only 1 leads to unPraise. Null or any other value calls praise.
            if (item.getIsPraise() == null || item.getIsPraise() != 1) {
                praise(helper, item);
            } else {
                unPraise(helper, item);
            }
        });

        ImageView msgBtn = helper.getView(R.id.msgBtn);
        msgBtn.setOnClickListener(v -> editReply(helper, item));

        // The like and reply controls show in every bound row; the reply list, its line and the
        // pack-up button follow the show flag set above.
        helper.setGone(R.id.msgCount, false).setGone(R.id.goodCount, false)
                .setGone(R.id.msgBtn, false).setGone(R.id.dashesLine, false)
                .setGone(R.id.msgListLayout, !item.isShow()).setGone(R.id.horizontalLine, !item.isShow())
                .setGone(R.id.packUpBtn, !item.isShow());
    }

    /**
     * The context must be a ComponentActivity or the cast throws. Each fetch registers an
     * observer tied to that activity's lifecycle, which removes itself after the first result.
     */
    private void showReplyList(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        Context context = helper.itemView.getContext();
        LinearLayout msgListLayout = helper.getView(R.id.msgListLayout);

        MutableLiveData<List<CommunistBuildReplyItemData>> liveData = new MutableLiveData<>();

        // The cached list is reused only when the number of child views equals the reply count.
        // Adding or deleting a reply changes the count, so the two differ and the list is fetched
        // again: with three rows shown and the count raised to four, it fetches.
        if (msgListLayout.getChildCount() == item.getReplyCnt() && StrUtil.listNotNull(item.getReplyList())) {
            refreshRelyLayout(helper, item);
        } else if (mOnViewClickListener != null) {
            liveData.observe((ComponentActivity) context, new Observer<List<CommunistBuildReplyItemData>>() {
                @Override
                public void onChanged(List<CommunistBuildReplyItemData> list) {
                    // The observer detaches on its first value, so later values on the same
                    // LiveData do not rebuild the list again.
                    liveData.removeObserver(this);
                    item.setReplyList(list);
                    refreshRelyLayout(helper, item);
                }
            });
            mOnViewClickListener.OnReplyClick(item.getInfoId(), liveData);
        }
    }

    /**
     * Rebuilds the reply views from the item's cached list; a null or empty list collapses an
     * expanded row instead.
     */
    private void refreshRelyLayout(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        List<CommunistBuildReplyItemData> list = item.getReplyList();
        if (StrUtil.listIsNull(list)) {
            if (item.isShow()) {
                hideReplyLayout(helper, item);
            }
            return;
        }

        Context context = helper.itemView.getContext();
        LinearLayout msgListLayout = helper.getView(R.id.msgListLayout);

        // The count is taken from the fetched list so the equality check in showReplyList matches
        // next time: a count of 4 with 3 replies returned becomes 3.
        item.setReplyCnt(list.size());
        // Old children go first; otherwise each refresh would append a second copy of the replies.
        msgListLayout.removeAllViews();
        showReplyLayout(helper, item);

        for (CommunistBuildReplyItemData replyItem : list) {
            LinearLayout replyItemView = (LinearLayout) View.inflate(context, R.layout.item_communistbuild_reply_item, null);
            // The tag holds the author's member id, which the long-click reads back to test
            // whether the current user wrote the reply.
            replyItemView.setTag(replyItem.getMemberId());

            replyItemView.setOnLongClickListener(v -> {
                // Managers may delete any reply; other users only replies whose tag equals their
                // own member id.
                if (JurisdictionUtil.isJurisdiction(JurisdictionEnum.P_PARTYBUILDING_MANAGE.value()) ||
                        (v.getTag() != null && v.getTag().equals(SytevioApplication.getInstance().getLoginUser().getMid()))) {
                    deleteReply(helper, item, replyItem);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            });

            TextView name = replyItemView.findViewById(R.id.name);
            name.setText(String.format("%s：", replyItem.getMemberName()));
            name.setOnClickListener(v -> ContactViewUtil.viewClickDo(helper.itemView.getContext(), replyItem.getMemberId(), SytevioApplication.getgMCoId()));

            TextView content = replyItemView.findViewById(R.id.content);
            content.setText(replyItem.getReplyContent());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Ten dp of spacing under each reply, converted to pixels.
            layoutParams.bottomMargin = ComponentInitUtil.dip2px(10);

            msgListLayout.addView(replyItemView, layoutParams);
        }
    }

    /**
     * The flag is set so the next convert keeps the row expanded; hideReplyLayout clears it the
     * same way.
     */
    private void showReplyLayout(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        item.setShow(true);
        LinearLayout msgListLayout = helper.getView(R.id.msgListLayout);
        ImageView horizontalLine = helper.getView(R.id.horizontalLine);
        TextView packUpBtn = helper.getView(R.id.packUpBtn);
        ViewUtils.showView(msgListLayout);
        ViewUtils.showView(horizontalLine);
        ViewUtils.showView(packUpBtn);
    }

    private void hideReplyLayout(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        item.setShow(false);
        LinearLayout msgListLayout = helper.getView(R.id.msgListLayout);
        ImageView horizontalLine = helper.getView(R.id.horizontalLine);
        TextView packUpBtn = helper.getView(R.id.packUpBtn);
        ViewUtils.hideView(msgListLayout);
        ViewUtils.hideView(horizontalLine);
        ViewUtils.hideView(packUpBtn);
    }

    private void praise(BaseViewHolder helper, CommunistBuildMsgItemData item) {

        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Only a true result changes anything: a count of 5 becomes 6, and notifyItemChanged
        // rebinds the row so convert redraws the icon and the number.
        liveData.observe((ComponentActivity) helper.itemView.getContext(), result -> {
            if (result != null && result) {
                item.setIsPraise(1);
                item.setPraiseCnt(item.getPraiseCnt() + 1);
                notifyItemChanged(getData().indexOf(item));
            }
        });

        if (mOnViewClickListener != null) {
            mOnViewClickListener.OnPraiseClick(item.getInfoId(), liveData);
        }
    }

    private void unPraise(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.observe((ComponentActivity) helper.itemView.getContext(), result -> {
            if (result != null && result) {
                TextView goodCount = helper.getView(R.id.goodCount);
                // The current count is read from the item itself. It is decremented
                // only when above zero, so this path never drives it negative.
                int count = item.getPraiseCnt();
                if (count > 0) {
                    // 2 marks the item as not liked; convert and the click handler treat any value
                    // other than 1 that way.
                    item.setIsPraise(2);
                    item.setPraiseCnt(item.getPraiseCnt() - 1);
                    notifyItemChanged(getData().indexOf(item));
                }
            }
        });

        if (mOnViewClickListener != null) {
            mOnViewClickListener.OnUnPraiseClick(item.getInfoId(), liveData);
        }
    }

    private void editReply(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // On success the count rises by one; if the row is expanded, showReplyList then finds
        // fewer children than the count and fetches the list again, which brings in the new reply.
        liveData.observe((ComponentActivity) helper.itemView.getContext(), result -> {
            if (result != null && result) {
                item.setReplyCnt(item.getReplyCnt() + 1);
                notifyItemChanged(getData().indexOf(item));
                if (item.isShow()) {
                    showReplyList(helper, item);
                }
            }
        });
        if (mOnViewClickListener != null) {
            // The position comes from indexOf, which gives -1 if the item is no longer in the data
            // list.
            mOnViewClickListener.OnEditReplyClick(item.getInfoId(), getData().indexOf(item), liveData);
        }
    }

    private void deleteMsg(BaseViewHolder helper, CommunistBuildMsgItemData item) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.observe((ComponentActivity) helper.itemView.getContext(), result -> {
            if (result != null && result) {
                // Removing an item shifts the positions of every later row, so the whole list is
                // rebound rather than one row.
                getData().remove(item);
                notifyDataSetChanged();
            }
        });

        if (mOnViewClickListener != null) {
            mOnViewClickListener.OnDeleteMsg(item.getInfoId(), liveData);
        }
    }

    private void deleteReply(BaseViewHolder helper, CommunistBuildMsgItemData item, CommunistBuildReplyItemData replyItem) {
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        liveData.observe((ComponentActivity) helper.itemView.getContext(), result -> {
            if (result != null && result) {
                Integer replyCnt = item.getReplyCnt();
                // The count is lowered only when it is known and positive. showReplyList then sees
                // more children than the count and refetches; if the result is empty,
                // refreshRelyLayout collapses the row.
                if (replyCnt != null && replyCnt > 0) {
                    item.setReplyCnt(replyCnt - 1);
                    notifyItemChanged(getData().indexOf(item));
                    showReplyList(helper, item);
                }
            }
        });

        if (mOnViewClickListener != null) {
            // Deleting a reply is keyed by the reply id, not the message id.
            mOnViewClickListener.OnDeleteReply(replyItem.getReplyId(), liveData);
        }
    }

    /**
     * The implementer does the work for each action and sets the given LiveData with the outcome;
     * the adapter changes state only on true, or, for OnReplyClick, on the list it receives.
     */
    public interface OnViewClickListener {
        void OnPraiseClick(String infoId, MutableLiveData<Boolean> liveData);

        void OnUnPraiseClick(String infoId, MutableLiveData<Boolean> liveData);

        void OnReplyClick(String infoId, MutableLiveData<List<CommunistBuildReplyItemData>> liveData);

        void OnEditReplyClick(String infoId, int position, MutableLiveData<Boolean> liveData);

        void OnDeleteMsg(String infoId, MutableLiveData<Boolean> liveData);

        void OnDeleteReply(String replyId, MutableLiveData<Boolean> liveData);
    }
}
