/*
 * Collects filter choices: nine toggle chips (six statuses and three types), a start date and an
 * end date picked through one shared DatePickerDialog, and two free-text rate fields. Each chip
 * click passes the chip's current flag to changeStatus or changeType, which restyle the chip and
 * add or remove its key string. Only after that is the flag flipped. Saving sends the dates as
 * epoch-millisecond strings, the raw rate text and the two key lists as JSON arrays to the
 * listener, and leaves the dialog open. The preselection setters are read only in initView during
 * onCreate.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.sytevio.wq.component.view.DatePickerDialog;
import com.sytevio.wq.modules.work.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 验收任务筛选dialog
 */

public class MeasureTaskDialog extends AlertDialog {

    private ImageView iv_close;
    private EditText et_startRate, et_endRate;
    private TextView tv_startTime, tv_endTime, tv_status1, tv_status2, tv_status3, tv_status4, tv_status5, tv_status6;
    private TextView tv_type1, tv_type2, tv_type3;
    private TextView tv_save;
    private Context context;

    public MeasureTaskDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.context = context;
    }

    /**
     * These lists hold the selected keys in selection order and stay in step with the isSelected
     * flags: a key is added only when its flag is false and removed only when it is true.
     */
    private List<String> statuses = new ArrayList<>();
    private List<String> types = new ArrayList<>();
    private boolean isSelected_status1;
    private boolean isSelected_status2;
    private boolean isSelected_status3;
    private boolean isSelected_status4;
    private boolean isSelected_status5;
    private boolean isSelected_status6;
    private boolean isSelected_type1;
    private boolean isSelected_type2;
    private boolean isSelected_type3;

    private Gson gson;
    private DatePickerDialog dialog;
    private boolean isSelected_startTime;

    public interface OnSureResultListener {
        void onSureResult(String startTime, String endTime, String startRate, String endRate, String status, String type);
    }

    public OnSureResultListener onSureResultListener;

    public void setOnSureResultListener(OnSureResultListener onSureResultListener) {
        this.onSureResultListener = onSureResultListener;
    }

    /**
     * This preselects status 1, and the setters for 4 and 5 below work the same way. Only initView
     * reads these flags, so a call after the dialog was first created changes the flag without
     * restyling the chip or updating statuses.
     */
    public void setSelected_status1(boolean selected_status1) {
        isSelected_status1 = selected_status1;
    }

    public void setSelected_status4(boolean selected_status4) {
        isSelected_status4 = selected_status4;
    }

    public void setSelected_status5(boolean selected_status5) {
        isSelected_status5 = selected_status5;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_measure_task);
        setCanceledOnTouchOutside(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        tv_status1.setOnClickListener(view -> {
             // The flag is flipped after the call because changeStatus needs the state before the
             // click to decide between selecting and deselecting.
             changeStatus(isSelected_status1,"1",tv_status1);
             isSelected_status1 = !isSelected_status1;
        });

        tv_status2.setOnClickListener(view -> {
             changeStatus(isSelected_status2,"2",tv_status2);
             isSelected_status2 = !isSelected_status2;
        });

        tv_status3.setOnClickListener(view -> {
             changeStatus(isSelected_status3,"3",tv_status3);
             isSelected_status3 = !isSelected_status3;
        });

        tv_status4.setOnClickListener(view -> {
             changeStatus(isSelected_status4,"4",tv_status4);
             isSelected_status4 = !isSelected_status4;
        });

        tv_status5.setOnClickListener(view -> {
             changeStatus(isSelected_status5,"5",tv_status5);
             isSelected_status5 = !isSelected_status5;
        });

        tv_status6.setOnClickListener(view -> {
             changeStatus(isSelected_status6,"6",tv_status6);
             isSelected_status6 = !isSelected_status6;
        });

        tv_type1.setOnClickListener(view -> {
             changeType(isSelected_type1,"1",tv_type1);
             isSelected_type1 = !isSelected_type1;
        });

        tv_type2.setOnClickListener(view -> {
             changeType(isSelected_type2,"2",tv_type2);
             isSelected_type2 = !isSelected_type2;
        });

        tv_type3.setOnClickListener(view -> {
             changeType(isSelected_type3,"3",tv_type3);
             isSelected_type3 = !isSelected_type3;
        });

        tv_startTime.setOnClickListener(view -> {
            isSelected_startTime = true;
            dialog.show();
        });

        tv_endTime.setOnClickListener(view -> {
            isSelected_startTime = false;
            dialog.show();
        });

        iv_close.setOnClickListener(view -> dismiss());

        tv_save.setOnClickListener(view -> {
           String sStartTime = tv_startTime.getText().toString();
           String sEndTime = tv_endTime.getText().toString();

           // An empty date field is sent as an empty string rather than parsed.
           String dateToString = "";
           if (!TextUtils.isEmpty(sStartTime)){
               dateToString = getStringToDate(sStartTime);
           }

           String endTimeStr = "";
           if (!TextUtils.isEmpty(sEndTime)){
              endTimeStr = getStringToDate(sEndTime);
           }

           // The rate text is passed unchecked, so it may be empty or not a number.
           String startRate = et_startRate.getText().toString();
           String endRrate = et_endRate.getText().toString();
          if (onSureResultListener!=null){
              // The lists are serialized on each save. For example, preselected statuses 1, 5 and
              // 4 plus a tap on status 2 give ["1","5","4","2"].
              onSureResultListener.onSureResult(dateToString,endTimeStr,startRate,endRrate,gson.toJson(statuses),gson.toJson(types));
          }
        });
    }

    /**
     * Parses a yyyy-MM-dd string in the device's default time zone and returns its milliseconds
     * since the epoch as a decimal string. If parsing fails, the stack trace is printed and the
     * current time's milliseconds are returned instead.
     */
    private String getStringToDate(String time) {
        if(time==null) { return null; }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try{
            date = formatter.parse(time);
        }catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime()+"";
    }

    /**
     * state is the chip's selection before this click. remove(Object) drops the single matching
     * key, since the flags keep each key in the list at most once.
     */
    private void changeStatus(boolean state,String key,TextView button){
       if (state){
           //已经被选中，再选取 未选择 并把key弹出
           setUnSelectedView(button);
           statuses.remove(key);
       }else {
           //未被选中，选中时 做 已选择操作 并把key加入集合
           setSelectedView(button);
           statuses.add(key);
       }
    }

    /**
     * This applies the same toggling as changeStatus to the types list.
     */
    private void changeType(boolean state,String key,TextView button){
        if (state){
            //已经被选中，再选取 未选择 并把key弹出
            setUnSelectedView(button);
            types.remove(key);
        }else {
            //未被选中，选中时 做 已选择操作 并把key加入集合
            setSelectedView(button);
            types.add(key);
        }
    }

    private void setSelectedView(TextView textView){
        textView.setBackgroundResource(R.drawable.round3dp_green_bg);
        textView.setTextColor(context.getResources().getColor(R.color.white));
    }

    private void setUnSelectedView(TextView textView){
        textView.setBackgroundResource(R.drawable.rect_grey_stroke);
        textView.setTextColor(context.getResources().getColor(R.color.color_333333));
    }

    private void initData() {
        gson = new Gson();
        // One picker is built and reused for both dates. Its callback writes to whichever field
        // isSelected_startTime names, and it dismisses the picker on both outcomes.
        dialog = new DatePickerDialog(context);
        dialog.setDatePickerCallBack(new DatePickerDialog.DatePickerCallBack() {
            @Override
            public void onSure(String text) {
                if (isSelected_startTime){
                    tv_startTime.setText(text);
                }else {
                    tv_endTime.setText(text);
                }
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

        // Every date and rate field starts empty each time the dialog is created.
        tv_startTime.setText("");
        tv_endTime.setText("");

        et_startRate.setText("");
        et_endRate.setText("");
    }

    private void initView() {
        iv_close = findViewById(R.id.iv_close);
        et_startRate = findViewById(R.id.et_startRate);
        et_endRate = findViewById(R.id.et_endRate);
        tv_startTime = findViewById(R.id.tv_startTime);
        tv_endTime = findViewById(R.id.tv_endTime);
        tv_status1 = findViewById(R.id.tv_status1);
        tv_status2 = findViewById(R.id.tv_status2);
        tv_status3 = findViewById(R.id.tv_status3);
        tv_status4 = findViewById(R.id.tv_status4);
        tv_status5 = findViewById(R.id.tv_status5);
        tv_status6 = findViewById(R.id.tv_status6);
        tv_type1 = findViewById(R.id.tv_type1);
        tv_type2 = findViewById(R.id.tv_type2);
        tv_type3 = findViewById(R.id.tv_type3);
        tv_save = findViewById(R.id.tv_save);

        // Preselected chips are styled and their keys added in the order 1, 5, 4; all other chips
        // start unselected.
        if (isSelected_status1){
            setSelectedView(tv_status1);
            statuses.add("1");
        }

        if (isSelected_status5){
            setSelectedView(tv_status5);
            statuses.add("5");
        }

        if (isSelected_status4){
            setSelectedView(tv_status4);
            statuses.add("4");
        }
    }
}
