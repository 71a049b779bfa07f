package cn.dorbetec.commonmodule.component;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.TimeUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.SelectArrUtil;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.send.AttachAssistUtil;
import com.sytevio.wq.component.send.AttachService;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.param.MediaParams;
import com.sytevio.wq.data.send.WaitSendData;
import com.sytevio.wq.data.send.WaitUpFileData;
import com.sytevio.wq.data.enums.AttachType;
import com.sytevio.wq.modules.picture.PictureGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.dorbetec.commonmodule.service.SendDoInterface;

/**
 * The composer of the model and task report screens: text, pictures (a PictureGridView), a voice
 * recording (SendVoiceView, shown by showAddVoice) and the people @-mentioned (atMans). sendDo
 * hands the request to the screen's SendDoInterface, which keeps a local copy, then queues the
 * request with its pictures ("pics") and voice for the send queue (AttachService).
 */
public class CCBimSendMediaView {

    /** mids of the people @-mentioned */
    public ArrayList<String> atMans = new ArrayList<>();

    private final SharedTitleActivity ctx;
    private final String id;
    private final MediaParams params;
    private final String coId;
    private final SendDoInterface sendDoInterface;
    private final EditText etContent;
    private final PictureGridView pictureGridView;
    private final SendVoiceView taskVoiceView;

    public CCBimSendMediaView(SharedTitleActivity ctx, String id, MediaParams params, String coId,
                              SendDoInterface sendDoInterface) {
        this.ctx = ctx;
        this.id = id;
        this.params = params;
        this.coId = coId;
        this.sendDoInterface = sendDoInterface;
        LinearLayout box = new LinearLayout(ctx);
        box.setOrientation(LinearLayout.VERTICAL);
        etContent = new EditText(ctx);
        int pad = ComponentInitUtil.dip2px(15);
        etContent.setPadding(pad, pad, pad, pad);
        etContent.setMinLines(4);
        box.addView(etContent);
        pictureGridView = new PictureGridView(ctx);
        box.addView(pictureGridView);
        taskVoiceView = new SendVoiceView(ctx, null);
        taskVoiceView.setVisibility(View.GONE);
        box.addView(taskVoiceView);
        ViewGroup content = ctx.findViewById(android.R.id.content);
        View root = content == null || content.getChildCount() == 0 ? null : content.getChildAt(0);
        if (root instanceof LinearLayout) {
            ((LinearLayout) root).addView(box, 0);
        } else if (content != null) {
            content.addView(box);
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

    public EditText getEtContent() {
        return etContent;
    }

    public SendVoiceView getTaskVoiceView() {
        return taskVoiceView;
    }

    public void showAddVoice() {
        taskVoiceView.setVisibility(View.VISIBLE);
    }

    /** No @-mentions on this screen. */
    public void hideAddAt() {
        atMans.clear();
    }

    /**
     * The send click: there must be a text, a picture or a voice; the screen keeps its copy
     * (SendDoInterface) and the request is queued with its files.
     */
    public void sendDo(String gCoId) {
        String text = etContent.getText() == null ? "" : etContent.getText().toString().trim();
        List<String> pics = pictureGridView.getAddedPaths();
        String voice = taskVoiceView.getOutPutPath();
        if (StrUtil.isEmptyOrNull(text) && (pics == null || pics.isEmpty()) && StrUtil.isEmptyOrNull(voice)) {
            L.toastShort("请输入内容");
            return;
        }
        taskVoiceView.stopRecorder();
        params.setContent(text);
        params.setRealContent(text);
        if (!atMans.isEmpty()) {
            params.put("atMans", String.join(",", atMans));
        }
        if (sendDoInterface != null) {
            int sendId = sendDoInterface.saveProgress(params, pictureGridView, ctx, gCoId);
            params.put("mobilePrepareId", sendId);
        }
        if (ctx.getDbUtil() == null) {
            return;
        }
        WaitSendData wsd = new WaitSendData(params.getItype(), text, TimeUtils.getLongTime(), params.toString(),
                StrUtil.notEmptyOrNull(gCoId) ? gCoId : (StrUtil.notEmptyOrNull(coId) ? coId : SytevioApplication.getgMCoId()));
        ctx.getDbUtil().save(wsd, false);
        WaitSendData top = ctx.getDbUtil().findTop(WaitSendData.class);
        if (top == null) {
            return;
        }
        if (pics != null && !pics.isEmpty()) {
            Map<String, List<String>> files = new HashMap<>();
            files.put("pics", new ArrayList<>(pics));
            AttachAssistUtil.saveSendFile(top, files, ctx);
        }
        if (StrUtil.notEmptyOrNull(voice)) {
            WaitUpFileData file = new WaitUpFileData(top.getgId(), voice, AttachType.VOICE.value());
            file.setName("voices");
            file.setPlayTime(taskVoiceView.getVoiceSec());
            ctx.getDbUtil().save(file, false);
        }
        Intent intent = new Intent(ctx, AttachService.class);
        intent.putExtra(AttachService.KEY_OP, top);
        intent.putExtra(AttachService.KEY_PARAMS, params);
        ctx.startService(intent);
        SelectArrUtil.getInstance().clearImage();
        ctx.finish();
    }

    /** Pictures picked for the grid come back through SelectArrUtil. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        pictureGridView.refresh();
    }

    public void onPause() {
        taskVoiceView.stopRecorder();
    }

    public String getId() {
        return id;
    }
}
