package cn.dorbetec.commonmodule.component.webolist;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;
import cn.dorbetec.contactmodule.data.ReplyHeightData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sytevio.LruMemoryCache;
import com.sytevio.utils.CustomLinkMovementMethod;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.PlayerManager;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.activity.assist.SharedSearchHolder;
import com.sytevio.wq.component.db.SytevioDbUtil;
import com.sytevio.wq.component.sys.ZanSpan;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.GlobalUtil;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.LinksData;
import com.sytevio.wq.data.MyLocData;
import com.sytevio.wq.data.WebViewData;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.data.global.CoConfig;
import com.sytevio.wq.modules.file.AttachActivity;
import com.sytevio.wq.modules.html.WebViewActivity;
import com.sytevio.wq.modules.locate.LocationActivity;
import cn.dorbetec.contactmodule.R;
import com.sytevio.wq.service.ZanCommonClickListen;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the rows of the message lists (posts, progress reports, replies): the writer and the one
 * replied to, time, pictures and attachments, voice, rating, link card and place, and keeps the
 * measured heights of the reply lists (in memory and as ReplyHeightData) so rows keep their size.
 */
public class MsgListViewUtils {

    public static final int TYPE_PJ_DYNAMIC = 1;
    public static final int TYPE_WEBO = 2;
    public static final int TYPE_WC = 3;
    public static final int TYPE_APPROVAL = 4;
    public static final int TYPE_TASK = 5;

    public static int WEBO_COMMONT_WIDTH = ComponentInitUtil.dip2px(263);
    public static int MAX_WIDTH = ComponentInitUtil.dip2px(316);

    /**
     * Font height of one line, computed once in getSingleHeight.
     */
    private static Integer singleHeight;
    /**
     * Created lazily in getViewParams. It is null until the first use, which is why clearAll
     * checks it.
     */
    private static LruMemoryCache<String, Integer> viewParams;

