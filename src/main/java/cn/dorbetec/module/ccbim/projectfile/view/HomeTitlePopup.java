/*
 * Shows a focusable dropdown list of TitleItem rows just below an anchor view, near the right edge
 * of the screen. Each row has a title, an optional left icon and an optional right drawable.
 * Callers add or clear items, which marks the list dirty, and show rebuilds the adapter only when
 * it is dirty, then dims the host window and places the popup. Tapping a row dismisses the popup,
 * which restores window alpha through the dismiss listener, and then passes the item and its
 * position to the registered listener.
 */
package cn.dorbetec.module.ccbim.projectfile.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.assist.SharedSearchHolder;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

/**
 * 标题弹窗
 */
public class HomeTitlePopup extends PopupWindow {
    /**
     * Pixel inset from the right screen edge that show uses when computing x.
     */
    protected final int LIST_PADDING = 12;

    /**
     * Screen bounds of the anchor, refreshed on each show; only its bottom is used, as the y
     * position.
     */
    private Rect mRect = new Rect();
    private final int[] mLocation = new int[2];
    private int mScreenWidth, mScreenHeight;
    /**
     * True when items have changed since the adapter was last built; it starts false, so show sets
     * no adapter until addAction has run.
     */
    private boolean mIsDirty;
    private int popupGravity = Gravity.NO_GRAVITY;
    private OnItemOnClickListener mItemOnClickListener;

    private Context mContext;
    private ListView mListView;
    private ArrayList<TitleItem> mActionItems = new ArrayList<TitleItem>();

    public HomeTitlePopup(Context context) {
        this(context, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public HomeTitlePopup(Context context,int width,int height){
        super(context);
    	
    	mContext = context;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Read once at construction and reused by every call to show.
        mScreenWidth = DeviceUtil.getDeviceWidth();
        mScreenHeight = DeviceUtil.getDeviceHeight();
        
        setWidth(width);
        setHeight(height);
        setBackgroundDrawable(new BitmapDrawable());
        
        LayoutInflater inflater = LayoutInflater.from(mContext);
		//引入窗口配置文件
		View view = inflater.inflate(R.layout.view_hometitle_popup, null);
		//添加
		setContentView(view);
        
		initUI();
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // 屏幕透明度0.0-1.0 1表示完全不透明
        WindowManager.LayoutParams lp = ((Activity)mContext).getWindow().getAttributes();
        ((Activity)mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // mContext must be an Activity for these casts to succeed; show passes 0.8 to dim the host
        // window, and dismiss passes 1.0 to restore it.
        lp.alpha = bgAlpha;
        ((Activity)mContext).getWindow().setAttributes(lp);
    }
    
    private void initUI() {

        mListView = (ListView) getContentView().findViewById(R.id.title_list);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Dismiss runs first, so the window alpha is restored before the listener acts;
                // with no listener set, a tap only closes the popup.
                dismiss();

                if (mItemOnClickListener != null) {
                	mItemOnClickListener.onItemClick(mActionItems.get(position),position);
                }
            }
        });
        
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                setBackgroundAlpha(1.0f);
            }
        });
    }
    
    
    public void show(View view) {

        view.getLocationOnScreen(mLocation);

        mRect.set(mLocation[0], mLocation[1], mLocation[0] + view.getWidth(),
                mLocation[1] + view.getHeight());

        // The adapter is rebuilt only after addAction or cleanAction has changed the items.
        if (mIsDirty) {
            populateActions();
        }

        //背景透明
        setBackgroundAlpha((float) 0.8);
        // With NO_GRAVITY, x and y are offsets from the top-left corner. With the default
        // WRAP_CONTENT width, getWidth() returns -2, so on a 1080-pixel-wide screen x = 1080 - 12
        // - (-1) = 1069, and y is the anchor's bottom edge.
        showAtLocation(view, popupGravity, mScreenWidth - LIST_PADDING - getWidth()/2,
                mRect.bottom);

    }

    private void populateActions() {
        // Cleared before the build so that later add or clean calls mark the list dirty again.
        mIsDirty = false;
        mListView.setAdapter(new BaseAdapter() {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                SharedSearchHolder holder = null;

                // Views are inflated and looked up only for a new row; a recycled row reuses the
                // holder stored in its tag.
                if (convertView == null) {
                    holder = new SharedSearchHolder();
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.homepage_view_popup, null);
                    holder.ivIcon = (CommonImageView) convertView.findViewById(R.id.iv_popup);
                    holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_popup);
                    
                    convertView.setTag(holder);
                } else {
                    holder = (SharedSearchHolder) convertView.getTag();
                }

                TitleItem item = mActionItems.get(position);
                holder.tvTitle.setText(item.mTitle);
                // Both branches set the icon's visibility, because a recycled row may still show a
                // previous item's icon.
                if (item.drawableId != null) {
                    ViewUtils.showView(holder.ivIcon);
                    holder.ivIcon.setImageResource(item.drawableId);
                }else{
                	 ViewUtils.hideView(holder.ivIcon);
                }
                
                if (item.drawableRightId!=null) {
                	Drawable drawable= item.ctx.getResources().getDrawable(item.drawableRightId);
    				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    				holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
				}else{
					// Clearing the right drawable matters for recycled rows that last displayed
					// one.
					holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
				}

                if (mActionItems.size() > 5) {

                } else {

                }
                return convertView;
            }

            @Override
            public Object getItem(int position) {
                return mActionItems.get(position);
            }

            @Override
            public int getCount() {
                return mActionItems.size();
            }

            @Override
            public long getItemId(int position) {
                return position;
            }
        });

    }

    public void addAction(TitleItem item) {
        // Null items are ignored and duplicates are kept; each accepted item marks the list for
        // rebuilding.
        if (item != null) {
        	mActionItems.add(item);
            mIsDirty = true;
        }
    }

    public void cleanAction() {
        // Clearing an already empty list leaves the dirty flag unchanged, so the current adapter
        // is kept.
        if (!mActionItems.isEmpty()) {
        	mActionItems.clear();
            mIsDirty = true;
        }
    }

    public TitleItem getAction(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position < 0 || position >= mActionItems.size()) return null;
        return mActionItems.get(position);
    }


    /**
     * 设置popuwindow里item的点击事件
     */
    public void setItemOnClickListener(
            OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    /**
     * @Description item回调接口
     */
    public interface OnItemOnClickListener {
        /**
         * Receives the tapped item and its index in the list.
         */
        public void onItemClick(TitleItem item,int position);
    }
}
