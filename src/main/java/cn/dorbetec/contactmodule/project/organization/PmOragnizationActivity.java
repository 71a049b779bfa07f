/*
 * Shows a project's grouping screen with two collapsible lists of PmDep entries, one of member
 * type and one of partner type, both filled by one server request. onCreate reads the project id,
 * member data and edit flag from the intent. It then asks the server whether editing is allowed
 * and for the member list, wires the headers to show and hide the lists, and registers with
 * EventBus so that a refresh event of type 68 reloads both lists. A tap on a row, or on its arrow,
 * stores that row in opPmDep stamped with its list's type. The row is then edited, gets a child
 * added through PmDepAddAcitvity, or is deleted on the server, after which the lists reload.
 */
package cn.dorbetec.contactmodule.project.organization;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.contactmodule.R;
import cn.dorbetec.contactmodule.construction.data.OpData;
import cn.dorbetec.contactmodule.contact.data.PmMemberBase;
import cn.dorbetec.contactmodule.data.ContactRequestType;
import cn.dorbetec.contactmodule.project.organization.data.PmDep;
import cn.dorbetec.contactmodule.project.organization.data.PmDepBase;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.utils.DialogUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.eventbus.RefreshEvent;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目经理绑定组织架构
 */
public class PmOragnizationActivity extends SharedDetailTitleActivity {

