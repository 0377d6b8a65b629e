/*
 * Binds the file_info_item layout, a RelativeLayout root holding a fileName text, a
 * fileNameSection layout and a fileNameValue text, to final fields. inflate hands the new root to
 * bind, which finds the three ids in that order and throws with the resource name of the first one
 * missing.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class FileInfoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileName;

  /**
   * A RelativeLayout beneath the root, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout fileNameSection;

  @NonNull
  public final TextView fileNameValue;

  private FileInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileName,
      @NonNull RelativeLayout fileNameSection, @NonNull TextView fileNameValue) {
    this.rootView = rootView;
    this.fileName = fileName;
    this.fileNameSection = fileNameSection;
    this.fileNameValue = fileNameValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it. The addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.file_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.fileNameSection;
      RelativeLayout fileNameSection = ViewBindings.findChildViewById(rootView, id);
      if (fileNameSection == null) {
        break missingId;
      }

      id = R.id.fileNameValue;
      TextView fileNameValue = ViewBindings.findChildViewById(rootView, id);
      if (fileNameValue == null) {
        break missingId;
      }

      return new FileInfoItemBinding((RelativeLayout) rootView, fileName, fileNameSection,
          fileNameValue);
    }
    // Example: if fileName and fileNameSection are present but fileNameValue is not, the third
    // lookup breaks with id set to R.id.fileNameValue, and getResourceName turns it into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
