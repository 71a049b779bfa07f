/*
 * Public-field holder for a position, a description and a child list of T.
 */
package cn.dorbetec.machine.mm.assistant.special.entity;

import java.util.List;

public class FilterType<T> {

    public int position;
    public String desc;
    public List<T> child;
}
