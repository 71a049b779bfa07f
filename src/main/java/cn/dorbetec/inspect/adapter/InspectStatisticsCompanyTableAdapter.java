/*
 * Feeds a TableFixHeaders table from a string matrix given to setData. The table asks for row and
 * column counts that leave out the header row and column. It then calls getView with -1 for the
 * headers, so every index is shifted by one into data. All cells are TextViews, recycled
 * separately for headers and body.
 */
package cn.dorbetec.inspect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;

/**
 * 巡检统计 table: data[0] is the header row (project names), data[i][0] the header column (units),
 * the rest the counts. Row -1 and column -1 of the table are those headers.
 */
public class InspectStatisticsCompanyTableAdapter extends BaseTableAdapter {

    private final Context context;
    private final float density;
    /**
     * Starts as one empty cell, so both counts are 0 and data[0] always exists.
     */
    private String[][] data = new String[][]{{""}};

    public InspectStatisticsCompanyTableAdapter(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(String[][] data) {
        // Null or empty input keeps the previous matrix; nothing here redraws the table.
        if (data != null && data.length > 0) {
            this.data = data;
        }
    }

    @Override
    public int getRowCount() {
        return data.length - 1;
    }

    @Override
    public int getColumnCount() {
        // The width comes from the first row only; shorter rows are padded with blank cells in
        // getView.
        return data[0].length - 1;
    }

    @Override
    public View getView(int row, int column, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        String[] line = data[row + 1];
        // For example, row 0, column 2 reads data[1][3]; a missing or null cell shows empty.
        textView.setText(column + 1 < line.length && line[column + 1] != null ? line[column + 1] : "");
        boolean head = row < 0 || column < 0;
        textView.setTextColor(head ? Color.parseColor("#333333") : Color.parseColor("#666666"));
        textView.setBackgroundColor(head ? Color.parseColor("#F2F2F2") : Color.WHITE);
        return textView;
    }

    @Override
    public int getWidth(int column) {
        // At density 2.0 the header column is 220 px wide and every other column 180 px.
        return Math.round((column < 0 ? 110 : 90) * density);
    }

    @Override
    public int getHeight(int row) {
        return Math.round(40 * density);
    }

    @Override
    public int getItemViewType(int row, int column) {
        // Separate types keep header and body views apart when convertView is reused; colors are
        // set again on every call anyway.
        return row < 0 || column < 0 ? 0 : 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }
}
