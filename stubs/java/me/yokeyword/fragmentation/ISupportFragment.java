// Stand-in for Fragmentation (me.yokeyword:fragmentationx): the fragment side interface.
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    void onSupportVisible();

    boolean isSupportVisible();
}