  /**
   * Same instance as this, assigned in onCreate; used as the Context for intents, layout managers
   * and dialogs, which is why initRv1 and initRv2 run after the assignment.
   */
  private SharedDetailTitleActivity ctx;
  private String pjId;
  /**
   * Starts from the intent extra and can be overwritten when the IS_CAN_OP response arrives. Rows
   * already bound keep their arrow visibility until they are rebound.
   */
  public boolean canEdit;
  private ImageView ivArrowRight1;
  private RelativeLayout rlBase1;
  private RelativeLayout rlBase2;
  private ImageView arrowImg1;
  private ImageView ivArrowRight2;
  private ImageView arrowImg2;
  /**
   * Taken from the intent, then replaced if getManList succeeds; its team list is passed on as
   * "manList".
   */
  private PmMemberBase memberBase;
  private Dialog longDialog;
  public XRecyclerView mRecyclerView1, mRecyclerView2;
  public RvAdapter<PmDep> mAdapter1, mAdapter2;
  /**
   * Each flag mirrors whether its list is currently expanded; both start collapsed.
   */
  private boolean isShowPj = false, isShowPartner = false;
  private DialogUtil dialogUtil = new DialogUtil();
  /**
   * The row last acted on, shared by the dialog and the action methods. It must be set before
   * editOrDetails, addChildDepartment or deleteConfirm runs, since those read it.
   */
  private PmDep opPmDep = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pm_organization);
    // Without extras, pjId stays unset and neither lookup is sent, but getDepList at the end still
    // runs with that pjId.
    if (null != getIntent() && null != getIntent().getExtras()) {
      pjId = getCoIdParam();
      memberBase = (PmMemberBase) getIntent().getExtras().getSerializable("PmMemberBase");
      canEdit = getIntent().getExtras().getBoolean("canEdit");
      // 接口：是否可以操作和获取人员列表
      if (StrUtil.notEmptyOrNull(pjId)) {
        getDetailsWorkProjectOp(pjId);
        getManList(pjId);
      }
    }
    ctx = this;
    sharedTitleView.initTopBanner("\u5206\u7ec4");
    ivArrowRight1 = (ImageView) findViewById(R.id.ivArrowRight1);
    rlBase1 = (RelativeLayout) findViewById(R.id.rlBase1);
    rlBase2 = (RelativeLayout) findViewById(R.id.rlBase2);
    arrowImg1 = (ImageView) findViewById(R.id.arrowImg1);
    ivArrowRight2 = (ImageView) findViewById(R.id.ivArrowRight2);
    arrowImg2 = (ImageView) findViewById(R.id.arrowImg2);
    // Initial arrow visibility comes from the intent flag; the permission response may change it
    // later.
    if (canEdit) {
      ivArrowRight1.setVisibility(View.VISIBLE);
      ivArrowRight2.setVisibility(View.VISIBLE);
    } else {
      ivArrowRight1.setVisibility(View.GONE);
      ivArrowRight2.setVisibility(View.GONE);
    }
    initRv1();
    initRv2();
    // The header toggles the first list's visibility and arrow icon, keeping isShowPj in step.
    rlBase1.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (isShowPj) {
          isShowPj = false;
          mRecyclerView1.setVisibility(View.GONE);
          arrowImg1.setImageResource(R.drawable.icon_fenlei_you);
        } else {
          isShowPj = true;
          mRecyclerView1.setVisibility(View.VISIBLE);
          arrowImg1.setImageResource(R.drawable.icon_fenlei_xia);
        }
      }
    });
    // The header arrow opens the add screen with a fresh MEMBER-type PmDep, built with false where
    // getDepList's appended entry uses true.
    ivArrowRight1.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ctx, PmDepAddAcitvity.class);
        intent.putExtra("canEdit", canEdit);
        intent.putExtra("PmDep",
            new PmDep(pjId, Integer.valueOf(PmDep.enumProjectManType.MEMBER.value()), false));
        startActivity(intent);
      }
    });
    // Same as the member header, but of PARTNER type and with the known team list attached, or
    // null before any member data exists.
    ivArrowRight2.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ctx, PmDepAddAcitvity.class);
        intent.putExtra("canEdit", canEdit);
        intent.putExtra("PmDep",
            new PmDep(pjId, Integer.valueOf(PmDep.enumProjectManType.PARTNER.value()), false));
        intent.putExtra("manList", memberBase == null ? null : memberBase.getTeamList());
        startActivity(intent);
      }
    });
    rlBase2.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (isShowPartner) {
          isShowPartner = false;
          mRecyclerView2.setVisibility(View.GONE);
          arrowImg2.setImageResource(R.drawable.icon_fenlei_you);
        } else {
          isShowPartner = true;
          mRecyclerView2.setVisibility(View.VISIBLE);
          arrowImg2.setImageResource(R.drawable.icon_fenlei_xia);
        }
      }
    });
    // 获取成员和组人员
    this.getDepList();
    // Registered last and unregistered in onDestroy, so refresh events reach the screen only while
    // it exists.
    EventBus.getDefault().register(this);
  }

  public void getDetailsWorkProjectOp(String pjid) {
    // The request type is sent as its order number; pjId is added only when it is non-empty.
    ServiceParams params = new ServiceParams(Integer.valueOf(ContactRequestType.IS_CAN_OP.order()));
    if (StrUtil.notEmptyOrNull(pjid)) {
      params.put("pjId", pjid);
    }
    ServiceRequester requester = new ServiceRequester() {

      @Override
      public void onResult(ResultEx result) {
        // A failed or empty response leaves canEdit and the arrows as they were.
        if (result.isSuccess()) {
          OpData data = result.getDataObject(OpData.class);
          if (data != null) {
            canEdit = data.isFlag();
            if (canEdit) {
              ivArrowRight1.setVisibility(View.VISIBLE);
              ivArrowRight2.setVisibility(View.VISIBLE);
            } else {
              ivArrowRight1.setVisibility(View.GONE);
              ivArrowRight2.setVisibility(View.GONE);
            }
          }
        }
      }
    };
    UserService.getDataFromServer(params, requester);
  }

  public void getManList(String pjid) {
    ServiceParams params = new ServiceParams(Integer.valueOf(ContactRequestType.PM_MAN_LIST.order()));
    params.put("pjId", pjid);
    ServiceRequester requester = new ServiceRequester() {

      @Override
      public void onResult(ResultEx result) {
        if (result.isSuccess()) {
          // If the request fails, the memberBase from the intent is kept.
          memberBase = result.getDataObject(PmMemberBase.class);
        }
      }
    };
    UserService.getDataFromServer(params, requester);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(RefreshEvent event) {
    // Only events of type 68 trigger a reload; all others are ignored.
    if (event.type == 68) {
      getDepList();
    }
  }

  /**
   * 设置adapter
   */
  private void initRv1() {
    mRecyclerView1 = (XRecyclerView) this.findViewById(R.id.mRecyclerView1);
    mRecyclerView1.setLayoutManager(new LinearLayoutManager(ctx));
    mRecyclerView1.setHasFixedSize(true);
    // Pull-to-refresh and load-more are off, so the list changes only through getDepList.
    mRecyclerView1.setPullRefreshEnabled(false);
    mRecyclerView1.setLoadingMoreEnabled(false);
    mAdapter1 = new RvAdapter<PmDep>(R.layout.pm_organization_cell) {
      @Override
      public void bindingData(RvBaseViewHolder holder, PmDep item, int position) {
        // The title is hidden when the name is null. The row arrow shows only when editing is
        // allowed and the item's isFlag() is false.
        holder.setTextIfNullSetGone(R.id.tvTitle, item.getName())
            .setVisible(R.id.ivArrowRight, canEdit && !item.isFlag())
            .setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (v.getId() == R.id.ivArrowRight) {
                  // The bound item itself is stamped with MEMBER type, so the stored list entry
                  // changes too, and then the action dialog opens.
                  opPmDep = item;
                  opPmDep.setProjectManType(PmDep.enumProjectManType.MEMBER.value());
                  // 点击item
                  clickCenterItem(v);
                }
              }
            });
      }
    };
    // A tap on the whole row skips the dialog and goes straight to edit or details.
    mAdapter1.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(RvBaseAdapter adapter, View view, int position) {
        PmDep item = (PmDep) adapter.getItem(position);
        if (item == null) {
          return;
        }
        opPmDep = item;
        opPmDep.setProjectManType(PmDep.enumProjectManType.MEMBER.value());
        // 点击item
        editOrDetails();
      }
    });
    mRecyclerView1.setAdapter(mAdapter1);
  }

  private void initRv2() {
    mRecyclerView2 = (XRecyclerView) this.findViewById(R.id.mRecyclerView2);
    mRecyclerView2.setLayoutManager(new LinearLayoutManager(ctx));
    mRecyclerView2.setHasFixedSize(true);
    mRecyclerView2.setPullRefreshEnabled(false);
    mRecyclerView2.setLoadingMoreEnabled(false);
    // Mirrors initRv1 for the second list, stamping PARTNER type instead of MEMBER.
    mAdapter2 = new RvAdapter<PmDep>(R.layout.pm_organization_cell) {
      @Override
      public void bindingData(RvBaseViewHolder holder, PmDep item, int position) {
        holder.setTextIfNullSetGone(R.id.tvTitle, item.getName())
            .setVisible(R.id.ivArrowRight, canEdit && !item.isFlag())
            .setOnClickListener(R.id.ivArrowRight, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (v.getId() == R.id.ivArrowRight) {
                  opPmDep = item;
                  opPmDep.setProjectManType(PmDep.enumProjectManType.PARTNER.value());
                  // 点击item
                  clickCenterItem(v);
                }
              }
            });
      }
    };
    mAdapter2.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(RvBaseAdapter adapter, View view, int position) {
        PmDep item = (PmDep) adapter.getItem(position);
        if (item == null) {
          return;
        }
        opPmDep = item;
        opPmDep.setProjectManType(PmDep.enumProjectManType.PARTNER.value());
        // 点击item
        editOrDetails();
      }
    });
    mRecyclerView2.setAdapter(mAdapter2);
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    sharedTitleView.getButtonLeft();
  }

  /**
   * 获取成员和组列表数据
   */
  public void getDepList() {
    // A single request fills both lists.
    ServiceParams params = new ServiceParams(Integer.valueOf(ContactRequestType.PM_MAN_DEP_LIST.order()));
    params.put("pjId", pjId);
    ServiceRequester requester = new ServiceRequester() {

      @Override
      public void onResult(ResultEx result) {
        if (result.isSuccess()) {
          PmDepBase base = result.getDataObject(PmDepBase.class);
          if (base != null) {
            List<PmDep> teamOrgList=new ArrayList<>();
            List<PmDep> teamOrgListTwo=new ArrayList<>();
            // An empty orgList string leaves the list empty. Each list then gets one extra entry
            // for pjId appended, so two parsed groups show as three rows, and an empty response
            // still shows one row.
            if (StrUtil.notEmptyOrNull(base.getOrgList())) {
              teamOrgList = JSON.parseArray(base.getOrgList(), PmDep.class);
            }
            teamOrgList.add(new PmDep(pjId, Integer.valueOf(PmDep.enumProjectManType.MEMBER.value()), true));
            mAdapter1.setItems(teamOrgList);
            // Same pattern for the partner list, built from teamOrgList.
            if (StrUtil.notEmptyOrNull(base.getTeamOrgList())) {
              teamOrgListTwo = JSON.parseArray(base.getTeamOrgList(), PmDep.class);
            }
            teamOrgListTwo.add(new PmDep(pjId, Integer.valueOf(PmDep.enumProjectManType.PARTNER.value()), true));
            mAdapter2.setItems(teamOrgListTwo);
          }
        }
      }
    };
    UserService.getDataFromServer(params, requester);
  }

  /**
   * 底部菜单点击处理
   */
  private void clickBottomItem(View v) {
    // Maps three fixed view ids to the same actions the long-press dialog offers.
    switch (v.getId()) {
      case 100890:
        addChildDepartment();
        break;
      case 100891:
        deleteConfirm();
        break;
      case 100893:
        editOrDetails();
        break;
      default:
        break;
    }
  }

  private void clickCenterItem(View v) {
    // The clicked option's tag is its index, so the order here must match the switch below: 0
    // edits, 1 adds a child, 2 deletes.
    List<String> arr = new ArrayList<String>();
    arr.add("\u7f16\u8f91");
    arr.add("\u6dfb\u52a0\u5b50\u90e8\u95e8");
    arr.add("\u5220\u9664");
    String arrA[] = new String[arr.size()];
    arr.toArray(arrA);
    longDialog = DialogUtil.initLongClickDialog(this, null, arrA, new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        // The dialog is dismissed before acting, so it does not stay open behind the next screen
        // or the confirmation.
        longDialog.dismiss();
        switch ((Integer) v.getTag()) {
          case 0:
            editOrDetails();
            break;
          case 1:
            addChildDepartment();
            break;
          case 2:
            deleteConfirm();
            break;
          default:
            break;
        }
      }
    });
    longDialog.show();
  }

  private void addChildDepartment() {
    // Passes opPmDep as the parent in ADDCHILD mode; unlike edit, no man list is attached.
    Intent intent = new Intent(ctx, PmDepAddAcitvity.class);
    intent.putExtra("canEdit", canEdit);
    intent.putExtra("PmDep", opPmDep);
    intent.putExtra("PmType", PmDep.enumPmType.ADDCHILD.value());
    startActivity(intent);
  }

  private void editOrDetails() {
    // EDIT mode also passes the team list, or null when no member data has loaded.
    Intent intent = new Intent(ctx, PmDepAddAcitvity.class);
    intent.putExtra("PmDep", opPmDep);
    intent.putExtra("canEdit", canEdit);
    intent.putExtra("manList", memberBase == null ? null : memberBase.getTeamList());
    intent.putExtra("PmType", PmDep.enumPmType.EDIT.value());
    startActivity(intent);
  }

  private void deleteConfirm() {
    // Deletion happens only on the positive button.
    DialogUtil.initCommonDialog(ctx, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed whichever button is pressed.
        if (which == DialogInterface.BUTTON_POSITIVE) {
          deletePost();
        }
        dialog.dismiss();
      }
    }, "\u786e\u5b9a\u8981\u5220\u9664\u5417?").show();
  }

  /**
   * 删除后刷新列表
   * 
   */
  private void deletePost() {
    ServiceParams p = new ServiceParams(Integer.valueOf(ContactRequestType.PM_MAN_DEP_DELETE.order()));
    // Without an organize id the request goes out with no ids at all. projectManType is the type
    // stamped on the row when it was tapped, and pjId is added only when present.
    if(null != opPmDep && StrUtil.notEmptyOrNull(opPmDep.getOrganizeId())){
      p.put("organizeId",opPmDep.getOrganizeId());
      if(null != opPmDep.getProjectManType()){
        p.put("projectManType",opPmDep.getProjectManType().intValue());
      }
      if(StrUtil.notEmptyOrNull(opPmDep.getPjId())){
        p.put("pjId",opPmDep.getPjId());
      }
    }
    ServiceRequester requester = new ServiceRequester() {

      @Override
      public void onResult(ResultEx result) {
        // Success reloads both lists; a failure leaves them unchanged without a message.
        if (result.isSuccess()) {
          // 更新列表
          getDepList();
        }
      }
    };
    UserService.getDataFromServer(p, requester);
  }
}
