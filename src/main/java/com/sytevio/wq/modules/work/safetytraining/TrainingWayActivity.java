/*
 * Lets the user pick the training type: on-site (1) or VR (2), with a check image marking the
 * current choice. Tapping either row stores the type and finishes at once with result code 100.
 * Leaving by the title back button or the back key also returns the current type under the key
 * trainingType.
 */
package com.sytevio.wq.modules.work.safetytraining;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;

/**
 * 培训方式
 */
public class TrainingWayActivity extends SharedDetailTitleActivity {

    private SharedDetailTitleActivity ctx;

    private ImageView ivScene;
    private ImageView ivVr;
    /**
     * Stays null unless the intent carries extras.
     */
    private Integer trainingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_training_way);
        ctx = this;
        sharedTitleView.initTopBanner("培训方式");

        initView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // 未传入时默认为现场培训
            trainingType = getIntent().getExtras().getInt("trainingType",1);
            // The Integer is unboxed for this comparison; any value other than 1, including one
            // the caller supplied, shows the VR mark.
            if(trainingType == 1){
                ivScene.setVisibility(View.VISIBLE);
                ivVr.setVisibility(View.GONE);
            }else{
                ivScene.setVisibility(View.GONE);
                ivVr.setVisibility(View.VISIBLE);
            }
        }
    }


    private void initView() {
        ivScene = (ImageView) findViewById(R.id.ivScene);
        ivVr = (ImageView) findViewById(R.id.ivVr);
        // Routes clicks on the two rows and on the title-bar left button to this activity's
        // onClick.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llScene, R.id.llVR,R.id.topbanner_button_left);
        // This listener handles the title back button's exit and returns the current type in the
        // same way as onKeyDown.
        sharedTitleView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View historyBackImg) {
                if (StrUtil.isEmptyOrNull(String.valueOf(trainingType))) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("trainingType", trainingType);
                    setResult(100, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.llScene) {
            ivScene.setVisibility(View.VISIBLE);
            ivVr.setVisibility(View.GONE);
            // 1 and 2 are the only values this screen ever assigns; the caller must read them
            // together with code 100.
            trainingType = 1;
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(100, intent);
            finish();
        } else if (id == R.id.llVR) {
            ivScene.setVisibility(View.GONE);
            ivVr.setVisibility(View.VISIBLE);
            trainingType = 2;
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(100, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (StrUtil.isEmptyOrNull(String.valueOf(trainingType))){
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("trainingType", trainingType);
                setResult(100, intent);
                finish();
            }
            // Returning without calling super keeps the default back handling from running after
            // finish.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
