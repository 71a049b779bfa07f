package cn.dorbetec.commonmodule.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sytevio.wq.component.utils.ComponentInitUtil;

/**
 * The list of the screens whose views are made in code: one padded text row an item, the text
 * from textOf.
 */
public class TextRowAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /** The text a row shows for its item. */
    public interface TextOf<T> {
        CharSequence text(T item);
    }

    private final TextOf<T> textOf;

    public TextRowAdapter(TextOf<T> textOf) {
        super(0);
        this.textOf = textOf;
    }

    /** A vertical list showing this adapter. */
    public RecyclerView newList(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(this);
        return recyclerView;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int pad = ComponentInitUtil.dip2px(15);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(tv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        ((TextView) helper.itemView).setText(textOf.text(item));
    }
}
