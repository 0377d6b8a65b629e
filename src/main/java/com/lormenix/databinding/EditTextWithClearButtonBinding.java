/*
 * Binds the edit_text_with_clear_button layout, a RelativeLayout root with a TextInputLayout and a
 * TextInputEditText, to two final fields. inflate passes the inflated root to bind, which checks
 * tied before til and throws naming the first id it cannot find.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormenix.R;

public final class EditTextWithClearButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText tied;

  @NonNull
  public final TextInputLayout til;

  private EditTextWithClearButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText tied, @NonNull TextInputLayout til) {
    this.rootView = rootView;
    this.tied = tied;
    this.til = til;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextWithClearButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextWithClearButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; addView does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_text_with_clear_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextWithClearButtonBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, if tied is found and til is not, the throw reports R.id.til.
    int id;
    missingId: {
      id = R.id.tied;
      TextInputEditText tied = ViewBindings.findChildViewById(rootView, id);
      if (tied == null) {
        break missingId;
      }

      id = R.id.til;
      TextInputLayout til = ViewBindings.findChildViewById(rootView, id);
      if (til == null) {
        break missingId;
      }

      // Reached only when both views exist; the cast requires the root to be a RelativeLayout.
      return new EditTextWithClearButtonBinding((RelativeLayout) rootView, tied, til);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
