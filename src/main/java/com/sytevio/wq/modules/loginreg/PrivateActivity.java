/*
 * Builds the form in code: a checkbox and an address field, both filled from the common settings,
 * and a save button. Saving validates the pair, stores both values and switches
 * UserService.httpServ right away, before the screen closes.
 */
package com.sytevio.wq.modules.loginreg;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.WPfCommon;

/**
 * 服务器配置: whether the app talks to a private (self-hosted) server, and its address
 * ("is_private_ip" / "private_ip" in the common settings). Saving points the requests at it.
 */
public class PrivateActivity extends SharedDetailTitleActivity {

    private CheckBox cbPrivate;
    private EditText etIp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels; at density 2 this gives 32.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        cbPrivate = new CheckBox(this);
        cbPrivate.setText("使用私有化服务器");
        cbPrivate.setChecked(WPfCommon.getInstance().get("is_private_ip", Boolean.class, false));
        root.addView(cbPrivate);

        etIp = new EditText(this);
        etIp.setHint("服务器地址，如 192.168.1.10:8080");
        etIp.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        etIp.setText(WPfCommon.getInstance().get("private_ip", String.class, ""));
        root.addView(etIp);

        Button btnSave = new Button(this);
        btnSave.setText("保存");
        btnSave.setOnClickListener(this::save);
        root.addView(btnSave);

        setContentView(root);
        sharedTitleView.initTopBanner("服务器配置");
    }

    private void save(View v) {
        boolean isPrivate = cbPrivate.isChecked();
        String ip = etIp.getText().toString().trim();
        // Only a checked box needs an address; unchecked, whatever was typed (even nothing) is
        // still stored.
        if (isPrivate && StrUtil.isEmptyOrNull(ip)) {
            L.toastShort("请填写服务器地址");
            return;
        }
        WPfCommon.getInstance().put("is_private_ip", isPrivate);
        WPfCommon.getInstance().put("private_ip", ip);
        if (isPrivate) {
            String url = ip.startsWith("http") ? ip : "http://" + ip;
            UserService.httpServ = url.endsWith("/") ? url : url + "/";
        } else {
            // Takes the "sytevio.server" system property; when it is unset, httpServ keeps its
            // current value.
            UserService.httpServ = System.getProperty("sytevio.server", UserService.httpServ);
        }
        L.toastShort("已保存");
        finish();
    }
}
