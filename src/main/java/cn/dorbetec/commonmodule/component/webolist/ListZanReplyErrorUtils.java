package cn.dorbetec.commonmodule.component.webolist;

import android.app.Dialog;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.sytevio.utils.CustomLinkMovementMethod;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.sys.ZanSpan;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.data.ZanData;
import com.sytevio.wq.data.enums.DataStatusEnum;
import com.sytevio.wq.service.ZanCommonClickListen;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * The like, reply and send-error parts of a message row. The static methods lay the parts out;
 * an instance, made by the list's screen, turns the clicks into the screen's ReplyZanErrorAction.
 */
public class ListZanReplyErrorUtils {

    /** Whether the last click of a row's like/comment buttons was the like button. */
    private static boolean wantZan;

    private final SharedTitleActivity ctx;
    private ReplyZanErrorAction zanRelayInterface;

    public ListZanReplyErrorUtils(SharedTitleActivity ctx) {
        this.ctx = ctx;
    }

    public void setZanRelayInterface(ReplyZanErrorAction zanRelayInterface) {
        this.zanRelayInterface = zanRelayInterface;
    }

    public boolean isWantZan() {
        return wantZan;
    }

    /** The like button of the row of dynamicData: likes it, or takes the like back when given. */
    public void zanClickDo(MsgListViewHolder holder, DynamicProtocal dynamicData) {
        if (zanRelayInterface != null) {
            zanRelayInterface.zanClick(!isMyZan(dynamicData.getZanList()), dynamicData);
        }
    }

    public void deleteErrConfirm(final DynamicProtocal dynamicData) {
        confirm("删除这条未发送的内容？", new Runnable() {
            @Override
            public void run() {
                if (zanRelayInterface != null) {
                    zanRelayInterface.delErrClick(dynamicData);
                }
            }
        });
    }

    public void resendErrConfirm(final DynamicProtocal dynamicData) {
        confirm("重新发送这条内容？", new Runnable() {
            @Override
            public void run() {
                if (zanRelayInterface != null) {
                    zanRelayInterface.resendErrClick(dynamicData);
                }
            }
        });
    }

