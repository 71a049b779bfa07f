package com.sytevio.wq.modules.file.assist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

/**
 * The area that shows a document file (office, pdf, txt...). show() asks the
 * OnGetFilePathListener for the file, which hands it to displayFile. No document reader is
 * available here, so the area names the file and says that it cannot be shown.
 */
public class TbsReaderFileView extends FrameLayout {

    public interface OnGetFilePathListener {
        void onGetFilePath(TbsReaderFileView readerView);
    }

    private OnGetFilePathListener mOnGetFilePathListener;
    private final TextView mMessageView;
    private File mFile;

    public TbsReaderFileView(Context context) {
        this(context, null);
    }

    public TbsReaderFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TbsReaderFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMessageView = new TextView(context);
        mMessageView.setGravity(Gravity.CENTER);
        addView(mMessageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        mOnGetFilePathListener = listener;
    }

    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        mFile = file;
        if (file == null) {
            mMessageView.setText("");
            return;
        }
        mMessageView.setText(file.getName() + "\n无法预览此文件（没有文档阅读器）");
    }

    public void onStopDisplay() {
        mFile = null;
        mMessageView.setText("");
    }
}
