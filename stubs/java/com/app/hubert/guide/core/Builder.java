// Stand-in for NewbieGuide (com.github.huburt-Hu:NewbieGuide): shows the pages one after another
// over the activity's window, each closed by a tap; unless alwaysShow(true), a label is shown
// once and remembered in the "NewbieGuide" preferences.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {

    private final Activity activity;
    private final List<GuidePage> pages = new ArrayList<>();
    private String label;
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    public void show() {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        // A null label is not rejected here: the pages simply show on every call and nothing is
        // stored. The library's show() throws when no label has been set.
        if (!alwaysShow && label != null && sp.getBoolean(label, false)) {
            return;
        }
        if (label != null) {
            sp.edit().putBoolean(label, true).apply();
        }
        showPage(0);
    }

    private void showPage(final int index) {
        if (index >= pages.size() || activity.isFinishing()) {
            return;
        }
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final GuideLayout layout = new GuideLayout(activity, pages.get(index));
        layout.setOnClickListener(v -> {
            decor.removeView(layout);
            showPage(index + 1);
        });
        decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.post(layout::addGuides);
    }
}
