/*
 * Supplies measure task detail fragments to a ViewPager and builds custom tab views that show each
 * page's status icon. The page count comes from tabStatuses, while getItem reads from fragments,
 * so after refreshFragment and refreshStatues the fragment list must hold at least as many entries
 * as there are statuses. Both refresh methods replace list contents in place and call
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE and getItemId is keyed on
 * fragment identity, the pager then drops its old pages and attaches the new fragment instances.
 * The get*View methods each inflate a fresh tab view and pick one icon from pairs of selected and
 * unselected drawables.
 */
package cn.dorbetec.zz.measure.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.dorbetec.zz.measure.fragment.MeasureTaskDetailsFragment;

import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class MainFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Pages shown by the pager, looked up by position in getItem and getItemId.
     */
    private List<MeasureTaskDetailsFragment> fragments;
    /**
     * Used only to inflate the tab views.
     */
    private Context mContext;
    /**
     * One status code per tab, filled by refreshStatues. Its size is the page count and decides
     * which tab counts as the last one.
     */
    private List<Integer> tabStatuses;

    /**
     * Starts with empty lists, so the pager shows no pages until refreshStatues adds statuses.
     */
    public MainFragmentAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        fragments = new ArrayList<>();
        tabStatuses = new ArrayList<>();
    }

    /**
     * Keeps the given list object itself, so refreshFragment later clears and refills that same
     * list.
     */
    public MainFragmentAdapter(@NonNull FragmentManager fm, List<MeasureTaskDetailsFragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.mContext = context;
        tabStatuses = new ArrayList<>();
    }

    /**
     * Reads tabStatuses.get(index), so refreshStatues must already have supplied an entry at that
     * index. Only index 0 gets the selected icon. A status outside 1 to 6 leaves the layout's
     * default image.
     */
    public View getView(int index) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_measure_task_details, null);
        ImageView ivStatus = tabView.findViewById(R.id.iv_status);
        int status = tabStatuses.get(index);
        if (index == 0){
            setSelectedView(status, ivStatus);
        }else {
            setUnSelectedView(status, ivStatus);
        }
        TextView tvLine = tabView.findViewById(R.id.tv_line);
        // The connector line is hidden on the last tab only. With three statuses, tabs 0 and 1
        // show it and tab 2 does not.
        if (index == tabStatuses.size() - 1){
            tvLine.setVisibility(View.INVISIBLE);
        }else {
            tvLine.setVisibility(View.VISIBLE);
        }
        return tabView;
    }

    /**
     * Uses the icon pair that setSelectedView and setUnSelectedView give to status 2 or 6,
     * choosing between the two by whether index equals selectedIndex. It reads tabStatuses only
     * for its size.
     */
    public View getFinishView(int index, int selectedIndex) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_measure_task_details, null);
        ImageView ivStatus = tabView.findViewById(R.id.iv_status);
        if (selectedIndex == index){
            ivStatus.setImageResource(R.drawable.icon_status7);
        }else {
            ivStatus.setImageResource(R.drawable.icon_status8);
        }
        TextView tvLine = tabView.findViewById(R.id.tv_line);
        if (index == tabStatuses.size() - 1){
            tvLine.setVisibility(View.INVISIBLE);
        }else {
            tvLine.setVisibility(View.VISIBLE);
        }
        return tabView;
    }

    /**
     * Uses the icon pair that the status mappers give to status 1, choosing between the two by
     * whether index equals selectedIndex.
     */
    public View getUnFinishView(int index, int selectedIndex) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_measure_task_details, null);
        ImageView ivStatus = tabView.findViewById(R.id.iv_status);
        if (selectedIndex == index){
            ivStatus.setImageResource(R.drawable.icon_status3);
        }else {
            ivStatus.setImageResource(R.drawable.icon_status4);
        }
        TextView tvLine = tabView.findViewById(R.id.tv_line);
        if (index == tabStatuses.size() - 1){
            tvLine.setVisibility(View.INVISIBLE);
        }else {
            tvLine.setVisibility(View.VISIBLE);
        }
        return tabView;
    }

    /**
     * Uses the icon pair that the status mappers give to status 3, with the selected one shown
     * when index equals selectedIndex.
     */
    public View getFailedView(int index, int selectedIndex) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.item_measure_task_details, null);
        ImageView ivStatus = tabView.findViewById(R.id.iv_status);
        if (selectedIndex == index){
            ivStatus.setImageResource(R.drawable.icon_status10);
        }else {
            ivStatus.setImageResource(R.drawable.icon_status9);
        }
        TextView tvLine = tabView.findViewById(R.id.tv_line);
        if (index == tabStatuses.size() - 1){
            tvLine.setVisibility(View.INVISIBLE);
        }else {
            tvLine.setVisibility(View.VISIBLE);
        }
        return tabView;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position can go up to getCount, which is the status count, so fragments must be at
        // least that long.
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return tabStatuses.size();
    }

    /**
     * Copies the new fragments into the held list instead of storing the argument, then tells the
     * pager to rebuild its pages.
     */
    public void refreshFragment(List<MeasureTaskDetailsFragment> fragments){
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    public void refreshStatues(List<Integer> status){
        tabStatuses.clear();
        tabStatuses.addAll(status);
        notifyDataSetChanged();
    }

    /**
     * Returning POSITION_NONE for every object makes the pager destroy and re-create each page on
     * notifyDataSetChanged, so replaced fragments actually appear.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // 重写此方法，以实现动态数据加载
        return POSITION_NONE;
    }

    /**
     * FragmentPagerAdapter builds each fragment's tag from this id. Using the identity hash gives
     * a new fragment instance at the same position a new tag, so the manager does not reattach the
     * old fragment.
     */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    /**
     * Maps a status code to its selected icon. The codes 5, 1, 4, 2 or 6, and 3 each have their
     * own drawable; any other code leaves ivStatus unchanged.
     */
    public void setSelectedView(int status, ImageView ivStatus){
        if (status == 5){
            ivStatus.setImageResource(R.drawable.icon_status1);
        }else if (status == 1){
            ivStatus.setImageResource(R.drawable.icon_status3);
        }else if (status == 4){
            ivStatus.setImageResource(R.drawable.icon_status5);
        }else if (status == 2 || status == 6){
            ivStatus.setImageResource(R.drawable.icon_status7);
        }else if (status == 3){
            ivStatus.setImageResource(R.drawable.icon_status10);
        }
    }

    /**
     * Unselected counterpart of setSelectedView, using the same status codes, so a tab for one
     * status can switch between the two icons.
     */
    public void setUnSelectedView(int status, ImageView ivStatus){
        if (status == 5){
            ivStatus.setImageResource(R.drawable.icon_status2);
        }else if (status == 1){
            ivStatus.setImageResource(R.drawable.icon_status4);
        }else if (status == 4){
            ivStatus.setImageResource(R.drawable.icon_status6);
        }else if (status == 2 || status == 6){
            ivStatus.setImageResource(R.drawable.icon_status8);
        }else if (status == 3){
            ivStatus.setImageResource(R.drawable.icon_status9);
        }
    }
}
