package cn.dorbetec.monitor;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List helpers shared by the monitor screens.
 */
public class RecyclerViewUtil {
    /**
     * A thin divider line between the rows of a vertical list.
     */
    public static RecyclerView.ItemDecoration getItemDecoration(Context context) {
        return new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    }
}
