/*
 * Binds the fragment_item_choice_dialog layout: a LinearLayout root holding a RecyclerView, three
 * ImageButtons, two LinearLayout blocks and two MaterialTextViews. It also exposes the root a
 * second time as the field root. The inflate overloads create the tree and pass it to bind, which
 * looks up each child by id in field order. bind builds the binding only when every child exists
 * and otherwise throws NullPointerException naming the first one absent.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.lormenix.R;

public final class FragmentItemChoiceDialogBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot, and the same object that root holds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearLayout at R.id.add_new_block. Its id uses underscores between words, while
   * addNewDocument's id mixes styles, so each must match the layout exactly.
   */
  @NonNull
  public final LinearLayout addNewBlock;

  /**
   * One of three ImageButton fields, together with documentRequest and linkToDocument. All three
   * are looked up separately and have no listeners set by the binding.
   */
  @NonNull
  public final ImageButton addNewDocument;

  @NonNull
  public final MaterialTextView clearMaterialTextView;

  @NonNull
  public final ImageButton documentRequest;

  @NonNull
  public final MaterialTextView filterTitleMaterialTextView;

  /**
   * LinearLayout at R.id.imageBlock, separate from addNewBlock even though it has the same class.
   */
  @NonNull
  public final LinearLayout imageBlock;

  @NonNull
  public final ImageButton linkToDocument;

  /**
   * The root view itself, taken by casting rather than by a child lookup. It cannot be missing,
   * and it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * RecyclerView at R.id.rvItems. Adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Private, so only bind creates instances and every field refers to a view that was found.
   */
  private FragmentItemChoiceDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addNewBlock, @NonNull ImageButton addNewDocument,
      @NonNull MaterialTextView clearMaterialTextView, @NonNull ImageButton documentRequest,
      @NonNull MaterialTextView filterTitleMaterialTextView, @NonNull LinearLayout imageBlock,
      @NonNull ImageButton linkToDocument, @NonNull LinearLayout root,
      @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.addNewBlock = addNewBlock;
    this.addNewDocument = addNewDocument;
    this.clearMaterialTextView = clearMaterialTextView;
    this.documentRequest = documentRequest;
    this.filterTitleMaterialTextView = filterTitleMaterialTextView;
    this.imageBlock = imageBlock;
    this.linkToDocument = linkToDocument;
    this.root = root;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, and parent only supplies layout params. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_item_choice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemChoiceDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so the error after a break names the
    // failing view.
    int id;
    missingId: {
      id = R.id.add_new_block;
      LinearLayout addNewBlock = ViewBindings.findChildViewById(rootView, id);
      if (addNewBlock == null) {
        break missingId;
      }

      id = R.id.add_newDocument;
      ImageButton addNewDocument = ViewBindings.findChildViewById(rootView, id);
      if (addNewDocument == null) {
        break missingId;
      }

      id = R.id.clear_materialTextView;
      MaterialTextView clearMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearMaterialTextView == null) {
        break missingId;
      }

      id = R.id.document_request;
      ImageButton documentRequest = ViewBindings.findChildViewById(rootView, id);
      if (documentRequest == null) {
        break missingId;
      }

      id = R.id.filterTitle_materialTextView;
      MaterialTextView filterTitleMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTitleMaterialTextView == null) {
        break missingId;
      }

      id = R.id.imageBlock;
      LinearLayout imageBlock = ViewBindings.findChildViewById(rootView, id);
      if (imageBlock == null) {
        break missingId;
      }

      id = R.id.link_to_document;
      ImageButton linkToDocument = ViewBindings.findChildViewById(rootView, id);
      if (linkToDocument == null) {
        break missingId;
      }

      // This cast sets no id and runs before the rvItems lookup, so a non-LinearLayout root throws
      // ClassCastException here, even if rvItems is absent.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The same rootView is cast again and passed twice, as both rootView and root.
      return new FragmentItemChoiceDialogBinding((LinearLayout) rootView, addNewBlock,
          addNewDocument, clearMaterialTextView, documentRequest, filterTitleMaterialTextView,
          imageBlock, linkToDocument, root, rvItems);
    }
    // Converts the failed numeric id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
