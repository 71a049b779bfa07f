package cn.dorbetec.contactmodule.contact.adapter;

/**
 * Keeps the item a list header shows (e.g. the chosen worker group), so the header can be set
 * again from it when the list is rebuilt.
 */
public class HeadViewHelper<T> {

    private T item;

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
