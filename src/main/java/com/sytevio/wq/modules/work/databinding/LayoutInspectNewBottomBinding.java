/*
 * Holds typed references to the views of the layout_inspect_new_bottom layout. inflate always adds
 * the layout's content into a caller-supplied parent and then binds that parent, so getRoot
 * returns the parent the caller passed in rather than a newly created view. bind searches under
 * any View for every required id in a fixed order. It builds the object only when all of them are
 * found, and otherwise throws with the name of the first missing id.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dorbetec.zz.construction.base.kt.view.EditTextWithScrollView;

import com.sytevio.wq.modules.work.R;

/**
 * All fields are final and set once; the object refers to views inside the parent given to inflate
 * or the view given to bind.
 */
public final class LayoutInspectNewBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView checkPerson;

  @NonNull
  public final TextView checkPersonOrg;

  /**
   * emptyView through emptyView3 are plain View, so bind requires only that a view with each id
   * exists, whatever its class.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final View emptyView1;

  @NonNull
  public final View emptyView2;

  @NonNull
  public final View emptyView3;

  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final TextView handSort;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final TextView leadInspection;

  @NonNull
  public final TextView leadInspectionPost;

  @NonNull
  public final LinearLayout llHandSort;

  @NonNull
  public final LinearLayout llMediaContent;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView questionDes;

  @NonNull
  public final TextView recordPerson;

  @NonNull
  public final TextView rectificationDemand;

  @NonNull
  public final TextView rectificationDemandTextLength;

  @NonNull
  public final EditTextWithScrollView rectificationEditText;

  @NonNull
  public final TextView textLength;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvCheckPersonOrg;

  @NonNull
  public final TextView tvHandSort;

  @NonNull
  public final TextView tvLeadInspection;

  @NonNull
  public final TextView tvLeadInspectionPost;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRecordPerson;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private LayoutInspectNewBottomBinding(@NonNull View rootView, @NonNull TextView checkPerson,
      @NonNull TextView checkPersonOrg, @NonNull View emptyView, @NonNull View emptyView1,
      @NonNull View emptyView2, @NonNull View emptyView3, @NonNull EditTextWithScrollView etContent,
      @NonNull TextView handSort, @NonNull ImageView ivVoice, @NonNull TextView leadInspection,
      @NonNull TextView leadInspectionPost, @NonNull LinearLayout llHandSort,
      @NonNull LinearLayout llMediaContent, @NonNull TextView position, @NonNull TextView questionDes,
      @NonNull TextView recordPerson, @NonNull TextView rectificationDemand,
      @NonNull TextView rectificationDemandTextLength,
      @NonNull EditTextWithScrollView rectificationEditText, @NonNull TextView textLength,
      @NonNull TextView tvCheckPerson, @NonNull TextView tvCheckPersonOrg,
      @NonNull TextView tvHandSort, @NonNull TextView tvLeadInspection,
      @NonNull TextView tvLeadInspectionPost, @NonNull TextView tvPosition,
      @NonNull TextView tvRecordPerson) {
    this.rootView = rootView;
    this.checkPerson = checkPerson;
    this.checkPersonOrg = checkPersonOrg;
    this.emptyView = emptyView;
    this.emptyView1 = emptyView1;
    this.emptyView2 = emptyView2;
    this.emptyView3 = emptyView3;
    this.etContent = etContent;
    this.handSort = handSort;
    this.ivVoice = ivVoice;
    this.leadInspection = leadInspection;
    this.leadInspectionPost = leadInspectionPost;
    this.llHandSort = llHandSort;
    this.llMediaContent = llMediaContent;
    this.position = position;
    this.questionDes = questionDes;
    this.recordPerson = recordPerson;
    this.rectificationDemand = rectificationDemand;
    this.rectificationDemandTextLength = rectificationDemandTextLength;
    this.rectificationEditText = rectificationEditText;
    this.textLength = textLength;
    this.tvCheckPerson = tvCheckPerson;
    this.tvCheckPersonOrg = tvCheckPersonOrg;
    this.tvHandSort = tvHandSort;
    this.tvLeadInspection = tvLeadInspection;
    this.tvLeadInspectionPost = tvLeadInspectionPost;
    this.tvPosition = tvPosition;
    this.tvRecordPerson = tvRecordPerson;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspectNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail at once
    // with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the inflated content to parent.
    // The returned view is ignored because the lookups run on parent.
    inflater.inflate(R.layout.layout_inspect_new_bottom, parent);
    // Binding parent means the lookups search all of parent's children, including any present
    // before this call. Parent therefore should not already hold other views with these ids.
    return bind(parent);
  }

  @NonNull
  public static LayoutInspectNewBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so a null result breaks out with id naming the
    // absent view. Finishing every step reaches the return inside the block.
    missingId: {
      id = R.id.checkPerson;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a leaf view
      // fails at this first id with checkPerson named in the message.
      TextView checkPerson = ViewBindings.findChildViewById(rootView, id);
      if (checkPerson == null) {
        break missingId;
      }

      id = R.id.checkPersonOrg;
      TextView checkPersonOrg = ViewBindings.findChildViewById(rootView, id);
      if (checkPersonOrg == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.emptyView1;
      View emptyView1 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView1 == null) {
        break missingId;
      }

      id = R.id.emptyView2;
      View emptyView2 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView2 == null) {
        break missingId;
      }

      id = R.id.emptyView3;
      View emptyView3 = ViewBindings.findChildViewById(rootView, id);
      if (emptyView3 == null) {
        break missingId;
      }

      id = R.id.etContent;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException on assignment instead of breaking out.
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.handSort;
      TextView handSort = ViewBindings.findChildViewById(rootView, id);
      if (handSort == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.leadInspection;
      TextView leadInspection = ViewBindings.findChildViewById(rootView, id);
      if (leadInspection == null) {
        break missingId;
      }

      id = R.id.leadInspectionPost;
      TextView leadInspectionPost = ViewBindings.findChildViewById(rootView, id);
      if (leadInspectionPost == null) {
        break missingId;
      }

      // The resource id is ll_handSort while the field is llHandSort, so search the layout by the
      // id name, not the field name.
      id = R.id.ll_handSort;
      LinearLayout llHandSort = ViewBindings.findChildViewById(rootView, id);
      if (llHandSort == null) {
        break missingId;
      }

      id = R.id.ll_media_content;
      LinearLayout llMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (llMediaContent == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.questionDes;
      TextView questionDes = ViewBindings.findChildViewById(rootView, id);
      if (questionDes == null) {
        break missingId;
      }

      id = R.id.recordPerson;
      TextView recordPerson = ViewBindings.findChildViewById(rootView, id);
      if (recordPerson == null) {
        break missingId;
      }

      id = R.id.rectificationDemand;
      TextView rectificationDemand = ViewBindings.findChildViewById(rootView, id);
      if (rectificationDemand == null) {
        break missingId;
      }

      id = R.id.rectificationDemandTextLength;
      TextView rectificationDemandTextLength = ViewBindings.findChildViewById(rootView, id);
      if (rectificationDemandTextLength == null) {
        break missingId;
      }

      id = R.id.rectificationEditText;
      EditTextWithScrollView rectificationEditText = ViewBindings.findChildViewById(rootView, id);
      if (rectificationEditText == null) {
        break missingId;
      }

      id = R.id.textLength;
      TextView textLength = ViewBindings.findChildViewById(rootView, id);
      if (textLength == null) {
        break missingId;
      }

      id = R.id.tvCheckPerson;
      TextView tvCheckPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tvCheckPersonOrg;
      TextView tvCheckPersonOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPersonOrg == null) {
        break missingId;
      }

      id = R.id.tvHandSort;
      TextView tvHandSort = ViewBindings.findChildViewById(rootView, id);
      if (tvHandSort == null) {
        break missingId;
      }

      id = R.id.tvLeadInspection;
      TextView tvLeadInspection = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadInspection == null) {
        break missingId;
      }

      id = R.id.tvLeadInspectionPost;
      TextView tvLeadInspectionPost = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadInspectionPost == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRecordPerson;
      TextView tvRecordPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordPerson == null) {
        break missingId;
      }

      // rootView is passed through as is, so getRoot returns exactly the view given to bind.
      return new LayoutInspectNewBottomBinding(rootView, checkPerson, checkPersonOrg, emptyView,
          emptyView1, emptyView2, emptyView3, etContent, handSort, ivVoice, leadInspection,
          leadInspectionPost, llHandSort, llMediaContent, position, questionDes, recordPerson,
          rectificationDemand, rectificationDemandTextLength, rectificationEditText, textLength,
          tvCheckPerson, tvCheckPersonOrg, tvHandSort, tvLeadInspection, tvLeadInspectionPost,
          tvPosition, tvRecordPerson);
    }
    // Converts the id left by the break into its resource name for the message. getResourceName
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view leads here, so callers see a NullPointerException naming only the first
    // missing view; later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
