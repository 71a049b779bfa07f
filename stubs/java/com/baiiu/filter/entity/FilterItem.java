// Stand-in for baiiu DropDownMenu (com.baiiu.filter): the result a filter panel hands on.
package com.baiiu.filter.entity;

public class FilterItem {
    public int doubleListLeftPosition;
    public String doubleListLeft;
    public int doubleListRightPosition;
    public String doubleListRight;
    /** Grid panel result: per option type (1, 2, 3...) the ids of its chosen rows joined by ",", types joined by ";". */
    public String ids;
}
