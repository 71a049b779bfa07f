package com.sytevio.wq.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sytevio.wq.modules.work.assist.UiPlugData;

import java.util.List;

/**
 * One group of the application settings list: a category and its plug-ins. type DROP is the
 * user's own list (its order can be changed by dragging), SELECT a category to pick from; the
 * item type of the list row is the type's ordinal.
 */
public class AppSettingEntity implements MultiItemEntity {

    public enum ViewType {
        DROP, SELECT
    }

    private ViewType type;
    private CompanyPlugDataCategoty category;
    private List<UiPlugData> data;

    public AppSettingEntity(ViewType type, CompanyPlugDataCategoty category) {
        this.type = type;
        this.category = category;
    }

    @Override
    public int getItemType() {
        return type == null ? 0 : type.ordinal();
    }

    public ViewType getType() {
        return type;
    }

    public void setType(ViewType type) {
        this.type = type;
    }

    public CompanyPlugDataCategoty getCategory() {
        return category;
    }

    public void setCategory(CompanyPlugDataCategoty category) {
        this.category = category;
    }

    public List<UiPlugData> getData() {
        return data;
    }

    public void setData(List<UiPlugData> data) {
        this.data = data;
    }
}
