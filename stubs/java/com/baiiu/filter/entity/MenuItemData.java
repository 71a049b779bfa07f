// Stand-in for the app's copy of baiiu DropDownMenu (com.baiiu.filter): one row of the grid
// panel. Item type 3 is a section title, 5 an option; an option's text is "label,id"; options of
// one type are single or multiple choice.
package com.baiiu.filter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MenuItemData implements MultiItemEntity {

    private final int itemType;
    private final int spanSize;
    private final String text;
    private int type;
    private boolean single;
    private boolean select;

    public MenuItemData(int itemType, int spanSize, String text) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.text = text;
    }

    public MenuItemData(int itemType, int spanSize, String text, int type, boolean single) {
        this(itemType, spanSize, text);
        this.type = type;
        this.single = single;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public String getText() {
        return text;
    }

    /** The text before the first comma. */
    public String getLabel() {
        if (text == null) {
            return "";
        }
        int comma = text.indexOf(',');
        return comma < 0 ? text : text.substring(0, comma);
    }

    /** The text after the first comma, or the whole text when it has none. */
    public String getId() {
        if (text == null) {
            return "";
        }
        int comma = text.indexOf(',');
        return comma < 0 ? text : text.substring(comma + 1);
    }

    public int getType() {
        return type;
    }

    public boolean isSingle() {
        return single;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
