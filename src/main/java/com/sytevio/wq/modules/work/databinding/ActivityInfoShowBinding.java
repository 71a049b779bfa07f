/*
 * Binds the views of one screen layout, activity_info_show, to typed fields so callers can reach
 * each labelled row, icon, switch and text without their own findViewById calls. A caller either
 * inflates the layout through one of the two inflate methods or hands an already inflated tree to
 * bind, and both paths end in bind. bind looks up every id in a fixed order and throws as soon as
 * one is absent, so an instance exists only when all of its views were found. After that the
 * object only holds references into the same view tree that getRoot returns.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

/**
 * Holds one final reference per view id it knows, plus the root. The constructor is private, so
 * instances come only from bind, directly or through inflate.
 */
public final class ActivityInfoShowBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout. It is the same View object that was passed to bind, cast
   * to LinearLayout there, and it is what getRoot hands back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each lookup in bind assigns the untyped result of findChildViewById to a variable of this
   * declared class. If the layout declares a different view class for the id, bind fails with a
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final CommonImageView ivAccountInfor;

  /**
   * The only icon typed as a plain ImageView instead of CommonImageView. Changing its class in the
   * layout means changing this field, the constructor parameter and the bind variable together.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CommonImageView ivBankcard;

  @NonNull
  public final CommonImageView ivConcludeCode;

  @NonNull
  public final CommonImageView ivContact;

  @NonNull
  public final CommonImageView ivContactPhone;

  @NonNull
  public final CommonImageView ivName;

  @NonNull
  public final CommonImageView ivNation;

  @NonNull
  public final CommonImageView ivNote;

  @NonNull
  public final CommonImageView ivOpen;

  @NonNull
  public final CommonImageView ivPersonType;

  @NonNull
  public final CommonImageView ivSex;

  @NonNull
  public final CommonImageView ivType;

  @NonNull
  public final CommonImageView ivUnionCard;

  /**
   * Field names follow the ids with underscores removed and the following letter capitalised. For
   * example, ll_imgContractAttachment becomes llImgContractAttachment, while the id
   * llContractAttachment is kept as it is.
   */
  @NonNull
  public final LinearLayout llContractAttachment;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llImgContractAttachment;

  @NonNull
  public final LinearLayout llImgPayrollVouchers;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPayrollVouchers;

  @NonNull
  public final LinearLayout llWorkerType;

  /**
   * The two toggles are android.widget.Switch instances. Callers read and set their checked state
   * through these references.
   */
  @NonNull
  public final Switch swIsConclude;

  @NonNull
  public final Switch swIsMonitor;

  /**
   * Most tr-prefixed rows are TableRow views, but trName, trNation and trPersonType below are
   * LinearLayout. Code that needs TableRow-specific calls must check which of the two a field is.
   */
  @NonNull
  public final TableRow trAccountInfor;

  @NonNull
  public final TableRow trCard;

  @NonNull
  public final TableRow trConclude;

  @NonNull
  public final TableRow trConcludeCode;

  @NonNull
  public final TableRow trContact;

  @NonNull
  public final TableRow trContactPhone;

  @NonNull
  public final TableRow trMonitor;

  /**
   * Bound to R.id.tr_name and typed LinearLayout, matching the class the layout uses for that id.
   */
  @NonNull
  public final LinearLayout trName;

  @NonNull
  public final LinearLayout trNation;

  @NonNull
  public final TableRow trNote;

  @NonNull
  public final TableRow trOpen;

  /**
   * Like trName and trNation, this row is a LinearLayout found under R.id.tr_person_type.
   */
  @NonNull
  public final LinearLayout trPersonType;

  @NonNull
  public final TableRow trSex;

  @NonNull
  public final TableRow trType;

  @NonNull
  public final TableRow trUnionCard;

  /**
   * Most value texts are paired with a matching Title text, for example tvAccountInfor with
   * tvAccountInforTitle. Each is bound to its own id in bind.
   */
  @NonNull
  public final TextView tvAccountInfor;

  @NonNull
  public final TextView tvAccountInforTitle;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * Bound to the id R.id.tvConcludeCode, not to tv_Conclude_Code.
   */
  @NonNull
  public final TextView tvConcludeCode;

  /**
   * Bound to R.id.tv_Conclude_Code. Dropping that id's underscores would give tvConcludeCode,
   * which the field above already uses, so this one carries a 1 suffix.
   */
  @NonNull
  public final TextView tvConcludeCode1;

  @NonNull
  public final TextView tvConcludeTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactPhoneTitle;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContractAttachment;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvNationTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvPayrollVouchersTitle;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPersonType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final TextView tvUnionCard;

  @NonNull
  public final TextView tvUnionCardTitle;

  @NonNull
  public final TextView tvWorker;

  @NonNull
  public final TextView tvWorkerTypeTitle;

  /**
   * Only bind calls this constructor, passing arguments in exactly this order. Many neighbouring
   * parameters share a type, so swapping two TextView arguments in that call would still compile
   * but would wire the wrong views to the fields.
   */
  private ActivityInfoShowBinding(@NonNull LinearLayout rootView,
      @NonNull CommonImageView ivAccountInfor, @NonNull ImageView ivArrow,
      @NonNull CommonImageView ivBankcard, @NonNull CommonImageView ivConcludeCode,
      @NonNull CommonImageView ivContact, @NonNull CommonImageView ivContactPhone,
      @NonNull CommonImageView ivName, @NonNull CommonImageView ivNation,
      @NonNull CommonImageView ivNote, @NonNull CommonImageView ivOpen,
      @NonNull CommonImageView ivPersonType, @NonNull CommonImageView ivSex,
      @NonNull CommonImageView ivType, @NonNull CommonImageView ivUnionCard,
      @NonNull LinearLayout llContractAttachment, @NonNull LinearLayout llExtra,
      @NonNull LinearLayout llImgContractAttachment, @NonNull LinearLayout llImgPayrollVouchers,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPayrollVouchers,
      @NonNull LinearLayout llWorkerType, @NonNull Switch swIsConclude, @NonNull Switch swIsMonitor,
      @NonNull TableRow trAccountInfor, @NonNull TableRow trCard, @NonNull TableRow trConclude,
      @NonNull TableRow trConcludeCode, @NonNull TableRow trContact,
      @NonNull TableRow trContactPhone, @NonNull TableRow trMonitor, @NonNull LinearLayout trName,
      @NonNull LinearLayout trNation, @NonNull TableRow trNote, @NonNull TableRow trOpen,
      @NonNull LinearLayout trPersonType, @NonNull TableRow trSex, @NonNull TableRow trType,
      @NonNull TableRow trUnionCard, @NonNull TextView tvAccountInfor,
      @NonNull TextView tvAccountInforTitle, @NonNull TextView tvCard,
      @NonNull TextView tvCardTitle, @NonNull TextView tvConcludeCode,
      @NonNull TextView tvConcludeCode1, @NonNull TextView tvConcludeTitle,
      @NonNull TextView tvContact, @NonNull TextView tvContactPhone,
      @NonNull TextView tvContactPhoneTitle, @NonNull TextView tvContactTitle,
      @NonNull TextView tvContent, @NonNull TextView tvContractAttachment,
      @NonNull TextView tvMonitor, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNation, @NonNull TextView tvNationTitle, @NonNull TextView tvNext,
      @NonNull TextView tvNote, @NonNull TextView tvNoteTitle, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenTitle, @NonNull TextView tvPayrollVouchersTitle,
      @NonNull TextView tvPerson, @NonNull TextView tvPersonType, @NonNull TextView tvSex,
      @NonNull TextView tvSexTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle,
      @NonNull TextView tvUnionCard, @NonNull TextView tvUnionCardTitle,
      @NonNull TextView tvWorker, @NonNull TextView tvWorkerTypeTitle) {
    this.rootView = rootView;
    this.ivAccountInfor = ivAccountInfor;
    this.ivArrow = ivArrow;
    this.ivBankcard = ivBankcard;
    this.ivConcludeCode = ivConcludeCode;
    this.ivContact = ivContact;
    this.ivContactPhone = ivContactPhone;
    this.ivName = ivName;
    this.ivNation = ivNation;
    this.ivNote = ivNote;
    this.ivOpen = ivOpen;
    this.ivPersonType = ivPersonType;
    this.ivSex = ivSex;
    this.ivType = ivType;
    this.ivUnionCard = ivUnionCard;
    this.llContractAttachment = llContractAttachment;
    this.llExtra = llExtra;
    this.llImgContractAttachment = llImgContractAttachment;
    this.llImgPayrollVouchers = llImgPayrollVouchers;
    this.llMore = llMore;
    this.llPayrollVouchers = llPayrollVouchers;
    this.llWorkerType = llWorkerType;
    this.swIsConclude = swIsConclude;
    this.swIsMonitor = swIsMonitor;
    this.trAccountInfor = trAccountInfor;
    this.trCard = trCard;
    this.trConclude = trConclude;
    this.trConcludeCode = trConcludeCode;
    this.trContact = trContact;
    this.trContactPhone = trContactPhone;
    this.trMonitor = trMonitor;
    this.trName = trName;
    this.trNation = trNation;
    this.trNote = trNote;
    this.trOpen = trOpen;
    this.trPersonType = trPersonType;
    this.trSex = trSex;
    this.trType = trType;
    this.trUnionCard = trUnionCard;
    this.tvAccountInfor = tvAccountInfor;
    this.tvAccountInforTitle = tvAccountInforTitle;
    this.tvCard = tvCard;
    this.tvCardTitle = tvCardTitle;
    this.tvConcludeCode = tvConcludeCode;
    this.tvConcludeCode1 = tvConcludeCode1;
    this.tvConcludeTitle = tvConcludeTitle;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvContactPhoneTitle = tvContactPhoneTitle;
    this.tvContactTitle = tvContactTitle;
    this.tvContent = tvContent;
    this.tvContractAttachment = tvContractAttachment;
    this.tvMonitor = tvMonitor;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNation = tvNation;
    this.tvNationTitle = tvNationTitle;
    this.tvNext = tvNext;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvOpen = tvOpen;
    this.tvOpenTitle = tvOpenTitle;
    this.tvPayrollVouchersTitle = tvPayrollVouchersTitle;
    this.tvPerson = tvPerson;
    this.tvPersonType = tvPersonType;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
    this.tvUnionCard = tvUnionCard;
    this.tvUnionCardTitle = tvUnionCardTitle;
    this.tvWorker = tvWorker;
    this.tvWorkerTypeTitle = tvWorkerTypeTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout. Callers can therefore use the
   * root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The layout's root layout parameters are then not
   * resolved against any container, and the caller attaches the root itself, for example through
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityInfoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, this method uses parent both to build the root's layout
   * parameters and as the container it adds the root to.
   */
  @NonNull
  public static ActivityInfoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but always false for attaching. The root therefore receives
    // layout parameters matching the parent's type, and adding the view stays with the explicit
    // step below, which happens before bind runs.
    View root = inflater.inflate(R.layout.activity_info_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens only after any attachment, so a missing id still throws even though the root
    // may already sit inside parent.
    return bind(root);
  }

  /**
   * Works on any hierarchy already inflated from this layout, not only one produced by inflate.
   * The passed view must be a LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static ActivityInfoShowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup that returns null jumps past the return at the end of this block. It lands on
    // the exception code after the block, while id still holds the id that failed.
    missingId: {
      // Lookups are made among the views below rootView, one id at a time in this fixed order.
      // When several views are missing, only the first in this order is reported.
      id = R.id.iv_accountInfor;
      CommonImageView ivAccountInfor = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountInfor == null) {
        break missingId;
      }

      // Example of a failure: if iv_accountInfor is found but nothing below the root has
      // R.id.iv_arrow, id is left at R.id.iv_arrow and the block is left here.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bankcard;
      CommonImageView ivBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcard == null) {
        break missingId;
      }

      id = R.id.iv_Conclude_Code;
      CommonImageView ivConcludeCode = ViewBindings.findChildViewById(rootView, id);
      if (ivConcludeCode == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      CommonImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.iv_contact_phone;
      CommonImageView ivContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivContactPhone == null) {
        break missingId;
      }

      id = R.id.iv_name;
      CommonImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_nation;
      CommonImageView ivNation = ViewBindings.findChildViewById(rootView, id);
      if (ivNation == null) {
        break missingId;
      }

      id = R.id.iv_note;
      CommonImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_open;
      CommonImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_person_type;
      CommonImageView ivPersonType = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonType == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      CommonImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CommonImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.iv_union_card;
      CommonImageView ivUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (ivUnionCard == null) {
        break missingId;
      }

      // These ids use mixed naming: llContractAttachment and llPayrollVouchers have no underscore,
      // while ll_extra and ll_imgContractAttachment do. The lookups must use each id exactly as it
      // is declared.
      id = R.id.llContractAttachment;
      LinearLayout llContractAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llContractAttachment == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_imgContractAttachment;
      LinearLayout llImgContractAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llImgContractAttachment == null) {
        break missingId;
      }

      id = R.id.ll_imgPayrollVouchers;
      LinearLayout llImgPayrollVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llImgPayrollVouchers == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llPayrollVouchers;
      LinearLayout llPayrollVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llPayrollVouchers == null) {
        break missingId;
      }

      id = R.id.ll_WorkerType;
      LinearLayout llWorkerType = ViewBindings.findChildViewById(rootView, id);
      if (llWorkerType == null) {
        break missingId;
      }

      // Both switch lookups must find a Switch view. A different class under these ids ends in a
      // ClassCastException at the assignment.
      id = R.id.swIsConclude;
      Switch swIsConclude = ViewBindings.findChildViewById(rootView, id);
      if (swIsConclude == null) {
        break missingId;
      }

      id = R.id.swIsMonitor;
      Switch swIsMonitor = ViewBindings.findChildViewById(rootView, id);
      if (swIsMonitor == null) {
        break missingId;
      }

      // From here the row containers are looked up, mostly as TableRow. The three name, nation and
      // person type rows are read as LinearLayout further down.
      id = R.id.tr_accountInfor;
      TableRow trAccountInfor = ViewBindings.findChildViewById(rootView, id);
      if (trAccountInfor == null) {
        break missingId;
      }

      id = R.id.tr_card;
      TableRow trCard = ViewBindings.findChildViewById(rootView, id);
      if (trCard == null) {
        break missingId;
      }

      id = R.id.tr_conclude;
      TableRow trConclude = ViewBindings.findChildViewById(rootView, id);
      if (trConclude == null) {
        break missingId;
      }

      id = R.id.tr_conclude_code;
      TableRow trConcludeCode = ViewBindings.findChildViewById(rootView, id);
      if (trConcludeCode == null) {
        break missingId;
      }

      id = R.id.tr_contact;
      TableRow trContact = ViewBindings.findChildViewById(rootView, id);
      if (trContact == null) {
        break missingId;
      }

      id = R.id.tr_contact_phone;
      TableRow trContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (trContactPhone == null) {
        break missingId;
      }

      id = R.id.tr_Monitor;
      TableRow trMonitor = ViewBindings.findChildViewById(rootView, id);
      if (trMonitor == null) {
        break missingId;
      }

      // The variable type is LinearLayout even though the id is tr_name, matching the field
      // declared for it.
      id = R.id.tr_name;
      LinearLayout trName = ViewBindings.findChildViewById(rootView, id);
      if (trName == null) {
        break missingId;
      }

      id = R.id.tr_nation;
      LinearLayout trNation = ViewBindings.findChildViewById(rootView, id);
      if (trNation == null) {
        break missingId;
      }

      id = R.id.tr_note;
      TableRow trNote = ViewBindings.findChildViewById(rootView, id);
      if (trNote == null) {
        break missingId;
      }

      id = R.id.tr_open;
      TableRow trOpen = ViewBindings.findChildViewById(rootView, id);
      if (trOpen == null) {
        break missingId;
      }

      id = R.id.tr_person_type;
      LinearLayout trPersonType = ViewBindings.findChildViewById(rootView, id);
      if (trPersonType == null) {
        break missingId;
      }

      id = R.id.tr_sex;
      TableRow trSex = ViewBindings.findChildViewById(rootView, id);
      if (trSex == null) {
        break missingId;
      }

      id = R.id.tr_type;
      TableRow trType = ViewBindings.findChildViewById(rootView, id);
      if (trType == null) {
        break missingId;
      }

      id = R.id.tr_union_card;
      TableRow trUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (trUnionCard == null) {
        break missingId;
      }

      // The text views start here. Each one found so far has already passed its null check, so at
      // any break every earlier variable is non-null.
      id = R.id.tvAccountInfor;
      TextView tvAccountInfor = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfor == null) {
        break missingId;
      }

      id = R.id.tvAccountInforTitle;
      TextView tvAccountInforTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInforTitle == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvConcludeCode;
      TextView tvConcludeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvConcludeCode == null) {
        break missingId;
      }

      // Two distinct ids, tvConcludeCode just above and tv_Conclude_Code here, feed two separate
      // fields.
      id = R.id.tv_Conclude_Code;
      TextView tvConcludeCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConcludeCode1 == null) {
        break missingId;
      }

      id = R.id.tvConcludeTitle;
      TextView tvConcludeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConcludeTitle == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tvContactPhoneTitle;
      TextView tvContactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvContactTitle;
      TextView tvContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContractAttachment;
      TextView tvContractAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvContractAttachment == null) {
        break missingId;
      }

      id = R.id.tv_Monitor;
      TextView tvMonitor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNameTitle;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = ViewBindings.findChildViewById(rootView, id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationTitle;
      TextView tvNationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationTitle == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvOpenTitle;
      TextView tvOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle == null) {
        break missingId;
      }

      id = R.id.tvPayrollVouchersTitle;
      TextView tvPayrollVouchersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayrollVouchersTitle == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_type;
      TextView tvPersonType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexTitle;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeTitle;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_union_card;
      TextView tvUnionCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionCard == null) {
        break missingId;
      }

      id = R.id.tvUnionCardTitle;
      TextView tvUnionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnionCardTitle == null) {
        break missingId;
      }

      id = R.id.tvWorker;
      TextView tvWorker = ViewBindings.findChildViewById(rootView, id);
      if (tvWorker == null) {
        break missingId;
      }

      // This is the last lookup. Only if it also succeeds does control reach the constructor call
      // below.
      id = R.id.tvWorkerTypeTitle;
      TextView tvWorkerTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkerTypeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView to LinearLayout
      // happens here, after all lookups.
      return new ActivityInfoShowBinding((LinearLayout) rootView, ivAccountInfor, ivArrow,
          ivBankcard, ivConcludeCode, ivContact, ivContactPhone, ivName, ivNation, ivNote, ivOpen,
          ivPersonType, ivSex, ivType, ivUnionCard, llContractAttachment, llExtra,
          llImgContractAttachment, llImgPayrollVouchers, llMore, llPayrollVouchers, llWorkerType,
          swIsConclude, swIsMonitor, trAccountInfor, trCard, trConclude, trConcludeCode, trContact,
          trContactPhone, trMonitor, trName, trNation, trNote, trOpen, trPersonType, trSex, trType,
          trUnionCard, tvAccountInfor, tvAccountInforTitle, tvCard, tvCardTitle, tvConcludeCode,
          tvConcludeCode1, tvConcludeTitle, tvContact, tvContactPhone, tvContactPhoneTitle,
          tvContactTitle, tvContent, tvContractAttachment, tvMonitor, tvName, tvNameTitle, tvNation,
          tvNationTitle, tvNext, tvNote, tvNoteTitle, tvOpen, tvOpenTitle, tvPayrollVouchersTitle,
          tvPerson, tvPersonType, tvSex, tvSexTitle, tvType, tvTypeTitle, tvUnionCard,
          tvUnionCardTitle, tvWorker, tvWorkerTypeTitle);
    }
    // Turns the failed id back into its full resource name, in the form package:id/entry. For the
    // earlier example this gives a name ending in id/iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full name, so the failure points at the
    // exact id that is missing from the inflated layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
