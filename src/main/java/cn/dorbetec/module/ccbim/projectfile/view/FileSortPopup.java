/*
 * Shows a popup of sort options with a cancel button, one row per SortData showing its title, the
 * label and arrow icon for its current direction and a mark when it is selected. Tapping the
 * selected row flips its direction; tapping another row selects it and resets the other rows to
 * fixed default codes. After each tap the whole list goes to the FileSortClicker and every row is
 * redrawn. The host activity window is faded while the popup exists and restored on dismiss.
 */
package cn.dorbetec.module.ccbim.projectfile.view;

import android.app.Activity;
import android.content.Context;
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

import cn.dorbetec.module.ccbim.projectfile.data.SortData;

import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class FileSortPopup extends PopupWindow {

    private Context mContext;

    private List<SortData> sortList = new ArrayList<>();

    private RecyclerView recyclerView;
    private RecyclerView.Adapter<ViewHolder> adapter;

    public FileSortPopup(Context context,List<SortData> sortList) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,sortList);
    }

    /**
     * The context must be an Activity, since setBackgroundAlpha casts it to one while this
     * constructor runs. The list passed in is the one edited on each tap, so the caller sees the
     * new codes and flags in it.
     */
    public FileSortPopup(Context context, int width, int height,List<SortData> sortList) {
        super(context);
        mContext = context;
        this.sortList = sortList;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setWidth(width);
        setHeight(height);
        setBackgroundAlpha(0.8f);
        setBackgroundDrawable(new BitmapDrawable());
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ppw_file_sort, null);
        setContentView(contentView);
        initUI();

    }


    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private void initUI() {
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView = getContentView().findViewById(R.id.rv_sort);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_file_sort, parent, false);
                ViewHolder holder = new ViewHolder(view);
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                SortData data = sortList.get(position);
                holder.name.setText(data.getTitle());
                // asc picks both the label and the arrow icon, so it must stay in step with the
                // sign of code.
                if (data.isAsc()) {
                    holder.cotent.setText(data.getAscContent());
                    holder.ivSort.setImageResource(R.drawable.icon_asc);
                } else {
                    holder.cotent.setText(data.getDescContent());
                    holder.ivSort.setImageResource(R.drawable.icon_desc);
                }
                if (data.isSelected()) {
                    holder.ivSel.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the mark's space reserved, so selected and
                    // unselected rows line up.
                    holder.ivSel.setVisibility(View.INVISIBLE);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flipping the sign toggles direction, e.g. a selected row holding -1
                        // becomes 1 and turns ascending; the other rows are left as they are.
                        if(data.isSelected()) {
                            // 再次点击已选中项时切换升降序
                            data.setCode(-data.getCode());
                            sortCode = (Integer) data.getCode();
                            if(sortCode > 0){
                                data.setAsc(true);
                            }else {
                                data.setAsc(false);
                            }
                        }else {
                            // For a newly chosen row, position 0 takes the positive magnitude and
                            // starts ascending, while positions 1 and 2 take the negative one and
                            // start descending; the two other rows go back to 5, -1 or -4 and are
                            // unselected. Indices 0 to 2 are addressed directly, so the list must
                            // hold at least three rows.
                            int code = Math.abs(data.getCode());
                            if(position == 0){
                                sortCode = code;
                                sortList.get(1).setCode(-1);
                                sortList.get(1).setAsc(false);
                                sortList.get(1).setSelected(false);
                                sortList.get(2).setCode(-4);
                                sortList.get(2).setAsc(false);
                                sortList.get(2).setSelected(false);
                            }else if(position == 1){
                                sortCode = -code;
                                sortList.get(0).setCode(5);
                                sortList.get(0).setAsc(true);
                                sortList.get(0).setSelected(false);
                                sortList.get(2).setCode(-4);
                                sortList.get(2).setAsc(false);
                                sortList.get(2).setSelected(false);
                            }else {
                                // E.g. tapping row 2 while it holds -4: code is 4, sortCode
                                // becomes -4, row 0 resets to 5 ascending and row 1 to -1
                                // descending, and row 2 ends selected and descending.
                                sortCode = -code;
                                sortList.get(0).setCode(5);
                                sortList.get(0).setAsc(true);
                                sortList.get(0).setSelected(false);
                                sortList.get(1).setCode(-1);
                                sortList.get(1).setAsc(false);
                                sortList.get(1).setSelected(false);
                            }
                            data.setCode(sortCode);
                            data.setSelected(true);
                            if(sortCode > 0){
                                data.setAsc(true);
                            }else {
                                data.setAsc(false);
                            }
                        }
                        // The callback gets the full edited list and the tapped row's position;
                        // fileSortClicker must be set before any tap, as it is called directly.
                        fileSortClicker.setSortData(sortList, position);
                        // Redraws every row, since one tap can change up to three rows at once.
                        adapter.notifyDataSetChanged();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return sortList.size();
            }
        };
        recyclerView.setAdapter(adapter);
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    FileSortClicker fileSortClicker;

    public void seFileSortClicker(FileSortClicker fileSortClicker) {
        this.fileSortClicker = fileSortClicker;
    }

    /**
     * Signed code of the last tapped row, positive for ascending and negative for descending.
     */
    private Integer sortCode;

    /**
     * Refills the list with three defaults: name ascending with code 5, upload time selected and
     * descending with -1, and size descending with -4; it needs the adapter, so it can run only
     * after initUI.
     */
    private void initData() {
        sortList.clear();
        sortList.add(new SortData("按文件名称", 5, "从A到Z", "从Z到A", true, false));
        sortList.add(new SortData("按上传时间", -1, "从远到近", "从近到远", false, true));
        sortList.add(new SortData("按文件大小", -4, "从小到大", "从大到小", false, false));
        adapter.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_name);
            cotent = (TextView) view.findViewById(R.id.tv_content);
            ivSort = view.findViewById(R.id.iv_sort);
            ivSel = view.findViewById(R.id.iv_selected);
        }

        public TextView name;
        public TextView cotent;
        public ImageView ivSort;
        public ImageView ivSel;

    }

    public interface FileSortClicker {
        void setSortData(List<SortData> sortList, int pos);
    }

}
