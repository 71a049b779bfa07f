/*
 * Turns an inflated layout view into its typed binding object for the module's 27 bound layouts.
 * It also answers two reverse lookups: from a root tag string to a layout resource id, and from a
 * small integer binding id to a property name. A layout resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 27, and that index picks a switch case that
 * checks the root view's tag before building the binding. Layouts it does not know yield null or 0
 * rather than an error, and collectDependencies hands back four further mappers for other
 * packages. The tables are static, filled once during class initialization and only read
 * afterwards.
 */
package cn.dorbetec.contactmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dorbetec.contactmodule.databinding.ActivityBottommenuTabsBindingImpl;
import cn.dorbetec.contactmodule.databinding.ActivityLoginBindingImpl;
import cn.dorbetec.contactmodule.databinding.ActivityOrganizationBindingImpl;
import cn.dorbetec.contactmodule.databinding.ActivityRegBindingImpl;
import cn.dorbetec.contactmodule.databinding.ActivityRegSuccessBindingImpl;
import cn.dorbetec.contactmodule.databinding.ActivityStaffRolesDaoBindingImpl;
import cn.dorbetec.contactmodule.databinding.ChangeActivityBindingImpl;
import cn.dorbetec.contactmodule.databinding.CompanyPanelFragmentBindingImpl;
import cn.dorbetec.contactmodule.databinding.FragmentCreateCompanyBindingImpl;
import cn.dorbetec.contactmodule.databinding.FragmentCreateDepartmentBindingImpl;
import cn.dorbetec.contactmodule.databinding.FragmentCreateNodeBindingImpl;
import cn.dorbetec.contactmodule.databinding.FragmentCreateProjectBindingImpl;
import cn.dorbetec.contactmodule.databinding.FragmentFaceRecognitionBindingImpl;
import cn.dorbetec.contactmodule.databinding.FragmentMapViewBindingImpl;
import cn.dorbetec.contactmodule.databinding.FragmentMyWorkBindingImpl;
import cn.dorbetec.contactmodule.databinding.ObsEmployeeInfoBindingImpl;
import cn.dorbetec.contactmodule.databinding.ObsMemberContactBindingImpl;
import cn.dorbetec.contactmodule.databinding.ObsOrganizationBindingImpl;
import cn.dorbetec.contactmodule.databinding.ObsOrganizationMemberContactBindingImpl;
import cn.dorbetec.contactmodule.databinding.ObsOrganizationPanelBindingImpl;
import cn.dorbetec.contactmodule.databinding.PmAcDetailsBindingImpl;
import cn.dorbetec.contactmodule.databinding.ProjectDetailFragmentBindingImpl;
import cn.dorbetec.contactmodule.databinding.ProjectInfoFragmentBindingImpl;
import cn.dorbetec.contactmodule.databinding.ProjectIntroduceFragmentBindingImpl;
import cn.dorbetec.contactmodule.databinding.SelectAreaRecyclerviewBindingImpl;
import cn.dorbetec.contactmodule.databinding.SwitchOrganizationFragmentBindingImpl;
import cn.dorbetec.contactmodule.databinding.UnitDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the data binding library's mapper contract; every lookup table is static, so all
 * instances share them and none holds per-instance state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run from 1 to 27 and each one selects exactly one case in getDataBinder. 0 is
   * left unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0
   * as a layout this class does not handle.
   */
  private static final int LAYOUT_ACTIVITYBOTTOMMENUTABS = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYORGANIZATION = 3;

  private static final int LAYOUT_ACTIVITYREG = 4;

  private static final int LAYOUT_ACTIVITYREGSUCCESS = 5;

  private static final int LAYOUT_ACTIVITYSTAFFROLESDAO = 6;

  private static final int LAYOUT_CHANGEACTIVITY = 7;

  private static final int LAYOUT_COMPANYPANELFRAGMENT = 8;

  private static final int LAYOUT_FRAGMENTCREATECOMPANY = 9;

  private static final int LAYOUT_FRAGMENTCREATEDEPARTMENT = 10;

  private static final int LAYOUT_FRAGMENTCREATENODE = 11;

  private static final int LAYOUT_FRAGMENTCREATEPROJECT = 12;

  private static final int LAYOUT_FRAGMENTFACERECOGNITION = 13;

  private static final int LAYOUT_FRAGMENTMAPVIEW = 14;

  private static final int LAYOUT_FRAGMENTMYWORK = 15;

  private static final int LAYOUT_OBSEMPLOYEEINFO = 16;

  private static final int LAYOUT_OBSMEMBERCONTACT = 17;

  private static final int LAYOUT_OBSORGANIZATION = 18;

  private static final int LAYOUT_OBSORGANIZATIONMEMBERCONTACT = 19;

  private static final int LAYOUT_OBSORGANIZATIONPANEL = 20;

  private static final int LAYOUT_PMACDETAILS = 21;

  private static final int LAYOUT_PROJECTDETAILFRAGMENT = 22;

  private static final int LAYOUT_PROJECTINFOFRAGMENT = 23;

  private static final int LAYOUT_PROJECTINTRODUCEFRAGMENT = 24;

  private static final int LAYOUT_SELECTAREARECYCLERVIEW = 25;

  private static final int LAYOUT_SWITCHORGANIZATIONFRAGMENT = 26;

  /**
   * Last index. Adding a layout means a new constant, a new put in the static block, a new switch
   * case and a new tag entry in InnerLayoutIdLookup, all kept in step.
   */
  private static final int LAYOUT_UNITDETAIL = 27;

  /**
   * Maps R.layout resource ids, whose values are neither small nor contiguous, onto the dense
   * indexes above; the 27 passed in is only the initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table;
    // each put pairs one layout resource with its own index, so no two layouts share a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottommenu_tabs, LAYOUT_ACTIVITYBOTTOMMENUTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg, LAYOUT_ACTIVITYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reg_success, LAYOUT_ACTIVITYREGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_staff_roles_dao, LAYOUT_ACTIVITYSTAFFROLESDAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_activity, LAYOUT_CHANGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_panel_fragment, LAYOUT_COMPANYPANELFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_company, LAYOUT_FRAGMENTCREATECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_department, LAYOUT_FRAGMENTCREATEDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_node, LAYOUT_FRAGMENTCREATENODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_project, LAYOUT_FRAGMENTCREATEPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_face_recognition, LAYOUT_FRAGMENTFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_view, LAYOUT_FRAGMENTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obs_employee_info, LAYOUT_OBSEMPLOYEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obs_member_contact, LAYOUT_OBSMEMBERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obs_organization, LAYOUT_OBSORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obs_organization_member_contact, LAYOUT_OBSORGANIZATIONMEMBERCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.obs_organization_panel, LAYOUT_OBSORGANIZATIONPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pm_ac_details, LAYOUT_PMACDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_detail_fragment, LAYOUT_PROJECTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_info_fragment, LAYOUT_PROJECTINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_introduce_fragment, LAYOUT_PROJECTINTRODUCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_area_recyclerview, LAYOUT_SELECTAREARECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.switch_organization_fragment, LAYOUT_SWITCHORGANIZATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unit_detail, LAYOUT_UNITDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.activity_login yields 2 here, while a layout id from elsewhere yields 0
    // and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout was inflated, so it is checked before any binding
      // constructor runs.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this fails with an exception
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its own layout with the _0 suffix; equals
      // is called on the literal, so a tag object of any other type simply fails the match and
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOTTOMMENUTABS: {
          // Worked case: layoutId R.layout.activity_bottommenu_tabs with tag
          // "layout/activity_bottommenu_tabs_0" gives index 1 from the lookup, and this branch
          // builds the binding from the component and the view.
          if("layout/activity_bottommenu_tabs_0".equals(tag)) {
            return new ActivityBottommenuTabsBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names some other layout or suffix; the
          // message includes the received tag so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_bottommenu_tabs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZATION: {
          if("layout/activity_organization_0".equals(tag)) {
            return new ActivityOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREG: {
          if("layout/activity_reg_0".equals(tag)) {
            return new ActivityRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGSUCCESS: {
          if("layout/activity_reg_success_0".equals(tag)) {
            return new ActivityRegSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reg_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFROLESDAO: {
          if("layout/activity_staff_roles_dao_0".equals(tag)) {
            return new ActivityStaffRolesDaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_roles_dao is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEACTIVITY: {
          if("layout/change_activity_0".equals(tag)) {
            return new ChangeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPANYPANELFRAGMENT: {
          if("layout/company_panel_fragment_0".equals(tag)) {
            return new CompanyPanelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for company_panel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATECOMPANY: {
          if("layout/fragment_create_company_0".equals(tag)) {
            return new FragmentCreateCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_company is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEDEPARTMENT: {
          if("layout/fragment_create_department_0".equals(tag)) {
            return new FragmentCreateDepartmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_department is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATENODE: {
          if("layout/fragment_create_node_0".equals(tag)) {
            return new FragmentCreateNodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_node is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPROJECT: {
          if("layout/fragment_create_project_0".equals(tag)) {
            return new FragmentCreateProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_project is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFACERECOGNITION: {
          if("layout/fragment_face_recognition_0".equals(tag)) {
            return new FragmentFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPVIEW: {
          if("layout/fragment_map_view_0".equals(tag)) {
            return new FragmentMapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORK: {
          if("layout/fragment_my_work_0".equals(tag)) {
            return new FragmentMyWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_OBSEMPLOYEEINFO: {
          if("layout/obs_employee_info_0".equals(tag)) {
            return new ObsEmployeeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obs_employee_info is invalid. Received: " + tag);
        }
        case  LAYOUT_OBSMEMBERCONTACT: {
          if("layout/obs_member_contact_0".equals(tag)) {
            return new ObsMemberContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obs_member_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_OBSORGANIZATION: {
          if("layout/obs_organization_0".equals(tag)) {
            return new ObsOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obs_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_OBSORGANIZATIONMEMBERCONTACT: {
          if("layout/obs_organization_member_contact_0".equals(tag)) {
            return new ObsOrganizationMemberContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obs_organization_member_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_OBSORGANIZATIONPANEL: {
          if("layout/obs_organization_panel_0".equals(tag)) {
            return new ObsOrganizationPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for obs_organization_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PMACDETAILS: {
          if("layout/pm_ac_details_0".equals(tag)) {
            return new PmAcDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pm_ac_details is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTDETAILFRAGMENT: {
          if("layout/project_detail_fragment_0".equals(tag)) {
            return new ProjectDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTINFOFRAGMENT: {
          if("layout/project_info_fragment_0".equals(tag)) {
            return new ProjectInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PROJECTINTRODUCEFRAGMENT: {
          if("layout/project_introduce_fragment_0".equals(tag)) {
            return new ProjectIntroduceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for project_introduce_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTAREARECYCLERVIEW: {
          if("layout/select_area_recyclerview_0".equals(tag)) {
            return new SelectAreaRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_area_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_SWITCHORGANIZATIONFRAGMENT: {
          if("layout/switch_organization_fragment_0".equals(tag)) {
            return new SwitchOrganizationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_organization_fragment is invalid. Received: " + tag);
        }
        // Last case. The switch has no default, but every value from 1 to 27 has a case that
        // returns or throws, so control reaches the final return only when the lookup gave 0.
        case  LAYOUT_UNITDETAIL: {
          if("layout/unit_detail_0".equals(tag)) {
            return new UnitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for unit_detail is invalid. Received: " + tag);
        }
      }
    }
    // Null rather than an exception is the answer for layout ids this mapper does not own, leaving
    // them for other mappers.
    return null;
  }

  /**
   * Takes an array of root views but builds no binding for any layout. A null or empty array gives
   * null, a known layout whose first view lacks a tag throws, and every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Answered before any lookup, so views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag strings compared in getDataBinder. For example "layout/unit_detail_0" gives
   * R.layout.unit_detail, while a null tag or any tag not in the table gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer from the map is unboxed only after the null check on the next line, so a missing
    // key cannot cause a NullPointerException during unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup: ids 0 to 4 give names, such as 1 giving "model", and
   * SparseArray.get returns null for any other id, which is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, holding new instances of four mappers from other packages
   * in a fixed order; the capacity 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sytevio.utils.init.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-id names; as a static nested class it is initialized on its first use by
   * convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all"; ids 1 to 4 follow in alphabetical order of name, and the five
      // entries match the capacity 5 given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Holder for the tag-to-layout map, initialized on first use by getLayoutId. Each key is the
   * same string a getDataBinder case compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are root tags with the _0 suffix and values are R.layout ids. The map therefore runs
      // the opposite way from INTERNAL_LAYOUT_ID_LOOKUP, which maps the same resource ids to local
      // indexes.
      sKeys.put("layout/activity_bottommenu_tabs_0", R.layout.activity_bottommenu_tabs);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_organization_0", R.layout.activity_organization);
      sKeys.put("layout/activity_reg_0", R.layout.activity_reg);
      sKeys.put("layout/activity_reg_success_0", R.layout.activity_reg_success);
      sKeys.put("layout/activity_staff_roles_dao_0", R.layout.activity_staff_roles_dao);
      sKeys.put("layout/change_activity_0", R.layout.change_activity);
      sKeys.put("layout/company_panel_fragment_0", R.layout.company_panel_fragment);
      sKeys.put("layout/fragment_create_company_0", R.layout.fragment_create_company);
      sKeys.put("layout/fragment_create_department_0", R.layout.fragment_create_department);
      sKeys.put("layout/fragment_create_node_0", R.layout.fragment_create_node);
      sKeys.put("layout/fragment_create_project_0", R.layout.fragment_create_project);
      sKeys.put("layout/fragment_face_recognition_0", R.layout.fragment_face_recognition);
      sKeys.put("layout/fragment_map_view_0", R.layout.fragment_map_view);
      sKeys.put("layout/fragment_my_work_0", R.layout.fragment_my_work);
      sKeys.put("layout/obs_employee_info_0", R.layout.obs_employee_info);
      sKeys.put("layout/obs_member_contact_0", R.layout.obs_member_contact);
      sKeys.put("layout/obs_organization_0", R.layout.obs_organization);
      sKeys.put("layout/obs_organization_member_contact_0", R.layout.obs_organization_member_contact);
      sKeys.put("layout/obs_organization_panel_0", R.layout.obs_organization_panel);
      sKeys.put("layout/pm_ac_details_0", R.layout.pm_ac_details);
      sKeys.put("layout/project_detail_fragment_0", R.layout.project_detail_fragment);
      sKeys.put("layout/project_info_fragment_0", R.layout.project_info_fragment);
      sKeys.put("layout/project_introduce_fragment_0", R.layout.project_introduce_fragment);
      sKeys.put("layout/select_area_recyclerview_0", R.layout.select_area_recyclerview);
      sKeys.put("layout/switch_organization_fragment_0", R.layout.switch_organization_fragment);
      // Last of 27 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout left out here
      // would still bind through getDataBinder, but getLayoutId would report 0 for its tag.
      sKeys.put("layout/unit_detail_0", R.layout.unit_detail);
    }
  }
}
