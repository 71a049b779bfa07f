// Stand-in for baiiu DropDownMenu (com.baiiu.filter): a row of a single list was clicked.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {
    void onItemClick(T item, int position);
}
