/*
 * Shows a checkable list of patrol point requirements built from a JSON array. initRequests parses
 * the JSON, sets each row's check from its status, hands the list to the adapter and then lets
 * initTitle show or hide the header. A tap toggles a row's check unless canDetails is set.
 * getRequests returns those same objects, so callers read the toggled state.
 */
package cn.dorbetec.zz.patrol.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dorbetec.zz.patrol.data.PatrolPointRequest;

import com.alibaba.fastjson.JSON;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sytevio.utils.StrUtil;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseAdapter;
import com.sytevio.wq.modules.assist.rvadapterhelper.RvBaseViewHolder;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;
import java.util.List;

public class PatrolPointRequestView extends LinearLayout{

    private Context ctx;
    private RvAdapter<PatrolPointRequest> mAdapter;
    private List<PatrolPointRequest> requests = new ArrayList<>();
    /**
     * When true the rows are read-only: taps change nothing and llRight stays hidden.
     */
    private boolean canDetails;
    private RelativeLayout rlBase;
    private LinearLayout  llRight;
    private XRecyclerView       mRecyclerView;

    private boolean             canShowRadio;

    public PatrolPointRequestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        init();
    }

    /**
     * The flags are set before init so the first initTitle and the adapter already see them; the
     * XML constructor leaves both false.
     */
    public PatrolPointRequestView(Context context, boolean canDetails, boolean canShowRadio) {
        super(context);
        this.ctx = context;
        this.canDetails = canDetails;
        this.canShowRadio = canShowRadio;
        init();
    }

    public void initRequests(String requestLists){
        // Null or empty input leaves the current list and header untouched.
        if(StrUtil.isEmptyOrNull(requestLists)){
            return;
        }
        requests = JSON.parseArray(requestLists, PatrolPointRequest.class);
        if(StrUtil.listNotNull(requests)){
            for(PatrolPointRequest qrequest : requests){
                // A status matching YES checks the row and NO unchecks it; a null or any other
                // status keeps the parsed default.
                if(qrequest.getStatus() != null){
                    if(qrequest.getStatus() == PatrolPointRequest.enumType.YES.value()){
                        qrequest.setCanChecked(true);
                    }
                    if(qrequest.getStatus() == PatrolPointRequest.enumType.NO.value()){
                        qrequest.setCanChecked(false);
                    }
                }
            }
            mAdapter.setItems(requests);
        }
        // Runs whether or not items were parsed, so an empty result hides the header.
        this.initTitle();
    }

    public List<PatrolPointRequest> getRequests(){
        return this.requests;
    }

    private void init(){
        LayoutInflater inflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(inflater != null){
            // Inflating with this as root attaches the layout to this view, so lookups on view or
            // on this find the same children.
            View view = inflater.inflate(R.layout.patrol_point_requestview, this);
            rlBase = view.findViewById(R.id.rlBase);
            llRight = view.findViewById(R.id.llRight);
            mRecyclerView = view.findViewById(R.id.mRecyclerView);
            initRv();
            initTitle();
        }
    }

    private void initTitle(){
        // The header is hidden when there are no items; otherwise llRight is shown only in
        // editable mode.
        if(StrUtil.listIsNull(requests)){
            rlBase.setVisibility(View.GONE);
        }else{
            rlBase.setVisibility(View.VISIBLE);
            if(canDetails){
                llRight.setVisibility(View.GONE);
            }else{
                llRight.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initRv() {
        mRecyclerView = (XRecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ctx));

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(false);

        mAdapter = new RvAdapter<PatrolPointRequest>(R.layout.patrol_cell_new) {

            @Override
            public void bindingData(RvBaseViewHolder holder, PatrolPointRequest obj, int i) {
                if (obj == null)
                    return;
                // The checkbox mirrors isCanChecked, and its visibility is driven by canShowRadio
                // through the holder's setGone.
                holder.setTextIfNullSetGone(R.id.tvTitle, obj.getComment())
                        .setChecked(R.id.cbChoose, obj.isCanChecked())
                        .setGone(R.id.cbChoose, canShowRadio);
            }

        };
        mAdapter.setOnItemClickListener(new RvBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RvBaseAdapter adapter, View view, int position) {
                PatrolPointRequest item = (PatrolPointRequest) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // In read-only mode the tap is ignored before any state changes.
                if(canDetails)
                    return;
                // The flag is flipped on the shared request object and the whole list is redrawn,
                // so getRequests reflects the new state.
                item.setCanChecked(!item.isCanChecked());
                mAdapter.notifyDataSetChanged();
            }

        });
        mRecyclerView.setAdapter(mAdapter);
    }

}
