/*
 * Turns an inflated activity_manual_hz view into typed references: the LinearLayout root and the
 * buttons refresh120, refresh96 and setCostume. inflate passes the layout's own root to bind,
 * which looks up each button and throws as soon as one is absent.
 */
package com.dravero.refreshrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravero.refreshrate.R;

/**
 * Binding for activity_manual_hz: a LinearLayout root with the three required rate buttons.
 */
public final class ActivityManualHzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refresh120;

  @NonNull
  public final Button refresh96;

  @NonNull
  public final Button setCostume;

  private ActivityManualHzBinding(@NonNull LinearLayout rootView, @NonNull Button refresh120,
      @NonNull Button refresh96, @NonNull Button setCostume) {
    this.rootView = rootView;
    this.refresh120 = refresh120;
    this.refresh96 = refresh96;
    this.setCostume = setCostume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual_hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualHzBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup fails and the block is left, the
    // exception names exactly that view.
    int id;
    missingId: {
      // Lookups run in the order refresh120, refresh96, set_costume and stop at the first missing
      // one: if only refresh96 is absent, the message ends with its full resource name, of the
      // form package:id/refresh96.
      id = R.id.refresh120;
      Button refresh120 = ViewBindings.findChildViewById(rootView, id);
      if (refresh120 == null) {
        break missingId;
      }

      id = R.id.refresh96;
      Button refresh96 = ViewBindings.findChildViewById(rootView, id);
      if (refresh96 == null) {
        break missingId;
      }

      id = R.id.set_costume;
      Button setCostume = ViewBindings.findChildViewById(rootView, id);
      if (setCostume == null) {
        break missingId;
      }

      // Reached only when all three buttons were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityManualHzBinding((LinearLayout) rootView, refresh120, refresh96,
          setCostume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
