/*
 * Holds one message row's views so a reused row can be bound without more lookups.
 * MsgListViewAdapter.getView reuses a row only when its tag is this type; otherwise it inflates a
 * new row and fills a holder through getMsgHolder. Binders such as setSmallView and
 * setReplyUserView use tvPerson, tvPushCount and tvAfter without null checks.
 */
package cn.dorbetec.commonmodule.component.webolist;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytevio.wq.component.activity.assist.SharedSearchHolder;
import com.sytevio.wq.component.view.PushCountView;

import cn.dorbetec.commonmodule.component.view.MoreTextView;

/**
 * The views of one message row (post, progress report, reply) on top of SharedSearchHolder
 * (pictures and attachments), looked up once by MsgListViewUtils.getMsgHolder and kept as the
 * row's tag. A view the row's layout lacks stays null.
 */
public class MsgListViewHolder extends SharedSearchHolder {

    public TextView tvDay;
    public TextView tvMonth;
    public TextView tvPerson;
    public TextView tvType;
    public TextView tvContent;
    public TextView tvAfter;
    public TextView tvReplyCount;
    public TextView tvTitleTime;
    public ImageView imgHead;
    /**
     * Its icon shows the writer's avatar, and binders reset its count to "0".
     */
    public PushCountView tvPushCount;
    public TextView tvSystem;
    public LinearLayout llProContent;
    public LinearLayout llAttachAll;
    /**
     * Hidden at each bind, and shown after layout only when the text is unfolded or runs past six
     * lines.
     */
    public MoreTextView tvMore;
    public View llIsPublic;
    public TextView tvMap;
    public ImageView linksIcon;
    public TextView linksTitle;
    public TextView linksTag;
    public RelativeLayout linksCell;
    public LinearLayout llSendError;
    public TextView tvSendRe;
    public TextView tvSendDel;
    public View vBigResend;
    /**
     * setListViewHeight casts its layout params to LinearLayout.LayoutParams and sets the summed
     * item height.
     */
    public ListView lvlvReply;
    public LinearLayout llReply;
    public LinearLayout llZan;
    public TextView tvZanContent;
    public Button btnZan;
    public View llZanCell;
    public View zanDiv;
    public Button btnComment;
    public ImageView ivTagMans;
    public TextView tvAt;
    public View llVoiceView;
    /**
     * voiceLen casts its layout params to RelativeLayout.LayoutParams to set the bubble width from
     * the duration.
     */
    public View vRealContent;
    public TextView tvSecond;
    public ImageView ivImage;
    public RatingBar ratingBar;
    public ImageView imShikou;
    public FrameLayout layShikou;
    public TextView tvMaterialDetail;
    public LinearLayout llProgressLine;
    public TextView tvApprovalType;
    public LinearLayout llPart;
    public LinearLayout llPart2;
    public TextView tvPart;
    public LinearLayout llRead;
    public LinearLayout llTag;
    public TextView tvRightTitle;
}
