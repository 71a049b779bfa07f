package cn.dorbetec.zz.oa.ui.crm.schedule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.dorbetec.zz.oa.data.crm.schedule.ScheduleDetailData;
import cn.dorbetec.zz.oa.viewModel.ScheduleViewModel;

import com.sytevio.wq.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The summaries (总结) of the schedule that the detail screen shows (its ScheduleViewModel).
 */
public class ScheduleSummaryListFragment extends Fragment {

    private ArrayAdapter<String> adapter;
    private TextView tvEmpty;

    public static ScheduleSummaryListFragment newInstance() {
        return new ScheduleSummaryListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.schedule_detail_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView list = view.findViewById(R.id.lvScheduleItems);
        tvEmpty = view.findViewById(R.id.tvEmpty);
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        new ViewModelProvider(requireActivity()).get(ScheduleViewModel.class)
                .getScheduleDetailDataLiveData().observe(getViewLifecycleOwner(), this::show);
    }

    protected List<String> rows(ScheduleDetailData data) {
        return data.getSummaries();
    }

    protected String emptyText() {
        return "\u6682\u65e0\u603b\u7ed3";
    }

    private void show(ScheduleDetailData data) {
        List<String> rows = data == null ? null : rows(data);
        adapter.clear();
        if (rows != null) {
            adapter.addAll(rows);
        }
        boolean empty = rows == null || rows.isEmpty();
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        tvEmpty.setText(emptyText());
    }
}
