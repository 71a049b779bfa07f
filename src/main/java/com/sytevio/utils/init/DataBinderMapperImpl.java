/*
 * Resolves data bindings for this module's eleven shared layouts in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a resource layout id into a local number from 1 to 11.
 * getDataBinder then checks the root view's tag against the expected layout string before creating
 * that layout's binding class. getLayoutId runs the other way, from tag to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variables by id. Layouts this mapper
 * does not know yield null or 0, and collectDependencies lists the mappers of three libraries that
 * the binding runtime also consults.
 */
package com.sytevio.utils.init;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sytevio.utils.init.databinding.ActivityBaseBottomNavigationBarBindingImpl;
import com.sytevio.utils.init.databinding.ActivityBaseDrawerScreenListBindingImpl;
import com.sytevio.utils.init.databinding.ActivityBaseFromBindingImpl;
import com.sytevio.utils.init.databinding.CommonRefreshRecyclerActivityBindingImpl;
import com.sytevio.utils.init.databinding.CommonTablayoutViewpagerWithoutToolbarBindingImpl;
import com.sytevio.utils.init.databinding.CommonToolbarNewPagerBindingImpl;
import com.sytevio.utils.init.databinding.FragmentBaseChartBindingImpl;
import com.sytevio.utils.init.databinding.FragmentBaseDrawerScreenListBindingImpl;
import com.sytevio.utils.init.databinding.FragmentBaseListBindingImpl;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewBindingImpl;
import com.sytevio.utils.init.databinding.RefreshRecyclerviewWithoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper of the com.sytevio.utils.init module: the shared base layouts (toolbars, refreshable lists, base
 * screens) whose bindings are data bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout outside this module.
   */
  private static final int LAYOUT_ACTIVITYBASEBOTTOMNAVIGATIONBAR = 1;

  private static final int LAYOUT_ACTIVITYBASEDRAWERSCREENLIST = 2;

  private static final int LAYOUT_ACTIVITYBASEFROM = 3;

  private static final int LAYOUT_COMMONREFRESHRECYCLERACTIVITY = 4;

  private static final int LAYOUT_COMMONTABLAYOUTVIEWPAGERWITHOUTTOOLBAR = 5;

  private static final int LAYOUT_COMMONTOOLBARNEWPAGER = 6;

  private static final int LAYOUT_FRAGMENTBASECHART = 7;

  private static final int LAYOUT_FRAGMENTBASEDRAWERSCREENLIST = 8;

  private static final int LAYOUT_FRAGMENTBASELIST = 9;

  private static final int LAYOUT_REFRESHRECYCLERVIEW = 10;

  private static final int LAYOUT_REFRESHRECYCLERVIEWWITHOUTTOOLBAR = 11;

  /**
   * Sized for the eleven entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Keys are R.layout ids of this module, and the values are the local numbers declared above,
    // one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.activity_base_bottom_navigation_bar, LAYOUT_ACTIVITYBASEBOTTOMNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.activity_base_drawer_screen_list, LAYOUT_ACTIVITYBASEDRAWERSCREENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.activity_base_from, LAYOUT_ACTIVITYBASEFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.common_refresh_recycler_activity, LAYOUT_COMMONREFRESHRECYCLERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.common_tablayout_viewpager_without_toolbar, LAYOUT_COMMONTABLAYOUTVIEWPAGERWITHOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.common_toolbar_new_pager, LAYOUT_COMMONTOOLBARNEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.fragment_base_chart, LAYOUT_FRAGMENTBASECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.fragment_base_drawer_screen_list, LAYOUT_FRAGMENTBASEDRAWERSCREENLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.refresh_recyclerview, LAYOUT_REFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar, LAYOUT_REFRESHRECYCLERVIEWWITHOUTTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_base_list gives 9, while a layout id from another module
    // gives 0 and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: an exact tag match creates the binding for that view and
      // component, and anything else throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASEBOTTOMNAVIGATIONBAR: {
          // The string comparison is exact, so a root carrying another layout's tag is rejected
          // rather than bound with the wrong class.
          if("layout/activity_base_bottom_navigation_bar_0".equals(tag)) {
            return new ActivityBaseBottomNavigationBarBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch can be traced to the view that was
          // passed.
          throw new IllegalArgumentException("The tag for activity_base_bottom_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEDRAWERSCREENLIST: {
          if("layout/activity_base_drawer_screen_list_0".equals(tag)) {
            return new ActivityBaseDrawerScreenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_drawer_screen_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEFROM: {
          if("layout/activity_base_from_0".equals(tag)) {
            return new ActivityBaseFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_from is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONREFRESHRECYCLERACTIVITY: {
          if("layout/common_refresh_recycler_activity_0".equals(tag)) {
            return new CommonRefreshRecyclerActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_refresh_recycler_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTABLAYOUTVIEWPAGERWITHOUTTOOLBAR: {
          if("layout/common_tablayout_viewpager_without_toolbar_0".equals(tag)) {
            return new CommonTablayoutViewpagerWithoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_tablayout_viewpager_without_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTOOLBARNEWPAGER: {
          if("layout/common_toolbar_new_pager_0".equals(tag)) {
            return new CommonToolbarNewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_toolbar_new_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASECHART: {
          if("layout/fragment_base_chart_0".equals(tag)) {
            return new FragmentBaseChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASEDRAWERSCREENLIST: {
          if("layout/fragment_base_drawer_screen_list_0".equals(tag)) {
            return new FragmentBaseDrawerScreenListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_drawer_screen_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_REFRESHRECYCLERVIEW: {
          if("layout/refresh_recyclerview_0".equals(tag)) {
            return new RefreshRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_recyclerview is invalid. Received: " + tag);
        }
        // Local number 11, the highest, matching the size of both lookup tables.
        case  LAYOUT_REFRESHRECYCLERVIEWWITHOUTTOOLBAR: {
          if("layout/refresh_recyclerview_without_toolbar_0".equals(tag)) {
            return new RefreshRecyclerviewWithoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for refresh_recyclerview_without_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. As with a single view, a known layout with an untagged
      // root throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/refresh_recyclerview_0" gives R.layout.refresh_recyclerview. The null
    // check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 for the three library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // These mappers cover layouts of the libraries this module uses, so those bindings resolve
    // through them rather than through this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by id. As a nested static class, it is initialized only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 for ids 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0, "_all", is the data binding library's id that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Both tables must list the same
   * eleven layouts, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      // Each key is the tag that getDataBinder expects on that layout's root view.
      sKeys.put("layout/activity_base_bottom_navigation_bar_0", com.sytevio.utils.init.R.layout.activity_base_bottom_navigation_bar);
      sKeys.put("layout/activity_base_drawer_screen_list_0", com.sytevio.utils.init.R.layout.activity_base_drawer_screen_list);
      sKeys.put("layout/activity_base_from_0", com.sytevio.utils.init.R.layout.activity_base_from);
      sKeys.put("layout/common_refresh_recycler_activity_0", com.sytevio.utils.init.R.layout.common_refresh_recycler_activity);
      sKeys.put("layout/common_tablayout_viewpager_without_toolbar_0", com.sytevio.utils.init.R.layout.common_tablayout_viewpager_without_toolbar);
      sKeys.put("layout/common_toolbar_new_pager_0", com.sytevio.utils.init.R.layout.common_toolbar_new_pager);
      sKeys.put("layout/fragment_base_chart_0", com.sytevio.utils.init.R.layout.fragment_base_chart);
      sKeys.put("layout/fragment_base_drawer_screen_list_0", com.sytevio.utils.init.R.layout.fragment_base_drawer_screen_list);
      sKeys.put("layout/fragment_base_list_0", com.sytevio.utils.init.R.layout.fragment_base_list);
      sKeys.put("layout/refresh_recyclerview_0", com.sytevio.utils.init.R.layout.refresh_recyclerview);
      sKeys.put("layout/refresh_recyclerview_without_toolbar_0", com.sytevio.utils.init.R.layout.refresh_recyclerview_without_toolbar);
    }
  }
}
