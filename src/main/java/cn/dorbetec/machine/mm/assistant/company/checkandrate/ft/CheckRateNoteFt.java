/*
 * Lists projects whose check nodes do not match, under two bottom tabs: "节点缺失" (missing node)
 * sends type 1, and "节点次序错误" (node order wrong) sends type 2. Tapping a project row toggles it
 * open and requests that project's equipment, which fills a nested list inside the open row.
 * Tapping a machine there opens MachineAccountQrSacnActivity with the record. The callbacks share
 * tabIndex, pageIndex, isOpenItem, items and twoItem. A row tap clears twoItem and toggles
 * isOpenItem, then reloads the project list and fetches equipment, so the open row rebinds with
 * fresh data.
 */
package cn.dorbetec.machine.mm.assistant.company.checkandrate.ft;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dorbetec.contactmodule.contact.adapter.BaseAdapterHelper;
import cn.dorbetec.contactmodule.contact.adapter.FastAdapter;
import cn.dorbetec.machine.mm.assistant.company.checkandrate.data.CheckRateNoteSum;
import cn.dorbetec.machine.mm.machineaccount.MachineAccountQrSacnActivity;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.component.activity.fragment.BaseListFragment;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.ListListView;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.data.ConstructionRequestType;
import com.sytevio.wq.modules.work.data.machine.CheckAccountData;
import com.sytevio.wq.modules.work.view.BottomTabView;

import java.util.ArrayList;
import java.util.List;

public class CheckRateNoteFt extends BaseListFragment {
    private SharedDetailTitleActivity ctx;
    private FastAdapter<CheckRateNoteSum> adapter;
    /**
     * Adapter for the nested equipment list. It is rebuilt while a row is open and fed from
     * twoItem.
     */
    private FastAdapter<CheckAccountData> twoAdapter;
    private List<CheckRateNoteSum> items = new ArrayList<>();
    private List<CheckAccountData> twoItem = new ArrayList<>();
    /**
     * -1 means no row is open; otherwise it holds the adapter position of the open project row.
     */
    private int isOpenItem =-1;
    /**
     * Tab 0 sends type 1 and tab 1 sends type 2, in both getData and getTwoData.
     */
    private int tabIndex = 0;//底部选择框
    /**
     * One-based page number: onPullMore resets it to 1 and onLoadMore adds 1.
     */
    private int pageIndex = 1;
    private BottomTabView bottomTabView;
    private TextView tvTitle;

    /**
     * Holds the nested list of whichever row was bound most recently.
     */
    private ListListView mListView;


