/*
 * Shows a popup with a four-column grid of TitleItem actions and a cancel button, anchored to the
 * bottom of the window that holds the anchor view. Callers add actions with addAction, which marks
 * the grid dirty; show installs a new grid adapter only when dirty, so changes take effect at the
 * next show. Tapping a cell dismisses the popup and reports the item and its position to the
 * listener, if one is set. Building the popup fades the host activity window, and dismissing
 * restores it.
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
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sytevio.utils.DeviceUtil;
import com.sytevio.utils.ViewUtils;
import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.activity.assist.SharedSearchHolder;
import com.sytevio.wq.component.view.title_pop.TitleItem;
import com.sytevio.wq.modules.work.R;

import java.util.ArrayList;

public class FileUploadPopup extends PopupWindow {
    protected final int LIST_PADDING = 12;
    private Rect mRect = new Rect();
    private final int[] mLocation = new int[2];
    private int popupGravity = Gravity.NO_GRAVITY;
    private int mScreenWidth,mScreenHeight;
    /**
     * Set by addAction and by cleanAction on a non-empty list, cleared by populateActions; it
     * starts false, so a popup with no actions added never gets an adapter.
     */
    private boolean mIsDirty;

    private ArrayList<TitleItem> mActionItems = new ArrayList<>();
    private Context mContext;
    private GridView mListView;

    private OnItemOnClickListener mItemOnClickListener;


    public FileUploadPopup(Context context) {
        this(context, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The context must be an Activity, because setBackgroundAlpha casts it while the constructor
     * runs; the window therefore fades at construction, not at show.
     */
    public FileUploadPopup(Context context, int width, int height) {
        super(context);
        mContext = context;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        mScreenWidth = DeviceUtil.getDeviceWidth();
        mScreenHeight = DeviceUtil.getDeviceHeight();
        setWidth(width);
        setHeight(height);
        setBackgroundAlpha(0.8f);
        // Without a non-null background, older platform versions would not dismiss the popup on an
        // outside touch.
        setBackgroundDrawable(new BitmapDrawable());
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ppw_file_upload, null);
        setContentView(contentView);
        initUI();

    }


    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        ((Activity) mContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private void initUI() {
        mListView = (GridView) getContentView().findViewById(R.id.rv_upload);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses first, then reads the item at the tapped position from mActionItems;
                // with no listener set, the tap only closes the popup.
                dismiss();
                if (mItemOnClickListener != null)
                    mItemOnClickListener.onItemClick(mActionItems.get(position), position);

            }
        });
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Records the anchor's screen bounds in mRect, rebuilds the grid if the actions changed, then
     * shows the popup at the bottom of the anchor's window with no offset.
     */
    public void show(View anchor) {
        anchor.getLocationOnScreen(mLocation);

        mRect.set(mLocation[0], mLocation[1], mLocation[0] + anchor.getWidth(), mLocation[1]
                + anchor.getHeight());
        if (mIsDirty) {
            populateActions();
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0,0);
    }

    /**
     * Clears the dirty flag first and installs a fresh adapter over mActionItems, which it reads
     * live through getCount and getView.
     */
    private void populateActions() {
        mIsDirty = false;
        mListView.setNumColumns(4);
        mListView.setAdapter(new BaseAdapter() {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view;
                SharedSearchHolder viewHolder;
                // Only a fresh row is inflated and tagged with a SharedSearchHolder; a recycled
                // convertView already carries one, so its views are reused.
                if (convertView == null) {
                    viewHolder = new SharedSearchHolder();
                    view = LayoutInflater.from(mContext).inflate(R.layout.item_file_upload_ppw, null);

                    viewHolder.ivIcon = (CommonImageView) view.findViewById(R.id.iv_icon);
                    viewHolder.tvTitle = (TextView) view.findViewById(R.id.tv_popup);
                    view.setTag(viewHolder);
                } else {
                    view = convertView;
                    viewHolder = (SharedSearchHolder) convertView.getTag();
                }
                TitleItem item = mActionItems.get(position);
                viewHolder.tvTitle.setText(item.mTitle);
                // A null drawableId hides the icon rather than leaving a recycled row's old image
                // visible.
                if (item.drawableId != null) {
                    ViewUtils.showView(viewHolder.ivIcon);
                    viewHolder.ivIcon.setImageResource(item.drawableId);
                } else {
                    ViewUtils.hideView(viewHolder.ivIcon);
                }
                if (item.drawableRightId != null) {
                    // The right-hand drawable is loaded through the item's own context, which must
                    // therefore be set whenever drawableRightId is.
                    Drawable rightDrawable = item.ctx.getResources().getDrawable(item.drawableRightId);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    viewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            rightDrawable, null);
                } else {
                    // Clearing the compound drawables stops a recycled row from keeping a previous
                    // item's right icon.
                    viewHolder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            null, null);
                }
                return view;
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

    /**
     * Null items are ignored and do not mark the grid dirty.
     */
    public void addAction(TitleItem item) {
        if (item != null) {
            mActionItems.add(item);
            mIsDirty = true;
        }
    }

    public void cleanAction() {
        // Clearing an already empty list changes nothing, so the dirty flag is left as it is.
        if (!mActionItems.isEmpty()) {
            mActionItems.clear();
            mIsDirty = true;
        }
    }

    /**
     * Returns null for a position outside the list, e.g. -1 or size(), instead of throwing.
     */
    public TitleItem getAction(int position) {
        if (position >= 0 && position < mActionItems.size())
            return mActionItems.get(position);
        else
            return null;
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        mItemOnClickListener = listener;
    }

    public interface OnItemOnClickListener {
        public void onItemClick(TitleItem item, int position);
    }

}
