/*
 * Offers four rows, each with a check icon, and returns the chosen code, 1 to 4, to the caller
 * with result code 100. The incoming extra, read under the key trainingType, picks the one visible
 * icon on entry. A row tap marks its icon, stores its code and finishes with that result. The left
 * title button and the hardware back key return the current code the same way, unless StrUtil
 * judges its string form empty.
 */
package cn.dorbetec.zz.training;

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
 * @ClassName: TrainingWayActivity
 * @Description: 培训方式
 */
public class TrainingWayActivity extends SharedDetailTitleActivity{
    private SharedDetailTitleActivity ctx;

    private ImageView ivScene, ivVr, ivOnLine, ivAssessment;
    /**
     * Null until it is set from the extras or by a row tap; it stays null when the intent has no
     * extras.
     */
    private Integer trainingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_training_way);
        ctx = this;
        sharedTitleView.initTopBanner(getString(R.string.training_way));
        initView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Defaults to 1 if extras exist without the key. Values outside 1 to 4 leave the icons
            // as the layout sets them.
            trainingType = getIntent().getExtras().getInt("trainingType", 1);
            // 开会学习
            if (trainingType == 1) {
                ivScene.setVisibility(View.VISIBLE);
                ivVr.setVisibility(View.GONE);
                ivOnLine.setVisibility(View.GONE);
                ivAssessment.setVisibility(View.GONE);
            } else if (trainingType == 2) {
                ivScene.setVisibility(View.GONE);
                ivVr.setVisibility(View.VISIBLE);
                ivOnLine.setVisibility(View.GONE);
                ivAssessment.setVisibility(View.GONE);
            } else if (trainingType == 3) {
                ivScene.setVisibility(View.GONE);
                ivVr.setVisibility(View.GONE);
                ivOnLine.setVisibility(View.VISIBLE);
                ivAssessment.setVisibility(View.GONE);
            } else if (trainingType == 4) {
                ivScene.setVisibility(View.GONE);
                ivVr.setVisibility(View.GONE);
                ivOnLine.setVisibility(View.GONE);
                ivAssessment.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        ivScene = findViewById(R.id.ivScene);
        ivVr = findViewById(R.id.ivVr);
        ivOnLine = findViewById(R.id.ivOnLine);
        ivAssessment = findViewById(R.id.ivAssessment);

        // Registers the four rows and the left title button with this activity's onClick.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llScene, R.id.llVR, R.id.llOnLine,
                R.id.llAssessment, R.id.topbanner_button_left);

        sharedTitleView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StrUtil.isEmptyOrNull(String.valueOf(trainingType))) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("trainingType", trainingType);
                    // Result code 100 differs from the 200 returned by TrainingTypeActivity,
                    // although both put their value under the extra key trainingType.
                    setResult(100, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // 开会学习
        if (i == R.id.llScene) {
            ivScene.setVisibility(View.VISIBLE);
            ivVr.setVisibility(View.GONE);
            ivOnLine.setVisibility(View.GONE);
            ivAssessment.setVisibility(View.GONE);

            trainingType = 1;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(100, intent);
            finish();
        }// VR培训方式
        else if (i == R.id.llVR) {
            ivScene.setVisibility(View.GONE);
            ivVr.setVisibility(View.VISIBLE);
            ivOnLine.setVisibility(View.GONE);
            ivAssessment.setVisibility(View.GONE);

            trainingType = 2;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(100, intent);
            finish();
        }// 在线培训方式
        else if (i == R.id.llOnLine) {
            ivScene.setVisibility(View.GONE);
            ivVr.setVisibility(View.GONE);
            ivOnLine.setVisibility(View.VISIBLE);
            ivAssessment.setVisibility(View.GONE);

            trainingType = 3;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(100, intent);
            finish();
        } else if (i == R.id.llAssessment) {
            ivScene.setVisibility(View.GONE);
            ivVr.setVisibility(View.GONE);
            ivOnLine.setVisibility(View.GONE);
            ivAssessment.setVisibility(View.VISIBLE);

            trainingType = 4;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(100, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the same exit rule as the left title button, so both back paths return the same
            // code.
            if (StrUtil.isEmptyOrNull(String.valueOf(trainingType))) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("trainingType", trainingType);
                setResult(100, intent);
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
