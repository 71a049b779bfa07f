/*
 * Lists the user's companies from CoUtil in a plain ListView and marks the current one by
 * comparing each coId with SytevioApplication.getgMCoId(). A tap hands that company to
 * ContactDataUtil.changeCoDo, opens the /platform/bottom_main route and finishes the host
 * activity. The list is rebuilt from scratch each time the view is created.
 */
package cn.dorbetec.commonmodule.change.ft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sytevio.wq.SytevioApplication;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.CoUtil;
import cn.dorbetec.contactmodule.contact.ContactDataUtil;
import cn.dorbetec.contactmodule.contact.data.CompanyInfoData;

/**
 * The company tab of the organization switch: the user's companies (the current one marked);
 * a tap makes that company current and opens the main screen.
 */
public class ChangeCompanyFt extends Fragment {

    /**
     * Kept in the same order as the shown names, so a tapped position picks the matching company.
     */
    private final List<CompanyInfoData> companies = new ArrayList<>();

    public static ChangeCompanyFt newInstance() {
        return new ChangeCompanyFt();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        // Cleared first because the view can be created again for the same fragment, which would
        // otherwise add every company twice.
        companies.clear();
        List<CompanyInfoData> all = CoUtil.getInstance().getCos();
        if (all != null) {
            companies.addAll(all);
        }
        String current = SytevioApplication.getgMCoId();
        List<String> names = new ArrayList<>();
        for (CompanyInfoData co : companies) {
            String name = co.getCoName() == null ? "" : co.getCoName();
            // E.g. current "A1" and a company with coId "A1" named "Alpha" shows "Alpha（当前）"; a
            // null coId never matches, and a null name shows as empty.
            names.add(co.getCoId() != null && co.getCoId().equals(current) ? name + "（当前）" : name);
        }
        listView.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        // Tapping the company that is already current runs the same change, navigate and finish
        // steps.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            ContactDataUtil.changeCoDo(companies.get(position));
            ARouter.getInstance().build("/platform/bottom_main").navigation();
            // Null when the fragment is no longer attached; the finish is then skipped.
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        return listView;
    }
}
