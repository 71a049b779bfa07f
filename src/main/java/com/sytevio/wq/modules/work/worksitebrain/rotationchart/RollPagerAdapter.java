/*
 * Feeds a ViewPager carousel from a list by inflating one item layout per page, which shows a
 * title and either a loaded image or a default drawable. The mode given to the constructor sets
 * the page count and how a page position maps back to a list index. setData assumes every element
 * is a RotationChartData.
 */
package com.sytevio.wq.modules.work.worksitebrain.rotationchart;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.sytevio.wq.component.activity.SharedDetailTitleActivity;
import com.sytevio.wq.data.enums.ImageThumbTypeEnums;
import com.sytevio.wq.modules.work.R;
import com.sytevio.wq.modules.work.worksitebrain.data.RotationChartData;

import java.util.ArrayList;

public class RollPagerAdapter<T> extends PagerAdapter {

    private SharedDetailTitleActivity mcontext;
    private ArrayList<T> dataBeens=new ArrayList<> ();
    /**
     * Modes 0, 2 and 3 give an effectively endless page count, mode 1 gives a single page, and any
     * other value gives no pages.
     */
    private int mode;

    public RollPagerAdapter(SharedDetailTitleActivity context, int mode, ArrayList<T> list) {
        this.mcontext = context;
        this.mode=mode;
        // Keeps the caller's list by reference in place of the empty default, so each page reads
        // whatever that list holds when the page is built.
        this.dataBeens = list;
    }

    @Override
    public int getCount() {
        if (mode == 0) {
            return Integer.MAX_VALUE;
        }
        if (mode==3||mode==2) {
            return Integer.MAX_VALUE;
        }
        if (mode==1) {
            return 1;
        }
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Maps the unbounded position onto the list. Mode 0 wraps over the whole list; other modes
        // wrap, then take the remainder by mode. For example, mode 2 with five items at position 7
        // gives 7 % 5 = 2, then 2 % 2 = 0, so only the first mode items ever appear. The list must
        // not be empty, or the modulo throws ArithmeticException.
        int p;
        if (mode == 0) {
            p = position % dataBeens.size();
        } else {
            p = (position % dataBeens.size() % mode);
        }
        View itemView = View.inflate(mcontext, R.layout.activity_home_carousel_item, null);
        setData(itemView,dataBeens.get(p));
        // The same view is added to the container and returned as the page key. That is why
        // isViewFromObject compares by identity and destroyItem casts the key back to View to
        // remove it.
        container.addView(itemView);
        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    private void setData(View itemView,T t) {
        // Unchecked cast: any element that is not a RotationChartData fails here with
        // ClassCastException.
        RotationChartData category = (RotationChartData) t;

        ImageView imageView = (ImageView) itemView.findViewById(R.id.im);
        TextView textView = (TextView) itemView.findViewById(R.id.tv);
        textView.setText(category.getTitle());
        // A non-empty url is loaded through the activity's bitmap helper at middle thumbnail size,
        // and a null or empty one falls back to the bundled drawable.
        if (!TextUtils.isEmpty(category.getUrl())) {
            mcontext.getBitmapUtil().load(imageView, category.getUrl(), ImageThumbTypeEnums.THUMB_MIDDLE.value());
        }else{
            imageView.setImageResource(R.drawable.hmepage_image_01);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
