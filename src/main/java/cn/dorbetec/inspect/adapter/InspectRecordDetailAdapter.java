/*
 * Renders the rows of an inspection record's detail list and picks a layout by each item's type
 * key (3, 5 or 10). Inside types 3 and 5, the item's span size then picks a display mode. Type 3
 * shows a title with either plain text or a row of cooperator names built by getSpan, and each
 * name opens a contact screen when tapped. Type 5 shows one text block: the gist, the comment or
 * the rectification requirement. In the comment mode only, it also shows a voice clip sized by
 * voiceLen and a picture grid. Type 10 shows a reply with its author, role, date, avatar and
 * files, and taps on the description and voice views reach the adapter's child-click listener.
 */
package cn.dorbetec.inspect.adapter;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.contactmodule.contact.activity.ContactDetailActivity;
import cn.dorbetec.inspect.data.InspectDataDetail;
import cn.dorbetec.inspect.data.InspectReplyData;

import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.utils.bitmap.BitmapUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.component.utils.CommonXUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.component.utils.SpannableUtil;
import com.sytevio.wq.component.view.NoLineClickSpan;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.data.MultiItemData;
import com.sytevio.wq.data.global.Constant;
import com.sytevio.wq.modules.picture.PictureGridView;
import com.sytevio.wq.modules.picture.PictureGridViewUtil;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.InspectRecordsData;

import java.io.File;
import java.util.List;

public class InspectRecordDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemData, BaseViewHolder> {


    /**
     * Activity used as the context for each new picture grid and for starting the contact screen
     * from a cooperator name.
     */
    private FragmentActivity mActivity;
    /**
     * Pixel values for 10 dp and 42 dp, converted once in the constructor so that binding does not
     * recompute them.
     */
    int dp_10 ;
    int dp_42 ;

