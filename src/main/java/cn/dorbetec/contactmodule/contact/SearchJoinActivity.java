/*
 * Searches the server by keyword, lists what comes back and sends a join request for the row the
 * user taps, then finishes the screen if that request succeeds. onCreate builds the search box and
 * a FastAdapter. The box's editor action calls search, and each cell takes its text from itemName
 * and itemNo. search and join each send one request through UserService and act only in its
 * callback: search replaces the adapter's items and toggles the empty text, while join closes the
 * screen. Subclasses supply the title, prompts, request parameters and the item class that results
 * are parsed into, so they decide what is searched and what is joined.
 */
package cn.dorbetec.contactmodule.contact;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.dorbetec.commonmodule.component.view.RoundSearchView;
import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

/**
 * Shared screen of 加入企业 and 加入项目: searches the server for what the keyword names, lists the
 * results (name and number) and asks to join the one tapped; the screen closes once the server has
 * the application.
 */
public abstract class SearchJoinActivity<T> extends SharedDetailTitleActivity {

    private ListView lvResult;
    private TextView tvEmpty;
    /**
     * Holds the current results; search replaces its items wholesale, so rows from an earlier
     * keyword never mix with a new result.
     */
    private FastAdapter<T> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_enterprise);
        sharedTitleView.initTopBanner(screenTitle());
        RoundSearchView rsView = new RoundSearchView(this);
        rsView.getEtReused().setHint(searchHint());
        rsView.getEtReused().setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        rsView.getEtReused().setSingleLine(true);
        // Any editor action runs the search, not only IME_ACTION_SEARCH, because actionId is not
        // checked; returning true marks the action as handled.
        rsView.getEtReused().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                search(v.getText().toString().trim());
                return true;
            }
        });
        ((LinearLayout) findViewById(R.id.llSearch)).addView(rsView);
        tvEmpty = findViewById(R.id.tvEmpty);
        lvResult = findViewById(R.id.lvCompany);
        // Each cell shows the subclass's name and number for its item, so the cell layout must
        // contain tvCoName and tvCoNo.
        adapter = new FastAdapter<T>(this, R.layout.cell_choose_enterprise) {
            @Override
            public void bindingData(BaseAdapterHelper helper, T item, int position) {
                ((TextView) helper.getView(R.id.tvCoName)).setText(itemName(item));
                ((TextView) helper.getView(R.id.tvCoNo)).setText(itemNo(item));
            }
        };
        lvResult.setAdapter(adapter);
        // FastAdapter.getItem gives null for a position outside its list, and join returns early
        // on null.
        lvResult.setOnItemClickListener((parent, view, position, id) -> join(adapter.getItem(position)));
    }

    /** An empty keyword is not sent. */
    public void search(String keyword) {
        // The listener has already trimmed the keyword, so input made only of spaces also stops
        // here.
        if (StrUtil.isEmptyOrNull(keyword)) {
            L.toastShort(keywordPrompt());
            return;
        }
        UserService.getDataFromServer(true, searchParams(keyword), new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // On a failed request the earlier results and the empty text stay as they were.
                if (!result.isSuccess()) {
                    return;
                }
                List<T> list = result.getDataArray(itemClass());
                adapter.setItems(list);
                // A null list counts as empty here; setItems has already replaced it with an empty
                // list for the adapter.
                boolean empty = list == null || list.isEmpty();
                tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                if (empty) {
                    // The not-found text is written only when the empty view is made visible.
                    tvEmpty.setText(notFoundText());
                }
            }
        });
    }

    /** Sends the request to join; the screen closes when the server accepts it. */
    public void join(T item) {
        if (item == null) {
            return;
        }
        UserService.getDataFromServer(true, joinParams(item), new ServiceRequester(this) {
            @Override
            public void onResult(ResultEx result) {
                // A failed request leaves the screen open, so the user can pick another row or try
                // again.
                if (result.isSuccess()) {
                    L.toastShort("已申请加入" + itemName(item));
                    finish();
                }
            }
        });
    }

    protected abstract String screenTitle();

    /** The toast for an empty keyword. */
    protected abstract String keywordPrompt();

    /** The search box's hint. */
    protected String searchHint() {
        // Subclasses that don't override this reuse the empty-keyword prompt as the hint.
        return keywordPrompt();
    }

    protected abstract ServiceParams searchParams(String keyword);

    protected abstract Class<T> itemClass();

    protected abstract String itemName(T item);

    protected abstract String itemNo(T item);

    protected abstract String notFoundText();

    protected abstract ServiceParams joinParams(T item);
}
