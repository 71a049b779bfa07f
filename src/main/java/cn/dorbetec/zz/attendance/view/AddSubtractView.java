/*
 * A horizontal number stepper: a minus image, a centred numeric text field and a plus image, built
 * in code rather than from a layout file. Clicks on either image read the field, add or subtract
 * `step`, and write the new value back. `getResult` reads the same field, so typed and clicked
 * values are reported alike. The field's text is the only stored value; there is no separate
 * counter field.
 */
package cn.dorbetec.zz.attendance.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

/**
 *  名称： 自定义添加减少控件
 */

public class AddSubtractView extends LinearLayout implements View.OnClickListener{

    private ImageView subtractView;
    private EditText editText;
    private ImageView addView;
    private int step = 1;//动作步长

    public AddSubtractView(Context context) {
        this(context,null);
    }

    public AddSubtractView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Both shorter constructors delegate here, so `init` builds the three children once per
     * instance, whether the view is created in code or inflated from XML.
     */
    public AddSubtractView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Children are added in order minus, field, plus, which fixes their left-to-right position.
     * Sizes are converted from dp, so the images are 40 by 40 dp and the field is 70 by 40 dp.
     */
    private void init(Context context){
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        //添加减号按钮
        subtractView=new ImageView(context);
        subtractView.setImageResource(R.drawable.image_sub_button_normal);
        subtractView.setOnClickListener(this);
        addView(subtractView,new LayoutParams(ComponentInitUtil.dip2px(40),ComponentInitUtil.dip2px(40)));
        //添加编辑框
        editText=new EditText(context);
        // Turning off long press keeps a long press on the field from opening the text-selection
        // menu.
        editText.setLongClickable(false);
        editText.setGravity(Gravity.CENTER);
        editText.setTextSize(14);
        // A number input type without the signed flag gives a digits keyboard, so users type
        // non-negative whole numbers.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setBackgroundResource(R.drawable.stroke_gray_rectangle);
        addView(editText,new LayoutParams(ComponentInitUtil.dip2px(70),ComponentInitUtil.dip2px(40)));
        //添加加号按钮
        addView=new ImageView(context);
        addView.setImageResource(R.drawable.image_add_button_normal);
        addView.setOnClickListener(this);
        addView(addView,new LayoutParams(ComponentInitUtil.dip2px(40),ComponentInitUtil.dip2px(40)));
    }

    public void setStep(int step){
        this.step=step;
    }

    public void setValue(int value){
        editText.setText(String.valueOf(value));
    }

    /**
     * The trimmed text is parsed. Empty text, non-digits or a number too big for an int all throw
     * NumberFormatException, and 0 is returned instead. For example, " 12 " gives 12 and "" gives
     * 0.
     */
    public int getResult(){
        String s=editText.getText().toString().trim();
        int result=0;
        try {
            result=Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // The minus branch turns empty text into "0". Otherwise it subtracts `step` from the
        // parsed value, so "5" with a step of 1 becomes "4".
        if(v==subtractView){
            if(StrUtil.isEmptyOrNull(editText.getText().toString())){
                editText.setText(String.valueOf(0));
            }else{
                String s=editText.getText().toString().trim();
                try {
                    int result=0;
                    result=Integer.parseInt(s);
                    // A value of exactly 0 stays as it is. This return also skips the cursor move
                    // at the end of the method.
                    if(result==0){
                        return;
                    }
                    result=result-step;
                    editText.setText(String.valueOf(result));
                } catch (NumberFormatException e) {
                    editText.setText(String.valueOf(0-step));
                    e.printStackTrace();
                }
            }
        }else if(v==addView){
            // The plus branch treats empty text as 0 and writes `step` directly. Otherwise it adds
            // `step`, so "5" with a step of 2 becomes "7".
            if(StrUtil.isEmptyOrNull(editText.getText().toString())){
                editText.setText(String.valueOf(step));
            }else{
                String s=editText.getText().toString().trim();
                try {
                    int result=0;
                    result=Integer.parseInt(s);
                    result=result+step;
                    editText.setText(String.valueOf(result));
                } catch (NumberFormatException e) {
                    editText.setText(String.valueOf(step));
                    e.printStackTrace();
                }
            }
        }
        // `setText` puts the cursor back at the start, so it is moved to the end of the new text
        // for further typing.
        editText.setSelection(editText.getText().toString().length());
    }
}
