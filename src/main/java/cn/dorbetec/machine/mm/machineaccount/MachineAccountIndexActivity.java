/*
 * Equipment ledger screen with three tabs, one MachineAccountFt per machine class from
 * MachineClassData.typeEnum, served by a pager adapter that records each fragment in mapFt and the
 * first two in their own fields. The title-bar add button opens a grid dialog of node types for
 * the current tab, and a tap routes through toNodeDetailsOrAdd to the screen for that node. The
 * question button sends the current fragment's stand fields to StandingBookCheckActivity. Refresh
 * events reload the current tab; EventBus registration happens in onCreate and is undone in
 * onDestroy.
 */
package cn.dorbetec.machine.mm.machineaccount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.dorbetec.machine.mm.machineaccount.acceptance.AcceptanceActivity;
import cn.dorbetec.machine.mm.machineaccount.addnodes.AddNodesActivity;
import cn.dorbetec.machine.mm.machineaccount.contract.ContractAddActivity;
import cn.dorbetec.machine.mm.machineaccount.disclosure.DisclosureActivity;
import cn.dorbetec.machine.mm.machineaccount.dismantle.DismantleReviewActivity;
import cn.dorbetec.machine.mm.machineaccount.enterplan.EnterPlanActivity;
import cn.dorbetec.machine.mm.machineaccount.exit.ExitSiteActivity;
import cn.dorbetec.machine.mm.machineaccount.index.adapter.MyGridAdapter;
import cn.dorbetec.machine.mm.machineaccount.index.data.MachineNodeMissData;
import cn.dorbetec.machine.mm.machineaccount.index.ft.MachineAccountFt;
import cn.dorbetec.machine.mm.machineaccount.inform.InformActivity;
import cn.dorbetec.machine.mm.machineaccount.inspect.CycleActivity;
import cn.dorbetec.machine.mm.machineaccount.inspect.RegularActivity;
import cn.dorbetec.machine.mm.machineaccount.maintain.MaintainActivity;
import cn.dorbetec.machine.mm.machineaccount.measure.MeasureActivity;
import cn.dorbetec.machine.mm.machineaccount.review.InstallReviewActivity;
import cn.dorbetec.machine.mm.machineaccount.specialplan.SpecialPlanActivity;
import cn.dorbetec.machine.mm.machineaccount.useregister.UseRegisterActivity;
import cn.dorbetec.machine.mm.machineaccount.wall.WallActivity;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.dialog.SharedCommonDialog;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.view.TabViewIndicator;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.picture.HackyViewPager;
import com.sytevio.wq.modules.work.ConstructionConfig;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRefreshEnum;
import com.sytevio.wq.modules.work.data.NodeData;
import com.sytevio.wq.modules.work.data.machine.MachineClassData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MachineAccountIndexActivity extends SharedDetailTitleActivity {
    private TabViewIndicator mIndicator;
    public HackyViewPager mViewPager;
    /**
     * Tab labels in page order; getCount uses its length, so positions 0, 1 and 2 correspond to
     * the QZJ, SJJ and TSJ classes.
     */
    private String[] title = {MachineClassData.typeEnum.QZJ.strName(), MachineClassData.typeEnum.SJJ.strName(),
            MachineClassData.typeEnum.TSJ.strName()};
    private Activity ctx;
    private MachineAccountFt machineAccountFt1, machineAccountFt2,machineAccountFt3;
    private Dialog dialog;
    /**
     * Scratch value written by getItem just before it goes into a fragment's arguments; afterwards
     * it holds the class of whichever page was created last.
     */
    private int type = MachineClassData.typeEnum.QZJ.value();
    /**
     * Page position to fragment, filled by both getItem and instantiateItem; onClickDo and
     * refCurTab look up the visible page here.
     */
    private Map<Integer, MachineAccountFt> mapFt = new HashMap<Integer, MachineAccountFt>();
    /**
     * Code sent with the question button: "1" for the first tab, "2" for the second; any other tab
     * leaves the previous value in place.
     */
    private String machineType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_mm_machineaccountindex);
        ctx = this;
        sharedTitleView.initTopBanner("设备台账", Integer.valueOf(R.drawable.icon_question));
        sharedTitleView.getButtonRight().setVisibility(View.VISIBLE);
        sharedTitleView.getButtonRight2().setVisibility(View.VISIBLE);
        sharedTitleView.getButtonRight().setImageResource(R.drawable.icon_question);
        sharedTitleView.getButtonRight2().setImageResource(R.drawable.title_btn_add);
        // The add and question actions in onClickDo hang off these two buttons, so non-admin users
        // get neither.
        if (!ConstructionConfig.isMMAdmin) {
            ViewUtils.hideView(sharedTitleView.getButtonRight());
            ViewUtils.hideView(sharedTitleView.getButtonRight2());
        }
        mViewPager = (HackyViewPager) findViewById(R.id.vp);
        mViewPager.isScrollable = false;
        mViewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
        mIndicator = (TabViewIndicator) findViewById(R.id.ivIndicator);
        // The indicator uses the same title array that sizes the adapter, so tab labels and pages
        // stay one to one.
        mIndicator.setPager(mViewPager, title);

        // All three callbacks are empty; nothing needs tracking on page change because onClickDo
        // and refCurTab read getCurrentItem when they run.
        mIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Keeps one page on each side of the visible one, so neighbouring tabs are instantiated,
        // and recorded in mapFt, before the user reaches them.
        mViewPager.setOffscreenPageLimit(1);
        // Without this registration onMessageEvent never receives RefreshEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onClickDo(View v) {
        super.onClickDo(v);
        if (v == sharedTitleView.getButtonRight2()) {
            // 进行+号点击操作
            int current = mViewPager.getCurrentItem();
            // The third tab has no add flow, so the dialog is refused there; this also limits
            // addDialog's later type argument to 1 or 2.
            if (current == 2) {
                L.toastShort("目前暂不支持物料提升机的台账功能");
                return;
            }
            // The visible page has gone through instantiateItem, so its map entry is expected to
            // exist here.
            MachineAccountFt ft = mapFt.get(current);
            // An empty device list means there is no machine id to attach nodes to.
            if (StrUtil.listIsNull(ft.machineDatas)) {
                L.toastShort("请先添加设备");
                return;
            }
            // Stored globally before the dialog opens, because the node screens are started later
            // from the grid click and read the machine from there.
            ConstructionConfig.gMachineId = ft.machineId;
            addDialog();
        } else if (v == sharedTitleView.getButtonRight()) {
            // 进行问题点击跳转操作
            if (mViewPager.getCurrentItem() == 0) {
                machineType = "1";
            } else if (mViewPager.getCurrentItem() == 1) {
                machineType = "2";
            }
            // Only a tab whose fragment already exists fills the payload; otherwise a
            // MachineNodeMissData with no fields set is still sent. Example: on tab 1 with
            // machineAccountFt2 set, it carries that fragment's standMachineId, standNumber and
            // standIsSelf with type "2".
            MachineNodeMissData intentData = new MachineNodeMissData();
            if (machineType.equals("1") && machineAccountFt1 != null) {
                intentData.setMachineId(machineAccountFt1.standMachineId);
                intentData.setMachineType(machineType);
                intentData.setNumber(machineAccountFt1.standNumber);
                intentData.setIsSelf(machineAccountFt1.standIsSelf);
            } else if (machineType.equals("2") && machineAccountFt2 != null) {
                intentData.setMachineId(machineAccountFt2.standMachineId);
                intentData.setMachineType(machineType);
                intentData.setNumber(machineAccountFt2.standNumber);
                intentData.setIsSelf(machineAccountFt2.standIsSelf);
            }
            Intent intent = new Intent(ctx, StandingBookCheckActivity.class);
            intent.putExtra("MachineNodeMissData", intentData);
            startActivity(intent);
        }
    }

    public class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for a
         * position, while instantiateItem runs each time a page is attached.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After a restore the fragment comes back from the FragmentManager without getItem, so
            // recording it here keeps mapFt and the two fields pointing at the live instances.
            MachineAccountFt ft = (MachineAccountFt) super.instantiateItem(container, position);
            mapFt.put(position, ft);
            if (position == 0) {
                machineAccountFt1 = ft;
            } else if (position == 1) {
                machineAccountFt2 = ft;
            }
            return ft;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call builds a new fragment and passes its machine class through the "type"
            // argument, e.g. position 1 gives SJJ.value().
            MachineAccountFt ft = null;
            Bundle b = new Bundle();
            switch (position) {
                case 0:
                    machineAccountFt1 = new MachineAccountFt();
                    ft = machineAccountFt1;
                    type = MachineClassData.typeEnum.QZJ.value();
                    break;

                case 1:
                    machineAccountFt2 = new MachineAccountFt();
                    ft = machineAccountFt2;
                    type = MachineClassData.typeEnum.SJJ.value();
                    break;
                case 2:
                    machineAccountFt3 = new MachineAccountFt();
                    ft = machineAccountFt3;
                    type = MachineClassData.typeEnum.TSJ.value();
                    break;
                default:
                    break;
            }
            b.putInt("type", type);
            ft.setArguments(b);
            mapFt.put(position, ft);
            return ft;
        }

        @Override
        public int getCount() {
            return title.length;
        }
    }

    public void addDialog() {
        final SharedCommonDialog.Builder builder = new SharedCommonDialog.Builder(ctx);
        View v = LayoutInflater.from(ctx).inflate(R.layout.view_mm_grid, null);
        GridView mGridView = (GridView) v.findViewById(R.id.mGridView);
        ImageView mImageView = (ImageView) v.findViewById(R.id.mImageView);
        // Both the close image and a grid tap dismiss through the dialog field, which
        // builder.create() assigns below before the dialog is shown and can be tapped.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Fifteen node types for every tab, plus VERTICALITY_MEASURE between INSTALL_CHECK and
        // INSTALL_ACCEPT on the first tab only.
        ArrayList<NodeData> list = new ArrayList<>();
        list.add(new NodeData(NodeData.enumType.PLAN_ENTER));
        list.add(new NodeData(NodeData.enumType.CONTRACT_DISMANTLING));
        list.add(new NodeData(NodeData.enumType.SPECIAL_PROGRAM));
        list.add(new NodeData(NodeData.enumType.TECHNICAL_BASIS));
        list.add(new NodeData(NodeData.enumType.SAFETY_DISMANTLING));
        list.add(new NodeData(NodeData.enumType.INSTALL_CHECK));
        if (mViewPager.getCurrentItem() == 0) {
            list.add(new NodeData(NodeData.enumType.VERTICALITY_MEASURE));
        }
        list.add(new NodeData(NodeData.enumType.INSTALL_ACCEPT));
        list.add(new NodeData(NodeData.enumType.USER_REGISTRATION));
        list.add(new NodeData(NodeData.enumType.REGULAR_INSPECT));
        list.add(new NodeData(NodeData.enumType.MAINTENANCE));
        list.add(new NodeData(NodeData.enumType.WALL_INSTALL));
        list.add(new NodeData(NodeData.enumType.ADD_FESTIVAL));
        list.add(new NodeData(NodeData.enumType.CYCLE_INSPECT));
        list.add(new NodeData(NodeData.enumType.DISMANTLE_CHECK));
        list.add(new NodeData(NodeData.enumType.MACHINE_LEAVE));
        MyGridAdapter mGridAdapter = new MyGridAdapter(ctx);
        mGridView.setAdapter(mGridAdapter);
        mGridAdapter.setItem(list);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NodeData obj = (NodeData) parent.getItemAtPosition(position);
                // Page index plus one is the machine type passed on: tab 0 gives 1 and tab 1 gives
                // 2, the same codes onClickDo uses for machineType.
                toNodeDetailsOrAdd(ctx, obj, mViewPager.getCurrentItem() + 1);
                dialog.dismiss();
            }
        });
        builder.showBar(false);
        builder.setTitleAttr(true, null);
        builder.setContentView(v);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * Dispatches a node to its screen by comparing getNodeType with each NodeData.enumType value;
     * a null node, a null type or a type with no branch starts nothing. Every branch sends the
     * node as the "nodeData" extra; type is used only by SPECIAL_PROGRAM, as the "machineType"
     * extra, and by INSTALL_ACCEPT, where it is written into the node first.
     */
    public static void toNodeDetailsOrAdd(Activity activity, NodeData nodeData, int type) {
        if (null == nodeData || null == nodeData.getNodeType()) {
            return;
        }
        // A node carrying its own machine id overrides the global one; otherwise the value already
        // in gMachineId, such as the one set in onClickDo, stays in effect.
        if (StrUtil.notEmptyOrNull(nodeData.getMachineId())) {
            ConstructionConfig.gMachineId = nodeData.getMachineId();
        }
        int nodeType = nodeData.getNodeType();
        if (NodeData.enumType.PLAN_ENTER.value() == nodeType) {
            Intent intent = new Intent(activity, EnterPlanActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_LEASE.value() == nodeType) {
            Intent intent = new Intent(activity, ContractAddActivity.class);
            intent.putExtra("nodeData", nodeData);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.RENT_OUT.value());
            activity.startActivity(intent);
        } else if (NodeData.enumType.SPECIAL_PROGRAM.value() == nodeType) {
            Intent intent = new Intent(activity, SpecialPlanActivity.class);
            intent.putExtra("nodeData", nodeData);
            intent.putExtra("machineType", type);
            activity.startActivity(intent);
        } else if (NodeData.enumType.TECHNICAL_BASIS.value() == nodeType) {
            Intent intent = new Intent(activity, DisclosureActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.SAFETY_DISMANTLING.value() == nodeType) {
            Intent intent = new Intent(activity, InformActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.INSTALL_CHECK.value() == nodeType) {
            Intent intent = new Intent(activity, InstallReviewActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.DISMANTLE_CHECK.value() == nodeType) {
            Intent intent = new Intent(activity, DismantleReviewActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.VERTICALITY_MEASURE.value() == nodeType) {
            Intent intent = new Intent(activity, MeasureActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.INSTALL_ACCEPT.value() == nodeType) {
            Intent intent = new Intent(activity, AcceptanceActivity.class);
            // Here the machine type travels inside the node rather than as a separate extra.
            nodeData.setMachineType(type);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.USER_REGISTRATION.value() == nodeType) {
            Intent intent = new Intent(activity, UseRegisterActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.ADD_FESTIVAL.value() == nodeType) {
            Intent intent = new Intent(activity, AddNodesActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.MAINTENANCE.value() == nodeType) {
            Intent intent = new Intent(activity, MaintainActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.WALL_INSTALL.value() == nodeType) {
            Intent intent = new Intent(activity, WallActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.CYCLE_INSPECT.value() == nodeType) {
            Intent intent = new Intent(activity, CycleActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.REGULAR_INSPECT.value() == nodeType) {
            Intent intent = new Intent(activity, RegularActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.MACHINE_LEAVE.value() == nodeType) {
            Intent intent = new Intent(activity, ExitSiteActivity.class);
            intent.putExtra("nodeData", nodeData);
            activity.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_DISMANTLING.value() == nodeType) {
            Intent intent = new Intent(activity, ContractAddActivity.class);
            intent.putExtra("nodeData", nodeData);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.INSTALLATION.value());
            activity.startActivity(intent);
        } else if (NodeData.enumType.CONTRACT_DISMANSION.value() == nodeType) {
            Intent intent = new Intent(activity, ContractAddActivity.class);
            intent.putExtra("nodeData", nodeData);
            intent.putExtra("contractType", ContractAddActivity.enumContractType.MAINTENANCE.value());
            activity.startActivity(intent);
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, so refCurTab can touch the pager and fragments
     * directly. MM_JIEDIAN_REF reloads through onPullMore, MM_MACHINE_REF through getMachineData,
     * and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        if (event.type == ConstructionRefreshEnum.MM_JIEDIAN_REF) {
            refCurTab(false);
        } else if (event.type == ConstructionRefreshEnum.MM_MACHINE_REF) {
            refCurTab(true);
        }
    }

    /**
     * Resets the current fragment's pageIndex to 1 and reloads it. The size check returns early
     * when mapFt has no more entries than the current index, e.g. current item 2 with only pages 0
     * and 1 recorded. On the third tab the page index is still reset, but no reload is started.
     */
    public void refCurTab(boolean flag) {
        if (mapFt == null || mapFt.size() <= mViewPager.getCurrentItem()) {
            return;
        }
        MachineAccountFt ft = mapFt.get(mViewPager.getCurrentItem());
        if (null != ft) {
            ft.pageIndex = 1;
            if(mViewPager.getCurrentItem() == 2){
              return;
            }
            if (flag) {
                ft.getMachineData();
            } else {
                ft.onPullMore();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping this destroyed activity and delivering
        // refreshes to it.
        EventBus.getDefault().unregister(this);
    }


}
