/*
 * Binds fragment_displayinfo, whose top view is itself the RecyclerView, so bind looks up no
 * children and only checks the root.
 */
package com.dravero.refreshrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravero.refreshrate.R;

/**
 * Binding for fragment_displayinfo, whose whole layout is the RecyclerView screenInfoRecyclerView.
 */
public final class FragmentDisplayinfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView screenInfoRecyclerView;

  private FragmentDisplayinfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView screenInfoRecyclerView) {
    this.rootView = rootView;
    this.screenInfoRecyclerView = screenInfoRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_displayinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayinfoBinding bind(@NonNull View rootView) {
    // bind fails in two ways: a null root throws NullPointerException with the message "rootView",
    // and a root that is not a RecyclerView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView screenInfoRecyclerView = (RecyclerView) rootView;

    // rootView and screenInfoRecyclerView are the same object, so getRoot() and the field are
    // interchangeable.
    return new FragmentDisplayinfoBinding((RecyclerView) rootView, screenInfoRecyclerView);
  }
}
