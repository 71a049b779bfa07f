/*
 * Binds attachment, picture and voice-clip views inside task list cells, and builds the clickable
 * "speaker: content" line of a reply. Each binding method first finds its child views, either
 * through a RvBaseViewHolder when no convertView is given or inside the convertView, and then
 * shows or hides each group depending on whether its list has entries. Voice playback goes through
 * PlayerManager. The static lastVoiceUrl and drawableList are shared by every cell, so only one
 * clip animates at a time and tapping the playing clip again stops it. Reply text is built as a
 * SpannableStringBuilder whose name ranges are written into a small "start=end=mid" string and
 * then turned into ZanSpan click spans.
 */
package com.sytevio.wq.modules.work.util;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.commonmodule.component.webolist.DynamicReplyProtocal;
import cn.dorbetec.contactmodule.contact.ContactUtil;
import cn.dorbetec.contactmodule.contact.ContactViewUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.PlayerManager;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.sys.URLSpanUtils;
import com.sytevio.wq.component.sys.ZanSpan;
import com.sytevio.wq.component.utils.bitmap.PictureUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.file.AttachActivity;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static helpers, and its playback state lives in static fields, so that state is
 * shared by every list and activity in the process.
 */
public class TaskListViewUtils {

    /**
     * Holds the wave animation of the clip now playing. handlePlay clears it first, so it has at
     * most one entry, which stopAll can halt and rewind.
     */
    private static List<AnimationDrawable> drawableList = new ArrayList<>();
    /**
     * URL of the clip started last. Null means nothing is treated as playing, and a tap on the
     * same URL while it is set works as stop.
     */
    private static String lastVoiceUrl;

    /**
     * Shows the attachment badge with its count, and the picture grid, only for a non-empty list.
     * Either list may be null or empty, and its views are then hidden.
     */
    public static void setCellMedia(SharedTitleActivity activity, View convertview, RvBaseViewHolder holder, List<AttachmentData> alAttach, List<AttachmentData> alPicture) {
        TextView pic_number;
        RelativeLayout rlAttach;
        TextView tvAttachCount;
        GridView gvPicture;
        ImageView ivAttach;
        // A null convertview means the cell comes from a RecyclerView holder; otherwise the views
        // are looked up in the given row view.
        if (convertview == null) {
            pic_number = holder.getView(R.id.pic_number);
            rlAttach = holder.getView(R.id.rlAttach);
            tvAttachCount = holder.getView(R.id.tvAttachCount);
            gvPicture = holder.getView(R.id.gvPicture);
            ivAttach = holder.getView(R.id.ivAttach);
        } else {
            pic_number = convertview.findViewById(R.id.pic_number);
            rlAttach = convertview.findViewById(R.id.rlAttach);
            tvAttachCount = convertview.findViewById(R.id.tvAttachCount);
            gvPicture = convertview.findViewById(R.id.gvPicture);
            ivAttach = convertview.findViewById(R.id.ivAttach);
        }

        // The picture-count label is cleared and hidden on every bind because the view may be
        // reused from a row that showed a count.
        ViewUtils.hideView(pic_number);
        pic_number.setText("");
        if (StrUtil.listNotNull(alAttach)) {
            rlAttach.setVisibility(View.VISIBLE);
            tvAttachCount.setText(String.valueOf(alAttach.size()));
            // The listener captures this call's list, so rebinding a reused row replaces it with
            // the new row's attachments. The list goes to AttachActivity as its toString text.
            ivAttach.setOnClickListener(v -> {
                final Intent intent = new Intent(activity, AttachActivity.class);
                intent.putExtra(AttachActivity.KEY_ATTACH, alAttach.toString());
                activity.startActivity(intent);
            });
        } else {
            rlAttach.setVisibility(View.GONE);
        }
        if (StrUtil.listNotNull(alPicture)) {
            ViewUtils.showView(gvPicture);
            ViewUtils.hideView(pic_number);
            pic_number.setText("");
            // PictureUtil fills the grid cells.
            PictureUtil.setPicView(activity, gvPicture, alPicture);
        } else {
            ViewUtils.hideView(gvPicture);
        }
    }

