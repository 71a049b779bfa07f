/*
 * Shows six training-type rows, each with a check icon, and returns the chosen type code, 1 to 6,
 * to the caller with result code 200. The incoming trainingType extra decides which single icon is
 * visible on entry. Tapping a row shows only that row's icon, stores its code, sets the result and
 * finishes at once. The title-bar back button and the hardware back key return the current code
 * the same way, unless StrUtil judges its string form empty.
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
 * @ClassName: TrainingTypeActivity
 * @Description: 培训类型
 */
public class TrainingTypeActivity extends SharedDetailTitleActivity{
    private SharedDetailTitleActivity ctx;

    /**
     * One check icon per row; the code below makes at most one of them visible.
     */
    private ImageView ivThreeLevels, ivSafe, ivOther, ivQuit, ivSkill, ivNormal;
    /**
     * Boxed, so it stays null when the activity starts without extras; in that case onCreate
     * changes no icon.
     */
    private Integer trainingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_training_type);
        ctx = this;
        sharedTitleView.initTopBanner(getString(R.string.training_type));
        initView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Defaults to 1 only when extras exist but lack this key. Codes outside 1 to 6 leave
            // every icon as the layout sets it.
            trainingType = getIntent().getExtras().getInt("trainingType", 1);
            // 三级教育
            if (trainingType == 1) {
                ivThreeLevels.setVisibility(View.VISIBLE);
                ivSafe.setVisibility(View.GONE);
                ivOther.setVisibility(View.GONE);
                ivQuit.setVisibility(View.GONE);
                ivSkill.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
            } else if (trainingType == 2) {
                ivThreeLevels.setVisibility(View.GONE);
                ivSafe.setVisibility(View.VISIBLE);
                ivOther.setVisibility(View.GONE);
                ivQuit.setVisibility(View.GONE);
                ivSkill.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
            } else if (trainingType == 3) {
                ivThreeLevels.setVisibility(View.GONE);
                ivSafe.setVisibility(View.GONE);
                ivOther.setVisibility(View.VISIBLE);
                ivQuit.setVisibility(View.GONE);
                ivSkill.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
            }else if (trainingType == 4) {
                ivThreeLevels.setVisibility(View.GONE);
                ivSafe.setVisibility(View.GONE);
                ivOther.setVisibility(View.GONE);
                ivQuit.setVisibility(View.VISIBLE);
                ivSkill.setVisibility(View.GONE);
                ivNormal.setVisibility(View.GONE);
            } else if (trainingType == 5) {
                ivThreeLevels.setVisibility(View.GONE);
                ivSafe.setVisibility(View.GONE);
                ivOther.setVisibility(View.GONE);
                ivQuit.setVisibility(View.GONE);
                ivSkill.setVisibility(View.VISIBLE);
                ivNormal.setVisibility(View.GONE);
            } else if (trainingType == 6) {
                ivThreeLevels.setVisibility(View.GONE);
                ivSafe.setVisibility(View.GONE);
                ivOther.setVisibility(View.GONE);
                ivQuit.setVisibility(View.GONE);
                ivSkill.setVisibility(View.GONE);
                ivNormal.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {
        ivThreeLevels = findViewById(R.id.ivThreeLevels);
        ivSafe = findViewById(R.id.ivSafe);
        ivOther = findViewById(R.id.ivOther);
        ivQuit = findViewById(R.id.ivQuit);
        ivSkill = findViewById(R.id.ivSkill);
        ivNormal = findViewById(R.id.ivNormal);

        // Registers the six rows and the left title button; the left button also gets its own
        // listener just below.
        ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llThreeLevels, R.id.llSafe, R.id.llOther,
                R.id.llQuit, R.id.llSkill, R.id.llNormal, R.id.topbanner_button_left);
        sharedTitleView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StrUtil.isEmptyOrNull(String.valueOf(trainingType))) {
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("trainingType", trainingType);
                    // Result code 200 and the trainingType extra are what the launcher's
                    // onActivityResult receives; the code is not checked against the range 1 to 6
                    // here.
                    setResult(200, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // 三级教育
        if (i == R.id.llThreeLevels) {
            ivThreeLevels.setVisibility(View.VISIBLE);
            ivSafe.setVisibility(View.GONE);
            ivOther.setVisibility(View.GONE);
            ivQuit.setVisibility(View.GONE);
            ivSkill.setVisibility(View.GONE);
            ivNormal.setVisibility(View.GONE);

            // Row-to-code mapping is llThreeLevels 1, llSafe 2, llOther 3, llQuit 4, llSkill 5,
            // llNormal 6, matching the checks in onCreate.
            trainingType = 1;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(200, intent);
            finish();
        } else if (i == R.id.llSafe) {
            ivThreeLevels.setVisibility(View.GONE);
            ivSafe.setVisibility(View.VISIBLE);
            ivOther.setVisibility(View.GONE);
            ivQuit.setVisibility(View.GONE);
            ivSkill.setVisibility(View.GONE);
            ivNormal.setVisibility(View.GONE);

            trainingType = 2;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(200, intent);
            finish();
        } else if (i == R.id.llOther) {
            ivThreeLevels.setVisibility(View.GONE);
            ivSafe.setVisibility(View.GONE);
            ivOther.setVisibility(View.VISIBLE);
            ivQuit.setVisibility(View.GONE);
            ivSkill.setVisibility(View.GONE);
            ivNormal.setVisibility(View.GONE);

            trainingType = 3;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(200, intent);
            finish();
        } else if (i == R.id.llQuit) {
            ivThreeLevels.setVisibility(View.GONE);
            ivSafe.setVisibility(View.GONE);
            ivOther.setVisibility(View.GONE);
            ivQuit.setVisibility(View.VISIBLE);
            ivSkill.setVisibility(View.GONE);
            ivNormal.setVisibility(View.GONE);

            trainingType = 4;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(200, intent);
            finish();
        } else if (i == R.id.llSkill) {
            ivThreeLevels.setVisibility(View.GONE);
            ivSafe.setVisibility(View.GONE);
            ivOther.setVisibility(View.GONE);
            ivQuit.setVisibility(View.GONE);
            ivSkill.setVisibility(View.VISIBLE);
            ivNormal.setVisibility(View.GONE);

            trainingType = 5;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(200, intent);
            finish();
        } else if (i == R.id.llNormal) {
            ivThreeLevels.setVisibility(View.GONE);
            ivSafe.setVisibility(View.GONE);
            ivOther.setVisibility(View.GONE);
            ivQuit.setVisibility(View.GONE);
            ivSkill.setVisibility(View.GONE);
            ivNormal.setVisibility(View.VISIBLE);

            trainingType = 6;
            // 返回一个结果
            Intent intent = new Intent();
            intent.putExtra("trainingType", trainingType);
            setResult(200, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the same exit rule as the left title button, so both back paths return the same
            // result.
            if (StrUtil.isEmptyOrNull(String.valueOf(trainingType))) {
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("trainingType", trainingType);
                setResult(200, intent);
                finish();
            }
            // Returns without calling super, which skips the default back handling, since the
            // activity has already been finished.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
