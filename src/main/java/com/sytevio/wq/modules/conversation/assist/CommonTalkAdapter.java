/*
 * Builds the rows of a chat ListView from whatever list the subclass returns in getItems,
 * inflating cell_talk once per reused view and keeping its children in a ViewHolder stored as the
 * view's tag. For each row getView first decides whether to show the time by comparing the row
 * with the row before it. It then shows either a system line or one of the two message bubbles,
 * with the text coming from getShowText and the send state from statusText. Resend and delete
 * requests go back to ctx by position, while recall goes to the subclass through backMsgDo.
 */
package com.sytevio.wq.modules.conversation.assist;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.R;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.BaseData;
import com.sytevio.wq.data.enums.MsgSendStatusEnum;
import com.sytevio.wq.data.enums.MsgTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a chat (cell_talk): the time above a message sent more than five minutes after the one
 * before, a system line (recalls), the other member's messages on the left and mine on the right
 * with their send state (showStatus). A long press offers recall (mine) and delete; a press on a
 * failed message sends it again. The chat's adapter says whose a row is and what it holds.
 */
public abstract class CommonTalkAdapter<T extends BaseData> extends BaseAdapter {

    /** rows further apart than this show their time */
    private static final long TIME_GAP = 5 * 60 * 1000L;

    /**
     * Used as the Context for inflating views and building dialogs, and it receives resend and
     * delete requests by row position.
     */
    protected SharedTalkActivity<T> ctx;

    public CommonTalkAdapter(SharedTalkActivity<T> ctx) {
        this.ctx = ctx;
    }

    /**
     * getCount and getItem call this every time rather than keeping their own copy, so the rows
     * always follow the list the subclass returns; a null list counts as zero rows.
     */
    public abstract List<T> getItems();

    public abstract void setItems(ArrayList<T> items);

    /** Whether the row is the other member's message. */
    protected abstract boolean isFriend(int position);

    /** The member id of the row's sender. */
    protected abstract String getMid(int position);

    /** The row's attachment (picture, voice, file...), or null. */
    protected abstract AttachmentData getAttData(int position);

    /** Recalls my message of the row. */
    protected abstract void backMsgDo(int position);

    /** The row's message was recalled. */
    public abstract void backMsgSuccess(int position);

    protected abstract String getCoId();

    /** Whether my messages show their send state. */
    protected abstract boolean showStatus();

    @Override
    public int getCount() {
        List<T> items = getItems();
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        List<T> items = getItems();
        // An out-of-range position gives null instead of throwing, and getView then returns the
        // view without binding it.
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so when older pages are inserted at the top every row's id
        // shifts.
        return position;
    }

