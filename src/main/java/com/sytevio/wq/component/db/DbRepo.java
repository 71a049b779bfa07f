package com.sytevio.wq.component.db;

import cn.dorbetec.commonmodule.CommonModuleUtil;

import com.sytevio.wq.data.CompanyPlugData;
import com.sytevio.wq.data.CompanyPlugDataCategoty;
import com.sytevio.wq.data.CustomPluginData;
import com.sytevio.wq.data.WPfMid;
import com.sytevio.wq.modules.work.assist.UiPlugData;
import com.sytevio.wq.modules.work.assist.UniqueHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The work tab's local data: the plugs of the current organization by category (the tables the
 * work tab saves) and the user's own plug list (the "my applications" board), kept per user and
 * organization.
 */
public class DbRepo {

    private static final String KEY_CUSTOM_PLUGINS = "custom_plugin_list";

    private static final DbRepo INSTANCE = new DbRepo();

    private DbRepo() {
    }

    public static DbRepo getInstance() {
        return INSTANCE;
    }

    private static String customKey() {
        return KEY_CUSTOM_PLUGINS + UniqueHelper.getUniqueId();
    }

    public List<CustomPluginData> getCustomPluginList() {
        List<CustomPluginData> list = WPfMid.getInstance().getList(customKey(), CustomPluginData.class);
        return list == null ? new ArrayList<CustomPluginData>() : list;
    }

    public void saveCustomPluginList(List<CustomPluginData> list) {
        if (list == null) {
            WPfMid.getInstance().remove(customKey());
        } else {
            WPfMid.getInstance().put(customKey(), list);
        }
    }

    /** The plug categories of the current organization. */
    public List<CompanyPlugDataCategoty> getCategories() {
        return CommonModuleUtil.getPlugsCategorys();
    }

    /** The plugs of one category of the current organization. */
    public List<CompanyPlugData> getAllPlugsByByCategory(CompanyPlugDataCategoty category) {
        if (category == null) {
            return new ArrayList<>();
        }
        return CommonModuleUtil.getPlugsByCategory(category.getCategoryNo());
    }

    /** The entry of the plug in the list (same plugNo), or null when the list lacks it. */
    public UiPlugData getPlugInCustomList(CompanyPlugData plug, List<UiPlugData> list) {
        if (plug == null || list == null || plug.getPlugNo() == null) {
            return null;
        }
        for (UiPlugData ui : list) {
            if (ui != null && plug.getPlugNo().equals(ui.getPlugNo())) {
                return ui;
            }
        }
        return null;
    }

    /** Fills the entry from the plug and adds it to the list. */
    public void setUiPlugData(UiPlugData ui, CompanyPlugData plug, List<UiPlugData> list) {
        if (ui == null || plug == null) {
            return;
        }
        ui.setPlugNo(plug.getPlugNo());
        ui.setPlugName(plug.getPlugName());
        ui.setPlugUrl(plug.getPlugUrl());
        ui.setPlugLogo(plug.getPlugLogo());
        if (list != null) {
            list.add(ui);
        }
    }
}