    private void confirm(String title, final Runnable yes) {
        Dialog dialog = DialogUtil.initLongClickDialog(ctx, title, new String[]{"确定"}, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yes.run();
            }
        });
        dialog.show();
    }

    /**
     * The replies of dynamicData (its replyList, read as replyCls) in the row's reply list: a tap
     * answers a reply, a long press copies it or deletes one's own.
     */
    @SuppressWarnings("unchecked")
    public void setReplyView(MsgListViewHolder holder, final DynamicProtocal dynamicData, Class<?> replyCls,
                             final ZanCommonClickListen listen) {
        if (holder.lvlvReply == null) {
            return;
        }
        List<DynamicReplyProtocal> replies = new ArrayList<>();
        if (StrUtil.notEmptyOrNull(dynamicData.getReplyList())) {
            List<?> list = JSON.parseArray(dynamicData.getReplyList(), replyCls);
            if (list != null) {
                for (Object o : list) {
                    if (o instanceof DynamicReplyProtocal) {
                        replies.add((DynamicReplyProtocal) o);
                    }
                }
            }
        }
        if (replies.isEmpty()) {
            ViewUtils.hideView(holder.lvlvReply);
            return;
        }
        ViewUtils.showView(holder.lvlvReply);
        final List<DynamicReplyProtocal> replyList = replies;
        final String coId = SytevioApplication.getgMCoId();
        holder.lvlvReply.setAdapter(new MsgListViewAdapter<DynamicReplyProtocal>(ctx, replyList,
                R.layout.cell_lv_project_progress_reply) {
            @Override
            public void setDatas(DynamicReplyProtocal item, MsgListViewHolder replyHolder) {
                if (replyHolder.tvPerson != null) {
                    MsgListViewUtils.setReplyClickUserView(ctx, replyHolder.tvPerson, item, coId, listen);
                }
            }
        });
        holder.lvlvReply.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (zanRelayInterface != null) {
                    zanRelayInterface.commentClick(dynamicData.getDynamicId(), replyList.get(position));
                }
            }
        });
        holder.lvlvReply.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                final DynamicReplyProtocal reply = replyList.get(position);
                final boolean mine = reply.getMid() != null && reply.getMid().equals(ctx.getMid());
                String[] items = mine ? new String[]{"复制", "删除"} : new String[]{"复制"};
                DialogUtil.initLongClickDialog(ctx, null, items, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (zanRelayInterface == null) {
                            return;
                        }
                        Object tag = v.getTag();
                        if (tag instanceof Integer && (Integer) tag == 1) {
                            zanRelayInterface.delReplyClick(replyList, position);
                        } else {
                            zanRelayInterface.copyDo(reply);
                        }
                    }
                }).show();
                return true;
            }
        });
    }

    // ---- layout of the parts

    /** Shows the like and reply parts as far as the row has likes (zanList) or replies (replyList). */
    public static void setZanReplyLayout(MsgListViewHolder holder, String replyList, String zanList) {
        if (holder.lvlvReply != null && holder.lvlvReply.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams replyParams = (LinearLayout.LayoutParams) holder.lvlvReply.getLayoutParams();
            boolean both = StrUtil.notEmptyOrNull(replyList) && StrUtil.notEmptyOrNull(zanList);
            replyParams.setMargins(ComponentInitUtil.dip2px(10), ComponentInitUtil.dip2px(both ? 7 : 15),
                    ComponentInitUtil.dip2px(10), 0);
            holder.lvlvReply.setLayoutParams(replyParams);
        }
        if (StrUtil.notEmptyOrNull(replyList) && StrUtil.notEmptyOrNull(zanList)) {
            ViewUtils.showView(holder.zanDiv);
        } else {
            ViewUtils.hideView(holder.zanDiv);
        }
        if (StrUtil.notEmptyOrNull(replyList) || StrUtil.notEmptyOrNull(zanList)) {
            ViewUtils.showView(holder.llReply);
            if (StrUtil.notEmptyOrNull(zanList)) {
                ViewUtils.showView(holder.llZanCell);
            } else {
                ViewUtils.hideView(holder.llZanCell);
            }
            if (StrUtil.notEmptyOrNull(replyList)) {
                ViewUtils.showView(holder.lvlvReply);
            } else {
                ViewUtils.hideView(holder.lvlvReply);
            }
        } else {
            ViewUtils.hideViews(holder.llReply, holder.llZanCell, holder.lvlvReply);
        }
    }

    /**
     * As setZanReplyLayout for a post; its like and comment buttons tell zanOrReply, which asks
     * isWantZan which of the two was pressed.
     */
    public static void setZanReplyLayout(MsgListViewHolder holder, DynamicProtocal dynamicData,
                                         final View.OnClickListener zanOrReply) {
        setZanReplyLayout(holder, dynamicData.getReplyList(), dynamicData.getZanList());
        if (holder.btnZan != null) {
            holder.btnZan.setText(isMyZan(dynamicData.getZanList()) ? "取消" : "赞");
            holder.btnZan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wantZan = true;
                    if (zanOrReply != null) {
                        zanOrReply.onClick(v);
                    }
                }
            });
        }
        if (holder.btnComment != null) {
            holder.btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    wantZan = false;
                    if (zanOrReply != null) {
                        zanOrReply.onClick(v);
                    }
                }
            });
        }
    }

    /** The names of those who liked the post, each a link told to listen. */
    public static void setZanView(MsgListViewHolder holder, DynamicProtocal dynamicData, ZanCommonClickListen listen) {
        String zanString = dynamicData.getZanList();
        List<ZanData> zanList = StrUtil.isEmptyOrNull(zanString) ? null : JSON.parseArray(zanString, ZanData.class);
        if (StrUtil.listIsNull(zanList) || holder.tvZanContent == null) {
            ViewUtils.hideView(holder.llZanCell);
            return;
        }
        ViewUtils.showView(holder.llZanCell);
        String coId = SytevioApplication.getgMCoId();
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        for (ZanData z : zanList) {
            if (z == null) {
                continue;
            }
            String name = z.getmName();
            if (StrUtil.isEmptyOrNull(name)) {
                SelData selData = ContactUtil.getCMByMid(z.getMid(), coId);
                name = selData == null ? null : selData.getmName();
            }
            if (StrUtil.isEmptyOrNull(name)) {
                continue;
            }
            if (ssb.length() > 0) {
                ssb.append("，");
            }
            int start = ssb.length();
            ssb.append(name);
            ssb.setSpan(new ZanSpan(z.getMid(), coId, 1, listen), start, ssb.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvZanContent.setText(ssb);
        holder.tvZanContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        holder.tvZanContent.setVisibility(View.VISIBLE);
    }

    /**
     * The send-error bar of a row not sent (sendStatus neither sending nor sent): its delete and
     * resend buttons tell listener.
     */
    public static void setErrorView(MsgListViewHolder holder, Integer sendStatus, View.OnClickListener listener) {
        boolean failed = sendStatus != null && sendStatus != DataStatusEnum.SEND_SUCCESS.value()
                && sendStatus != DataStatusEnum.SENDIND.value();
        if (failed) {
            ViewUtils.showView(holder.llSendError);
            ViewUtils.showView(holder.vBigResend);
            if (holder.tvSendDel != null) {
                holder.tvSendDel.setOnClickListener(listener);
            }
            if (holder.tvSendRe != null) {
                holder.tvSendRe.setOnClickListener(listener);
            }
            if (holder.vBigResend != null) {
                holder.vBigResend.setOnClickListener(listener);
            }
        } else {
            ViewUtils.hideView(holder.llSendError);
            ViewUtils.hideView(holder.vBigResend);
        }
    }

    /** As setErrorView for the row at position. */
    public static void setErrorView(int position, MsgListViewHolder holder, Integer sendStatus,
                                    View.OnClickListener listener) {
        setErrorView(holder, sendStatus, listener);
    }

    /** The reply count of the row at position answers the report: a tap tells listener. */
    public static void replyProgress(int position, MsgListViewHolder holder, View.OnClickListener listener) {
        if (holder.tvReplyCount != null) {
            holder.tvReplyCount.setOnClickListener(listener);
        }
    }

    private static boolean isMyZan(String zanString) {
        LoginUserData user = SytevioApplication.getInstance().getLoginUser();
        if (user == null || StrUtil.isEmptyOrNull(zanString)) {
            return false;
        }
        List<ZanData> zans = JSON.parseArray(zanString, ZanData.class);
        if (zans != null) {
            for (ZanData z : zans) {
                if (z != null && user.getMid() != null && user.getMid().equals(z.getMid())) {
                    return true;
                }
            }
        }
        return false;
    }
}
