/*
 * Binds the fragment_ids layout, a ConstraintLayout root whose fifteen children are exposed as
 * final fields. These are three groups (id number, expiry date and comment), each with a container
 * layout and a title text, plus an entry view, a close image, a toolbar, a title text, and save
 * and delete buttons. Both inflate overloads create the tree and hand it to bind, which looks up
 * each child by id in field order and builds the binding only if all fifteen are found. The first
 * absent child ends the lookups and raises NullPointerException with that child's resource name.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentIdsBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, returned by getRoot. The three group containers below are separate
   * ConstraintLayout children inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Image view found at R.id.close_appCompatImageView. The binding attaches no click handling, so
   * any listener is the caller's to set.
   */
  @NonNull
  public final AppCompatImageView closeAppCompatImageView;

  /**
   * Editable field at R.id.comment_appCompatEditText. The binding holds only the view reference,
   * so its text is read and written through this field.
   */
  @NonNull
  public final AppCompatEditText commentAppCompatEditText;

  /**
   * Container at R.id.comment_constraintLayout. It is distinct from rootView although both are
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout commentConstraintLayout;

  /**
   * Title text of the comment group. Like the other group titles it is a MaterialTextView, so the
   * layout must use that class or MaterialTextView's subclasses.
   */
  @NonNull
  public final MaterialTextView commentTitleMaterialTextView;

  /**
   * Button at R.id.delete_materialButton. It is the same class as saveMaterialButton, but each is
   * looked up by its own id.
   */
  @NonNull
  public final MaterialButton deleteMaterialButton;

  /**
   * Image view in the expiry-date group, bound to R.id.expiryDate_AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView expiryDateAppCompatImageView;

  @NonNull
  public final ConstraintLayout expiryDateConstraintLayout;

  /**
   * A MaterialTextView rather than an AppCompatEditText, unlike the id-number and comment entry
   * views, so text typed in the layout's widget is not assumed here.
   */
  @NonNull
  public final MaterialTextView expiryDateMaterialTextView;

  @NonNull
  public final MaterialTextView expiryDateTitleMaterialTextView;

  /**
   * Editable field at R.id.idNumber_appCompatEditText, the entry view of the id-number group.
   */
  @NonNull
  public final AppCompatEditText idNumberAppCompatEditText;

  @NonNull
  public final ConstraintLayout idNumberConstraintLayout;

  @NonNull
  public final MaterialTextView idNumberTitleMaterialTextView;

  @NonNull
  public final MaterialButton saveMaterialButton;

  /**
   * An AppCompatTextView, unlike the MaterialTextView titles above. Changing the widget class in
   * the layout means changing this field's type too, or the lookup's cast fails.
   */
  @NonNull
  public final AppCompatTextView titleAppCompatTextView;

  /**
   * LinearLayout at R.id.toolbar_linearLayout, the same id entry that the hub binding also looks
   * up in its own layout.
   */
  @NonNull
  public final LinearLayout toolbarLinearLayout;

  /**
   * Private, so instances exist only through bind, with all fifteen references non-null.
   */
  private FragmentIdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeAppCompatImageView,
      @NonNull AppCompatEditText commentAppCompatEditText,
      @NonNull ConstraintLayout commentConstraintLayout,
      @NonNull MaterialTextView commentTitleMaterialTextView,
      @NonNull MaterialButton deleteMaterialButton,
      @NonNull AppCompatImageView expiryDateAppCompatImageView,
      @NonNull ConstraintLayout expiryDateConstraintLayout,
      @NonNull MaterialTextView expiryDateMaterialTextView,
      @NonNull MaterialTextView expiryDateTitleMaterialTextView,
      @NonNull AppCompatEditText idNumberAppCompatEditText,
      @NonNull ConstraintLayout idNumberConstraintLayout,
      @NonNull MaterialTextView idNumberTitleMaterialTextView,
      @NonNull MaterialButton saveMaterialButton,
      @NonNull AppCompatTextView titleAppCompatTextView,
      @NonNull LinearLayout toolbarLinearLayout) {
    this.rootView = rootView;
    this.closeAppCompatImageView = closeAppCompatImageView;
    this.commentAppCompatEditText = commentAppCompatEditText;
    this.commentConstraintLayout = commentConstraintLayout;
    this.commentTitleMaterialTextView = commentTitleMaterialTextView;
    this.deleteMaterialButton = deleteMaterialButton;
    this.expiryDateAppCompatImageView = expiryDateAppCompatImageView;
    this.expiryDateConstraintLayout = expiryDateConstraintLayout;
    this.expiryDateMaterialTextView = expiryDateMaterialTextView;
    this.expiryDateTitleMaterialTextView = expiryDateTitleMaterialTextView;
    this.idNumberAppCompatEditText = idNumberAppCompatEditText;
    this.idNumberConstraintLayout = idNumberConstraintLayout;
    this.idNumberTitleMaterialTextView = idNumberTitleMaterialTextView;
    this.saveMaterialButton = saveMaterialButton;
    this.titleAppCompatTextView = titleAppCompatTextView;
    this.toolbarLinearLayout = toolbarLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the step below adds the root instead. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ids, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdsBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it identifies exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.close_appCompatImageView;
      AppCompatImageView closeAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.comment_appCompatEditText;
      AppCompatEditText commentAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.comment_constraintLayout;
      ConstraintLayout commentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.commentTitle_materialTextView;
      MaterialTextView commentTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.delete_materialButton;
      MaterialButton deleteMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteMaterialButton == null) {
        break missingId;
      }

      // This resource entry uses a capital A, unlike the other ids here, so the layout id must
      // match that spelling exactly or bind throws.
      id = R.id.expiryDate_AppCompatImageView;
      AppCompatImageView expiryDateAppCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateAppCompatImageView == null) {
        break missingId;
      }

      id = R.id.expiryDate_constraintLayout;
      ConstraintLayout expiryDateConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.expiryDate_materialTextView;
      MaterialTextView expiryDateMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateMaterialTextView == null) {
        break missingId;
      }

      id = R.id.expiryDateTitle_materialTextView;
      MaterialTextView expiryDateTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.idNumber_appCompatEditText;
      AppCompatEditText idNumberAppCompatEditText = ViewBindings.findChildViewById(rootView, id);
      if (idNumberAppCompatEditText == null) {
        break missingId;
      }

      id = R.id.idNumber_constraintLayout;
      ConstraintLayout idNumberConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (idNumberConstraintLayout == null) {
        break missingId;
      }

      id = R.id.idNumberTitle_materialTextView;
      MaterialTextView idNumberTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (idNumberTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.save_materialButton;
      MaterialButton saveMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (saveMaterialButton == null) {
        break missingId;
      }

      id = R.id.title_appCompatTextView;
      AppCompatTextView titleAppCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleAppCompatTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_linearLayout;
      LinearLayout toolbarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLinearLayout == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded here. The root cast still throws ClassCastException if
      // fragment_ids has a non-ConstraintLayout root.
      return new FragmentIdsBinding((ConstraintLayout) rootView, closeAppCompatImageView,
          commentAppCompatEditText, commentConstraintLayout, commentTitleMaterialTextView,
          deleteMaterialButton, expiryDateAppCompatImageView, expiryDateConstraintLayout,
          expiryDateMaterialTextView, expiryDateTitleMaterialTextView, idNumberAppCompatEditText,
          idNumberConstraintLayout, idNumberTitleMaterialTextView, saveMaterialButton,
          titleAppCompatTextView, toolbarLinearLayout);
    }
    // Reached only by a break, and reports the id held at that moment by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