    /**
     * Only the first voice attachment is bound. A null first entry leaves the voice row visible
     * but sets no listener and no width.
     */
    public static void setCellVoice(SharedTitleActivity activity, View convertView, RvBaseViewHolder holder, List<AttachmentData> vlist) {
        RelativeLayout llVoiceView;
        TextView message_content_voice_time_left;
        RelativeLayout rl_real_content;
        if (convertView == null) {
            llVoiceView = holder.getView(R.id.llVoiceView);
            message_content_voice_time_left = holder.getView(R.id.tvSecond);
            rl_real_content = holder.getView(R.id.rl_real_content);
        } else {
            llVoiceView = convertView.findViewById(R.id.llVoiceView);
            message_content_voice_time_left = convertView.findViewById(R.id.tvSecond);
            rl_real_content = convertView.findViewById(R.id.rl_real_content);
        }

        if (StrUtil.listNotNull(vlist)) {
            ViewUtils.showView(llVoiceView);
            final AttachmentData attachmentData = vlist.get(0);
            if (attachmentData != null) {
                // Without a stored play time the clip counts as one second for sizing and the
                // seconds label is hidden, so a null play time gives the minimum 70dp bubble.
                int time = 1;
                if (attachmentData.getPlayTime() != null) {
                    time = attachmentData.getPlayTime();
                    ViewUtils.showView(message_content_voice_time_left);
                    ViewUtils.setTextView(message_content_voice_time_left, time + "''");
                } else {
                    ViewUtils.hideView(message_content_voice_time_left);
                }


                String url;
                // A remote URL is used when present; otherwise the clip is looked up by file name
                // in the local voice folder.
                if (StrUtil.notEmptyOrNull(attachmentData.getUrl())) {
                    url = attachmentData.getUrl();
                } else {
                    url = PathUtil.getVoicePath() + File.separator + attachmentData.getName();
                }

                // The width is set on every bind so that a reused row does not keep the width of
                // an earlier clip.
                voiceLen(rl_real_content, time);
                final String voiceUrl = url;
                rl_real_content.setOnClickListener(v -> {
                    handlePlay(activity, voiceUrl, holder);
                });
            }
        } else {
            ViewUtils.hideView(llVoiceView);
        }

    }

    /**
     * Widens the voice bubble with clip length in three bands. For len 2 or less the width is
     * 70dp. From 3 to 11 it adds 14 px for each second above two, so len 5 at density 2 gives 140
     * + 3*14 = 182 px. From 12 on it stays at 200dp. The layout params must be
     * RelativeLayout.LayoutParams or the cast throws.
     */
    private static void voiceLen(RelativeLayout rl_real_content, int len) {
        float density = DeviceUtil.getDeviceDensity();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_real_content.getLayoutParams();
        if (len > 2 && len < 12) {
            params.width = ((int) (70 * density)) + ((len - 2) * 14);
        } else if (len >= 12) {
            params.width = (int) (200 * density);
        } else {
            params.width = (int) (70 * density);
        }

        rl_real_content.setLayoutParams(params);
    }

