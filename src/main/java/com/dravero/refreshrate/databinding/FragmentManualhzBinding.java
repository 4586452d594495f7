/*
 * Binds the fragment_manualhz layout, whose root must be a NestedScrollView, to typed fields: two
 * layouts, three buttons and two text views. inflate inflates the layout, optionally attaches it,
 * and passes the root to bind. bind requires all seven child views, stops at the first missing one
 * and throws a NullPointerException naming its ID; otherwise it returns a binding that holds every
 * view.
 */
package com.dravero.refreshrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravero.refreshrate.R;

public final class FragmentManualhzBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns it without callers casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialButton refresh120;

  @NonNull
  public final Button refresh96;

  @NonNull
  public final Button setCostume;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView textView;

  private FragmentManualhzBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull MaterialButton refresh120, @NonNull Button refresh96, @NonNull Button setCostume,
      @NonNull TextView text3, @NonNull TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.refresh120 = refresh120;
    this.refresh96 = refresh96;
    this.setCostume = setCostume;
    this.text3 = text3;
    this.textView = textView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualhzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualhzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_manualhz, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualhzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Uses R.id.linearLayout2, a different ID from the linearLayout_2 that FragmentMainBinding
      // looks up for its own linearLayout2 field.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.refresh120;
      MaterialButton refresh120 = ViewBindings.findChildViewById(rootView, id);
      if (refresh120 == null) {
        break missingId;
      }

      id = R.id.refresh96;
      Button refresh96 = ViewBindings.findChildViewById(rootView, id);
      if (refresh96 == null) {
        break missingId;
      }

      // The resource ID set_costume backs the setCostume field.
      id = R.id.set_costume;
      Button setCostume = ViewBindings.findChildViewById(rootView, id);
      if (setCostume == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a NestedScrollView,
      // even when all children were found.
      return new FragmentManualhzBinding((NestedScrollView) rootView, linearLayout, linearLayout2,
          refresh120, refresh96, setCostume, text3, textView);
    }
    // id still holds the ID of the first lookup that returned null, for example R.id.text3 if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
