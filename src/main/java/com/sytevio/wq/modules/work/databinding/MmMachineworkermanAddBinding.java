/*
 * Looks up the views of the mm_machineworkerman_add layout once and keeps each one in a final
 * field, so callers reach them without searching again. Callers get an instance only through the
 * static methods. inflate builds the view tree and passes its root to bind, or bind is called
 * directly on a tree that already exists. bind resolves all 35 child views in a fixed order and
 * either returns a fully filled binding or throws on the first id it cannot find. The object holds
 * no other state, and its fields point into the same view tree held by whoever owns the root.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.component.view.ScrollerGridView;
import com.sytevio.wq.modules.widge.ZSuperTextView;
import com.sytevio.wq.modules.work.R;

public final class MmMachineworkermanAddBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout because bind casts the view it is given to that class;
   * it is private and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrInfo;

  @NonNull
  public final CommonImageView arrow;

  @NonNull
  public final EditText etCertificationActhor;

  @NonNull
  public final EditText etOperationNum;

  @NonNull
  public final CommonImageView groupItemIv;

  @NonNull
  public final TextView groupKind;

  @NonNull
  public final CommonImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llDetailsCell;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llIdCardView;

  @NonNull
  public final LinearLayout llMans;

  @NonNull
  public final LinearLayout llPic1;

  @NonNull
  public final LinearLayout llPic2;

  @NonNull
  public final LinearLayout llPic3;

  @NonNull
  public final LinearLayout llPicture1;

  @NonNull
  public final LinearLayout llPicture2;

  @NonNull
  public final LinearLayout llPicture3;

  @NonNull
  public final LinearLayout llPicture4;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final ScrollerGridView scMember;

  @NonNull
  public final TableRow trPhone;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCommite;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContactSytevioNum;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ZSuperTextView tvNumber;

  @NonNull
  public final ZSuperTextView tvOperationDate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final ZSuperTextView tvSafeteEducationList;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final ZSuperTextView tvValidDate;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private MmMachineworkermanAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addrInfo,
      @NonNull CommonImageView arrow, @NonNull EditText etCertificationActhor,
      @NonNull EditText etOperationNum, @NonNull CommonImageView groupItemIv,
      @NonNull TextView groupKind, @NonNull CommonImageView ivAvatar, @NonNull ImageView ivSex,
      @NonNull LinearLayout llDetailsCell, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llIdCardView, @NonNull LinearLayout llMans, @NonNull LinearLayout llPic1,
      @NonNull LinearLayout llPic2, @NonNull LinearLayout llPic3, @NonNull LinearLayout llPicture1,
      @NonNull LinearLayout llPicture2, @NonNull LinearLayout llPicture3,
      @NonNull LinearLayout llPicture4, @NonNull RelativeLayout rlInfo,
      @NonNull ScrollerGridView scMember, @NonNull TableRow trPhone, @NonNull TextView tvBirthday,
      @NonNull TextView tvCommite, @NonNull TextView tvContactName,
      @NonNull TextView tvContactSytevioNum, @NonNull TextView tvIdCard, @NonNull TextView tvName,
      @NonNull ZSuperTextView tvNumber, @NonNull ZSuperTextView tvOperationDate,
      @NonNull TextView tvPhone, @NonNull TextView tvRole,
      @NonNull ZSuperTextView tvSafeteEducationList, @NonNull TextView tvSex,
      @NonNull ZSuperTextView tvValidDate) {
    this.rootView = rootView;
    this.addrInfo = addrInfo;
    this.arrow = arrow;
    this.etCertificationActhor = etCertificationActhor;
    this.etOperationNum = etOperationNum;
    this.groupItemIv = groupItemIv;
    this.groupKind = groupKind;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.llDetailsCell = llDetailsCell;
    this.llGroup = llGroup;
    this.llIdCardView = llIdCardView;
    this.llMans = llMans;
    this.llPic1 = llPic1;
    this.llPic2 = llPic2;
    this.llPic3 = llPic3;
    this.llPicture1 = llPicture1;
    this.llPicture2 = llPicture2;
    this.llPicture3 = llPicture3;
    this.llPicture4 = llPicture4;
    this.rlInfo = rlInfo;
    this.scMember = scMember;
    this.trPhone = trPhone;
    this.tvBirthday = tvBirthday;
    this.tvCommite = tvCommite;
    this.tvContactName = tvContactName;
    this.tvContactSytevioNum = tvContactSytevioNum;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOperationDate = tvOperationDate;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvSafeteEducationList = tvSafeteEducationList;
    this.tvSex = tvSex;
    this.tvValidDate = tvValidDate;
  }

  /**
   * Returns the exact LinearLayout passed to bind, which is the view to hand to setContentView or
   * to return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the XML have no parent to be resolved
   * against, and the view is not attached; use the three-argument form when the container is
   * known.
   */
  @NonNull
  public static MmMachineworkermanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, because with true the inflater returns the parent
   * instead of the layout's root, and bind would then search the wrong view; the parent is still
   * passed so it can supply layout parameters.
   */
  @NonNull
  public static MmMachineworkermanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mm_machineworkerman_add, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout and that contains every required id below
   * that root, so it can also be called on a tree inflated elsewhere.
   */
  @NonNull
  public static MmMachineworkermanAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one in this
    // sequence is reported; a layout missing both tvName and tvSex reports tvName.
    missingId: {
      id = R.id.addrInfo;
      TextView addrInfo = ViewBindings.findChildViewById(rootView, id);
      if (addrInfo == null) {
        break missingId;
      }

      id = R.id.arrow;
      CommonImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.etCertificationActhor;
      EditText etCertificationActhor = ViewBindings.findChildViewById(rootView, id);
      if (etCertificationActhor == null) {
        break missingId;
      }

      id = R.id.etOperationNum;
      EditText etOperationNum = ViewBindings.findChildViewById(rootView, id);
      if (etOperationNum == null) {
        break missingId;
      }

      // Several resource ids are snake_case while their fields are camelCase, so group_item_iv
      // becomes groupItemIv; search the layout by the id, not the field name. The same applies to
      // group_kind, iv_avatar, ll_group, sc_member, tv_commite, tv_contact_name and
      // tv_contact_sytevio_num.
      id = R.id.group_item_iv;
      CommonImageView groupItemIv = ViewBindings.findChildViewById(rootView, id);
      if (groupItemIv == null) {
        break missingId;
      }

      id = R.id.group_kind;
      TextView groupKind = ViewBindings.findChildViewById(rootView, id);
      if (groupKind == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CommonImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.llDetailsCell;
      LinearLayout llDetailsCell = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsCell == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.llIdCardView;
      LinearLayout llIdCardView = ViewBindings.findChildViewById(rootView, id);
      if (llIdCardView == null) {
        break missingId;
      }

      id = R.id.llMans;
      LinearLayout llMans = ViewBindings.findChildViewById(rootView, id);
      if (llMans == null) {
        break missingId;
      }

      id = R.id.llPic1;
      LinearLayout llPic1 = ViewBindings.findChildViewById(rootView, id);
      if (llPic1 == null) {
        break missingId;
      }

      id = R.id.llPic2;
      LinearLayout llPic2 = ViewBindings.findChildViewById(rootView, id);
      if (llPic2 == null) {
        break missingId;
      }

      id = R.id.llPic3;
      LinearLayout llPic3 = ViewBindings.findChildViewById(rootView, id);
      if (llPic3 == null) {
        break missingId;
      }

      id = R.id.llPicture1;
      LinearLayout llPicture1 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture1 == null) {
        break missingId;
      }

      id = R.id.llPicture2;
      LinearLayout llPicture2 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture2 == null) {
        break missingId;
      }

      id = R.id.llPicture3;
      LinearLayout llPicture3 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture3 == null) {
        break missingId;
      }

      id = R.id.llPicture4;
      LinearLayout llPicture4 = ViewBindings.findChildViewById(rootView, id);
      if (llPicture4 == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.sc_member;
      ScrollerGridView scMember = ViewBindings.findChildViewById(rootView, id);
      if (scMember == null) {
        break missingId;
      }

      id = R.id.trPhone;
      TableRow trPhone = ViewBindings.findChildViewById(rootView, id);
      if (trPhone == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_commite;
      TextView tvCommite = ViewBindings.findChildViewById(rootView, id);
      if (tvCommite == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_sytevio_num;
      TextView tvContactSytevioNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContactSytevioNum == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      // Each found view is cast to its local's declared type on assignment, so an id that exists
      // but belongs to a different view class fails with ClassCastException instead of reaching
      // the missing-id message.
      ZSuperTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOperationDate;
      ZSuperTextView tvOperationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationDate == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvSafeteEducationList;
      ZSuperTextView tvSafeteEducationList = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeteEducationList == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvValidDate;
      ZSuperTextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeed; the root is cast here, so a root of another
      // class throws ClassCastException even though every child was found.
      return new MmMachineworkermanAddBinding((LinearLayout) rootView, addrInfo, arrow,
          etCertificationActhor, etOperationNum, groupItemIv, groupKind, ivAvatar, ivSex,
          llDetailsCell, llGroup, llIdCardView, llMans, llPic1, llPic2, llPic3, llPicture1,
          llPicture2, llPicture3, llPicture4, rlInfo, scMember, trPhone, tvBirthday, tvCommite,
          tvContactName, tvContactSytevioNum, tvIdCard, tvName, tvNumber, tvOperationDate, tvPhone,
          tvRole, tvSafeteEducationList, tvSex, tvValidDate);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // missing view; getResourceName gives the package:type/entry form, so a missing tvRole yields
    // a message ending in id/tvRole.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a partly filled binding; nothing in this
    // class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