    /**
     * Looks up every child view of a message row once, so a reused row can be bound without more
     * findViewById calls.
     */
    public static MsgListViewHolder getMsgHolder(View convertView) {

        MsgListViewHolder holder = new MsgListViewHolder();
        holder.tvDay = convertView.findViewById(R.id.tvDay);// 日期（左边）
        holder.tvMonth = convertView.findViewById(R.id.tvMonth);// 月份（左边）
        holder.tvPerson = convertView.findViewById(R.id.webo_item_tv_person);// 创建人
        holder.tvType = convertView.findViewById(R.id.title_type);// 类型
        holder.tvContent = convertView.findViewById(R.id.webo_item_tv_content);// 内容
        holder.tvAfter = convertView.findViewById(R.id.webo_item_tv_after);// 时间（周数）
        holder.tvReplyCount = convertView.findViewById(R.id.webo_item_tv_reply_cnt);// 回复数
        holder.tvTitleTime = convertView.findViewById(R.id.title_time);// 上面的返回时间
        holder.imgHead = convertView.findViewById(R.id.iv_img);
        holder.tvPushCount = convertView.findViewById(R.id.v_push_count);// 推送人数
        holder.tvSystem = convertView.findViewById(R.id.tv_system_pro);
        holder.llProContent = convertView.findViewById(R.id.ll_progress); // 汇报与信息显示部分
        holder.llAttachAll = convertView.findViewById(R.id.ll_attach_all); // 附件部分
        holder.gvPicture = convertView.findViewById(R.id.gvPicture);

        holder.picNumber = convertView.findViewById(R.id.pic_number);

        holder.ivAttach = convertView.findViewById(R.id.ivAttach);
        holder.tvAttachCount = convertView.findViewById(R.id.tvAttachCount);
        holder.rlAttach = convertView.findViewById(R.id.rlAttach);

        holder.tvMore = convertView.findViewById(R.id.tvMore);// 展开
        holder.llIsPublic = convertView.findViewById(R.id.llIsPublic);// 公开的信息
        holder.tvMap = convertView.findViewById(R.id.tv_loc);// 地图
        holder.linksIcon = convertView.findViewById(R.id.linksIcon);
        holder.linksTitle = convertView.findViewById(R.id.linksTitle);
        holder.linksTag = convertView.findViewById(R.id.linksTag);
        holder.linksCell = convertView.findViewById(R.id.linksCell);

        holder.llSendError = convertView.findViewById(R.id.llSendError);
        holder.tvSendRe = convertView.findViewById(R.id.tvSendRe);
        holder.tvSendDel = convertView.findViewById(R.id.tvSendDel);

        holder.vBigResend = convertView.findViewById(R.id.v_resend_big);// 重发的按钮

        holder.lvlvReply = convertView.findViewById(R.id.lvlv_reply);
        holder.llReply = convertView.findViewById(R.id.ll_reply);// 回复的底部
        holder.llZan = convertView.findViewById(R.id.llZan);// 赞按钮布局
        holder.tvZanContent = convertView.findViewById(R.id.tvZanContent);
        holder.btnZan = convertView.findViewById(R.id.btnZan);// 赞的按钮
        holder.llZanCell = convertView.findViewById(R.id.llZanCell);// 赞的cell
        holder.zanDiv = convertView.findViewById(R.id.zanDiv);// 赞的底部试图
        holder.btnComment = convertView.findViewById(R.id.btnComment);// 评的按钮

        holder.ivTagMans = convertView.findViewById(R.id.ivTagMans);// 标签图片

        holder.tvAt = convertView.findViewById(R.id.tvAt);

        holder.llVoiceView = convertView.findViewById(R.id.llVoiceView);// 语音视图
        holder.vRealContent = convertView.findViewById(R.id.rl_real_content);// 总的
        holder.tvSecond = convertView.findViewById(R.id.tvSecond);// 秒的数量
        holder.ivImage = convertView.findViewById(R.id.ivImage);// 播放的

        holder.ratingBar = convertView.findViewById(R.id.ratingBar);// 评分条
        holder.imShikou = convertView.findViewById(R.id.im_shikou);// 示当前进度
        holder.layShikou = convertView.findViewById(R.id.lay_shikou);// 示当前进度的lay

        holder.tvMaterialDetail = convertView.findViewById(R.id.tvMaterialDetail);// 项目材料详情

        holder.llProgressLine = convertView.findViewById(R.id.ll_progress_line);// 工序进度

        holder.tvApprovalType = convertView.findViewById(R.id.tv_approval_type);// 审批类型
        holder.tvPart = convertView.findViewById(R.id.tv_part);
        holder.llPart = convertView.findViewById(R.id.llPart);
        holder.llPart2 = convertView.findViewById(R.id.llPart2);
        holder.tvRightTitle = convertView.findViewById(R.id.tvRightTitle);
        holder.llTag = convertView.findViewById(R.id.llTag);
        holder.llRead = convertView.findViewById(R.id.llRead);

        return holder;
    }

    public static void setUserView(SharedTitleActivity ctx, MsgListViewHolder holder, String mid, String url, boolean isBlack) {
        // Only resets the name color and the push count to "0".
        holder.tvPerson.setTextColor(ctx.getResources().getColor(R.color.black));
        holder.tvPushCount.setCount("0");
    }

    public static void setReplyUserView(SharedTitleActivity ctx, MsgListViewHolder holder, String creator, String replyMid, String groupId) {
        SelData selCD = ContactUtil.getCMByMid(creator, groupId, false, true);
        if (selCD != null) {
            if (StrUtil.notEmptyOrNull(replyMid)) {
                SelData selCDReply = ContactUtil.getCMByMid(replyMid, groupId);// 查询被回复的用户
                if (selCDReply != null) {
                    // The two names are joined by a black "回复" through Html.fromHtml, so markup in
                    // the names is also read as HTML.
                    String pushName = selCD.getmName() + "<font color='black'>回复</font>" + selCDReply.getmName();
                    holder.tvPerson.setText(Html.fromHtml(pushName));
                } else {
                    holder.tvPerson.setText(selCD.getmName());
                    holder.tvPushCount.getIvIcon().setImageResource(
                            GlobalUtil.getPeopleRes(ctx));
                }

            } else {
                holder.tvPerson.setText(selCD.getmName());
            }

            // With no logo, the default person image is used so a reused row does not keep someone
            // else's picture.
            if (StrUtil.notEmptyOrNull(selCD.getmLogo())) {
                ctx.getBitmapUtil().load(
                        holder.tvPushCount.getIvIcon(), selCD.getmLogo(),
                        ImageThumbTypeEnums.THUMB_VERY_SMALL.value());
            } else {
                holder.tvPushCount.getIvIcon().setImageResource(GlobalUtil.getPeopleRes(ctx));
            }

            ContactViewUtil.viewContact(ctx, holder.tvPushCount.getIvIcon(), selCD.getsId(), groupId);
        } else {
            // Unknown creator: the name and avatar are cleared so a reused row shows nothing from
            // its last item.
            holder.tvPerson.setText("");
            holder.tvPushCount.getIvIcon().setImageResource(GlobalUtil.getPeopleRes(ctx));

        }
        holder.tvPerson.setTextColor(ctx.getResources().getColor(R.color.black));
        holder.tvPushCount.setCount("0");
    }

