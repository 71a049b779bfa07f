/*
 * Shows the fabricated-construction home screen as a four-column grid of three tiles and opens
 * another screen when a tile is tapped. onCreate sets the layout and banner title and stores the
 * activity in ctx. It then calls loadNavData, which fills beanList and attaches NavAdapter to the
 * RecyclerView. NavAdapter binds each NavBean's icon and title through ViewHolder. It picks the
 * target activity from the tile's title text, so the titles added in loadNavData and the labels in
 * the switch must stay identical.
 */
package cn.dorbetec.module.ccbim.fabricated;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.workbench.data.NavBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 装配式管理 主页面展示
 */
public class FabricatedActivity extends SharedDetailTitleActivity {
    private RecyclerView mNavRecycler;
    private List<NavBean> beanList = new ArrayList<>();
    private NavAdapter navAdapter;
    FabricatedActivity ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabricated );
        sharedTitleView.initTopBanner("装配式管理");
        // ctx must be set before loadNavData runs, because it becomes the grid's context and
        // NavAdapter's click handlers start activities through it.
        ctx = this;
        loadNavData();
    }

    /**
     * Appends to beanList without clearing it, so a second call would show every tile twice. It
     * runs once from onCreate, after setContentView, so findViewById can find the recycler.
     */
    private void loadNavData() {
        beanList.add(new NavBean(R.drawable.icon_ccbim_model, "模型"));
        beanList.add(new NavBean(R.drawable.icon_ccbim_qrstats, "扫码统计"));
        beanList.add(new NavBean(R.drawable.icon_ccbim_qr, "构件扫码"));

        mNavRecycler = (RecyclerView) findViewById(R.id.mRecyclerView);
        // Four columns for three tiles, so the single row leaves its last cell empty.
        mNavRecycler.setLayoutManager(new GridLayoutManager(ctx, 4));
        navAdapter = new NavAdapter();
        mNavRecycler.setAdapter(navAdapter);
        navAdapter.notifyDataSetChanged();
    }


    private class NavAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_bim_nav_view, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final NavBean bean = beanList.get(position);
            viewHolder.tvTile.setText(bean.getTitle());
            viewHolder.imHead.setImageResource(bean.getResId());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dispatch is by exact title string, so a tile added to beanList without a
                    // matching case falls to default and its tap does nothing. Each case passes
                    // startToActivity the target class, a banner title and a code string of "1",
                    // "2" or "3".
                    switch (bean.getTitle()) {
                        case "模型":
                            ctx.startToActivity(PrefabricatedModelActivity.class, "模型列表","1");
                            break;
                        case "扫码统计":
                            ctx.startToActivity(QrStatisticsActivity.class,"扫码统计","2");
                            break;
                        case "构件扫码":
                            ctx.startToActivity(ComponentQrActivity.class,"构件扫码","3");
                            break;
                        default:
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return beanList.size();
        }

    }

    /**
     * Holds the icon and title views of one cell_bim_nav_view, looked up once when the holder is
     * created so binding can reuse them.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTile;
        public ImageView imHead;

        public ViewHolder(View itemView) {
            super(itemView);
            imHead = (ImageView) itemView.findViewById(R.id.im_head);
            tvTile = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
