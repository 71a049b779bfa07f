package cn.dorbetec.commonmodule.change.assist;

import android.widget.BaseAdapter;

/**
 * Base of the list adapters whose cells show long texts folded ("more" / "less"); subclasses
 * give the rows and cells.
 */
public abstract class MoreLessAdapter extends BaseAdapter {
}
