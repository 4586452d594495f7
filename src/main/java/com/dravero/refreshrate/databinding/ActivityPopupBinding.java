/*
 * Binds an inflated activity_popup view to its LinearLayout root and the contentText, imageView
 * and okbutton children. bind finds each child under the root and throws NullPointerException
 * naming the first one missing; inflate reaches bind with the layout's own root, adding it to the
 * parent only when attachToParent is set.
 */
package com.dravero.refreshrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravero.refreshrate.R;

/**
 * Binding for activity_popup: a LinearLayout root with the required image, text and OK button.
 */
public final class ActivityPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button okbutton;

  private ActivityPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull ImageView imageView, @NonNull Button okbutton) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imageView = imageView;
    this.okbutton = okbutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's top view rather
    // than the parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still holding
    // that lookup's ID: a layout lacking only okbutton passes contentText and imageView, then
    // fails with the okbutton resource name.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.okbutton;
      Button okbutton = ViewBindings.findChildViewById(rootView, id);
      if (okbutton == null) {
        break missingId;
      }

      return new ActivityPopupBinding((LinearLayout) rootView, contentText, imageView, okbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
