/*
 * Lets the user set how long before a training starts and how long after it ends sign-in is
 * allowed, and returns both values to the launching screen. Incoming extras seed the two integers.
 * indexOfSignValue maps each integer to a row of the label array so the text views can show it.
 * Each of the two rows opens a list dialog, and the chosen position updates both the label and the
 * integer. Unless StrUtil judges both string forms empty, leaving by the title-bar back button or
 * the hardware back key finishes with result code 101, carrying both integers under the keys they
 * arrived with.
 */
package cn.dorbetec.zz.training;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.modules.work.R;

/**
 * @ClassName: SignSettingActivity
 * @Description: 签到设置
 */
public class SignSettingActivity extends SharedDetailTitleActivity{
    private SharedDetailTitleActivity ctx;

    private TextView tvBeforeTime;
    private TextView tvLaterTime;

    // 创建对话框
    private Dialog beforeDialog;
    private Dialog laterDialog;
    /**
     * These defaults are used only when the activity starts without extras; in that case the two
     * text views keep whatever the layout shows.
     */
    private Integer signStartBeforeTraining = 30;
    private Integer signEndAfterTraining = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_sign_setting);
        ctx = this;
        sharedTitleView.initTopBanner(getString(R.string.training_sign_setting));
        initView();
        if (getIntent() != null && getIntent().getExtras() != null) {
            // getInt without a default yields 0 for a missing key, and indexOfSignValue then maps
            // 0 to the fallback row unless 0 is one of the listed values.
            signStartBeforeTraining = getIntent().getExtras().getInt("signStartBeforeTraining");
            signEndAfterTraining = getIntent().getExtras().getInt("signEndAfterTraining");
            // The label array and training_sign_date_value must be parallel, so that position i of
            // one names the value at position i of the other; the dialog handlers rely on the same
            // pairing.
            String[] valueStr = getResources().getStringArray(R.array.training_sign_date);
            tvBeforeTime.setText(valueStr[indexOfSignValue(signStartBeforeTraining)]);
            tvLaterTime.setText(valueStr[indexOfSignValue(signEndAfterTraining)]);
        }
    }

    /**
     * A linear search returns the first position whose entry in the value array equals the given
     * value. Any value not found falls back to position 3, so the label array needs at least four
     * entries for the caller's lookup to succeed.
     */
    private int indexOfSignValue(int value) {
        int[] valueInt = getResources().getIntArray(R.array.training_sign_date_value);
        for (int i = 0; i < valueInt.length; i++) {
            if (valueInt[i] == value) {
                return i;
            }
        }
        return 3;
    }

  private void initView() {
      tvBeforeTime = findViewById(R.id.tvBeforeTime);
      tvLaterTime = findViewById(R.id.tvLaterTime);

      // Routes both row clicks to this activity's onClick, where the view id decides which dialog
      // opens.
      ViewUtils.bindClickListenerOnViews(ctx, this, R.id.llBefore, R.id.llLater);

      sharedTitleView.getButtonLeft().setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Both checks must hold to leave without a result; otherwise the current values go
              // back, whether they are defaults, untouched incoming values or dialog choices.
              if (StrUtil.isEmptyOrNull(String.valueOf(signStartBeforeTraining))
                      && StrUtil.isEmptyOrNull(String.valueOf(signEndAfterTraining))) {
                  finish();
              } else {
                  Intent intent = new Intent();
                  intent.putExtra("signStartBeforeTraining", signStartBeforeTraining);
                  intent.putExtra("signEndAfterTraining", signEndAfterTraining);
                  // The caller receives 101 as the resultCode in onActivityResult, together with
                  // the two extras.
                  setResult(101, intent);
                  finish();
              }
          }
      });
  }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // 培训开始前签到
        if (i == R.id.llBefore) {
            final String[] items = getResources().getStringArray(R.array.training_sign_date);
            // The dialog is kept in a field because the item listener is created before the dialog
            // exists and needs it later to dismiss itself when a row is tapped.
            beforeDialog = DialogUtil.initLongClickDialog(ctx,
                    getString(R.string.training_before_training), items,
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            TextView textView = (TextView) v.findViewById(R.id.tv_dlg_title);
                            beforeDialog.dismiss();
                            // The tapped row's position is read from the tag on its title view.
                            // That one index selects both the label shown and the integer stored.
                            int index = (Integer) textView.getTag();
                            tvBeforeTime.setText(items[index]);
                            int[] valueInt = getResources().getIntArray(R.array.training_sign_date_value);
                            signStartBeforeTraining = valueInt[index];
                        }
                    });
            beforeDialog.show();
        }// 培训结束后签到
        else if (i == R.id.llLater) {
            final String[] items = getResources().getStringArray(R.array.training_sign_date);
            // Mirrors the before-training branch, but writes signEndAfterTraining and tvLaterTime.
            laterDialog = DialogUtil.initLongClickDialog(ctx,
                    getString(R.string.training_after_training), items,
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            TextView textView = (TextView) v.findViewById(R.id.tv_dlg_title);
                            laterDialog.dismiss();
                            int index = (Integer) textView.getTag();
                            tvLaterTime.setText(items[index]);
                            int[] valueInt = getResources().getIntArray(R.array.training_sign_date_value);
                            signEndAfterTraining = valueInt[index];
                        }
                    });
            laterDialog.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Uses the same exit rule as the title-bar back button, so both ways out return the
            // same result.
            if (StrUtil.isEmptyOrNull(String.valueOf(signStartBeforeTraining))
                    && StrUtil.isEmptyOrNull(String.valueOf(signEndAfterTraining))) {
                finish();
            } else {
                // 返回的时候给启动的Activity返回一个结果
                Intent intent = new Intent();
                intent.putExtra("signStartBeforeTraining", signStartBeforeTraining);
                intent.putExtra("signEndAfterTraining", signEndAfterTraining);

                setResult(101, intent);
                finish();
            }
            // Returns without calling super, so the default back handling is skipped, because the
            // activity has already been finished above.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
