/*
 * Binds the main_widget layout, a RelativeLayout root with four text views and a LinearLayout, to
 * typed fields. inflate produces a root and hands it to bind, which requires all five child IDs
 * and throws a NullPointerException naming the first one missing. The widgetlayout field is not
 * looked up at all: it is the root view itself.
 */
package com.dravero.refreshrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravero.refreshrate.R;

public final class MainWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freqwidget;

  @NonNull
  public final LinearLayout lineardynam2;

  @NonNull
  public final TextView maxfreqwidget;

  @NonNull
  public final TextView textviewFreq;

  @NonNull
  public final TextView textviewMaxfreq;

  /**
   * The same object as the root, so changes made through widgetlayout also affect getRoot's view.
   */
  @NonNull
  public final RelativeLayout widgetlayout;

  private MainWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView freqwidget,
      @NonNull LinearLayout lineardynam2, @NonNull TextView maxfreqwidget,
      @NonNull TextView textviewFreq, @NonNull TextView textviewMaxfreq,
      @NonNull RelativeLayout widgetlayout) {
    this.rootView = rootView;
    this.freqwidget = freqwidget;
    this.lineardynam2 = lineardynam2;
    this.maxfreqwidget = maxfreqwidget;
    this.textviewFreq = textviewFreq;
    this.textviewMaxfreq = textviewMaxfreq;
    this.widgetlayout = widgetlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment, if requested, happens next and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.freqwidget;
      TextView freqwidget = ViewBindings.findChildViewById(rootView, id);
      if (freqwidget == null) {
        break missingId;
      }

      // Shares the lineardynam2 ID with fragment_main, but the lookup is limited to this root, so
      // views in other layouts are not found.
      id = R.id.lineardynam2;
      LinearLayout lineardynam2 = ViewBindings.findChildViewById(rootView, id);
      if (lineardynam2 == null) {
        break missingId;
      }

      id = R.id.maxfreqwidget;
      TextView maxfreqwidget = ViewBindings.findChildViewById(rootView, id);
      if (maxfreqwidget == null) {
        break missingId;
      }

      // textview_freq and textview_maxfreq are also used by fragment_main; each binding finds only
      // the copies inside its own root.
      id = R.id.textview_freq;
      TextView textviewFreq = ViewBindings.findChildViewById(rootView, id);
      if (textviewFreq == null) {
        break missingId;
      }

      id = R.id.textview_maxfreq;
      TextView textviewMaxfreq = ViewBindings.findChildViewById(rootView, id);
      if (textviewMaxfreq == null) {
        break missingId;
      }

      // The root serves as widgetlayout instead of being looked up, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout widgetlayout = (RelativeLayout) rootView;

      return new MainWidgetBinding((RelativeLayout) rootView, freqwidget, lineardynam2,
          maxfreqwidget, textviewFreq, textviewMaxfreq, widgetlayout);
    }
    // For example, with maxfreqwidget absent, id holds R.id.maxfreqwidget and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
