/*
 * Renders a list of inspection records, where each record card can be followed by reply rows. The
 * two row kinds are keyed by ITEM_CONTENT and ITEM_CHILD. A card shows the creator, labelled
 * fields coloured through getSpannable, four status tags and a danger-class icon with its colour.
 * It can also show a voice clip sized by voiceLen and a picture grid. Reply rows are drawn the
 * same way as the reply rows of the record detail list. The "more" control only mirrors the item's
 * expanded flag in its selected state, and taps on the registered card views reach the child-click
 * listener.
 */
package cn.dorbetec.inspect.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.inspect.data.InspectReplyData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.base.XBaseMultiItemQuickAdapter;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.GroupLevelData;
import com.sytevio.wq.data.WPfCommon;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionHks;
import com.sytevio.wq.modules.work.data.InspectData;
import com.sytevio.wq.modules.work.data.InspectRecordsData;
import com.sytevio.wq.modules.work.data.InspectType;

import java.io.File;
import java.util.List;

public class InspectRecordsAdapter extends XBaseMultiItemQuickAdapter<GroupLevelData, BaseViewHolder> {


    /**
     * Item type keys. Data items must report these values to get the card layout or the reply
     * layout.
     */
    public final static int ITEM_CONTENT = 1;
    public final static int ITEM_CHILD = 2;
    /**
     * 12 dp in pixels, used as the gap above every card except the first.
     */
    private int dp_12 = ComponentInitUtil.dip2px(12);
    private FragmentActivity mActivity;

