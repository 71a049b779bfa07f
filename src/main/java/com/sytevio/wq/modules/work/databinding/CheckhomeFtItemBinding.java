/*
 * Binds the checkhome_ft_item layout, a LinearLayout root with one ImageView, two nested
 * LinearLayouts and twelve TextViews, and exposes each of them as a public final field. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind resolves the
 * fifteen children one at a time, in the order of the constructor's parameters, and stops at the
 * first one it cannot find, so a holder exists only when every reference is non-null. Because the
 * fields are final and public, callers read and update the views directly but cannot swap them for
 * other views.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class CheckhomeFtItemBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, unlike the child references.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckHead;

  @NonNull
  public final LinearLayout llNames;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvProjectContect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CheckhomeFtItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheckHead,
      @NonNull LinearLayout llNames, @NonNull LinearLayout llRead, @NonNull TextView tvAddress,
      @NonNull TextView tvClass, @NonNull TextView tvContent, @NonNull TextView tvCreatName,
      @NonNull TextView tvDelete, @NonNull TextView tvFinish, @NonNull TextView tvMan,
      @NonNull TextView tvNames, @NonNull TextView tvProject, @NonNull TextView tvProjectContect,
      @NonNull TextView tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivCheckHead = ivCheckHead;
    this.llNames = llNames;
    this.llRead = llRead;
    this.tvAddress = tvAddress;
    this.tvClass = tvClass;
    this.tvContent = tvContent;
    this.tvCreatName = tvCreatName;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvMan = tvMan;
    this.tvNames = tvNames;
    this.tvProject = tvProject;
    this.tvProjectContect = tvProjectContect;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckhomeFtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckhomeFtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, even though attaching is deferred to
    // the addView call below.
    View root = inflater.inflate(R.layout.checkhome_ft_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckhomeFtItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step looks up one ID, records it in id and breaks out when the view is missing. The IDs
    // mix styles, iv_checkHead with an underscore and the rest in camel case, and each must match
    // the layout exactly.
    missingId: {
      // The ImageView is checked first, so if the layout lacked both iv_checkHead and tvType, the
      // message would name iv_checkHead.
      ImageView ivCheckHead = ViewBindings.findChildViewById(rootView, R.id.iv_checkHead);
      if (ivCheckHead == null) {
        id = R.id.iv_checkHead;
        break missingId;
      }

      // llNames and llRead are typed as LinearLayout; changing either one to another container
      // type in the layout would fail with ClassCastException at this assignment.
      LinearLayout llNames = ViewBindings.findChildViewById(rootView, R.id.llNames);
      if (llNames == null) {
        id = R.id.llNames;
        break missingId;
      }

      LinearLayout llRead = ViewBindings.findChildViewById(rootView, R.id.llRead);
      if (llRead == null) {
        id = R.id.llRead;
        break missingId;
      }

      TextView tvAddress = ViewBindings.findChildViewById(rootView, R.id.tvAddress);
      if (tvAddress == null) {
        id = R.id.tvAddress;
        break missingId;
      }

      TextView tvClass = ViewBindings.findChildViewById(rootView, R.id.tvClass);
      if (tvClass == null) {
        id = R.id.tvClass;
        break missingId;
      }

      TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView tvCreatName = ViewBindings.findChildViewById(rootView, R.id.tvCreatName);
      if (tvCreatName == null) {
        id = R.id.tvCreatName;
        break missingId;
      }

      TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
      if (tvDelete == null) {
        id = R.id.tvDelete;
        break missingId;
      }

      TextView tvFinish = ViewBindings.findChildViewById(rootView, R.id.tvFinish);
      if (tvFinish == null) {
        id = R.id.tvFinish;
        break missingId;
      }

      TextView tvMan = ViewBindings.findChildViewById(rootView, R.id.tvMan);
      if (tvMan == null) {
        id = R.id.tvMan;
        break missingId;
      }

      TextView tvNames = ViewBindings.findChildViewById(rootView, R.id.tvNames);
      if (tvNames == null) {
        id = R.id.tvNames;
        break missingId;
      }

      TextView tvProject = ViewBindings.findChildViewById(rootView, R.id.tvProject);
      if (tvProject == null) {
        id = R.id.tvProject;
        break missingId;
      }

      // The ID is spelled tvProjectContect, and the lookup finds nothing unless the layout uses
      // that exact spelling.
      TextView tvProjectContect = ViewBindings.findChildViewById(rootView, R.id.tvProjectContect);
      if (tvProjectContect == null) {
        id = R.id.tvProjectContect;
        break missingId;
      }

      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }

      TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tvType);
      if (tvType == null) {
        id = R.id.tvType;
        break missingId;
      }

      // Arguments are passed in the order of the constructor's parameters; since most are
      // TextViews, swapping two would still compile but point fields at the wrong views.
      return new CheckhomeFtItemBinding((LinearLayout) rootView, ivCheckHead, llNames, llRead,
          tvAddress, tvClass, tvContent, tvCreatName, tvDelete, tvFinish, tvMan, tvNames, tvProject,
          tvProjectContect, tvTime, tvType);
    }
    // Reached only through a break, when id holds the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