    /** The time a message was recalled past (sent more than two minutes ago). */
    protected void showBackDlg() {
        new AlertDialog.Builder(ctx).setMessage(ctx.getString(R.string.talk_back_timeout))
                .setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are reused only if they were made here, because the tag must hold a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.cell_talk, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        @SuppressWarnings("unchecked")
        T msg = (T) getItem(position);
        if (msg == null) {
            return convertView;
        }
        Long time = TalkDataHandler.getTime(msg);
        // Example: with the previous row at 10:00:00 and this one at 10:05:00, the gap is exactly
        // 300000 ms, which is not greater than TIME_GAP, so the time is hidden; at 10:05:01 it
        // shows. The first row, or a row after one that has no time, shows its time whenever it
        // has one.
        Long before = position > 0 ? TalkDataHandler.getTime(getItems().get(position - 1)) : null;
        if (time != null && (before == null || time - before > TIME_GAP)) {
            holder.tvTime.setText(TimeUtils.getDateYMDHM(time));
            holder.tvTime.setVisibility(View.VISIBLE);
        } else {
            holder.tvTime.setVisibility(View.GONE);
        }
        Integer type = TalkDataHandler.getType(msg);
        // type is an Integer, so it is checked for null before == unboxes it. A system row returns
        // early, so no long press or status is set on it.
        if (type != null && type == MsgTypeEnum.SYSINFO.value()) {
            holder.tvSys.setText(TalkDataHandler.getContent(msg));
            holder.tvSys.setVisibility(View.VISIBLE);
            holder.llFriend.setVisibility(View.GONE);
            holder.llMe.setVisibility(View.GONE);
            return convertView;
        }
        // Every section's visibility is set on each bind because views are recycled; without this,
        // a view last used for a system line would keep showing it.
        holder.tvSys.setVisibility(View.GONE);
        String content = getShowText(position, msg);
        if (isFriend(position)) {
            holder.llFriend.setVisibility(View.VISIBLE);
            holder.llMe.setVisibility(View.GONE);
            holder.tvFriendContent.setText(content);
            // A new listener is made on each bind and captures this position, replacing the one
            // from the view's previous row.
            holder.tvFriendContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showOpDlg(position, false);
                    return true;
                }
            });
        } else {
            holder.llMe.setVisibility(View.VISIBLE);
            holder.llFriend.setVisibility(View.GONE);
            holder.tvMeContent.setText(content);
            holder.tvMeContent.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showOpDlg(position, true);
                    return true;
                }
            });
            // Only my own messages show a send state, and only when the subclass allows it and the
            // message has a state.
            Integer status = TalkDataHandler.getSendStatus(msg);
            if (showStatus() && status != null) {
                holder.tvStatus.setText(statusText(status));
                holder.tvStatus.setVisibility(View.VISIBLE);
                // Only a failed message can be tapped to resend. Every other state clears the
                // listener, so a recycled view does not resend another row.
                if (status == MsgSendStatusEnum.ERROR.value()) {
                    holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ctx.resendMsg(position);
                        }
                    });
                } else {
                    holder.tvStatus.setOnClickListener(null);
                }
            } else {
                holder.tvStatus.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /** The row's text: the message's text, or the kind and name of its attachment. */
    private String getShowText(int position, T msg) {
        Integer type = TalkDataHandler.getType(msg);
        // A message with no type is shown as plain text.
        if (type == null || type == MsgTypeEnum.TEXT.value()) {
            return TalkDataHandler.getContent(msg);
        }
        String kind = TalkDataHandler.getShowContent(msg);
        AttachmentData att = getAttData(position);
        // For a voice message with a play time of 12, the row reads the kind, a space, then 12
        // followed by a double quote mark.
        if (type == MsgTypeEnum.VOICE.value() && att != null && att.getPlayTime() != null) {
            return kind + " " + att.getPlayTime() + "\"";
        }
        if (att != null && att.getName() != null) {
            return kind + " " + att.getName();
        }
        return kind;
    }

    private String statusText(int status) {
        // Any value other than sending, failed or read, including an unknown one, shows the
        // succeeded text.
        if (status == MsgSendStatusEnum.SENDING.value()) {
            return ctx.getString(R.string.talk_status_sending);
        } else if (status == MsgSendStatusEnum.ERROR.value()) {
            return ctx.getString(R.string.talk_status_failed);
        } else if (status == MsgSendStatusEnum.READ.value()) {
            return ctx.getString(R.string.talk_status_read);
        }
        return ctx.getString(R.string.talk_status_succeed);
    }

    /** Recall (my messages) and delete. */
    private void showOpDlg(final int position, boolean mine) {
        // The labels serve both as the dialog's items and as the key checked on a tap. Only my own
        // messages get the recall label, placed first.
        final String[] ops = mine ? new String[]{"撤回", "删除"} : new String[]{"删除"};
        new AlertDialog.Builder(ctx).setItems(ops, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any choice other than the recall label deletes the row, so the other member's
                // one-item dialog always deletes.
                if ("撤回".equals(ops[which])) {
                    backMsgDo(position);
                } else {
                    ctx.deleteContent(position);
                }
            }
        }).show();
    }

    /**
     * The children are looked up once per inflated cell, not on every bind.
     */
    private static class ViewHolder {
        final TextView tvTime;
        final TextView tvSys;
        final View llFriend;
        final TextView tvFriendContent;
        final View llMe;
        final TextView tvStatus;
        final TextView tvMeContent;

        ViewHolder(View v) {
            tvTime = v.findViewById(R.id.tvTalkTime);
            tvSys = v.findViewById(R.id.tvTalkSys);
            llFriend = v.findViewById(R.id.llTalkFriend);
            tvFriendContent = v.findViewById(R.id.tvTalkFriendContent);
            llMe = v.findViewById(R.id.llTalkMe);
            tvStatus = v.findViewById(R.id.tvTalkStatus);
            tvMeContent = v.findViewById(R.id.tvTalkMeContent);
        }
    }
}