    public InspectRecordDetailAdapter(FragmentActivity activity, List<MultiItemData> data) {
        super(data);
        // Each key passed to addItemType must match the type the data items report, since convert
        // switches on these same three values.
        addItemType(3, R.layout.widget_inspect_row_text);
        addItemType(5, R.layout.inspect_record_detail_content);
        addItemType(10, R.layout.ft_inspect_records_list_child_item);
        mActivity = activity;
        dp_10 = ComponentInitUtil.dip2px(10);
        dp_42 = ComponentInitUtil.dip2px(42);

        // Registers these two views so that taps on them are passed to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_desc, R.id.rl_voice);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemData item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        switch (helper.getItemViewType()) {
            case 3:
                helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                // Height and margins are set on every bind, because a recycled holder may carry
                // values from an earlier row.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.setMargins(0, 0, 0, 0);
                helper.setText(R.id.tv_title, item.getTitle());
                ((TextView) helper.getView(R.id.tv_desc)).setSingleLine(false);
                // Span size acts as the display mode: 0 prints the data as dark text, 1 as
                // main-colour text, and 2 treats the data as a cooperator list. Any other value
                // leaves the description text unchanged.
                if (item.getSpanSize() == 0 || item.getSpanSize() == 1) {
                    helper.setText(R.id.tv_desc, String.valueOf(item.getData()))
                            .setTextColor(R.id.tv_desc, getContext().getResources().getColor(item.getSpanSize() == 0 ?R.color.color_333333:R.color.main_color));
                } else if (item.getSpanSize() == 2) {
                    // Mode 2 requires the data to be a list of cooperator entries. The cast is
                    // unchecked, so a wrong element type fails only when getSpan reads the
                    // entries.
                    List<InspectRecordsData.CooperAtorData> list = (List<InspectRecordsData.CooperAtorData>) item.getData();
                    TextView view = helper.getView(R.id.tv_desc);
                    view.setText(getSpan(list));
                    // Without LinkMovementMethod the clickable spans would be drawn but would not
                    // receive taps.
                    view.setMovementMethod(LinkMovementMethod.getInstance());
                }

                break;
            case 5:
                ((RecyclerView.LayoutParams) helper.itemView.getLayoutParams()).setMargins(0, dp_10, 0, item.getSpanSize() == 0?dp_10:0);
                InspectDataDetail detailData = (InspectDataDetail) item.getData();
                // Mode 2 shows the gist, 1 the comment, and anything else the rectification
                // requirement. The same choice is repeated to hide the text view when that value
                // is empty or null, and pictures and voice stay hidden unless the mode is 1.
                helper.setText(R.id.tv_title, item.getTitle())
                        .setText(R.id.tv_content, item.getSpanSize() == 2 ? detailData.getGist() :
                                (item.getSpanSize() == 1 ? detailData.getComment() : detailData.getRectificationRequirement()))
                        .setGone(R.id.tv_content, StrUtil.isEmptyOrNull((item.getSpanSize() == 2 ? detailData.getGist() :
                                (item.getSpanSize() == 1 ? detailData.getComment() : detailData.getRectificationRequirement()))))
                        .setGone(R.id.ll_picture, item.getSpanSize() != 1)
                        .setGone(R.id.rl_voice, item.getSpanSize() != 1);
                if (item.getSpanSize() == 1) {
                    // Only the first attachment of type 2 is treated as the voice clip. When there
                    // is none, the voice row is hidden.
                    AttachmentData voice = Stream.of(detailData.getFileList()).filter(file -> file.getType() == 2).findFirst().orElse(null);
                    helper.setGone(R.id.rl_voice, voice == null);
                    // Default length of one second, used for the bubble width when the clip has no
                    // play time.
                    int time = 1;
                    if (voice != null) {
                        // A clip without a play time hides its bubble, but the voice row itself
                        // stays visible.
                        helper.setGone(R.id.rl_real_content, voice.getPlayTime() == null);
                        if (voice.getPlayTime() != null) {
                            time = voice.getPlayTime();
                            helper.setText(R.id.tv_second, time + "''");
                        }
                        // Prefers the remote URL. If the URL is empty or null, the path is the
                        // local voice directory, a separator and the attachment's name.
                        String path = StrUtil.notEmptyOrNull(voice.getUrl()) ? voice.getUrl() : PathUtil.getVoicePath() + File.separator + voice.getName();
                        voiceLen((RelativeLayout) helper.getView(R.id.rl_real_content), time);

                        // The file path is kept as the voice row's tag, so a child-click handler
                        // can read which file belongs to this row.
                        helper.getView(R.id.rl_voice).setTag(path);
                    }

                    // count() drives the lazy stream over every attachment, so the map step
                    // rewrites each type-4 attachment to type 1 in the data objects themselves.
                    // The result is true when any attachment is not a voice clip.
                    boolean isPic = Stream.of(detailData.getFileList()).map(f->{
                        if (f.getType() == 4) f.setType(1);
                        return f;
                    }).filter(data -> data.getType() != 2).count() > 0;
                    helper.setGone(R.id.ll_picture, !isPic);
                    LinearLayout view = helper.getView(R.id.ll_picture);
                    // Removes the grid added by an earlier binding of this recycled holder before
                    // a new one is added.
                    view.removeAllViews();
                    PictureGridView gridPhoto = new PictureGridView(mActivity, false);
                    // The grid is filled from the whole file list, voice entry included, whenever
                    // the list is non-empty. Whether the container shows was decided by isPic
                    // above.
                    if (StrUtil.listNotNull(detailData.getFileList())) {
                        PictureGridViewUtil.setFileView(detailData.getFileList(), gridPhoto);
                        gridPhoto.refresh();
                        view.addView(gridPhoto);
                    }
                }
                break;
            case 10:

                InspectReplyData data = (InspectReplyData) item.getData();
                helper.setText(R.id.tv_content, data.getContent())
                        .setText(R.id.tv_date, TimeUtils.getDateFromFormat("yyyy-MM-dd HH:mm:ss", data.getGmtCreate()));
                // Type 1 shows "author 回复 target" when a reply target exists, and only the author
                // otherwise. The status badge is hidden for this type.
                if (data.getType() == 1) {
                    String format;
                    if (StrUtil.isNotEmpty(data.getUpReplyer())) {
                        format = String.format("%s 回复 %s", data.getRpName(), data.getUpReplyer());
                    } else {
                        format = data.getRpName();
                    }
                    // The range from CommonXUtil.length of the author's name to the end of the
                    // text gets size 14 and the gray colour. With no reply target, that range
                    // starts at the end and covers nothing.
                    SpannableString spannableString = SpannableUtil.setFontSizeColor(format,
                            CommonXUtil.length(data.getRpName()), format.length(), 14,
                            getContext().getResources().getColor(R.color.color_999999));


                    helper.setText(R.id.tv_name, spannableString)
                            .setVisible(R.id.fl_status, false);
                } else if (data.getType() == 3) {
                    // Type 3 labels the author as rectifier and shows the fixed status "完成整改".
                    String format = data.getRpName() + "(整改人)";
                    SpannableString spannableString = SpannableUtil.setFontSizeColor(format,
                            CommonXUtil.getLength(data.getRpName()), format.length(), 14,
                            getContext().getResources().getColor(R.color.color_999999));

                    helper.setText(R.id.tv_name, spannableString)
                            .setVisible(R.id.fl_status, true)
                            .setText(R.id.tv_state, "完成整改");
                } else if (data.getType() == 4) {
                    String format = data.getRpName() + "(检查人)";
                    SpannableString spannableString = SpannableUtil.setFontSizeColor(format,
                            CommonXUtil.getLength(data.getRpName()), format.length(), 14,
                            getContext().getResources().getColor(R.color.color_999999));


                    // Type 4 labels the author as inspector and shows a recheck result, which is a
                    // pass only when the status is 3.
                    helper.setText(R.id.tv_name, spannableString).setVisible(R.id.fl_status, true)
                            .setText(R.id.tv_state, String.format("复检%s", data.getStatus() == 3 ? "合格" : "不合格"));
                }

                BitmapUtil.getInstance().load(helper.getView(R.id.iv_photo), data.getMLogo());

                // Pictures are hidden when the reply's file list is null or empty. A fresh grid
                // then replaces any grid left in the container.
                helper.setGone(R.id.ll_picture, StrUtil.listIsNull(data.getFiles()));
                LinearLayout view = helper.getView(R.id.ll_picture);
                view.removeAllViews();
                PictureGridView gridPhoto = new PictureGridView(mActivity, false);
                if (StrUtil.listNotNull(data.getFiles())) {
                    PictureGridViewUtil.setFileView(data.getFiles(), gridPhoto);
                    gridPhoto.refresh();
                    view.addView(gridPhoto);
                }


                break;
        }
    }


    /**
     * Sets the voice bubble width from the clip length in seconds. Up to 2 seconds it is 70 dp,
     * from 3 to 11 seconds it adds 14 pixels per second above 2, and from 12 seconds on it is
     * fixed at 200 dp. For example, at density 2 a 5-second clip gives 140 + 3 × 14 = 182 pixels,
     * and a 12-second clip gives 400.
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


    /**
     * Joins the member names with single spaces and attaches a clickable span to each name. A null
     * or empty list returns an empty string.
     */
    public SpannableString getSpan(List<InspectRecordsData.CooperAtorData> list) {
        if (StrUtil.listIsNull(list)) return new SpannableString("");
        List<String> names = Stream.of(list).map(data -> data.getMemberName()).toList();
        String format = TextUtils.join(" ", names);
        SpannableString spannableString = new SpannableString(format);
        // The cursor walks the joined text: each span covers one name, then the cursor skips the
        // name plus its space. With CommonXUtil.length giving the plain length, "Li" and "Wang"
        // become "Li Wang" with spans 0–2 and 3–7.
        int startIndex = 0;

        for (InspectRecordsData.CooperAtorData data : list) {
            spannableString.setSpan(new NoLineClickSpan() {
                @Override
                public void onClick(View view) {
                    super.onClick(view);
                    // Opens the contact detail screen for the tapped member, passing the member id
                    // under Constant.ID.
                    Intent intent = new Intent(mActivity, ContactDetailActivity.class);
                    intent.putExtra(Constant.ID, data.getMemberId());
                    mActivity.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Colours each name with the contact module's main colour, after the base span
                    // has set up the paint.
                    ds.setColor(getContext().getResources().getColor(cn.dorbetec.contactmodule.R.color.main_color));
                }
            }, startIndex, startIndex + CommonXUtil.length(data.getMemberName()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            startIndex += CommonXUtil.length(data.getMemberName()) + 1;
        }

        return spannableString;
    }


}
