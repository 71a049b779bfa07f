/*
 * Shows a popup listing the operations available for one item: a header whose icon is set through
 * ProjectUtil.setModeIcon and whose text is the item's name, a vertical list of PowerOperateData
 * rows and a cancel button. Building it fades the host activity window to 0.8 alpha, and
 * dismissing sets it back to 1. Tapping a row dismisses the popup and hands that row's data,
 * together with the item position given at construction, to the PowerClicker registered through
 * seFileSortClicker.
 */
package cn.dorbetec.module.ccbim.projectfile.view;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.assist.ProjectUtil;
import cn.dorbetec.module.ccbim.data.ProjectModeData;
import cn.dorbetec.module.ccbim.projectfile.data.PowerOperateData;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class FilePowerOperatePopup extends PopupWindow {

    private SharedTitleActivity mContext;

    private List<PowerOperateData> powerList = new ArrayList<>();

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<ViewHolder> adapter;

    /**
     * 当前操作的位置
     */
    int pos;
    /**
     * 当前操作的模块数据
     */
    ProjectModeData projectModeData;

    private CommonImageView ivIcon;
    private TextView tv_name;

    public FilePowerOperatePopup(SharedTitleActivity context, List<PowerOperateData> powerList, int pos, ProjectModeData projectModeData) {
        // Full width, height fitted to the list.
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, powerList, pos, projectModeData);
    }

    /**
     * The activity serves both as the inflate context and as the window whose alpha changes;
     * projectModeData is read while this constructor runs and powerList on every bind, so neither
     * may be null.
     */
    public FilePowerOperatePopup(SharedTitleActivity context, int width, int height, List<PowerOperateData> powerList, int pos, ProjectModeData projectModeData) {
        super(context);
        mContext = context;
        this.powerList = powerList;
        this.pos = pos;
        this.projectModeData = projectModeData;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(width);
        setHeight(height);
        // Runs in the constructor, so the host window fades as soon as the popup is built, not
        // when it is shown.
        setBackgroundAlpha(0.8f);
        // A non-null background lets touches outside the popup dismiss it on older platform
        // versions.
        setBackgroundDrawable(new BitmapDrawable());
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ppw_file_power_operate, null);
        setContentView(contentView);
        initUI();

    }


    /**
     * Changes the alpha of the whole activity window and adds the dim-behind flag to it; the
     * dismiss listener calls this with 1 to undo the fade.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
    }

    private void initUI() {
        ivIcon = (CommonImageView) getContentView().findViewById(R.id.ivIcon);
        tv_name = (TextView) getContentView().findViewById(R.id.tv_name);
        ProjectUtil.setModeIcon(mContext, projectModeData, ivIcon);
        tv_name.setText(projectModeData.getName());
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView = getContentView().findViewById(R.id.rv_operate);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_power_list, parent, false);
                ViewHolder holder = new ViewHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                PowerOperateData data = powerList.get(position);
                holder.name.setText(data.getName());
                holder.ivIcon.setImageResource(data.getResId());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses before the callback and passes the popup's pos rather than the
                        // row position, so the receiver learns which item the operation targets;
                        // powerClicker must be set before a row is tapped, as it is called
                        // directly.
                        dismiss();
                        powerClicker.setOperate(data, pos);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return powerList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Receives the chosen operation; set it through seFileSortClicker before the list can be
     * tapped.
     */
    PowerClicker powerClicker;

    public void seFileSortClicker(PowerClicker powerClicker) {
        this.powerClicker = powerClicker;
    }

    /**
     * Caches the row's name text and icon views, looked up once per inflated item_power_list row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            ivIcon = view.findViewById(R.id.iv_icon);
        }

        public TextView name;
        public ImageView ivIcon;

    }

    public interface PowerClicker {
        void setOperate(PowerOperateData data, int pos);
    }

}
