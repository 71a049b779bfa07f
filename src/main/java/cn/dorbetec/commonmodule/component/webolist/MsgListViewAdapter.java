package cn.dorbetec.commonmodule.component.webolist;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytevio.utils.CustomLinkMovementMethod;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.component.activity.SharedTitleActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.dorbetec.commonmodule.component.ExpressionUtil;
import cn.dorbetec.commonmodule.component.view.MoreTextView;
import cn.dorbetec.contactmodule.R;

/**
 * A list of message rows of one layout (cell_webo unless another is given): each row's views are
 * looked up once into a MsgListViewHolder, and the subclass binds the item in setDatas.
 */
public abstract class MsgListViewAdapter<T> extends BaseAdapter {

    /** Lines of a text shown folded; a longer text gets the "全文" mark. */
    private static final int FOLD_LINES = 6;

    /** Keys of the texts the user unfolded. */
    private static final Set<String> unfolded = new HashSet<>();

    private final SharedTitleActivity ctx;
    private final LayoutInflater inflater;
    private final int layoutId;
    private List<T> items;

    public MsgListViewAdapter(SharedTitleActivity ctx, int layoutId) {
        this(ctx, null, layoutId);
    }

    public MsgListViewAdapter(SharedTitleActivity ctx, List<T> items) {
        this(ctx, items, R.layout.cell_webo);
    }

    public MsgListViewAdapter(SharedTitleActivity ctx, List<T> items, int layoutId) {
        this.ctx = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.items = items;
        this.layoutId = layoutId;
    }

    /** The list is kept by reference. */
    @SuppressWarnings("unchecked")
    public void setItems(List<? extends T> items) {
        this.items = (List<T>) items;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgListViewHolder holder;
        if (convertView == null || !(convertView.getTag() instanceof MsgListViewHolder)) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = MsgListViewUtils.getMsgHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MsgListViewHolder) convertView.getTag();
        }
        setDatas(getItem(position), position, holder);
        return convertView;
    }

    /** Binds item, the row at position; by default as setDatas(item, holder). */
    public void setDatas(T item, int position, MsgListViewHolder holder) {
        setDatas(item, holder);
    }

    /** Binds item to its row. */
    public void setDatas(T item, MsgListViewHolder holder) {
    }

    /**
     * The text of a row, folded to a few lines with a "全文"/"收起" mark when longer; key keeps the
     * text unfolded across binds.
     */
    public void setMContentView(SharedTitleActivity ctx, final TextView tvContent, final MoreTextView tvMore,
                                String content, final String key) {
        if (StrUtil.isEmptyOrNull(content)) {
            ViewUtils.hideView(tvContent);
            ViewUtils.hideView(tvMore);
            return;
        }
        ViewUtils.showView(tvContent);
        tvContent.setText(ExpressionUtil.getExpressionString(ctx, content));
        tvContent.setMovementMethod(CustomLinkMovementMethod.getInstance());
        if (tvMore == null) {
            return;
        }
        final boolean open = key != null && unfolded.contains(key);
        tvContent.setMaxLines(open ? Integer.MAX_VALUE : FOLD_LINES);
        ViewUtils.hideView(tvMore);
        tvContent.post(new Runnable() {
            @Override
            public void run() {
                if (open || tvContent.getLineCount() > FOLD_LINES) {
                    ViewUtils.showView(tvMore);
                    tvMore.setText(open ? "收起" : "全文");
                }
            }
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (key == null) {
                    return;
                }
                if (!unfolded.remove(key)) {
                    unfolded.add(key);
                }
                notifyDataSetChanged();
            }
        });
    }

    /** As setMContentView, the words searched for (key) marked in the text; type is the list's kind. */
    public void setMContentView(SharedTitleActivity ctx, TextView tvContent, MoreTextView tvMore, String content,
                                String id, String key, int type) {
        setMContentView(ctx, tvContent, tvMore, content, id);
        if (StrUtil.isEmptyOrNull(content) || StrUtil.isEmptyOrNull(key)) {
            return;
        }
        SpannableString span = ExpressionUtil.getExpressionString(ctx, content);
        int start = content.indexOf(key);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.RED), start, start + key.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = content.indexOf(key, start + key.length());
        }
        tvContent.setText(span);
    }

    public SharedTitleActivity getCtx() {
        return ctx;
    }
}
