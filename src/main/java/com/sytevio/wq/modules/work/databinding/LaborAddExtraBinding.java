/*
 * Holds direct references to the views of the labor_add_extra layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated tree to bind. Both routes end in bind, which finds all 34
 * child views by id and hands them to the private constructor. Every field is set once and never
 * reassigned, so the binding stays tied to the view tree it was built from. A layout that lacks
 * any of the views stops construction with an exception naming the first absent id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.utils.view.CommonImageView;
import com.sytevio.wq.modules.work.R;

public final class LaborAddExtraBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, unlike the other icon fields, which are CommonImageView. The field type
   * must match the element in the layout: the lookup result is assigned without a checked cast, so
   * a mismatch surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * Icons for the rows below. Each is looked up separately, so removing any one of them from the
   * layout makes bind throw, even if the screen never shows it.
   */
  @NonNull
  public final CommonImageView ivBankcard;

  @NonNull
  public final CommonImageView ivContact;

  @NonNull
  public final CommonImageView ivContactPhone;

  @NonNull
  public final CommonImageView ivHealth;

  @NonNull
  public final CommonImageView ivNote;

  @NonNull
  public final CommonImageView ivOpen;

  @NonNull
  public final CommonImageView ivTimeCard;

  @NonNull
  public final CommonImageView ivType;

  /**
   * Container views. bind requires both to be present in the layout, whatever their visibility.
   */
  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llMore;

  /**
   * One row per form entry. A row and the icon and text views inside it are separate references,
   * so callers can reach a row as a whole or its contents individually.
   */
  @NonNull
  public final TableRow trCard;

  @NonNull
  public final TableRow trContact;

  @NonNull
  public final TableRow trContactPhone;

  @NonNull
  public final TableRow trHealth;

  /**
   * Declared as LinearLayout rather than TableRow, matching the element type under tr_health_code.
   * Changing that element in the layout needs this field, the constructor parameter and the lookup
   * in bind changed together.
   */
  @NonNull
  public final LinearLayout trHealthCode;

  @NonNull
  public final TableRow trNote;

  @NonNull
  public final TableRow trOpen;

  @NonNull
  public final TableRow trTimeCard;

  @NonNull
  public final TableRow trType;

  /**
   * Text fields. The ids behind tvCardTitle, tvContactTitle, tvOpenTitle and tvTypeTitle are camel
   * case, while the rest are snake case, and bind looks each one up by its exact resource name.
   */
  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHealth;

  /**
   * Also a LinearLayout despite following the naming of the text fields, so TextView methods are
   * not available on it.
   */
  @NonNull
  public final LinearLayout tvHealthCode;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvTimeCard;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view found under rootView
   * for every argument.
   */
  private LaborAddExtraBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CommonImageView ivBankcard, @NonNull CommonImageView ivContact,
      @NonNull CommonImageView ivContactPhone, @NonNull CommonImageView ivHealth,
      @NonNull CommonImageView ivNote, @NonNull CommonImageView ivOpen,
      @NonNull CommonImageView ivTimeCard, @NonNull CommonImageView ivType,
      @NonNull LinearLayout llExtra, @NonNull LinearLayout llMore, @NonNull TableRow trCard,
      @NonNull TableRow trContact, @NonNull TableRow trContactPhone, @NonNull TableRow trHealth,
      @NonNull LinearLayout trHealthCode, @NonNull TableRow trNote, @NonNull TableRow trOpen,
      @NonNull TableRow trTimeCard, @NonNull TableRow trType, @NonNull TextView tvCard,
      @NonNull TextView tvCardTitle, @NonNull TextView tvContact, @NonNull TextView tvContactPhone,
      @NonNull TextView tvContactTitle, @NonNull TextView tvContent, @NonNull TextView tvHealth,
      @NonNull LinearLayout tvHealthCode, @NonNull TextView tvNote, @NonNull TextView tvOpen,
      @NonNull TextView tvOpenTitle, @NonNull TextView tvTimeCard, @NonNull TextView tvType,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivBankcard = ivBankcard;
    this.ivContact = ivContact;
    this.ivContactPhone = ivContactPhone;
    this.ivHealth = ivHealth;
    this.ivNote = ivNote;
    this.ivOpen = ivOpen;
    this.ivTimeCard = ivTimeCard;
    this.ivType = ivType;
    this.llExtra = llExtra;
    this.llMore = llMore;
    this.trCard = trCard;
    this.trContact = trContact;
    this.trContactPhone = trContactPhone;
    this.trHealth = trHealth;
    this.trHealthCode = trHealthCode;
    this.trNote = trNote;
    this.trOpen = trOpen;
    this.trTimeCard = trTimeCard;
    this.trType = trType;
    this.tvCard = tvCard;
    this.tvCardTitle = tvCardTitle;
    this.tvContact = tvContact;
    this.tvContactPhone = tvContactPhone;
    this.tvContactTitle = tvContactTitle;
    this.tvContent = tvContent;
    this.tvHealth = tvHealth;
    this.tvHealthCode = tvHealthCode;
    this.tvNote = tvNote;
    this.tvOpen = tvOpen;
    this.tvOpenTitle = tvOpenTitle;
    this.tvTimeCard = tvTimeCard;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Returns the same LinearLayout instance that bind received; it never creates a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaborAddExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the attach branch in the overload below is
    // never taken on this path, and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaborAddExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the parent's layout parameters are
    // generated for the root without adding it yet. With attachToRoot true, inflate would return
    // the parent instead of the layout's own top view.
    View root = inflater.inflate(R.layout.labor_add_extra, parent, false);
    // Attaching happens here instead of during inflation. A true flag requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout that lacks a required view throws while its root
    // is already added to parent.
    return bind(root);
  }

  /**
   * Looks up each view in a fixed order inside the labeled block. Any null lookup breaks out of
   * the block to the error path; otherwise the block returns the finished binding, so the code
   * after the block runs only on failure.
   */
  @NonNull
  public static LaborAddExtraBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search so that, after a
    // break, it names exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches among the children of rootView, so an id placed on the root
      // itself does not satisfy a lookup.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bankcard;
      CommonImageView ivBankcard = ViewBindings.findChildViewById(rootView, id);
      if (ivBankcard == null) {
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

      id = R.id.iv_health;
      CommonImageView ivHealth = ViewBindings.findChildViewById(rootView, id);
      if (ivHealth == null) {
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

      id = R.id.iv_time_card;
      CommonImageView ivTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeCard == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CommonImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tr_card;
      TableRow trCard = ViewBindings.findChildViewById(rootView, id);
      if (trCard == null) {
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

      id = R.id.tr_health;
      TableRow trHealth = ViewBindings.findChildViewById(rootView, id);
      if (trHealth == null) {
        break missingId;
      }

      id = R.id.tr_health_code;
      LinearLayout trHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (trHealthCode == null) {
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

      id = R.id.tr_time_card;
      TableRow trTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (trTimeCard == null) {
        break missingId;
      }

      id = R.id.tr_type;
      TableRow trType = ViewBindings.findChildViewById(rootView, id);
      if (trType == null) {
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

      id = R.id.tv_health;
      TextView tvHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvHealth == null) {
        break missingId;
      }

      id = R.id.tv_health_code;
      LinearLayout tvHealthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthCode == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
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

      id = R.id.tv_time_card;
      TextView tvTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCard == null) {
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

      // Reached only when all 34 lookups succeeded. A root that is not a LinearLayout still fails
      // here with ClassCastException, even though every child was found.
      return new LaborAddExtraBinding((LinearLayout) rootView, ivArrow, ivBankcard, ivContact,
          ivContactPhone, ivHealth, ivNote, ivOpen, ivTimeCard, ivType, llExtra, llMore, trCard,
          trContact, trContactPhone, trHealth, trHealthCode, trNote, trOpen, trTimeCard, trType,
          tvCard, tvCardTitle, tvContact, tvContactPhone, tvContactTitle, tvContent, tvHealth,
          tvHealthCode, tvNote, tvOpen, tvOpenTitle, tvTimeCard, tvType, tvTypeTitle);
    }
    // Converts the numeric id into its full resource name, for example one ending in id/tv_type,
    // so the message points at the layout entry. When several views are absent, only the first one
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
