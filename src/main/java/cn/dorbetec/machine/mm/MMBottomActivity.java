/*
 * Hosts the machine-management home as a bottom-tab screen with four tabs, each embedding another
 * activity, and asks the server whether the user is a machine admin. onCreate applies the stored
 * font scale, sets up imgs, builds the tabs in initView and then calls getIsMachineAdmin, whose
 * callback writes the answer to ConstructionConfig.isMMAdmin. The static instance refers to the
 * live activity from onCreate until onDestroy, which lets IMachineImp finish it. Each tab is
 * tagged with its index as a string, and the tab-change listener parses that tag back to mark only
 * the matching indicator as selected.
 */
package cn.dorbetec.machine.mm;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TabHost;

import cn.dorbetec.contactmodule.ContactApplicationLogic;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.machine.mm.assistant.AssistantIndexActivity;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountIndexBookActivity;
import cn.dorbetec.machine.mm.personmanage.PersonmanageIndexActivity;
import cn.dorbetec.machine.mm.sumreport.SumReportIndexActivity;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.MmkvUtils;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.TextUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.BottomMenuView;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;

public class MMBottomActivity extends TabActivity {

    public TabHost tabHost;

    /**
     * Titles and images are indexed in parallel by tab position, so both need at least as many
     * entries as there are tabs.
     */
    private String[] menu_items_title;
    private int[] imgs;

    private MMBottomActivity ctx;

    /**
     * Set in onCreate and cleared in onDestroy, so it points to the live instance, if any.
     */
    private static MMBottomActivity instance;
    /**
     * Base for the indicator view ids: tab i gets id 32123 + i, so the four tabs get 32123 to
     * 32126.
     */
    private int idBegin = 32123;
    public static MMBottomActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored "font_protion" scale, defaulting to 1, and applies it before the layout
        // is inflated.
        SytevioApplication.setProSize(MmkvUtils.getInstance().getMid().getFloat("font_protion", 1f));
        TextUtil.scaleTextSize(this, SytevioApplication.getProSize());
        setContentView(R.layout.activity_main_tabs);
        // Must be assigned before initView, because createTabView indexes imgs and divides by its
        // length.
        imgs = new int[]{R.drawable.menu_mm_tab1,R.drawable.menu_mm_tab2,R.drawable.menu_mm_tab3,R.drawable.menu_mm_tab4};
        ctx = this;
        // Set before the tabs and the server request are created, so getInstance returns this
        // screen as soon as it exists.
        instance = this;
        initView();
        getIsMachineAdmin();
    }

    private void initView() {
        // The array must have at least four entries, because createTabView reads indexes 0 to 3.
        menu_items_title = getResources().getStringArray(R.array.bottom_menu_items_mm);
        // 实例化TabHost对象，得到TabHost
        tabHost = getTabHost();
        tabHost.setup();

        Intent intent_home = new Intent(this, AssistantIndexActivity.class);
        Intent intent_task = new Intent(this, MachineAccountIndexBookActivity.class);
        Intent intent_friend = new Intent(this, PersonmanageIndexActivity.class);
        Intent intent_setting = new Intent(this, SumReportIndexActivity.class);

        // Tab order must match the order of the entries in imgs and in the title array.
        createTab(0, intent_home);
        createTab(1, intent_task);
        createTab(2, intent_friend);
        createTab(3, intent_setting);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {

            @Override
            public void onTabChanged(String tabId) {
                ContactApplicationLogic.getInstance().setmAtData(null);//切换标签时清空@数据
                // The tag is the index string set in createTab, so parseInt returns 0 to 3; a
                // non-numeric tag would throw NumberFormatException.
                int position = Integer.parseInt(tabId);
                for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
                    if (position == i) {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(true);
                    } else {
                        tabHost.getTabWidget().getChildTabViewAt(i).setSelected(false);
                    }
                }

            }
        });
        // Selects the first tab after the change listener has been attached.
        tabHost.setCurrentTab(0);
    }

    /**
     * 创建tab
     * 
     * @param index 位置
     * @param intent intent
     */
    private void createTab(int index, Intent intent) {
        // The tab tag is "" + index, for example "2", which onTabChanged turns back into a number.
        tabHost.addTab(tabHost.newTabSpec("" + index).setIndicator(createTabView(index)).setContent(intent));
    }

    private View createTabView(int idx) {
        // Divides the screen width evenly across the tabs with integer division; for example, 1080
        // / 4 gives each tab 270 pixels.
        int width = DeviceUtil.getDeviceWidth() / imgs.length;
        BottomMenuView menuView = new BottomMenuView(MMBottomActivity.this);
        menuView.setData(menu_items_title[idx], imgs[idx]);
        menuView.setId(idBegin + idx);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(width,ViewGroup.LayoutParams.WRAP_CONTENT);
        menuView.setLayoutParams(params);
        return menuView;
    }


    /**
     * Static, so it can be called without an instance; the result arrives in the callback. The
     * flag changes only on a successful result with non-null data, and otherwise keeps its
     * previous value.
     */
    public static void getIsMachineAdmin() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.IS_MACHINE_ADMIN.order());
        params.put("pjId", ContactApplicationLogic.gWorkerPjId());
        UserService.getDataFromServer(params, new ServiceRequester(){
            @Override
            public void onResult(ResultEx result) {
                if (result.isSuccess()) {
                    OpData opData = result.getDataObject(OpData.class);
                    if (opData != null) {
                        ConstructionConfig.isMMAdmin = opData.isFlag();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the field only if it still refers to this object, so a newer instance created
        // before this onDestroy runs is not cleared.
        if (instance == this) {
            instance = null;
        }
    }
}
