/*
 * Shows a task's attachments in a list and hands newly picked local files to an upload callback.
 * The task id and request type come from the constructor and survive recreation through the saved
 * state. After the activity is created, getAttachData fetches the list and initData copies it into
 * attachList. The adapter displays attachList whether the data arrives before or after the view
 * exists. addAttach opens the picker with REQUEST_ADD_ATTACH, and onActivityResult reads the
 * picked paths from UploadFileActivity's shared list and then clears that list.
 */
package cn.dorbetec.module.ccbim.task.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dorbetec.module.ccbim.global.CCBimUtil;
import cn.dorbetec.module.ccbim.task.assist.AttachUploadInterface;
import cn.dorbetec.module.ccbim.uploadfile.UploadFileActivity;

import com.sytevio.component.rcmode.RcBaseViewHolder;
import com.sytevio.component.rcmode.adapter.RcFastAdapter;
import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.SharedTitleActivity;
import com.sytevio.wq.component.utils.FileMiniUtil;
import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.component.view.scrollablelayout.ScrollableHelper;
import com.sytevio.wq.data.AttachmentData;
import com.sytevio.wq.modules.file.assist.AttachUtils;
import com.sytevio.wq.modules.file.assist.TitleFragment;
import com.sytevio.wq.modules.work.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The attachment page of a task: lists the task's files (request requestType with the task id
 * "tkId"), opens one on a tap, and picks local files to upload through UploadFileActivity, each
 * picked path going to the upload interface. Argument "canClickItem" (default true) turns the
 * taps off.
 */
public class CCBimAttachFragment extends TitleFragment implements ScrollableHelper.ScrollableContainer {

    /**
     * The request code sent when the picker is launched and matched in onActivityResult; results
     * carrying any other code are ignored.
     */
    private static final int REQUEST_ADD_ATTACH = 326;

    /**
     * A null or empty tkId makes getAttachData return without sending a request.
     */
    private String tkId;
    private int requestType;
    private boolean needAdd = true;
    private boolean canClickItem = true;
    /**
     * When this is null, picked files are still checked but not uploaded, and the path list is
     * still cleared.
     */
    private AttachUploadInterface uploadInterface;
    private RecyclerView rcListView;
    private RcFastAdapter<AttachmentData> mAdapter;
    /**
     * The only list the adapter is ever given. initData refills it in place, so data that arrives
     * before onCreateView is kept and shown once the adapter exists.
     */
    private List<AttachmentData> attachList = new ArrayList<>();

    /**
     * Used when the system recreates the fragment; tkId and requestType then come back from the
     * saved state in onCreate.
     */
    public CCBimAttachFragment() {
    }

    /**
     * These values are not put in the arguments bundle, so onSaveInstanceState is what carries
     * them across recreation.
     */
    public CCBimAttachFragment(String tkId, int requestType) {
        this.tkId = tkId;
        this.requestType = requestType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The current value is the default, so a saved state without the key leaves the field
            // unchanged.
            tkId = savedInstanceState.getString("tkId", tkId);
            requestType = savedInstanceState.getInt("requestType", requestType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tkId", tkId);
        outState.putInt("requestType", requestType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_layout, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            canClickItem = bundle.getBoolean("canClickItem", true);
        }
        rcListView = view.findViewById(R.id.rcListView);
        rcListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new RcFastAdapter<AttachmentData>(getActivity(), R.layout.cell_bim_mode_list_view) {
            @Override
            public void bindingData(RcBaseViewHolder holder, final AttachmentData data) {
                final CommonImageView civIcon = (CommonImageView) holder.getView(R.id.ivIcon);
                TextView tvName = (TextView) holder.getView(R.id.tvName);
                TextView tvSize = (TextView) holder.getView(R.id.tvSize);
                TextView tvDate = (TextView) holder.getView(R.id.tvDate);
                TextView tvFrom = (TextView) holder.getView(R.id.tvFrom);
                // A null name becomes "" so that both the label and the icon lookup get a string.
                String name = data.getName() == null ? "" : data.getName();
                tvName.setText(name);
                tvSize.setText(StrUtil.notEmptyOrNull(data.getFileSize()) ? data.getFileSize() : "");
                // RecyclerView reuses row views, so these are blanked on every bind rather than
                // left over from an earlier row.
                tvDate.setText("");
                tvFrom.setText("");
                civIcon.setImageResource(FileMiniUtil.fileRId(name));
                if (canClickItem) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AttachUtils.attachClick(getActivity(), data, civIcon);
                        }
                    });
                } else {
                    // Clears any listener a reused row still carries, so rows don't respond to
                    // taps when taps are off.
                    holder.itemView.setOnClickListener(null);
                }
            }
        };
        rcListView.setAdapter(mAdapter);
        mAdapter.setAll(attachList);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter already exists; the server's answer arrives
        // later and goes through initData.
        getAttachData();
    }

    /**
     * Asks the server for the task's attachments and shows them.
     */
    public void getAttachData() {
        if (!StrUtil.notEmptyOrNull(tkId)) {
            return;
        }
        ServiceParams params = new ServiceParams(requestType);
        params.put("tkId", tkId);
        UserService.getDataFromServer(params, new ServiceRequester() {
            @Override
            public void onResult(ResultEx result) {
                // A failed request changes nothing, so the list keeps whatever it showed before.
                if (result.isSuccess()) {
                    initData(result.getDataArray(AttachmentData.class));
                }
            }
        });
    }

    /**
     * Shows these attachments in place of the ones shown before (null clears the list).
     */
    public void initData(List<AttachmentData> list) {
        attachList.clear();
        if (list != null) {
            attachList.addAll(list);
        }
        // mAdapter is null before onCreateView; the data then waits in attachList until
        // onCreateView hands that list to the new adapter.
        if (mAdapter != null) {
            mAdapter.setAll(attachList);
        }
    }

    /**
     * Opens the file picker; the picked files are handed to the upload interface in
     * onActivityResult.
     */
    public void addAttach() {
        // Casts the host to SharedTitleActivity, so this works only inside such an activity; any
        // other host makes the cast throw ClassCastException.
        CCBimUtil.addUploadFile((SharedTitleActivity) getActivity(), 9, 2, REQUEST_ADD_ATTACH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not read; only the request code decides, and the paths come from
        // UploadFileActivity.getPaths().
        if (requestCode != REQUEST_ADD_ATTACH) {
            return;
        }
        for (String path : UploadFileActivity.getPaths()) {
            File file = new File(path);
            // A missing or zero-length file gets a toast and is skipped; the remaining paths are
            // still processed.
            if (file.exists() && file.length() > 0) {
                if (uploadInterface != null) {
                    // The size passed is file.length() cast to int, which holds sizes only up to
                    // 2147483647 bytes.
                    uploadInterface.upDo(path, (int) file.length());
                }
            } else {
                L.toastShort("文件不存在!");
            }
        }
        // The path list is static, so it is cleared once its files are handed on.
        UploadFileActivity.getPaths().clear();
    }

    public void setNeedAdd(boolean needAdd) {
        this.needAdd = needAdd;
    }

    public void setUploadInterface(AttachUploadInterface uploadInterface) {
        this.uploadInterface = uploadInterface;
    }

    @Override
    public View getScrollableView() {
        // Null until onCreateView has run.
        return rcListView;
    }
}
