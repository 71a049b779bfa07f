/*
 * Gives typed access to the twenty-five child views of the approval_new_voice layout: text inputs,
 * image buttons, table rows, a RecyclerView and several container layouts. Both inflate overloads
 * pass the fresh root to bind. bind resolves every id in the order the fields are declared and
 * throws on the first miss, so an instance is built only once all twenty-five lookups succeed. The
 * class sets no listeners, adapters or text; it only hands out the views.
 */
package com.sytevio.wq.modules.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytevio.wq.modules.work.R;

public final class ApprovalNewVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addMoreFile;

  @NonNull
  public final FrameLayout addVoiceFile;

  @NonNull
  public final EditText edPrinUnit;

  @NonNull
  public final EditText edProblemAscription;

  @NonNull
  public final EditText edProblemPart;

  @NonNull
  public final EditText etTaskVoiceName;

  /**
   * Bound as a LinearLayout rather than an EditText despite its et prefix, so callers get a
   * container here, not a text field.
   */
  @NonNull
  public final LinearLayout etVoiceDescride;

  /**
   * The four imgBtnTask fields and imgMode are all ImageButton; this class attaches no click
   * handling to any of them.
   */
  @NonNull
  public final ImageButton imgBtnTaskLevel;

  @NonNull
  public final ImageButton imgBtnTaskMore;

  @NonNull
  public final ImageButton imgBtnTaskPeople;

  @NonNull
  public final ImageButton imgBtnTaskTime;

  @NonNull
  public final ImageButton imgMode;

  @NonNull
  public final ImageView ivTaskVoice;

  @NonNull
  public final LinearLayout llCustomFormView;

  @NonNull
  public final LinearLayout llVoicePicture;

  @NonNull
  public final TextView problemType;

  @NonNull
  public final TextView problemTypeSelect;

  @NonNull
  public final TextView propleText;

  /**
   * Only the view is bound; no adapter or layout manager is set here, and a RecyclerView lays out
   * no items until both are attached.
   */
  @NonNull
  public final RecyclerView rcNote;

  @NonNull
  public final LinearLayout taskMore;

  @NonNull
  public final LinearLayout taskVoice;

  @NonNull
  public final TextView textLevel;

  /**
   * Each of the three TableRow fields has an EditText with the matching suffix (edPrinUnit,
   * edProblemAscription, edProblemPart). Row and input are looked up by separate ids, and neither
   * is reached through the other.
   */
  @NonNull
  public final TableRow trPrinUnit;

  @NonNull
  public final TableRow trProblemAscription;

  @NonNull
  public final TableRow trProblemPart;

  /**
   * Private, so only bind can construct it; each argument is stored unchanged into the field of
   * the same name.
   */
  private ApprovalNewVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addMoreFile, @NonNull FrameLayout addVoiceFile,
      @NonNull EditText edPrinUnit, @NonNull EditText edProblemAscription,
      @NonNull EditText edProblemPart, @NonNull EditText etTaskVoiceName,
      @NonNull LinearLayout etVoiceDescride, @NonNull ImageButton imgBtnTaskLevel,
      @NonNull ImageButton imgBtnTaskMore, @NonNull ImageButton imgBtnTaskPeople,
      @NonNull ImageButton imgBtnTaskTime, @NonNull ImageButton imgMode,
      @NonNull ImageView ivTaskVoice, @NonNull LinearLayout llCustomFormView,
      @NonNull LinearLayout llVoicePicture, @NonNull TextView problemType,
      @NonNull TextView problemTypeSelect, @NonNull TextView propleText,
      @NonNull RecyclerView rcNote, @NonNull LinearLayout taskMore,
      @NonNull LinearLayout taskVoice, @NonNull TextView textLevel, @NonNull TableRow trPrinUnit,
      @NonNull TableRow trProblemAscription, @NonNull TableRow trProblemPart) {
    this.rootView = rootView;
    this.addMoreFile = addMoreFile;
    this.addVoiceFile = addVoiceFile;
    this.edPrinUnit = edPrinUnit;
    this.edProblemAscription = edProblemAscription;
    this.edProblemPart = edProblemPart;
    this.etTaskVoiceName = etTaskVoiceName;
    this.etVoiceDescride = etVoiceDescride;
    this.imgBtnTaskLevel = imgBtnTaskLevel;
    this.imgBtnTaskMore = imgBtnTaskMore;
    this.imgBtnTaskPeople = imgBtnTaskPeople;
    this.imgBtnTaskTime = imgBtnTaskTime;
    this.imgMode = imgMode;
    this.ivTaskVoice = ivTaskVoice;
    this.llCustomFormView = llCustomFormView;
    this.llVoicePicture = llVoicePicture;
    this.problemType = problemType;
    this.problemTypeSelect = problemTypeSelect;
    this.propleText = propleText;
    this.rcNote = rcNote;
    this.taskMore = taskMore;
    this.taskVoice = taskVoice;
    this.textLevel = textLevel;
    this.trPrinUnit = trPrinUnit;
    this.trProblemAscription = trProblemAscription;
    this.trProblemPart = trProblemPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApprovalNewVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's own layout attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApprovalNewVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root view instead of
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.approval_new_voice, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent fails here with NullPointerException,
      // because addView is called without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApprovalNewVoiceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // The labeled block lets twenty-five null checks share one error path instead of repeating the
    // message building after each lookup.
    missingId: {
      id = R.id.add_more_file;
      // findChildViewById is generic, so the declared type on the left fixes the cast. A view of
      // another class under this id throws ClassCastException at this assignment rather than
      // producing a missing-view error.
      LinearLayout addMoreFile = ViewBindings.findChildViewById(rootView, id);
      if (addMoreFile == null) {
        break missingId;
      }

      id = R.id.add_voice_file;
      FrameLayout addVoiceFile = ViewBindings.findChildViewById(rootView, id);
      if (addVoiceFile == null) {
        break missingId;
      }

      id = R.id.ed_prin_unit;
      EditText edPrinUnit = ViewBindings.findChildViewById(rootView, id);
      if (edPrinUnit == null) {
        break missingId;
      }

      id = R.id.ed_problem_ascription;
      EditText edProblemAscription = ViewBindings.findChildViewById(rootView, id);
      if (edProblemAscription == null) {
        break missingId;
      }

      id = R.id.ed_problem_part;
      EditText edProblemPart = ViewBindings.findChildViewById(rootView, id);
      if (edProblemPart == null) {
        break missingId;
      }

      id = R.id.et_task_voice_name;
      EditText etTaskVoiceName = ViewBindings.findChildViewById(rootView, id);
      if (etTaskVoiceName == null) {
        break missingId;
      }

      id = R.id.et_voice_descride;
      // Because this local is typed LinearLayout, a view of any other class under
      // et_voice_descride fails the cast at this line.
      LinearLayout etVoiceDescride = ViewBindings.findChildViewById(rootView, id);
      if (etVoiceDescride == null) {
        break missingId;
      }

      id = R.id.img_btn_task_level;
      ImageButton imgBtnTaskLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTaskLevel == null) {
        break missingId;
      }

      id = R.id.img_btn_task_more;
      ImageButton imgBtnTaskMore = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTaskMore == null) {
        break missingId;
      }

      id = R.id.img_btn_task_people;
      ImageButton imgBtnTaskPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTaskPeople == null) {
        break missingId;
      }

      id = R.id.img_btn_task_time;
      ImageButton imgBtnTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTaskTime == null) {
        break missingId;
      }

      id = R.id.img_mode;
      ImageButton imgMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMode == null) {
        break missingId;
      }

      id = R.id.iv_task_voice;
      ImageView ivTaskVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskVoice == null) {
        break missingId;
      }

      id = R.id.ll_custom_form_view;
      LinearLayout llCustomFormView = ViewBindings.findChildViewById(rootView, id);
      if (llCustomFormView == null) {
        break missingId;
      }

      id = R.id.ll_voice_picture;
      LinearLayout llVoicePicture = ViewBindings.findChildViewById(rootView, id);
      if (llVoicePicture == null) {
        break missingId;
      }

      id = R.id.problem_type;
      TextView problemType = ViewBindings.findChildViewById(rootView, id);
      if (problemType == null) {
        break missingId;
      }

      id = R.id.problem_type_select;
      TextView problemTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeSelect == null) {
        break missingId;
      }

      id = R.id.prople_text;
      TextView propleText = ViewBindings.findChildViewById(rootView, id);
      if (propleText == null) {
        break missingId;
      }

      id = R.id.rc_note;
      RecyclerView rcNote = ViewBindings.findChildViewById(rootView, id);
      if (rcNote == null) {
        break missingId;
      }

      id = R.id.task_more;
      LinearLayout taskMore = ViewBindings.findChildViewById(rootView, id);
      if (taskMore == null) {
        break missingId;
      }

      id = R.id.task_voice;
      LinearLayout taskVoice = ViewBindings.findChildViewById(rootView, id);
      if (taskVoice == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.tr_prin_unit;
      TableRow trPrinUnit = ViewBindings.findChildViewById(rootView, id);
      if (trPrinUnit == null) {
        break missingId;
      }

      id = R.id.tr_problem_ascription;
      TableRow trProblemAscription = ViewBindings.findChildViewById(rootView, id);
      if (trProblemAscription == null) {
        break missingId;
      }

      id = R.id.tr_problem_part;
      TableRow trProblemPart = ViewBindings.findChildViewById(rootView, id);
      if (trProblemPart == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return non-null; the cast additionally requires
      // the layout's root element to be a LinearLayout.
      return new ApprovalNewVoiceBinding((LinearLayout) rootView, addMoreFile, addVoiceFile,
          edPrinUnit, edProblemAscription, edProblemPart, etTaskVoiceName, etVoiceDescride,
          imgBtnTaskLevel, imgBtnTaskMore, imgBtnTaskPeople, imgBtnTaskTime, imgMode, ivTaskVoice,
          llCustomFormView, llVoicePicture, problemType, problemTypeSelect, propleText, rcNote,
          taskMore, taskVoice, textLevel, trPrinUnit, trProblemAscription, trProblemPart);
    }
    // Example: if only tr_problem_part is absent, the first twenty-four lookups succeed, id is
    // left at R.id.tr_problem_part, and the message ends with id/tr_problem_part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
