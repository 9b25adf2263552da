/*
 * Binds the item_tutorial_video layout, whose root is a LinearLayoutCompat, to one image field and
 * three text fields. Both inflate overloads inflate the layout and then delegate to bind. bind
 * looks up all four children by ID, in a fixed order, before it constructs the binding. A missing
 * child ends the search at once and becomes a NullPointerException naming its resource.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class ItemTutorialVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTutorialDescription;

  @NonNull
  public final TextView tvTutorialDuration;

  @NonNull
  public final TextView tvTutorialTitle;

  private ItemTutorialVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivThumbnail, @NonNull TextView tvTutorialDescription,
      @NonNull TextView tvTutorialDuration, @NonNull TextView tvTutorialTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTutorialDescription = tvTutorialDescription;
    this.tvTutorialDuration = tvTutorialDuration;
    this.tvTutorialTitle = tvTutorialTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens separately
   * through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemTutorialVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tutorial_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialVideoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once the labelled block is left by break, it still
    // holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      // The lookup's generic return is cast to the declared type here, so a view with this ID but
      // another class throws ClassCastException rather than taking the missing-ID path.
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTutorialDescription;
      TextView tvTutorialDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialDescription == null) {
        break missingId;
      }

      id = R.id.tvTutorialDuration;
      TextView tvTutorialDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialDuration == null) {
        break missingId;
      }

      id = R.id.tvTutorialTitle;
      TextView tvTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutorialTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails at this cast only after all four children
      // have been found.
      return new ItemTutorialVideoBinding((LinearLayoutCompat) rootView, ivThumbnail,
          tvTutorialDescription, tvTutorialDuration, tvTutorialTitle);
    }
    // getResourceName turns the int ID into its full resource name, so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
