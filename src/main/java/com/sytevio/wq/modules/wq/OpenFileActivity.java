package com.sytevio.wq.modules.wq;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.data.enums.DocumentFileType;
import com.sytevio.wq.modules.work.file.FileActivity;

/**
 * Where to forward the content held in SytevioApplication.transData: the user's files or the
 * company's files. Each opens the file screen in its forward mode, whose "确定" puts the content
 * into the folder shown and then closes this screen (getInstance().finish()).
 */
public class OpenFileActivity extends SharedTitleActivity {

    private static OpenFileActivity instance;

    private final String[] targets = {"我的文件", "企业文件"};

    public static OpenFileActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ListView listView = new ListView(this);
        setContentView(listView);
        sharedTitleView.initTopBanner("转发到");
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, targets));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, FileActivity.class);
            intent.putExtra("type", position == 0 ? DocumentFileType.MY.value() : DocumentFileType.COMPANY.value());
            intent.putExtra("bChooseMode", true);
            intent.putExtra("key_is_select_file", false);
            startActivity(intent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
