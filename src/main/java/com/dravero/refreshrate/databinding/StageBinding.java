/*
 * Binds the stage layout, whose root is a single TextView, so taktFps and getRoot refer to the
 * same view. bind only checks for a null root and casts it; there are no child lookups.
 */
package com.dravero.refreshrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravero.refreshrate.R;

public final class StageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView taktFps;

  private StageBinding(@NonNull TextView rootView, @NonNull TextView taktFps) {
    this.rootView = rootView;
    this.taktFps = taktFps;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching gives layout params; bind still receives the TextView
    // itself.
    View root = inflater.inflate(R.layout.stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView taktFps = (TextView) rootView;

    return new StageBinding((TextView) rootView, taktFps);
  }
}
