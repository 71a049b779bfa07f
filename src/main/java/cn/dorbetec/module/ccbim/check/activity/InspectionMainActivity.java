/*
 * Shows a four-column grid with one cell per work item, its icon above its name. Tapping a cell
 * either starts InspectionListActivity with an inspection type or hands the item id to the
 * CCBimWorkImpl singleton. The item list, the title and the type mapping come from three
 * overridable methods, which SafeMainActivity replaces to reuse the same screen.
 */
package cn.dorbetec.module.ccbim.check.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import cn.dorbetec.module.ccbim.data.CCBimWorkItemEnum;
import cn.dorbetec.module.ccbim.impl.CCBimWorkImpl;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;

/**
 * 质量管理 (route /bim/quanlity): a grid of the quality work items. 质量检查 opens the inspection
 * list of type 4; the other items open as the workbench opens them.
 */
public class InspectionMainActivity extends SharedDetailTitleActivity {

    /**
     * Grid order follows this array.
     */
    private static final CCBimWorkItemEnum[] ITEMS = {
            CCBimWorkItemEnum.QUALITYINSPECTION,
            CCBimWorkItemEnum.QUALITYRECTIFY,
            CCBimWorkItemEnum.QUALITYACCEPTANCE,
            CCBimWorkItemEnum.ACTUALMEASURE,
            CCBimWorkItemEnum.STRUCTUREDETECTION,
    };

    protected String getMainTitle() {
        return "质量管理";
    }

    protected CCBimWorkItemEnum[] getItems() {
        return ITEMS;
    }

    /**
     * The inspection list type ("param_coid") an item opens, or null for an item the workbench
     * opens.
     */
    protected String inspectionType(CCBimWorkItemEnum item) {
        return item == CCBimWorkItemEnum.QUALITYINSPECTION ? "4" : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once; the adapter and the click listener both index this same array, so positions
        // match.
        final CCBimWorkItemEnum[] items = getItems();
        GridView gridView = new GridView(this);
        gridView.setNumColumns(4);
        // 12 dp in pixels, truncated: at density 2.75 that is 33.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        gridView.setPadding(pad, pad, pad, pad);
        gridView.setVerticalSpacing(pad);
        gridView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                // The enum's id serves as the row id and is the same id openItem passes to
                // workClick.
                return items[position].getId();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows are reused only when they are TextViews; every call resets
                // gravity, text and icon.
                TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(InspectionMainActivity.this);
                tv.setGravity(Gravity.CENTER);
                tv.setText(items[position].getName());
                // Icon above the text; the int is a drawable resource id, and 0 leaves the other
                // sides empty.
                tv.setCompoundDrawablesWithIntrinsicBounds(0, items[position].getPic(), 0, 0);
                return tv;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openItem(items[position]);
            }
        });
        setContentView(gridView);
        sharedTitleView.initTopBanner(getMainTitle());
    }

    private void openItem(CCBimWorkItemEnum item) {
        String type = inspectionType(item);
        // A non-null type opens the inspection list filtered by that type; a null type hands the
        // item's id to the workbench handler.
        if (type != null) {
            Intent intent = new Intent(this, InspectionListActivity.class);
            intent.putExtra("param_coid", type);
            startActivity(intent);
        } else {
            CCBimWorkImpl.getInstance().workClick(this, item.getId());
        }
    }
}
