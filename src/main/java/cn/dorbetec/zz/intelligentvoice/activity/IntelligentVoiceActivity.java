/*
 * Chat-style voice command screen. Tapping the start image begins speech recognition with the
 * base-class parameters, and recognizer events reach handleMsg through the shared handler.
 * Recognized text is added as a question and sent through the view model with the sid and project
 * id that initData reads. Replies arrive as EventBus RefreshEvents and are added as type 1 items.
 * Both kinds of item live in voiceMsgs, the list the adapter shows.
 */
package cn.dorbetec.zz.intelligentvoice.activity;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.zz.intelligentvoice.data.IntelligentVoiceMsg;
import cn.dorbetec.zz.intelligentvoice.vm.IntelligentVM;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.utils.bdasr.recog.AsrRecognizer;
import com.sytevio.utils.bdasr.recog.IStatus;
import com.sytevio.utils.bdasr.recog.listener.MessageStatusRecogListener;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.databinding.ActivityIntelligentBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntelligentVoiceActivity extends IntelligentAbstrctActivity<ActivityIntelligentBinding, IntelligentVM> implements IStatus {

    private ImageView ivStart;
    private ImageView ivWave;
    private LinearLayout llWave;
    private TextView tvDescri;
    protected boolean enableOffline = false;

    /**
     * sid and pjId stay at an empty string and 0 when the launching intent has no intelligentData
     * bundle, and are sent unchanged with every push.
     */
    private String sid = "";
    private int pjId = 0;
    private String result ="";

    /**
     * Backing list for the adapter; each addMsg appends to it and re-sets the adapter to it, so
     * insertion order is display order.
     */
    private  List<IntelligentVoiceMsg> voiceMsgs = new ArrayList<>();


    // 当前识别状态，即最近一条识别消息的what
    protected int status = 2;

    protected AsrRecognizer myRecognizer;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_intelligent;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        // Only type 70 events are handled. The bundle string under intelligentvoice is parsed as
        // JSON, and a non-empty reply field becomes a reply item, e.g. {"reply":"ok"} adds a type
        // 1 row showing ok.
        if(event.type == 70){
            Bundle bundle = event.bundle;
            if(bundle!=null){
                String voiceStr = bundle.getString("intelligentvoice","");
                if(TextUtils.isEmpty(voiceStr))return;
                JSONObject voiceDa = JSONObject.parseObject(voiceStr);
                if(voiceDa.containsKey("reply")){
                    String reply = voiceDa.getString("reply");
                    if(!TextUtils.isEmpty(reply)){
                        addMsg(1,reply);
                    }
                }
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("语音指令");
        ivStart = findViewById(R.id.iv_start);
        llWave = findViewById(R.id.ll_wave);
        ivWave = findViewById(R.id.iv_wave);
        tvDescri = findViewById(R.id.tv_descri);
        Glide.with(this).asGif().load(R.drawable.icon_voice_wave).into(ivWave);
        ivStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recognition starts first, then the description is hidden and the start image is
                // swapped for the wave, which the user taps to stop.
                start();
                tvDescri.setVisibility(View.GONE);
                resetStatus(View.GONE,View.VISIBLE);
            }
        });

        llWave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });

        // The listener posts recognizer events to the handler that super.initView creates, so this
        // must come after that call.
        MessageStatusRecogListener recogListener = new MessageStatusRecogListener(handler);
         myRecognizer = new AsrRecognizer(this, recogListener);

        mViewModel.getReportVoice().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(!aBoolean){
                    Toast.makeText(IntelligentVoiceActivity.this,"发送指令失败",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getBundleExtra("intelligentData");
        if(bundle != null){
            pjId = bundle.getInt("projectId",0);
            sid = bundle.getString("sid","");
        }
        // Sends a fixed text with type 1 as soon as data is initialised, before any speech.
        mViewModel.voicePush(sid,pjId,"扫码成功",1);
    }

    public void resetStatus(int showStart, int showRecog) {
        ivStart.setVisibility(showStart);
        llWave.setVisibility(showRecog);
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new IntelligentAdapter();
    }

    @Override
    protected void getRemoteData() {
        setData(voiceMsgs);
    }

    @Override
    protected void handleMsg(Message msg) {
        // status takes the latest what on every message. Only two cases act, and both need arg2
        // equal to 1. For what 7 the start button comes back and a retry toast shows. For what 6
        // the start button also comes back and msg.obj is taken as the recognized text: it is
        // added as a question and pushed with type 1, or a retry toast shows if the text is empty.
        status = msg.what;
        if(msg.what == 7 && msg.arg2 ==1){
                Toast.makeText(this,"请重新录入指令",Toast.LENGTH_SHORT).show();
                resetStatus(View.VISIBLE,View.GONE);
        }
        if(msg.what == 6 && msg.arg2 ==1){
            resetStatus(View.VISIBLE,View.GONE);
            result = msg.obj.toString();
            if(!(TextUtils.isEmpty(result))){
                addMsg(2,result);
                mViewModel.voicePush(sid,pjId,result,1);
            }else {
                Toast.makeText(this,"请重新录入指令",Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }

    /**
     * Appends, re-binds the whole list, then scrolls to the last index; with three items it
     * scrolls to position 2.
     */
    private void addMsg(int type,String msg){
        IntelligentVoiceMsg voiceMsg = new IntelligentVoiceMsg(type,msg);
        voiceMsgs.add(voiceMsg);
        adapter.setList(voiceMsgs);
        mRecyclerView.scrollToPosition(adapter.getItemCount()-1);
    }

    /**
     * Item type 1 uses the reply layout and 2 the question layout. convert writes into tv_reply
     * for type 1 and into tv_question for any other type.
     */
    class IntelligentAdapter extends BaseMultiItemQuickAdapter<IntelligentVoiceMsg, BaseViewHolder> {

        // 1：回复，2：提问
        public IntelligentAdapter() {
            addItemType(1, R.layout.item_intelligentvoice_reply);
            addItemType(2, R.layout.item_intelligentvoice_question);
        }

        @Override
        protected void convert(BaseViewHolder helper, IntelligentVoiceMsg voiceMsg) {
            helper.setText(voiceMsg.getItemType() == 1?R.id.tv_reply:R.id.tv_question,voiceMsg.getMsg());
        }
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    protected void start() {
        Map<String, Object> params = fetchParams();

        myRecognizer.start(params);
    }

    protected void stop() {
        myRecognizer.stop();
    }

    protected void cancel() {
        myRecognizer.cancel();
    }
    
    @Override
    public void setEmptyLoading() {

    }
    @Override
    protected void onDestroy() {
        myRecognizer.release();
        super.onDestroy();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }
}
