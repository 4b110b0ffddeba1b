/*
 * Binds the cooperation edit layout to typed references. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind resolves 28 child views by id and stores them,
 * with the ConstraintLayout root, in final fields set once by the constructor. clContent is not
 * looked up at all: it is the root itself. Binding is all or nothing. A root of the wrong type
 * fails with ClassCastException before any lookup, and the first missing id fails with a
 * NullPointerException naming that id.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class ActivityCooperateEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns it from a cast of the root instead of
   * an id lookup. Changing one changes the other.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final CardView cvResult;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etInviteDesc;

  @NonNull
  public final EditText etInviteNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivAudit;

  @NonNull
  public final ImageView ivCertPhoto;

  @NonNull
  public final ImageView ivCertPhotoAdd;

  @NonNull
  public final ImageView ivCertPhotoDelete;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivIdCard;

  @NonNull
  public final ImageView ivIdCardAdd;

  @NonNull
  public final ImageView ivIdCardDelete;

  @NonNull
  public final ImageView ivMainPhoto;

  @NonNull
  public final ImageView ivMainPhotoAdd;

  @NonNull
  public final ImageView ivMainPhotoDelete;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvPersonList;

  @NonNull
  public final TextView tvAuditContent;

  @NonNull
  public final TextView tvAuditTitle;

  @NonNull
  public final TextView tvCertPhoto;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvMainPhoto;

  /**
   * Thirty parameters, with eleven ImageViews, six EditTexts and six TextViews among them. The
   * compiler cannot catch two swapped arguments of the same type, so the call at the end of bind
   * must follow this exact order.
   */
  public ActivityCooperateEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvEdit,
      @NonNull CardView cvResult, @NonNull EditText etCode, @NonNull EditText etIdCard,
      @NonNull EditText etInviteDesc, @NonNull EditText etInviteNum, @NonNull EditText etPhone,
      @NonNull EditText etRealName, @NonNull FrameLayout flTitle, @NonNull ImageView ivAudit,
      @NonNull ImageView ivCertPhoto, @NonNull ImageView ivCertPhotoAdd,
      @NonNull ImageView ivCertPhotoDelete, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivIdCard, @NonNull ImageView ivIdCardAdd,
      @NonNull ImageView ivIdCardDelete, @NonNull ImageView ivMainPhoto,
      @NonNull ImageView ivMainPhotoAdd, @NonNull ImageView ivMainPhotoDelete,
      @NonNull LinearLayout llContainer, @NonNull RecyclerView rvPersonList,
      @NonNull TextView tvAuditContent, @NonNull TextView tvAuditTitle,
      @NonNull TextView tvCertPhoto, @NonNull TextView tvGetCode, @NonNull TextView tvIdCard,
      @NonNull TextView tvMainPhoto) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvEdit = cvEdit;
    this.cvResult = cvResult;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etInviteDesc = etInviteDesc;
    this.etInviteNum = etInviteNum;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.flTitle = flTitle;
    this.ivAudit = ivAudit;
    this.ivCertPhoto = ivCertPhoto;
    this.ivCertPhotoAdd = ivCertPhotoAdd;
    this.ivCertPhotoDelete = ivCertPhotoDelete;
    this.ivConfirm = ivConfirm;
    this.ivIdCard = ivIdCard;
    this.ivIdCardAdd = ivIdCardAdd;
    this.ivIdCardDelete = ivIdCardDelete;
    this.ivMainPhoto = ivMainPhoto;
    this.ivMainPhotoAdd = ivMainPhotoAdd;
    this.ivMainPhotoDelete = ivMainPhotoDelete;
    this.llContainer = llContainer;
    this.rvPersonList = rvPersonList;
    this.tvAuditContent = tvAuditContent;
    this.tvAuditTitle = tvAuditTitle;
    this.tvCertPhoto = tvCertPhoto;
    this.tvGetCode = tvGetCode;
    this.tvIdCard = tvIdCard;
    this.tvMainPhoto = tvMainPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCooperateEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToParent false, so parent only supplies layout
   * params. The root is attached manually afterwards, which requires parent to be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityCooperateEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cooperate_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCooperateEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is checked. If the root is not a ConstraintLayout, bind throws
      // ClassCastException here and never reaches the missing-view message.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups follow the alphabetical order of the ids, from cv_edit to tv_main_photo. That
      // order decides which id is reported: with iv_audit and tv_get_code both missing, the
      // message names iv_audit.
      id = R.id.cv_edit;
      CardView cvEdit = rootView.findViewById(id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cv_result;
      CardView cvResult = rootView.findViewById(id);
      if (cvResult == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_invite_desc;
      EditText etInviteDesc = rootView.findViewById(id);
      if (etInviteDesc == null) {
        break missingId;
      }

      id = R.id.et_invite_num;
      EditText etInviteNum = rootView.findViewById(id);
      if (etInviteNum == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_real_name;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_audit;
      ImageView ivAudit = rootView.findViewById(id);
      if (ivAudit == null) {
        break missingId;
      }

      // Each photo group needs an image, an add icon and a delete icon, and all nine of these
      // lookups are required. Removing any one of them from the layout makes every bind of this
      // screen throw.
      id = R.id.iv_cert_photo;
      ImageView ivCertPhoto = rootView.findViewById(id);
      if (ivCertPhoto == null) {
        break missingId;
      }

      id = R.id.iv_cert_photo_add;
      ImageView ivCertPhotoAdd = rootView.findViewById(id);
      if (ivCertPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_cert_photo_delete;
      ImageView ivCertPhotoDelete = rootView.findViewById(id);
      if (ivCertPhotoDelete == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_id_card;
      ImageView ivIdCard = rootView.findViewById(id);
      if (ivIdCard == null) {
        break missingId;
      }

      id = R.id.iv_id_card_add;
      ImageView ivIdCardAdd = rootView.findViewById(id);
      if (ivIdCardAdd == null) {
        break missingId;
      }

      id = R.id.iv_id_card_delete;
      ImageView ivIdCardDelete = rootView.findViewById(id);
      if (ivIdCardDelete == null) {
        break missingId;
      }

      id = R.id.iv_main_photo;
      ImageView ivMainPhoto = rootView.findViewById(id);
      if (ivMainPhoto == null) {
        break missingId;
      }

      id = R.id.iv_main_photo_add;
      ImageView ivMainPhotoAdd = rootView.findViewById(id);
      if (ivMainPhotoAdd == null) {
        break missingId;
      }

      id = R.id.iv_main_photo_delete;
      ImageView ivMainPhotoDelete = rootView.findViewById(id);
      if (ivMainPhotoDelete == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // findViewById returns the RecyclerView itself but sets no adapter or layout manager;
      // filling the list is left to whoever holds this binding.
      id = R.id.rv_person_list;
      RecyclerView rvPersonList = rootView.findViewById(id);
      if (rvPersonList == null) {
        break missingId;
      }

      id = R.id.tv_audit_content;
      TextView tvAuditContent = rootView.findViewById(id);
      if (tvAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_audit_title;
      TextView tvAuditTitle = rootView.findViewById(id);
      if (tvAuditTitle == null) {
        break missingId;
      }

      id = R.id.tv_cert_photo;
      TextView tvCertPhoto = rootView.findViewById(id);
      if (tvCertPhoto == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_main_photo;
      TextView tvMainPhoto = rootView.findViewById(id);
      if (tvMainPhoto == null) {
        break missingId;
      }

      // rootView is cast a second time here, although it is already held as clContent, so both
      // constructor arguments are the same view.
      return new ActivityCooperateEditBinding((ConstraintLayout) rootView, clContent, cvEdit,
          cvResult, etCode, etIdCard, etInviteDesc, etInviteNum, etPhone, etRealName, flTitle,
          ivAudit, ivCertPhoto, ivCertPhotoAdd, ivCertPhotoDelete, ivConfirm, ivIdCard, ivIdCardAdd,
          ivIdCardDelete, ivMainPhoto, ivMainPhotoAdd, ivMainPhotoDelete, llContainer, rvPersonList,
          tvAuditContent, tvAuditTitle, tvCertPhoto, tvGetCode, tvIdCard, tvMainPhoto);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. When the
    // tv_get_code lookup fails, for example, the message ends with id/tv_get_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
