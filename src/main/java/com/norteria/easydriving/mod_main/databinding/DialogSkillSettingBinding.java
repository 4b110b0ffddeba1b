/*
 * Holds typed references to every view of the dialog_skill_setting layout, whose root is a
 * LinearLayout: six icons, three row layouts, twelve text views, and the root itself again under
 * the name container. The inflate overloads create the tree and pass its root to bind. bind
 * resolves twenty-one children by ID in a fixed order, throws on the first absent one, and then
 * calls the constructor with the views in declaration order. The constructor takes twenty-three
 * arguments of only a few distinct types, so positional order alone ties each view to its field.
 */
package com.norteria.easydriving.mod_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norteria.easydriving.mod_main.R;

public final class DialogSkillSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView autoSkipIcon;

  @NonNull
  public final ImageView standardIcon;

  @NonNull
  public final ImageView eyeCareIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView titleDownIcon;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final LinearLayout standardLayout;

  /**
   * Refers to the same object as rootView. bind assigns the root here without an ID lookup, so
   * code may use either name for the outer layout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout eyeCareLayout;

  @NonNull
  public final LinearLayout nightLayout;

  @NonNull
  public final TextView standardText;

  @NonNull
  public final TextView eyeCareText;

  @NonNull
  public final TextView skipNextTitle;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView textSize1;

  @NonNull
  public final TextView textSize2;

  @NonNull
  public final TextView textSize3;

  @NonNull
  public final TextView textSize4;

  @NonNull
  public final TextView theme;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView nightText;

  @NonNull
  public final TextView voiceTitle;

  /**
   * Arguments are assigned purely by position. Since most share the type TextView or ImageView,
   * swapping two in a call still compiles and silently mislabels the views.
   */
  public DialogSkillSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoSkipIcon,
      @NonNull ImageView standardIcon, @NonNull ImageView eyeCareIcon, @NonNull ImageView playIcon,
      @NonNull ImageView titleDownIcon, @NonNull ImageView nightIcon,
      @NonNull LinearLayout standardLayout, @NonNull LinearLayout container,
      @NonNull LinearLayout eyeCareLayout, @NonNull LinearLayout nightLayout,
      @NonNull TextView standardText, @NonNull TextView eyeCareText,
      @NonNull TextView skipNextTitle, @NonNull TextView textSize, @NonNull TextView textSize1,
      @NonNull TextView textSize2, @NonNull TextView textSize3, @NonNull TextView textSize4,
      @NonNull TextView theme, @NonNull TextView title, @NonNull TextView nightText,
      @NonNull TextView voiceTitle) {
    this.rootView = rootView;
    this.autoSkipIcon = autoSkipIcon;
    this.standardIcon = standardIcon;
    this.eyeCareIcon = eyeCareIcon;
    this.playIcon = playIcon;
    this.titleDownIcon = titleDownIcon;
    this.nightIcon = nightIcon;
    this.standardLayout = standardLayout;
    this.container = container;
    this.eyeCareLayout = eyeCareLayout;
    this.nightLayout = nightLayout;
    this.standardText = standardText;
    this.eyeCareText = eyeCareText;
    this.skipNextTitle = skipNextTitle;
    this.textSize = textSize;
    this.textSize1 = textSize1;
    this.textSize2 = textSize2;
    this.textSize3 = textSize3;
    this.textSize4 = textSize4;
    this.theme = theme;
    this.title = title;
    this.nightText = nightText;
    this.voiceTitle = voiceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so layout_ attributes on the root are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not the parent, is what bind receives, so the returned binding's root is
    // always the dialog layout. The parent only contributes layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.dialog_skill_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icons first, then row layouts, then text views. The first null lookup ends the
      // block with id naming that view, so a layout lacking both iv_huyan and tv_theme reports
      // iv_huyan.
      id = R.id.iv_auto_skip;
      ImageView autoSkipIcon = (ImageView) rootView.findViewById(id);
      if (autoSkipIcon == null) {
        break missingId;
      }

      id = R.id.iv_biaozhun;
      ImageView standardIcon = (ImageView) rootView.findViewById(id);
      if (standardIcon == null) {
        break missingId;
      }

      id = R.id.iv_huyan;
      ImageView eyeCareIcon = (ImageView) rootView.findViewById(id);
      if (eyeCareIcon == null) {
        break missingId;
      }

      id = R.id.iv_play_ddl;
      ImageView playIcon = (ImageView) rootView.findViewById(id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_down;
      ImageView titleDownIcon = (ImageView) rootView.findViewById(id);
      if (titleDownIcon == null) {
        break missingId;
      }

      id = R.id.iv_yejian;
      ImageView nightIcon = (ImageView) rootView.findViewById(id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.ll_biaozhun;
      LinearLayout standardLayout = (LinearLayout) rootView.findViewById(id);
      if (standardLayout == null) {
        break missingId;
      }

      // Unlike the other views, the outer layout is the given root itself, cast rather than found
      // by ID. This cast runs after the first seven lookups. A root that is not a LinearLayout
      // therefore surfaces as ClassCastException only when those seven views are present;
      // otherwise the missing-view message comes first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_huyan;
      LinearLayout eyeCareLayout = (LinearLayout) rootView.findViewById(id);
      if (eyeCareLayout == null) {
        break missingId;
      }

      id = R.id.ll_yejian;
      LinearLayout nightLayout = (LinearLayout) rootView.findViewById(id);
      if (nightLayout == null) {
        break missingId;
      }

      id = R.id.tv_biaozhun;
      TextView standardText = (TextView) rootView.findViewById(id);
      if (standardText == null) {
        break missingId;
      }

      id = R.id.tv_huyan;
      TextView eyeCareText = (TextView) rootView.findViewById(id);
      if (eyeCareText == null) {
        break missingId;
      }

      id = R.id.tv_skip_next_title;
      TextView skipNextTitle = (TextView) rootView.findViewById(id);
      if (skipNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      TextView textSize = (TextView) rootView.findViewById(id);
      if (textSize == null) {
        break missingId;
      }

      // The four numbered text-size views are each required separately. bind never treats them as
      // a list, so removing any one from the layout makes binding fail with that view's ID.
      id = R.id.tv_text_size_1;
      TextView textSize1 = (TextView) rootView.findViewById(id);
      if (textSize1 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_2;
      TextView textSize2 = (TextView) rootView.findViewById(id);
      if (textSize2 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_3;
      TextView textSize3 = (TextView) rootView.findViewById(id);
      if (textSize3 == null) {
        break missingId;
      }

      id = R.id.tv_text_size_4;
      TextView textSize4 = (TextView) rootView.findViewById(id);
      if (textSize4 == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView theme = (TextView) rootView.findViewById(id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_yejian;
      TextView nightText = (TextView) rootView.findViewById(id);
      if (nightText == null) {
        break missingId;
      }

      id = R.id.tv_yuyin_title;
      TextView voiceTitle = (TextView) rootView.findViewById(id);
      if (voiceTitle == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order exactly. In both,
      // container sits between standardLayout and eyeCareLayout.
      return new DialogSkillSettingBinding((LinearLayout) rootView, autoSkipIcon, standardIcon,
          eyeCareIcon, playIcon, titleDownIcon, nightIcon, standardLayout, container, eyeCareLayout,
          nightLayout, standardText, eyeCareText, skipNextTitle, textSize, textSize1, textSize2,
          textSize3, textSize4, theme, title, nightText, voiceTitle);
    }
    // Only the first missing view is named, so fixing it and retrying may reveal the next one
    // further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