    /**
     * Toggles playback for the tapped clip. Any playing clip is stopped and its animation rewound
     * first. If the tapped URL equals lastVoiceUrl, the state is reset and the method returns, so
     * a second tap on a playing clip just stops it. Otherwise the row's icon gets a fresh frame
     * animation, which becomes the only tracked drawable, and PlayerManager plays the URL.
     */
    private static void handlePlay(SharedTitleActivity activity, String voiceUrl, RvBaseViewHolder holder) {
        // The icon is always taken from the holder, even for cells bound through a convertView, so
        // the holder passed in must belong to the tapped row.
        final ImageView whichImage = holder.getView(R.id.ivImage);
        stopAll();
        drawableList.clear();
        PlayerManager.getManager(activity).stop();
        // Setting the resource gives the icon a new AnimationDrawable, and that instance is the
        // one tracked and started.
        whichImage.setImageResource(cn.dorbetec.contactmodule.R.drawable.voice_animation_left);
        final AnimationDrawable animationVoice = (AnimationDrawable) whichImage.getDrawable();
        if (StrUtil.isEmptyOrNull(lastVoiceUrl)) {
            lastVoiceUrl = voiceUrl;
            // The list keeps the animation of the current playback, so stopAll can reset it.
            drawableList.add(animationVoice);
        } else {
            if (lastVoiceUrl.equals(voiceUrl)) {
                lastVoiceUrl = null;
                return;
            } else {
                lastVoiceUrl = voiceUrl;
                drawableList.add(animationVoice);
            }
        }

        // The callback uses this call's animation. Both end and error reset lastVoiceUrl, so the
        // next tap on the same clip plays it again instead of acting as stop.
        final PlayerManager.PlayCallback callback = new PlayerManager.PlayCallback() {

            @Override
            public void onPlaying() {
                // Halting every tracked animation before the start keeps only this one running; at
                // this point it is the only tracked entry.
                stopAll();
                animationVoice.start();
            }

            @Override
            public void onPlayError() {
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
        PlayerManager.getManager(activity).play(voiceUrl, callback);
    }

    /**
     * Stops each running tracked animation and shows its first frame, so the icon goes back to its
     * idle look. An empty or null list does nothing.
     */
    private static void stopAll() {
        if (StrUtil.listIsNull(drawableList)) {
            return;
        }
        for (AnimationDrawable drawable : drawableList) {
            if (drawable != null && drawable.isRunning()) {
                drawable.stop();
                drawable.selectDrawable(0);
            }
        }
    }

    /**
     * 设置评论人名称 评论内容
     */
    public static void setReplyClickUserView(SharedTitleActivity activity, TextView tvName, DynamicReplyProtocal reply, String uid) {
        // 内容
        String content;
        // 发言者mid
        String mid = reply.getMid();
        // 回复的mid
        String upMid = reply.getUpMid();
        // 发言内容
        content = reply.getContent();
        // Each clickable name is written as "start=end=mid", joined by commas, and parsed back
        // below. This works only while no mid contains ',' or '='.
        String spanStr = "";
        SpannableStringBuilder ssb = null;

        // If the speaker cannot be found, the text is just the content, with no name spans.
        SelData midData = ContactUtil.getCMByMid(mid, uid, false, true);
        if (midData != null) {
            if (StrUtil.notEmptyOrNull(upMid)) {
                SelData upMidData = ContactUtil.getCMByMid(upMid, uid, false, true);

                if (upMidData != null) {
                    // Example: speaker "Ann" replying to "Bob" gives "Ann回复Bob: " with spans
                    // "0=3=mid,5=8=upMid". The two-character 回复 sits at indices 3 and 4, and Bob
                    // ends at 3+2+3 = 8.
                    String com3 = midData.getmName() + "回复" + upMidData.getmName()
                            + ": ";
                    ssb = new SpannableStringBuilder(com3);
                    if (StrUtil.notEmptyOrNull(midData.getmName())) {
                        spanStr = "0=" + midData.getmName().length()
                                + "=" + mid;
                        spanStr += "," + (midData.getmName().length() + 2)
                                + "="
                                + (midData.getmName().length()
                                + 2 + upMidData.getmName().length())
                                + "=" + upMid;
                    }
                } else {
                    // When the replied-to member cannot be found, the plain "name: " form is used
                    // instead.
                    String com3 = midData.getmName() + ": ";
                    if (StrUtil.notEmptyOrNull(com3)) {
                        ssb = new SpannableStringBuilder(com3);
                        // Here the span covers the whole prefix including ": ", so "Ann: " gives
                        // the range 0 to 5.
                        spanStr = "0=" + com3.length() + "=" + mid;
                    }
                }
            } else {
                String com3 = midData.getmName() + ": ";
                if (StrUtil.notEmptyOrNull(com3)) {
                    ssb = new SpannableStringBuilder(com3);
                    spanStr = "0=" + com3.length() + "=" + mid;
                }
            }
        } else {
            ssb = new SpannableStringBuilder("");
        }

        CharSequence emotionContent = new SpannableString("");
        if (StrUtil.notEmptyOrNull(content)) {
            // Expression codes in the content become inline images, and a tap on one is passed to
            // ContactViewUtil with its id and type.
            emotionContent = ExpressionUtil.getExpressionString(activity, content, (uniqueid, type, name) -> ContactViewUtil.viewClickDo(activity, uniqueid, type));
        }
        ssb.append(emotionContent);

        if (StrUtil.notEmptyOrNull(spanStr)) {
            String[] spans = spanStr.split(",");
            if (spans.length != 0) {
                for (String span : spans) {
                    String[] spanInfo = span.split("=");
                    if (spanInfo.length == 3) {
                        int start = Integer
                                .parseInt(spanInfo[0]);
                        int end = Integer.parseInt(spanInfo[1]);
                        String senderMid = spanInfo[2];
                        // 0x21 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
                        // edge does not join the name span. Each span carries the member's mid and
                        // the viewer's uid.
                        ssb.setSpan(new ZanSpan(senderMid, uid,
                                        1, null),
                                start, end, 0x21);
                    }
                }
            }
        }
        if (tvName != null) {
            tvName.setText(ssb);
            URLSpanUtils.stripUnderlines(tvName);
        }

    }

}
