/*
 * A KeyboardView that draws the number_key_board layout and writes each key straight into the
 * bound EditText at its cursor, without going through an input method. The host binds a field with
 * setEditText. Keys act only while that field has focus, and each key sets the field's tag to true
 * before editing so that the filter set by NumberKeyboardBottomDialog accepts the change. The Done
 * key gets its own background and centred label, and is forwarded to the KeyboardListener.
 */
package cn.dorbetec.zz.measure.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.dorbetec.commonmodule.component.view.funnellib.Util;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.modules.work.R;

import java.util.List;

/**
 * 自定义键盘view
 */

public class NumberKeyboardView extends KeyboardView implements KeyboardView.OnKeyboardActionListener {
    /**
     * Built in init from the XML layout. getKeyboard returns it so that onDraw reads the same key
     * list.
     */
    private Keyboard keyboard;
    private EditText focusEditText;
    private KeyboardListener keyboardListener;

    public void setKeyboardListener(KeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        keyboard = new Keyboard(context, R.xml.number_key_board);
        setKeyboard(keyboard);
        // Turns off the enlarged key popup shown while a key is pressed.
        setPreviewEnabled(false);
        setOnKeyboardActionListener(this);
    }

    public void setEditText(EditText focusEditText) {//设置键盘绑定的输入框
        this.focusEditText = focusEditText;
    }

    @Override
    public Keyboard getKeyboard() {
        return keyboard;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Keyboard.Key> keyList = getKeyboard().getKeys();
        for (Keyboard.Key key : keyList) {
            // Only the Done key is overdrawn: a drawable fills its bounds and white text is drawn
            // on top.
            if (key.codes[0] == Keyboard.KEYCODE_DONE) {

                //画背景
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.bg_blue_text_white);
                drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                drawable.draw(canvas);

                Paint mPaint = new Paint();
                mPaint.setAntiAlias(true);
                mPaint.setColor(Color.WHITE);
                mPaint.setTextSize(ComponentInitUtil.sp2px(14f));

                Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
                float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
                String doneTxt = "确定";
                // Centres a block of one font height in the key and draws at the bottom of that
                // block. For example, with key.y 0, height 100 and font height 40, the text is
                // drawn at y = 0 + 30 + 40 = 70.
                float offY = key.y + (key.height - fontTotalHeight) / 2.0f + fontTotalHeight;
                float offX = key.x + (key.width - Util.getTextWidth(mPaint, doneTxt)) / 2.0f;
                canvas.drawText(doneTxt, offX, offY, mPaint);
            }
        }
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Ignores keys when no field is bound or focus has moved to another view.
        if (focusEditText != null && focusEditText.hasFocus()) {
            Editable editable = focusEditText.getText();
            //获取光标位置
            int start = focusEditText.getSelectionStart();
            // Set even for Done and Delete, so the filter passes the change and then resets the
            // tag to false.
            focusEditText.setTag(true);
            if (primaryCode == Keyboard.KEYCODE_DONE) { //完成
                if (keyboardListener != null) {
                    keyboardListener.onDoneKey(focusEditText);
                }
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {//回退
                // Removes the character before the cursor. With the cursor at 0 or empty text,
                // nothing is deleted.
                if (StrUtil.isNotEmpty(editable) && start > 0) {
                    editable.delete(start - 1, start);
                }
            } else if (primaryCode == -10) {//输入.
                if (!editable.toString().contains(".") && start != 0 && !editable.toString().equals("-")) {
                    editable.insert(start, ".");
                }
            } else if (primaryCode == 69) {//输入负数
                // Key code 69 inserts a minus sign only at position 0, and only if the text has no
                // "-" yet.
                if (!editable.toString().contains("-") && start == 0) {
                    editable.insert(start, "-");
                }
            } else {
                // Any other code is inserted as a character, so code 49 inserts "1".
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }
    }

    @Override
    public void onPress(int primaryCode) {

    }

    @Override
    public void onRelease(int primaryCode) {

    }

    @Override
    public void onText(CharSequence text) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }

    @Override
    public void swipeUp() {

    }

    /**
     * Called only for the Done key, with the bound field.
     */
    public interface KeyboardListener {
        void onDoneKey(EditText editText);
    }
}
