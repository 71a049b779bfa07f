/*
 * Shows participants in a grid or list, converting any list it is given into SelData and building
 * each cell in code. setContacts converts each element through toSelData and drops the ones it
 * can't convert. getCount adds a trailing add cell when showAdd allows it, and getView builds or
 * reuses a cell that setData fills either as that add cell or as a member. The flags showDelete,
 * bCanAdd, conEdit and maxMan decide whether the add cell appears and whether delete marks show.
 * Among the flag setters only setShowDelete refreshes, so after the others the caller must call
 * notifyDataSetChanged.
 */
package cn.dorbetec.contactmodule.contact.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.component.utils.ComponentInitUtil;
import com.sytevio.wq.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import cn.dorbetec.contactmodule.contact.data.EnterpriseContact;
import cn.dorbetec.contactmodule.contact.data.SelData;

/**
 * Grid (or horizontal list) of the people taking part: head picture and name of each, an admin
 * label, a delete mark while deleting, and an "add" cell at the end when adding is allowed.
 * Items may be SelData or other person rows (EnterpriseContact, or data with mid/mName); they are
 * shown as SelData. The type passed at creation ("edit" for a details screen) is kept for
 * subclasses.
 */
public class PartInGridadapter extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater inflater;
    protected String type;
    /**
     * Replaced, never merged, by setContacts; getContacts returns this same list, so a caller's
     * changes to it show after the next refresh.
     */
    protected List<SelData> contacts = new ArrayList<SelData>();
    private boolean showDelete;
    private boolean bShowAdminLabel = true;
    private boolean bCanAdd = true;
    private boolean bBtDel = true;
    private boolean conEdit = true;
    private boolean blackText;
    /**
     * Member count at which the add cell is hidden; null means no limit.
     */
    private Integer maxMan;

    public PartInGridadapter(Context ctx, String type) {
        this.mContext = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.type = type;
    }

    public PartInGridadapter(Context ctx) {
        this(ctx, (String) null);
    }

    /** With bCanAdd saying whether the "add" cell is shown. */
    public PartInGridadapter(Context ctx, String type, boolean bCanAdd) {
        this(ctx, type);
        this.bCanAdd = bCanAdd;
    }

    public PartInGridadapter(Context ctx, boolean bCanAdd) {
        this(ctx, null, bCanAdd);
    }

    public static class MemViewHolder {
        public CommonImageView ivMemIcon;
        public TextView tvMemName;
        public ImageView ivDelete;
        public ImageView ivAdminLabel;
        public ImageView ivArrow;
        public CheckBox cbChoose;
    }

    /** Sets the people shown (null clears). */
    public void setContacts(List<?> list) {
        // A new list is made before the null check, so a null input leaves the grid empty rather
        // than keeping the old members.
        contacts = new ArrayList<SelData>();
        if (list != null) {
            for (Object o : list) {
                SelData s = toSelData(o);
                if (s != null) {
                    contacts.add(s);
                }
            }
        }
        notifyDataSetChanged();
    }

    public List<SelData> getContacts() {
        return contacts;
    }

    /**
     * An EnterpriseContact copies only mid, sId, name, logo and number, and a String becomes a
     * SelData holding just that mid. Other BaseData is converted by BaseData.fromString from its
     * toString form, and anything else gives null, which setContacts drops.
     */
    private static SelData toSelData(Object o) {
        if (o instanceof SelData) {
            return (SelData) o;
        }
        if (o instanceof EnterpriseContact) {
            EnterpriseContact c = (EnterpriseContact) o;
            SelData s = new SelData();
            s.setMid(c.getMid());
            s.setsId(c.getsId());
            s.setmName(c.getmName());
            s.setmLogo(c.getmLogo());
            s.setmNo(c.getmNo());
            return s;
        }
        if (o instanceof String) {
            SelData s = new SelData();
            s.setMid((String) o);
            return s;
        }
        if (o instanceof BaseData) {
            return BaseData.fromString(SelData.class, o.toString());
        }
        return null;
    }

    /** Sets the check box of one cell; subclasses change how it shows. */
    public void setCheck(MemViewHolder holder, SelData data) {
        holder.cbChoose.setChecked(data.isChecked());
    }

    private boolean showAdd() {
        // For example, with maxMan 5 the add cell hides at 5 members and shows at 4, provided
        // adding and editing are allowed and delete mode is off.
        return bCanAdd && conEdit && !showDelete && (maxMan == null || contacts.size() < maxMan);
    }

    @Override
    public int getCount() {
        // The add cell, when present, is always last, at position contacts.size().
        return contacts.size() + (showAdd() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // The add cell's position gives null, so callers must check for null before casting to
        // SelData.
        return position < contacts.size() ? contacts.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemViewHolder holder;
        // A cell is built in code once and its views are kept in a MemViewHolder tag; a recycled
        // cell is only refilled by setData.
        if (convertView == null) {
            Context c = parent.getContext();
            int size = ComponentInitUtil.dip2px(44);
            LinearLayout cell = new LinearLayout(c);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            FrameLayout head = new FrameLayout(c);
            holder = new MemViewHolder();
            holder.ivMemIcon = new CommonImageView(c);
            head.addView(holder.ivMemIcon, new FrameLayout.LayoutParams(size, size));
            holder.ivDelete = new ImageView(c);
            holder.ivDelete.setImageResource(android.R.drawable.ic_delete);
            // The delete mark and the admin star are a third of the 44dp head size; the mark sits
            // top right, the star bottom left and the check box bottom right.
            head.addView(holder.ivDelete, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.END | Gravity.TOP));
            holder.ivAdminLabel = new ImageView(c);
            holder.ivAdminLabel.setImageResource(android.R.drawable.star_on);
            head.addView(holder.ivAdminLabel, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.START | Gravity.BOTTOM));
            holder.cbChoose = new CheckBox(c);
            head.addView(holder.cbChoose, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
            cell.addView(head);
            holder.tvMemName = new TextView(c);
            holder.tvMemName.setSingleLine(true);
            cell.addView(holder.tvMemName);
            holder.ivArrow = new ImageView(c);
            // The arrow starts hidden and setData here never shows it.
            holder.ivArrow.setVisibility(View.GONE);
            cell.addView(holder.ivArrow);
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (MemViewHolder) convertView.getTag();
        }
        setData(position, holder);
        return convertView;
    }

    /** Fills a cell: the member at position, or the "add" cell past the members. */
    protected void setData(int position, MemViewHolder holder) {
        // The color is applied only when blackText is set; otherwise the TextView keeps its
        // default color.
        if (blackText) {
            holder.tvMemName.setTextColor(0xff000000);
        }
        // The add cell hides or clears every member view, because a recycled member cell can land
        // here.
        if (position >= contacts.size()) {
            holder.ivMemIcon.setImageResource(android.R.drawable.ic_input_add);
            holder.tvMemName.setText("");
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivAdminLabel.setVisibility(View.GONE);
            holder.cbChoose.setVisibility(View.GONE);
            return;
        }
        SelData data = contacts.get(position);
        holder.tvMemName.setText(data.getmName() == null ? "" : data.getmName());
        // The logo is loaded only when it is non-null and both the application and its loader
        // exist; otherwise a stock contact card is shown.
        if (data.getmLogo() != null && SytevioApplication.getInstance() != null
                && SytevioApplication.getInstance().getBitmapUtil() != null) {
            SytevioApplication.getInstance().getBitmapUtil().load(holder.ivMemIcon, data.getmLogo());
        } else {
            holder.ivMemIcon.setImageResource(android.R.drawable.sym_contact_card);
        }
        // The delete mark needs both delete mode and bBtDel.
        holder.ivDelete.setVisibility(showDelete && bBtDel ? View.VISIBLE : View.GONE);
        // The admin star marks position 0 only, whoever is in that position.
        holder.ivAdminLabel.setVisibility(bShowAdminLabel && position == 0 ? View.VISIBLE : View.GONE);
        // Member cells always show the check box; setCheck sets its state and subclasses may
        // override how it shows.
        holder.cbChoose.setVisibility(View.VISIBLE);
        setCheck(holder, data);
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public void setShowDelete(boolean showDelete) {
        // Refreshes at once, which also hides or shows the add cell, because showAdd checks
        // showDelete.
        this.showDelete = showDelete;
        notifyDataSetChanged();
    }

    public void setbShowAdminLabel(boolean bShowAdminLabel) {
        this.bShowAdminLabel = bShowAdminLabel;
    }

    public void setbCanAdd(boolean bCanAdd) {
        this.bCanAdd = bCanAdd;
    }

    public void setbBtDel(boolean bBtDel) {
        this.bBtDel = bBtDel;
    }

    public void setConEdit(boolean conEdit) {
        this.conEdit = conEdit;
    }

    public void setBlackText(boolean blackText) {
        this.blackText = blackText;
    }

    public Integer getMaxMan() {
        return maxMan;
    }

    public void setMaxMan(Integer maxMan) {
        // Does not refresh; the add cell follows the new limit only at the next
        // notifyDataSetChanged or setContacts.
        this.maxMan = maxMan;
    }
}