    @Override
    public void initCustomView() {
        ctx = (SharedDetailTitleActivity) getActivity();
        View view = LayoutInflater.from(ctx).inflate(
                R.layout.mm_machine_next_head, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setGravity(Gravity.CENTER);
        listView.addHeaderView(view);
        // The header is added to the list, but its title stays hidden.
        tvTitle.setVisibility(View.GONE);
        // Requests page 1 before the adapter below is created. The result callback uses adapter,
        // so it has to arrive after initCustomView has finished.
        onPullMore();
        // A tab tap records the index and then reloads through initTabData.
        bottomTabView = new BottomTabView(ctx, new String[]{"节点缺失", "节点次序错误"}, new BottomTabView.OnClickTab() {
            @Override
            public void clickTab(int tab) {
                tabIndex = tab;
                initTabData();
            }
        });
        footerView.setVisibility(View.VISIBLE);
        footerView.addView(bottomTabView);

        adapter = new FastAdapter<CheckRateNoteSum>(ctx, R.layout.using_equip_next_item) {

            @Override
            public void bindingData(BaseAdapterHelper helper, final CheckRateNoteSum item, final int position) {
                final LinearLayout llItem = helper.getView(R.id.llItem);
                TextView tvTitle = helper.getView(R.id.tvTitle);
                ImageView arrowImg = helper.getView(R.id.arrowImg);
                mListView = helper.getView(R.id.mListView);
                if (StrUtil.notEmptyOrNull(item.getTitle())) {
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("" + item.getTitle());
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                // With no open row, every arrow points right and every nested list is hidden.
                // Otherwise only the open row shows the down arrow and its nested list.
                if(isOpenItem!=-1){
                    arrowImg.setImageResource((isOpenItem == position) ? R.drawable.icon_fenlei_xia : R.drawable.icon_fenlei_you);
                    if(isOpenItem==position){
                        mListView.setVisibility(View.VISIBLE);
                    }else{
                        mListView.setVisibility(View.GONE);
                    }
                    mListView.setAdapter(twoAdapter);
                        // Each machine label is the machine kind plus its number. For example,
                        // type 2 with number 5 gives "施工升降机  5#"; type 1 is "塔式起重机" and type 3 is
                        // "物料提升机". Any other type sets no text.
                        twoAdapter = new FastAdapter<CheckAccountData>(ctx, R.layout.using_equip_next_item) {

                            @Override
                            public void bindingData(BaseAdapterHelper helper, final CheckAccountData item, final int position) {
                                LinearLayout llItem = helper.getView(R.id.llItem);
                                TextView tvTitle = helper.getView(R.id.tvTitle);
                                ImageView arrowImg = helper.getView(R.id.arrowImg);
                                arrowImg.setVisibility(View.INVISIBLE);
                                item.getType();
                                switch (item.getType()){
                                    case 1:
                                        tvTitle.setText("塔式起重机  "+item.getNumber()+"#");
                                        break;
                                    case 2:
                                        tvTitle.setText("施工升降机  "+item.getNumber()+"#");
                                        break;
                                    case 3:
                                        tvTitle.setText("物料提升机  "+item.getNumber()+"#");
                                        break;

                                }
                            }
                        };

                        // The nested list shows whatever twoItem holds at bind time. Load-more on
                        // the outer list is switched off again.
                        twoAdapter.setItems(twoItem);
                        plListView.setmListLoadMore(false);
                        mListView.setAdapter(twoAdapter);
                    // Opens the QR scan screen, passing the tapped machine under the
                    // "checkAccountData" extra.
                    mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            parent.getItemAtPosition(position).toString();
                            CheckAccountData data = (CheckAccountData) parent.getItemAtPosition(position);
                            if(data==null){
                                return;
                            }
                            Intent intent = new Intent(ctx,MachineAccountQrSacnActivity.class);
                            intent.putExtra("checkAccountData",data);
                            ctx.startActivity(intent);
                        }
                    });
                }else {
                    arrowImg.setImageResource(R.drawable.icon_fenlei_you);
                    mListView.setVisibility(View.GONE);
                }
                // The tap clears twoItem first, so the previous project's machines are not shown
                // under this row. It then toggles the row: tapping row 2 sets isOpenItem to 2, and
                // tapping it again sets it back to -1. After that it reloads the projects and
                // requests equipment for this project, even when the row is being closed.
                llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(twoItem!=null){
                            twoItem.clear();
                        }
                        CheckRateNoteSum item = adapter.getItem(position);
                        if (item == null) {
                            return;
                        }
                        if(position==isOpenItem){
                            isOpenItem = -1;
                        }else{
                            isOpenItem = position;
                        }
                        getData();
                        getTwoData(item.getPjId());
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        plListView.setmListLoadMore(false);
    }

    /**
     * Both tabs do the same work: clear the rows, close any open row, and reload with the new
     * type. pageIndex is kept as it is, and any other index does nothing.
     */
    private void initTabData() {
        if (tabIndex == 0) {
            if (items != null) {
                items.clear();
            }
            isOpenItem = -1;
            getData();
        } else if (tabIndex == 1) {
            if (items != null) {
                items.clear();
            }
            isOpenItem = -1;
            getData();
        }
    }

    /**
     * Requests one page for the current tab. Each response replaces items and the adapter's whole
     * list rather than appending to it, and the title progress bar is hidden.
     */
    public void getData() {
        ServiceParams params = new ServiceParams(ConstructionRequestType.CHECKANDRATE_NOTE.order());
        if (tabIndex == 0) {
            params.put("type", 1);
        } else if (tabIndex == 1) {
            params.put("type", 2);
        }
        params.put("page", pageIndex);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                loadComplete();
                ctx.sharedTitleView.getPbTitle().setVisibility(View.GONE);
                items = result.getDataArray(CheckRateNoteSum.class);
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * pjId is unboxed, so it must be non-null. Only a successful result is used. A null array sets
     * twoItem to null and returns without touching either adapter.
     */
    private void getTwoData(Integer pjId){
        ServiceParams params = new ServiceParams(ConstructionRequestType.CHECKANDRATE_NOTE_EQUIP.order());
        params.put("pjId",pjId.intValue());
        if (tabIndex == 0) {
            params.put("type", 1);
        } else if (tabIndex == 1) {
            params.put("type", 2);
        }
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                if(result.isSuccess()){
                    twoItem = result.getDataArray(CheckAccountData.class);
                    if(twoItem==null){
                        return;
                    }
                    if(twoAdapter!=null){
                        twoAdapter.setItems(twoItem);
                    }
                    // Puts the current project list back on the outer adapter, next to the nested
                    // update.
                    adapter.setItems(items);
                    if(twoAdapter!=null){
                        twoAdapter.notifyDataSetChanged();
                    }
                }

            }
        });
    }

    @Override
    public void onPullMore() {
        // Starts over at page 1 of the current tab.
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page. getData then replaces the list with that page alone, and
        // load-more is switched off in initCustomView.
        pageIndex++;
        getData();
    }

    @Override
    public Boolean canAdd() {
        return null;
    }
}