    public InspectRecordsAdapter(FragmentActivity mActivity, List<GroupLevelData> data) {
        super(data);
        addItemType(ITEM_CONTENT, R.layout.ft_inspect_records_list_item);
        addItemType(ITEM_CHILD, R.layout.ft_inspect_records_list_child_item);

        this.mActivity = mActivity;

        // Registers these views so that taps on them are passed to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.iv_photo, R.id.tv_name, R.id.tv_check_member, R.id.tv_cooperator_member,
                R.id.tv_reply, R.id.tv_comment, R.id.rl_voice);

    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLevelData item) {
        switch (helper.getItemViewType()) {
            // The first adapter position gets no top margin and every later card gets 12 dp, so
            // cards are spaced apart with no gap at the top of the list.
            case ITEM_CONTENT:
                ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).setMargins(0,
                        helper.getAdapterPosition() == 0 ? 0 : dp_12, 0, 0);
                InspectRecordsData data = (InspectRecordsData) item.getData();
                // Only the first cooperator's name is shown, or an empty value when the list is
                // null or empty. The reply button is shown only when isRevert is true, and reads
                // "整改回复" for status 1 and "复检回复" otherwise.
                helper.setText(R.id.tv_name, data.getCreateName())
                        .setText(R.id.tv_unit, data.getUnitName())
                        .setText(R.id.tv_check_project, getSpannable("检查项目:", data.getCheckProject(), R.color.color_333333))
                        .setText(R.id.tv_check_date, getSpannable("整改时间:", data.getFinishDate(), R.color.color_333333))
                        .setText(R.id.tv_check_member, getSpannable("整改人:", data.getMemberName(), R.color.main_color))
                        .setText(R.id.tv_cooperator_member, getSpannable("协改人:", StrUtil.listNotNull(data.getCooperatorList()) ? data.getCooperatorList().get(0).getMemberName() : "", R.color.main_color))
                        .setText(R.id.tv_content, data.getComment())
                        .setGone(R.id.tv_content, StrUtil.isEmptyOrNull(data.getComment()))
                        .setText(R.id.tv_date, data.getCreateTime())
                        .setGone(R.id.tv_reply, !data.isRevert())
                        .setText(R.id.tv_reply, String.format("%s回复", data.getStatus() == 1 ? "整改" : "复检"));

                // The four tags are the inspection type, the danger class, the overdue flag
                // (sub-status 1 means overdue) and the status. Each is named through its enum's
                // lookup by the raw int.
                helper.setText(R.id.tv_tip1, InspectType.typeInfo.valueOf(data.getType()).strName())
                        .setText(R.id.tv_tip2, InspectData.enumDangerType.valueOf(data.getDangerClasses()).strName())
                        .setText(R.id.tv_tip3, data.getSubStatus() == 1 ? "已逾期" : "未逾期")
                        .setText(R.id.tv_tip4, InspectType.InspectStatusEnum.valueOf(data.getStatus()).strName());

                // These defaults match case 3, so a danger class outside 1 to 7 gets the warning
                // icon and this colour.
                int colorId = R.color.color_FFB400;
                int resid = R.drawable.icon_warn_level;
                switch (data.getDangerClasses()) {
                    case 1:
                        resid = R.drawable.icon_error_level;
                        colorId = R.color.color_FE6E6F;
                        break;
                    case 2:
                        resid = R.drawable.icon_alarm_level;
                        colorId = R.color.color_FA7E2B;
                        break;
                    case 3:
                        resid = R.drawable.icon_warn_level;
                        colorId = R.color.color_FFB400;
                        break;
                    case 4:
                        resid = R.drawable.icon_commonly_level;
                        colorId = R.color.color_FF1210;
                        break;
                    case 5:
                        resid = R.drawable.icon_more_level;
                        colorId = R.color.color_B50100;
                        break;
                    case 6:
                        resid = R.drawable.icon_more_level;
                        colorId = R.color.color_680100;
                        break;
                    case 7:
                        resid = R.drawable.icon_attempt_level;
                        colorId = R.color.color_A5ABB6;
                        break;
                }
                // Reads a stored setting with a default of 1. The danger-class tag is shown only
                // when the setting equals 1.
                int intValue = WPfCommon.getInstance().get(ConstructionHks.inspectSafetypeOrQuality, Integer.class, 1);
                helper.setTextColor(R.id.tv_tip2, getContext().getResources().getColor(colorId))
                        .setGone(R.id.tv_tip2, intValue != 1);
                Drawable drawable = getContext().getResources().getDrawable(resid);
                // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                // minimum size. With empty bounds the icon would not be drawn.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                TextView tip2 = helper.getView(R.id.tv_tip2);
                tip2.setCompoundDrawables(drawable, null, null, null);


                // The "more" view is selected while the item is collapsed, and the same rule is
                // applied again on tap.
                helper.getView(R.id.tv_more).setSelected(!item.isExpanded());
                // 点击设置选中
                helper.getView(R.id.tv_more).setOnClickListener(v -> setItemClick(helper, v, item));
                BitmapUtil.getInstance().load(helper.getView(R.id.iv_photo), data.getCreatePic());

                // Only the first attachment of type 2 counts as the voice clip. With none, the
                // voice row is hidden.
                AttachmentData voice = Stream.of(data.getFileList()).filter(file -> file.getType() == 2).findFirst().orElse(null);
                helper.setGone(R.id.rl_voice, voice == null);
                // One second is the default length, used for the bubble width when the clip has no
                // play time.
                int time = 1;
                if (voice != null) {
                    helper.setGone(R.id.rl_real_content, voice.getPlayTime() == null);
                    if (voice.getPlayTime() != null) {
                        time = voice.getPlayTime();
                        helper.setText(R.id.tv_second, time + "''");
                    }
                    // Uses the remote URL when it is present. Otherwise the path is the local
                    // voice directory plus the attachment's name.
                    String path = StrUtil.notEmptyOrNull(voice.getUrl()) ? voice.getUrl() : PathUtil.getVoicePath() + File.separator + voice.getName();
                    voiceLen((RelativeLayout) helper.getView(R.id.rl_real_content), time);

                    // The path is stored as the voice row's tag, so the child-click handler for
                    // rl_voice can tell which file belongs to this card.
                    helper.getView(R.id.rl_voice).setTag(path);
                }

                // The terminal count() drives the lazy map over every attachment, rewriting each
                // type-4 entry to type 1 in the record's own data. The result is true when any
                // attachment is not a voice clip.
                boolean isPic = Stream.of(data.getFileList()).map(f->{
                    if (f.getType() == 4) f.setType(1);
                    return f;
                }).filter(d -> d.getType() != 2).count() > 0;
                helper.setGone(R.id.ll_picture, !isPic);
                LinearLayout view = helper.getView(R.id.ll_picture);
                // Removes any grid added by an earlier binding of this recycled holder.
                view.removeAllViews();
                PictureGridView gridPhoto = new PictureGridView(mActivity, false);
                if (StrUtil.listNotNull(data.getFileList())) {
                    PictureGridViewUtil.setFileView(data.getFileList(), gridPhoto);
                    gridPhoto.refresh();
                    view.addView(gridPhoto);
                }
                break;
            case ITEM_CHILD:


                // Reply rows use the same author, role, status and file handling as the reply rows
                // of the record detail list.
                InspectReplyData data2 = (InspectReplyData) item.getData();
                helper.setText(R.id.tv_content, data2.getContent())
                        .setText(R.id.tv_date, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data2.getGmtCreate()));
                if (data2.getType() == 1) {
                    String format;
                    if (StrUtil.isNotEmpty(data2.getUpReplyer())) {
                        format = String.format("%s 回复 %s", data2.getRpName(), data2.getUpReplyer());
                    } else {
                        format = data2.getRpName();
                    }
                    // Size 14 and the gray colour apply from CommonXUtil.length of the author's
                    // name to the end. Without a reply target, this range is empty.
                    SpannableString spannableString = SpannableUtil.setFontSizeColor(format,
                            CommonXUtil.length(data2.getRpName()), format.length(), 14,
                            getContext().getResources().getColor(R.color.color_999999));


                    helper.setText(R.id.tv_name, spannableString)
                            .setVisible(R.id.fl_status, false);
                } else if (data2.getType() == 3) {
                    // Type 3 marks the author as rectifier, and the status badge shows "完成整改".
                    String format = data2.getRpName() + "(整改人)";

                    SpannableString spannableString = SpannableUtil.setFontSizeColor(format,
                            CommonXUtil.getLength(data2.getRpName()), format.length(), 14,
                            getContext().getResources().getColor(R.color.color_999999));


                    helper.setText(R.id.tv_name, spannableString)
                            .setVisible(R.id.fl_status, true)
                            .setText(R.id.tv_state, "完成整改");
                } else if (data2.getType() == 4) {
                    // Type 4 marks the author as inspector, and the badge shows a recheck pass
                    // only when the status is 3.
                    String format = data2.getRpName() + "(检查人)";

                    SpannableString spannableString = SpannableUtil.setFontSizeColor(format,
                            CommonXUtil.getLength(data2.getRpName()), format.length(), 14,
                            getContext().getResources().getColor(R.color.color_999999));


                    helper.setText(R.id.tv_name, spannableString).setVisible(R.id.fl_status, true)
                            .setText(R.id.tv_state, String.format("复检%s", data2.getStatus() == 3 ? "合格" : "不合格"));
                }

                BitmapUtil.getInstance().load(helper.getView(R.id.iv_photo), data2.getMLogo());


                // Pictures are hidden when the reply has a null or empty file list. Otherwise a
                // new grid is filled and added.
                helper.setGone(R.id.ll_picture, StrUtil.listIsNull(data2.getFiles()));
                LinearLayout llPicture2 = helper.getView(R.id.ll_picture);
                llPicture2.removeAllViews();
                PictureGridView gridPhoto2 = new PictureGridView(mActivity, false);
                if (StrUtil.listNotNull(data2.getFiles())) {
                    PictureGridViewUtil.setFileView(data2.getFiles(), gridPhoto2);
                    gridPhoto2.refresh();
                    llPicture2.addView(gridPhoto2);
                }
                break;
        }

    }

    /**
     * Joins the label and the member with a space and colours from the end of the label to the end
     * of the text, so the space and the member take the colour. A null member becomes empty, so
     * "整改人:" (4 characters) with "Zhang" gives "整改人: Zhang", coloured from 4 to 10.
     */
    private SpannableString getSpannable(String format, String member, int main_color) {
        if (member == null) member = "";
        String result = String.format("%s %s", format, member);
        return SpannableUtil.setColor(result, format.length(), format.length() + 1 + member.length(), getContext().getResources().getColor(main_color));
    }

    /**
     * Sets the tapped view's selection to the opposite of the item's expanded flag. It only
     * changes the view's selection and leaves the flag and the list unchanged.
     */
    private void setItemClick(BaseViewHolder helper, View view, GroupLevelData item) {
        int position = helper.getAdapterPosition();

        view.setSelected(!item.isExpanded());
    }


    /**
     * Callback type that receives a group item and its position. The setter stores one listener in
     * mOnExpandMoreChildGroup, replacing any earlier one.
     */
    public interface OnExpandMoreChildGroup {
        void onClick(GroupLevelData item, int position);
    }

    public void setOnExpandMoreChildGroup(OnExpandMoreChildGroup mOnExpandMoreChildGroup) {
        this.mOnExpandMoreChildGroup = mOnExpandMoreChildGroup;
    }

    private OnExpandMoreChildGroup mOnExpandMoreChildGroup;


    /**
     * Uses the same width rule as the detail adapter: 70 dp up to 2 seconds, plus 14 pixels per
     * second from 3 to 11, and 200 dp from 12. At density 3, a 7-second clip gives 210 + 5 × 14 =
     * 280 pixels.
     */
    public static void voiceLen(RelativeLayout layout, int len) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        float density = DeviceUtil.getDeviceDensity();
        if (len > 2 && len < 12) {
            layoutParams.width = (int) (70 * density) + (len - 2) * 14;
        } else if (len >= 12) {
            layoutParams.width = (int) (200 * density);
        } else {
            layoutParams.width = (int) (70 * density);
        }
        // Assigning the params back makes the view lay itself out again with the new width.
        layout.setLayoutParams(layoutParams);
    }


}
