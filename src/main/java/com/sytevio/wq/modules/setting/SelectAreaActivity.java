package com.sytevio.wq.modules.setting;

import com.sytevio.wq.modules.setting.modify.ModifyProvinceActivity;

/**
 * 选择地区 (route /contactmodule/selectarea): the province and city picker of the user info screen,
 * returning "cid" and "addressname" with RESULT_OK.
 */
public class SelectAreaActivity extends ModifyProvinceActivity {
}
