/*
 * Grid of member avatars built on the picture grid. setMids looks up the contacts for each member
 * id, fills parallel name and logo lists, puts the logos into the grid's added paths and
 * refreshes. initAdapter installs an adapter that shows a name and avatar for each path, followed
 * by add or sub button cells. addPicture only notifies the registered click listener.
 */
package cn.dorbetec.zz.monitorcenter.view;

import android.app.Activity;
import android.view.View;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.SelData;

import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.modules.picture.PictureAddAdapter;
import com.sytevio.wq.modules.picture.PictureGridView;

import java.util.ArrayList;
import java.util.List;

public class MemberGridView extends PictureGridView {

    /**
     * Display names kept index-aligned with the grid paths; rebuilt by setMids or replaced
     * wholesale by setNames.
     */
    private List<String> names = new ArrayList<>();
    /**
     * Member ids from the last setMids call, copied out of the caller's list.
     */
    private List<String> mids = new ArrayList<>();
    /**
     * Logo paths gathered in setMids, in the same order as names, then copied into the grid's
     * added paths.
     */
    private List<String> logos = new ArrayList<>();

    public MemberGridView(Activity ctx, boolean blankShow) {
        super(ctx, blankShow);
    }

    public MemberGridView(Activity ctx, int maxSize, boolean blankShow) {
        super(ctx, maxSize, blankShow);
    }


    public void setNames(List<String> names) {
        this.names.clear();
        this.names.addAll(names);
    }

    /**
     * names and logos are cleared first, so repeated calls don't accumulate. One mid can match
     * several contacts, so the grid can have more cells than mids: two mids matching three
     * contacts give three cells.
     */
    public void setMids(List<String> mids) {
        names.clear();
        logos.clear();
        this.mids.clear();
        this.mids.addAll(mids);
        List<SelData> datas = new ArrayList<>();
        for (String mid : this.mids) {
            datas.addAll(ContactDataUtil.getManContactsByMids(mid));
        }
        for (SelData data : datas) {
            names.add(data.getmName());
            logos.add(data.getmLogo());
        }
        // Replaces the base grid's added paths instead of appending to them, so the grid is
        // rebuilt from this member list alone.
        getAddedPaths().clear();
        getAddedPaths().addAll(logos);
        refresh();
    }

    @Override
    public void initAdapter() {
        // Built with size 100, which matches the 100-path check in setData below.
        adapter = new MemberAddAdapter(ctx, blankShow, 100, addEnabled) {
            @Override
            public void setData(int position, PictureAddAdapter.PictureViewHolder holder) {
                holder.ivIcon.setVisibility(View.VISIBLE);
                holder.ivIcon.setTag(position);
                if (isShowDelete()) {
                    ViewUtils.showView(holder.ivDelete);
                } else {
                    ViewUtils.hideView(holder.ivDelete);
                }
                // Positions past the last path are button cells: their name is blanked and they
                // never show a delete icon.
                if (position >= getPaths().size()) {
                    holder.tvName.setText("");
                    ViewUtils.hideView(holder.ivDelete);
                    // The first cell after the paths is the add button, which switches to the sub
                    // image once 100 paths are present. With 3 paths, position 3 shows add and any
                    // later position shows sub.
                    if (position == getPaths().size()) {
                        if (getPaths().size() == 100) {
                            SytevioApplication.getInstance().getBitmapUtil().load(MemberGridView.this.ctx, holder.ivIcon,
                                    R.drawable.image_sub_button_normal);
                        } else {
                            SytevioApplication.getInstance().getBitmapUtil().load(MemberGridView.this.ctx, holder.ivIcon,
                                    R.drawable.image_add_button_normal);
                        }
                    } else {
                        SytevioApplication.getInstance().getBitmapUtil().load(MemberGridView.this.ctx, holder.ivIcon,
                                R.drawable.image_sub_button_normal);
                    }
                } else {
                    String path = getPaths().get(position);
                    // Name and avatar are set only when names is non-empty, otherwise the recycled
                    // cell keeps its old content. names.get(position) needs names to be at least
                    // as long as the path list.
                    if (StrUtil.listNotNull(names)) {
                        ViewUtils.showView(holder.tvName);
                        holder.tvName.setText(names.get(position));
                        // Only a non-empty path containing a dot is loaded as an image; anything
                        // else gets the default people drawable.
                        if (StrUtil.notEmptyOrNull(path) && path.contains(".")) {
                            MemberGridView.this.loadImage(holder, path);
                        } else {
                            SytevioApplication.getInstance().getBitmapUtil().load(MemberGridView.this.ctx, holder.ivIcon,
                                    R.drawable.people);
                        }
                    }
                }
            }
        };
    }

    /**
     * Does nothing when no click listener has been set.
     */
    @Override
    public void addPicture() {
        if (mOnPictureGridViewClickListener != null) {
            mOnPictureGridViewClickListener.onClick();
        }
    }


}