    public static void setReplyClickUserView(final SharedTitleActivity ctx, final TextView tvPerson, final String creator, String replyMid, String content, final String groupId,
                                             final ZanCommonClickListen listen) {
        StringBuilder builder = null;
        SpannableStringBuilder spannText = null;
        StringBuilder span = null;
        String zanString = null;

        SelData selc = ContactUtil.getCMByMid(creator, groupId, false, true);
        if (selc != null) {
            if (StrUtil.notEmptyOrNull(replyMid)) {
                SelData otherselc = ContactUtil.getCMByMid(replyMid, groupId, false, true);
                if (otherselc != null) {
                    builder = new StringBuilder();
                    builder.append(selc.getmName()).append("回复").append(otherselc.getmName()).append(": ");
                    spannText = new SpannableStringBuilder(builder.toString());
                    span = new StringBuilder();
                    // Each segment is "start=end=mid" and covers one name in the builder text. For
                    // creator "Ann" (length 3) and reply target "Bo" (length 2), the text is
                    // "Ann回复Bo: ", which gives the segments 0=3 for the creator.
                    span.append("0").append("=").append(selc.getmName().length()).append("=").append(creator);
                    // The second name starts after the two characters of "回复". With the same names
                    // this gives 3+2=5 to 5+2=7, so the segment is 5=7 for replyMid. If the
                    // literal "回复" changes, these offsets must change with it.
                    span.append(",").append(selc.getmName().length() + 2).append("=").append(selc.getmName().length() + 2 + otherselc.getmName().length()).append("=").append(replyMid);
                } else {
                    builder = new StringBuilder();
                    builder.append(selc.getmName()).append(": ");
                    spannText = new SpannableStringBuilder(builder.toString());
                    span = new StringBuilder();
                    span.append("0").append("=").append(selc.getmName().length()).append("=").append(creator);
                }

            } else {
                builder = new StringBuilder();
                builder.append(selc.getmName()).append(": ");
                spannText = new SpannableStringBuilder(builder.toString());
                span = new StringBuilder();
                span.append("0").append("=").append(selc.getmName().length()).append("=").append(creator);
            }

        } else {
            // The creator is unknown here, so span stays null, no name is clickable, and the text
            // is only the content.
            spannText = new SpannableStringBuilder("");
        }
        SpannableString contentSpan = new SpannableString("");
        if (StrUtil.notEmptyOrNull(content)) {
            contentSpan = ExpressionUtil.getExpressionString(ctx, content);
        }
        // Content goes after the name prefix, so the offsets built from name lengths still point
        // at the names when the spans are set below.
        spannText.append(contentSpan);
        if (span != null) {
            // 每段为 "起点=终点=mid"，多段之间以逗号分隔
            zanString = span.toString();
            if (StrUtil.notEmptyOrNull(zanString)) {
                // Segments are split on "," and then on "=". A segment that does not split into
                // exactly three parts is skipped.
                String[] zans = zanString.split(",");
                if (zans != null && zans.length != 0) {
                    for (String zan : zans) {
                        String[] zaninfo = zan.split("=");
                        if (zaninfo != null && zaninfo.length == 3) {
                            int start = Integer.parseInt(zaninfo[0]);
                            int end = Integer.parseInt(zaninfo[1]);
                            String mid = zaninfo[2];

                            // Each name gets a ZanSpan for its mid, so a tap goes to listen. The
                            // text view needs the link movement method set below for taps to reach
                            // the span.
                            spannText.setSpan(new ZanSpan(mid, groupId,
                                            Integer.valueOf(1), listen), start, end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        tvPerson.setText(spannText);
        tvPerson.setMovementMethod(CustomLinkMovementMethod.getInstance());
    }

    public static void setSmallView(MsgListViewHolder holder, String createTime, String isPermissions) {
        String date = TimeUtils.getDateMDHM(createTime);

        // Only the value "2" shows the marker. Null, empty and every other value hide it.
        if (StrUtil.notEmptyOrNull(isPermissions) && isPermissions.equals("2")) { // 公开
            holder.llIsPublic.setVisibility(View.VISIBLE);
        } else {
            holder.llIsPublic.setVisibility(View.GONE);
        }

        holder.tvAfter.setText(date + "    ");
        holder.tvPushCount.setCount("0");
        holder.tvReplyCount.setText("");
    }

    public static void setCellMedia(final SharedTitleActivity ctx, SharedSearchHolder holder, final List<AttachmentData> attachs,
                                    final List<AttachmentData> pics) {
        ViewUtils.hideView(holder.picNumber);
        holder.picNumber.setText("");
        if (StrUtil.listNotNull(attachs)) {
            holder.rlAttach.setVisibility(View.VISIBLE);
            holder.tvAttachCount.setText(String.valueOf(attachs.size()));
            holder.ivAttach.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ctx, AttachActivity.class);
                    // Attachments are passed to AttachActivity as the list's toString() text under
                    // "key_attach".
                    intent.putExtra(AttachActivity.KEY_ATTACH, attachs.toString());
                    ctx.startActivity(intent);
                }
            });
        } else {
            holder.rlAttach.setVisibility(View.GONE);
        }
        if (StrUtil.listNotNull(pics)) {
            ViewUtils.showView(holder.gvPicture);
            PictureUtil.setPicView(ctx, holder.gvPicture, pics);
        } else {
            ViewUtils.hideView(holder.gvPicture);
        }

    }

    /**
     * The url of the voice most recently started from any cell. It is shared by all lists and is
     * null when nothing is expected to play.
     */
    static String lastVoiceUrl;
    static List<AnimationDrawable> drawableList = new ArrayList<AnimationDrawable>();

    public static void voiceLen(MsgListViewHolder holder, int second) {
        float len = DeviceUtil.getDeviceDensity();
        RelativeLayout.LayoutParams vp = (RelativeLayout.LayoutParams) holder.vRealContent
                .getLayoutParams();
        // Voice bubble width by duration. Up to 2 s it is 70 dp. From 3 to 11 s it adds 14 raw
        // pixels per second over 2. At 12 s and above it is capped at 200 dp. Example: 5 s at
        // density 2 gives 140 + 3*14 = 182 px.
        if (second > 2 && second < 12) {
            vp.width = (int) (70 * len) + (second - 2) * 14;
        } else if (second >= 12) {
            vp.width = (int) (200 * len);
        } else {

            vp.width = (int) (70 * len);
        }
        holder.vRealContent.setLayoutParams(vp);
    }

    private static void handlePlay(final SharedTitleActivity ctx, String url, final MsgListViewHolder holder) {

        // Stops every animation that is running before the player stops, so no earlier cell keeps
        // animating.
        stopAll();
        drawableList.clear();

        PlayerManager.getManager(ctx).stop();

        holder.ivImage.setImageResource(R.drawable.voice_animation_left);
        final AnimationDrawable animationVoice = (AnimationDrawable) holder.ivImage.getDrawable();
        // 再次点击正在播放的语音时只停止，不重新播放
        if (StrUtil.isEmptyOrNull(lastVoiceUrl)) {
            lastVoiceUrl = url;
            // The animation is kept in drawableList so a later stopAll can stop it, even after the
            // cell is reused for another item.
            drawableList.add(animationVoice);
        } else {
            // A tap on the same url as the last started one only clears lastVoiceUrl and returns.
            // The player was already stopped above, so a second tap stops playback.
            if (lastVoiceUrl.equals(url)) {
                lastVoiceUrl = null;
                return;
            } else {
                lastVoiceUrl = url;
                drawableList.add(animationVoice);
            }
        }

        PlayerManager.PlayCallback cb = new PlayerManager.PlayCallback() {

            @Override
            public void onPlaying() {
                // Other cells are stopped again when playback really starts, so only this cell
                // animates.
                stopAll();
                animationVoice.start();
            }

            @Override
            public void onPlayError() {
                // Clearing lastVoiceUrl on error or end means the next tap on the same url plays
                // it again instead of acting as a stop.
                lastVoiceUrl = null;
                stopAll();
                drawableList.clear();
            }

            @Override
            public void onPlayEnd() {
                stopAll();
                drawableList.clear();
                lastVoiceUrl = null;
            }
        };
        PlayerManager.getManager(ctx).play(url, cb);
    }

    public static void stopAll() {
        if (StrUtil.listIsNull(drawableList)) {
            return;
        }

        for (AnimationDrawable drawable : drawableList) {
            if (drawable != null && drawable.isRunning()) {
                drawable.stop();
                // Goes back to frame 0 so a stopped bubble shows its idle icon, not a frame from
                // the middle of the animation.
                drawable.selectDrawable(0);
            }
        }
    }

    public static void setCellVoice(final SharedTitleActivity ctx, final MsgListViewHolder holder,
                                    List<AttachmentData> ads) {

        if (StrUtil.listNotNull(ads)) {
            ViewUtils.showView(holder.llVoiceView);
            // Only the first attachment is treated as the voice. When its play time is null,
            // second stays 1, which gives the minimum bubble width.
            AttachmentData voiceAD = ads.get(0);
            int second = 1;
            if (voiceAD != null) {
                if (voiceAD.getPlayTime() != null) {
                    second = voiceAD.getPlayTime();
                    ViewUtils.showView(holder.tvSecond);
                    ViewUtils.setTextView(holder.tvSecond, second + "''");
                } else {
                    ViewUtils.hideView(holder.tvSecond);
                }

                String url = voiceAD.getUrl();
                if (StrUtil.notEmptyOrNull(url)) {

                } else {
                    // With no url, playback falls back to a file of the same name under the local
                    // voice path.
                    url = PathUtil.getVoicePath() + File.separator + voiceAD.getName();
                }
                voiceLen(holder, second);
                final String finalUrl = url;
                holder.vRealContent.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        handlePlay(ctx, finalUrl, holder);
                    }
                });
            }
        } else {
            ViewUtils.hideView(holder.llVoiceView);
        }
    }

    public static void setCellRatingBar(final SharedTitleActivity ctx, final MsgListViewHolder holder, Integer score) {
        if (score != null) {
            ViewUtils.showView(holder.ratingBar);
            holder.ratingBar.setRating(score);
        } else {
            ViewUtils.hideView(holder.ratingBar);
        }

    }

    public static void setCellMedia(SharedTitleActivity ctx, GridView gridView, List<AttachmentData> ads) {
        if (StrUtil.listNotNull(ads)) {
            ViewUtils.showView(gridView);
            PictureUtil.setPicView(ctx, gridView, ads);
        } else {
            ViewUtils.hideView(gridView);
        }

    }

    public static void setLinkView(final SharedTitleActivity ctx, MsgListViewHolder holder, String json) {
        ViewUtils.hideView(holder.picNumber);
        holder.picNumber.setText("");
        if (StrUtil.notEmptyOrNull(json)) {
            // The card is still shown when the JSON does not parse to an object. Its title, icon
            // and click are then left as they were.
            final LinksData finalLinksData = JSON.parseObject(json, LinksData.class);
            if (finalLinksData != null) {
                if (StrUtil.notEmptyOrNull(finalLinksData.getTitle()))
                {
                    holder.linksTitle.setVisibility(View.VISIBLE);
                    holder.linksTitle.setText(finalLinksData.getTitle());
                } else {
                    holder.linksTitle.setVisibility(View.GONE);
                }
                if (StrUtil.notEmptyOrNull(finalLinksData.getImage())) {
                    SytevioApplication
                            .getInstance()
                            .getBitmapUtil()
                            .load(holder.linksIcon,
                                    finalLinksData.getImage(), null);

                } else {
                    holder.linksIcon.setImageResource(R.drawable.bg_image_smallurl);
                }
                holder.linksCell.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A link with an empty url does nothing on tap.
                        if (StrUtil.notEmptyOrNull(finalLinksData.getUrl())) {
                            Intent intent = new Intent(ctx, WebViewActivity.class);
                            intent.putExtra("WebViewData", new WebViewData(ctx.getString(R.string.sytevio_str), finalLinksData.getUrl()));
                            ctx.startActivity(intent);
                        }
                    }
                });

            }

            holder.linksCell.setVisibility(View.VISIBLE);
            holder.linksTag.setVisibility(View.VISIBLE);
        } else {
            holder.linksCell.setVisibility(View.GONE);
            holder.linksTag.setVisibility(View.GONE);
        }

    }

    public static void setMapView(final SharedTitleActivity ctx, MsgListViewHolder holder, String adName, final String addr, final Double x, final Double y) {
        // The location row is shown only when both coordinates are present. An address without
        // coordinates is hidden.
        if (x != null && y != null) {

            String addreess = getAddressInfo(adName, addr);

            holder.tvMap.setVisibility(View.VISIBLE);
            holder.tvMap.setText(addreess);
            holder.tvMap.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    MyLocData ld = new MyLocData(x, y, null, null, null, null, null, null,
                            null, addr, null, null, adName, true);
                    ctx.startToActivity(LocationActivity.class, "位置信息", ld);
                }
            });
        } else {
            holder.tvMap.setVisibility(View.GONE);
        }
    }

    /**
     * 查找键值的回复地方
     */
    public static LinearLayout.LayoutParams getSavedListViewHeight(ListView lvReply, String key, int msgType, int seid,
                                                                   int count) {
        // The memory cache is checked first. A hit there does not build params and returns null.
        // Only a miss goes on to the stored record.
        Integer height = getViewParams().get(key);
        if (height == null) {
            ReplyHeightData d = SytevioApplication.getInstance().getDbUtil()
                    .findById(key + "|" + seid, ReplyHeightData.class);
            // A stored height is reused only while the reply count is the same. Any new or removed
            // reply forces setListViewHeight to measure again.
            if (d != null && d.getCount() == count) {
                height = d.getHeight();
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lvReply.getLayoutParams();
                lp.height = height;
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                return lp;
            }
        }

        return null;
    }

    public static void setListViewHeight(ListView lvReply, String key, int width, int msgType, int seid) {
        int totalHeight = 0;
        ListAdapter adapter = lvReply.getAdapter();
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lvReply.getLayoutParams();
        SytevioDbUtil dbUtil = SytevioApplication.getInstance().getDbUtil();
        int count = adapter.getCount();
        for (int i = 0, len = count; i < len; i++) {
            View listItem = adapter.getView(i, null, lvReply);
            // Items are measured at most as wide as the row and with unbounded height.
            // Integer.MAX_VALUE >> 2 keeps the size inside the bits a MeasureSpec leaves beside
            // the mode.
            listItem.measure(View.MeasureSpec.makeMeasureSpec(width,
                    View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    View.MeasureSpec.UNSPECIFIED));
            int height = listItem.getMeasuredHeight();
            // Each measured height may be shortened by shortenShortReplyHeight before it is added up.
            height = shortenShortReplyHeight(listItem, height);
            totalHeight += height;
        }
        // Dividers are counted once between items, so n items add n-1 divider heights. 7 dp is
        // then added below.
        totalHeight += (lvReply.getDividerHeight() * (lvReply.getCount() - 1));// 加上divider的高度
        totalHeight += ComponentInitUtil.dip2px(7);
        lp.height = totalHeight;
        // The height is saved to the database and to the memory cache under the same key. This
        // lets getSavedListViewHeight and clearKey find it later.
        ReplyHeightData heightData = new ReplyHeightData(key, lp.height, msgType, seid);
        heightData.setCount(count);
        dbUtil.save(heightData, true);
        lp.width = width;
        getViewParams().put(key, lp.height);
        lvReply.setLayoutParams(lp);
    }

    private static int shortenShortReplyHeight(View listItem, int height) {

        TextView tvContent = listItem.findViewById(R.id.tvContent);// 内容
        if (tvContent == null) {
            tvContent = listItem.findViewById(R.id.webo_item_tv_person);// 内容
        }
        // Applies to text of the content view, or of the person view when the item has no content
        // view.
        if (tvContent != null && tvContent.getText().length() != 0 && StrUtil.notEmptyOrNull(tvContent.getText().toString())) {
            String str = tvContent.getText().toString().trim();
            // The text after the first colon is the reply body. With no colon, indexOf gives -1
            // and the whole string is used.
            String body = str.substring(str.indexOf(":") + 1);
            if (body.length() == 0) {
                return height;
            }
            // A short body of at most 38 places that does not start with "[" and does not end with
            // "]" has 54 px removed from its height. Example: "Ann: hi" counts 7 places, so its
            // height drops by 54.
            if (calculatePlaces(str) <= 38 && !body.endsWith("]") && !body.startsWith("[")) {
                height -= 54;
            }
        }

        return height;
    }

    /**
     * 计算字符串的位数，全角占两位，半角占一位
     */
    public static int calculatePlaces(String str) {
        int wordCount = 0;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Characters from 'Α' up to U+FFE5 count two places. Other characters from 0 to 255
            // count one. Anything else adds nothing. Example: "12中" counts 1+1+2 = 4.
            if (chars[i] >= 'Α' && chars[i] <= '\uffe5') {
                wordCount = wordCount + 2;
            } else if (chars[i] >= 0 && chars[i] <= 255) {
                wordCount = wordCount + 1;
            }
        }
        return wordCount;
    }

    public static int getSingleHeight(TextView tvContent) {
        // The font height comes from the first TextView passed in and is kept for good. Later
        // calls return it even if their text size differs.
        if (singleHeight == null) {
            singleHeight = ViewUtils.getFontHeight(tvContent.getTextSize());
        }
        return singleHeight;
    }

    private static LruMemoryCache<String, Integer> getViewParams() {
        if (viewParams == null) {
            // Up to 100 measured reply heights are kept in memory, keyed the same way as the
            // stored records but without seid.
            viewParams = new LruMemoryCache<String, Integer>(100);
        }
        return viewParams;
    }

    public static void clearKey(String key, int seid) {
        // Both the memory entry and the stored record are removed, so the next bind measures
        // again.
        getViewParams().remove(key);
        SytevioApplication.getInstance().getDbUtil().deleteById(ReplyHeightData.class, key + "|" + seid);
    }

    public static void clearAll() {
        // Only the memory cache is emptied here. Stored heights remain and are still reused while
        // their count matches.
        if (viewParams != null) {
            viewParams.evictAll();
        }
    }

    /** As setSmallView(holder, createTime, isPermissions). */
    public static void setSmallView(String createTime, String isPermissions, MsgListViewHolder holder) {
        setSmallView(holder, createTime, isPermissions);
    }

    /** A reply: its writer and the one it answers as clickable names before its content. */
    public static void setReplyClickUserView(SharedTitleActivity ctx, TextView tvPerson, DynamicReplyProtocal reply,
                                             String groupId, ZanCommonClickListen listen) {
        setReplyClickUserView(ctx, tvPerson, reply.getMid(), reply.getUpMid(), reply.getContent(), groupId, listen);
    }

    /** As setMapView with the coordinates as text; a coordinate that is no number counts as none. */
    public static void setMapView(SharedTitleActivity ctx, MsgListViewHolder holder, String adName, String addr,
                                  String x, String y) {
        setMapView(ctx, holder, adName, addr, toDouble(x), toDouble(y));
    }

    private static Double toDouble(String value) {
        if (StrUtil.isEmptyOrNull(value)) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The place as shown: the address, then the place name when it adds to it. */
    public static String getAddressInfo(String adName, String addr) {
        if (StrUtil.isEmptyOrNull(addr)) {
            return StrUtil.isEmptyOrNull(adName) ? "" : adName;
        }
        if (StrUtil.isEmptyOrNull(adName) || addr.contains(adName)) {
            return addr;
        }
        return addr + adName;
    }

    public static final boolean DEBUG_MSGLIST = false;
}
