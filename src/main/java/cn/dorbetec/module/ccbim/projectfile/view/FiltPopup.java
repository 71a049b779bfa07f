/*
 * Shows a popup with a three-column grid of nine file-type tiles and reports the chosen type ids
 * as a comma-separated string. The first tile is "all files", with id -1, and the other eight
 * carry numeric type ids. The constructor inflates the layout, wires the grid and buttons in
 * initUI, then builds the tiles from the starting id string in initData. Tile taps and the reset
 * button edit two shared pieces of state: the tile list, whose selection flags drive rendering,
 * and typeList, the ids in the order they were picked. Commit joins typeList, hands the result to
 * the FileType callback and dismisses the popup, which restores full window alpha.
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.projectfile.data.FileTypeFilt;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FiltPopup extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private TextView tvReset, tvCommit;
    private RecyclerView gridView;
    private RecyclerView.Adapter<ViewHolder> adapter;
    /**
     * One FileTypeFilt per tile in grid order, rebuilt only by initData; index 0 is always the
     * "all files" tile with id -1, which the tap handler relies on by testing position 0.
     */
    private List<FileTypeFilt> lists = new ArrayList<>();
    /**
     * Receives the committed id string; it must be set through seFileType before commit is tapped,
     * because onClick calls it directly.
     */
    FileType fileType;

    /**
     * Comma-separated type ids such as "8,2" or "-1"; initData reads it to pick the starting
     * selections, and reset and commit overwrite it.
     */
    String fileTypeIds = ""; //默认显示的类型
    /**
     * Selected ids in the order they were picked, with -1 standing for all files; commit sends
     * this list, not the tiles' flags.
     */
    List<Integer> typeList = new ArrayList<>();

    public interface FileType {
        void setTpyeData(String typeData);
    }

    public void seFileType(FileType fileType) {
        this.fileType = fileType;
    }


    /**
     * Full-width, content-height popup; fileTypes is the initial comma-separated selection.
     */
    public FiltPopup(Context context, String fileTypes) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, fileTypes);
    }

    public FiltPopup(Context context, int width, int height, String fileTypeIds) {
        super(context);
        this.mContext = context;

        this.fileTypeIds = fileTypeIds;

        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setWidth(width);
        this.setHeight(height);
        // Dims the host window as soon as the popup is constructed, not when it is shown; the
        // dismiss listener set in initUI sets alpha back to 1.0.
        setBackgroundAlpha(0.8f);
        // PopupWindow needs a non-null background drawable for taps outside it to dismiss it.
        this.setBackgroundDrawable(new BitmapDrawable());
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.ppw_file_filt, null);
        setContentView(view);
        // initUI must run before initData, because initData notifies the adapter and restyles the
        // reset button, and both are created in initUI.
        initUI();
        initData();
    }


    //设置popwindow的透明
    public void setBackgroundAlpha(float bgAlpha) {
        //屏幕透明度0.0-1.0 1表示完全不透明
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // mContext must be an Activity or the casts above throw ClassCastException; the alpha
        // applies to the whole host window, so 0.8 makes it 80% opaque.
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }


    private void initUI() {
        tvReset = getContentView().findViewById(R.id.tv_reset);
        tvCommit = getContentView().findViewById(R.id.tv_commit);

        tvReset.setOnClickListener(this);
        tvCommit.setOnClickListener(this);
        gridView = getContentView().findViewById(R.id.gv_file_type);
        // Three columns, so the nine tiles form three rows.
        gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_file_filt_ppw, parent, false);
                return new ViewHolder(view);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                // The click listener below captures this position and data; each change either
                // rebuilds lists or calls notifyDataSetChanged, so every tile is rebound with
                // current values.
                final FileTypeFilt data = lists.get(position);

                holder.name.setText(data.getName());
                // The selection flag alone decides the background, icon and text colour.
                if (data.isbSel()) {
                    holder.llType.setBackgroundResource(R.drawable.bg_file_type_sel);
                    holder.icon.setImageResource(data.getSelectRes());
                    holder.name.setTextColor(mContext.getResources().getColor(R.color.color_group_btn));
                } else {
                    holder.llType.setBackgroundResource(R.drawable.bg_file_type_nosel);
                    holder.icon.setImageResource(data.getNoSelectRes());
                    holder.name.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                holder.llType.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //根据选中状态改变状态

                        //点击的是   全部文件
                        if (position == 0) {
                            // Tapping "all files" discards every pick: with fileTypeIds cleared,
                            // initData rebuilds all tiles with only tile 0 selected and typeList
                            // holding just -1, and it refreshes the grid itself.
                            fileTypeIds = "";
                            initData();
                            setResetBtn(true);
                        } else {
                            // Any type tap styles the reset button as active.
                            setResetBtn(false);

                            //取消 全部文件 的选中
                            lists.get(0).setbSel(false);
                            // Drops the all-files marker so that a commit sends only real type
                            // ids.
                            typeList.remove(Integer.valueOf(-1));
                            data.setbSel(!data.isbSel());
                            //把选中过的 类型节点 存储起来
                            if (!data.isbSel()) {
                                // Removes the first matching id, then breaks right after the
                                // removal before the iterator advances; for example, typeList [4,
                                // 8] with 模型 deselected becomes [4].
                                for (Integer li : typeList) {
                                    if (li == data.getFileTypeId()) {
                                        typeList.remove(li);
                                        break;
                                    }
                                }
                            } else {
                                // Ids are appended at the end, so their order follows the taps:
                                // picking 图片 and then 模型 gives [4, 8], which commits as "4,8".
                                typeList.add(data.getFileTypeId());
                            }
                            // A full refresh is needed so that tile 0 also loses its selected
                            // look.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return lists.size();
            }
        };
        gridView.setAdapter(adapter);

        // Sets alpha back to 1.0, undoing the constructor's dimming, however the popup closes.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                setBackgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Rebuilds lists and typeList from fileTypeIds in the fixed order all files, 8, 2, 1, 3, 4, 5,
     * 6, 7, so typeList starts in grid order whatever the order of the string.
     */
    private void initData() {
        //默认显示的类型
        String types[] = fileTypeIds.split(",");
        // The map serves as a lookup set of the ids, and ids that match no tile are ignored; an
        // empty fileTypeIds splits into one empty entry, which matches nothing.
        Map<String, String> hm = new HashMap<>();
        for (int i = 0; i < types.length; i++) {
            String type = types[i];
            hm.put(type, type);
        }
        // Both lists are cleared so that reset and the all-files tap start from a blank selection.
        typeList.clear();
        lists.clear();

        // An empty string or exactly "-1" selects all files; a string such as "-1,8" matches
        // neither, so tile 0 stays unselected and only 8 is picked.
        if (StrUtil.isEmptyOrNull(fileTypeIds) || "-1".equals(fileTypeIds)) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_all_sel, R.drawable.icon_filt_all_nosel, true, "全部文件", -1));
            typeList.add(-1);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_all_sel, R.drawable.icon_filt_all_nosel, false, "全部文件", -1));
        }

        //模型 8
        if (hm.containsKey("8")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_bim_sel, R.drawable.icon_filt_bim_nosel, true, "模型", 8));
            // Any preselected type styles the reset button as active; if no type matches, initData
            // leaves the button's style unchanged.
            setResetBtn(false);
            typeList.add(8);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_bim_sel, R.drawable.icon_filt_bim_nosel, false, "模型", 8));
        }

        //图纸 2
        if (hm.containsKey("2")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_cad_sel, R.drawable.icon_filt_cad_nosel, true, "图纸", 2));
            setResetBtn(false);
            typeList.add(2);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_cad_sel, R.drawable.icon_filt_cad_nosel, false, "图纸", 2));
        }

        //文档 1
        if (hm.containsKey("1")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_doc_sel, R.drawable.icon_filt_doc_nosel, true, "文档", 1));
            setResetBtn(false);
            typeList.add(1);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_doc_sel, R.drawable.icon_filt_doc_nosel, false, "文档", 1));
        }

        //表格 3
        if (hm.containsKey("3")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_excel_sel, R.drawable.icon_filt_excel_nosel, true, "表格", 3));
            setResetBtn(false);
            typeList.add(3);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_excel_sel, R.drawable.icon_filt_excel_nosel, false, "表格", 3));
        }

        //图片 4
        if (hm.containsKey("4")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_pic_sel, R.drawable.icon_filt_pic_nosel, true, "图片", 4));
            setResetBtn(false);
            typeList.add(4);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_pic_sel, R.drawable.icon_filt_pic_nosel, false, "图片", 4));
        }

        //视频 5
        if (hm.containsKey("5")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_video_sel, R.drawable.icon_filt_video_nosel, true, "视频", 5));
            setResetBtn(false);
            typeList.add(5);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_video_sel, R.drawable.icon_filt_video_nosel, false, "视频", 5));
        }

        //压缩包 6
        if (hm.containsKey("6")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_zip_sel, R.drawable.icon_filt_zip_nosel, true, "压缩包", 6));
            setResetBtn(false);
            typeList.add(6);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_zip_sel, R.drawable.icon_filt_zip_nosel, false, "压缩包", 6));
        }

        //其他 7
        if (hm.containsKey("7")) {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_other_sel, R.drawable.icon_filt_other_nosel, true, "其他", 7));
            setResetBtn(false);
            typeList.add(7);
        } else {
            lists.add(new FileTypeFilt(R.drawable.icon_filt_other_sel, R.drawable.icon_filt_other_nosel, false, "其他", 7));
        }
        // Notifying once, after the whole rebuild, makes the grid rebind all nine tiles.
        adapter.notifyDataSetChanged();
    }

    /**
     * true applies the bg_btn_filt_reset style, used when the selection returns to all files;
     * false applies the _sel style, used while specific types are picked.
     */
    private void setResetBtn(boolean isReset) {
        if (isReset) {
            tvReset.setBackground(mContext.getDrawable(R.drawable.bg_btn_filt_reset));
            tvReset.setTextColor(mContext.getResources().getColor(R.color.color_noselected_btn_text));
        } else {
            tvReset.setBackground(mContext.getDrawable(R.drawable.bg_btn_filt_reset_sel));
            tvReset.setTextColor(mContext.getResources().getColor(R.color.color_group_btn));
        }
    }


    @Override
    public void onClick(View v) {
        if (v == tvReset) {
            //清除所有选中状态
            fileTypeIds = "";
            // Same outcome as tapping the all-files tile.
            initData();
            setResetBtn(true);
        } else if (v == tvCommit) {
            // Joins typeList with commas: [8, 2] gives "8,2", [-1] gives "-1", and an empty list
            // (every type deselected) gives an empty string.
            if (StrUtil.listNotNull(typeList)) {
                StringBuilder builder = new StringBuilder();
                int j = 0;
                for (Integer point : typeList) {
                    if (j == 0)
                        builder.append(point + "");
                    else
                        builder.append("," + point);
                    j++;
                }
                // Stored back so that the field matches what is sent.
                fileTypeIds = builder.toString();
            } else {
                fileTypeIds = "";
            }
            // The callback runs before dismiss, and the window alpha is restored only afterwards.
            fileType.setTpyeData(fileTypeIds);
            dismiss();
        }
    }

    /**
     * Holds one tile's container, icon and label, found once per inflated item_file_filt_ppw view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llType;
        public ImageView icon;
        public TextView name;

        public ViewHolder(View view) {
            super(view);
            llType = view.findViewById(R.id.ll_type);
            icon = view.findViewById(R.id.img_type);
            name = view.findViewById(R.id.tv_name);

        }
    }


}
