/*
 * Binds the views of the fragment_main layout to typed public fields, so callers reach them
 * without their own findViewById calls. Callers either use inflate, which inflates the layout,
 * optionally adds it to a parent and hands the root to bind, or call bind directly on a root
 * inflated elsewhere. bind looks up each ID under the root in a fixed order and throws a
 * NullPointerException naming the first required view it cannot find. Otherwise it passes every
 * view to the private constructor, which stores them in final fields; four of those fields may
 * hold null.
 */
package com.dravero.refreshrate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravero.refreshrate.ButtonWithProgress;
import com.dravero.refreshrate.R;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, so this binding accepts whatever view type the layout's
   * root element is.
   */
  @NonNull
  private final View rootView;

  /**
   * Holds null when the bound layout has no view with this ID, because bind does not require it;
   * callers must check before use.
   */
  @Nullable
  public final ImageView backgroundimagewave;

  @NonNull
  public final Button buttonRefresh;

  @NonNull
  public final ImageView buyoverlay;

  @NonNull
  public final TextView freq;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView highhz;

  /**
   * May be null for the same reason as backgroundimagewave: bind looks it up without breaking out
   * when it is absent.
   */
  @Nullable
  public final ImageView imageView;

  @NonNull
  public final ImageView isdynamicimg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout lineardynam;

  @NonNull
  public final LinearLayout lineardynam2;

  @NonNull
  public final LinearLayout lowhznotification;

  @NonNull
  public final TextView maxfreq;

  @NonNull
  public final ImageView menu;

  /**
   * May be null; check it before scrolling or adding listeners, since bind accepts a layout
   * without this view.
   */
  @Nullable
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton opensetting;

  @NonNull
  public final ButtonWithProgress optimizebutton;

  @NonNull
  public final Switch overlayswitch;

  @NonNull
  public final MaterialButton playPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final MaterialButton startstopservice;

  @NonNull
  public final TextView textviewDynamic;

  @NonNull
  public final TextView textviewFreq;

  @NonNull
  public final TextView textviewMaxfreq;

  /**
   * May be null, like the other optional views, when the bound layout lacks this ID.
   */
  @Nullable
  public final ImageView unlock;

  private FragmentMainBinding(@NonNull View rootView, @Nullable ImageView backgroundimagewave,
      @NonNull Button buttonRefresh, @NonNull ImageView buyoverlay, @NonNull TextView freq,
      @NonNull ImageView help, @NonNull TextView highhz, @Nullable ImageView imageView,
      @NonNull ImageView isdynamicimg, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout lineardynam,
      @NonNull LinearLayout lineardynam2, @NonNull LinearLayout lowhznotification,
      @NonNull TextView maxfreq, @NonNull ImageView menu, @Nullable NestedScrollView nestedScrollView,
      @NonNull MaterialButton opensetting, @NonNull ButtonWithProgress optimizebutton,
      @NonNull Switch overlayswitch, @NonNull MaterialButton playPause,
      @NonNull ProgressBar progressBar, @NonNull ImageView rate, @NonNull ImageView setting,
      @NonNull MaterialButton startstopservice, @NonNull TextView textviewDynamic,
      @NonNull TextView textviewFreq, @NonNull TextView textviewMaxfreq, @Nullable ImageView unlock) {
    this.rootView = rootView;
    this.backgroundimagewave = backgroundimagewave;
    this.buttonRefresh = buttonRefresh;
    this.buyoverlay = buyoverlay;
    this.freq = freq;
    this.help = help;
    this.highhz = highhz;
    this.imageView = imageView;
    this.isdynamicimg = isdynamicimg;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.lineardynam = lineardynam;
    this.lineardynam2 = lineardynam2;
    this.lowhznotification = lowhznotification;
    this.maxfreq = maxfreq;
    this.menu = menu;
    this.nestedScrollView = nestedScrollView;
    this.opensetting = opensetting;
    this.optimizebutton = optimizebutton;
    this.overlayswitch = overlayswitch;
    this.playPause = playPause;
    this.progressBar = progressBar;
    this.rate = rate;
    this.setting = setting;
    this.startstopservice = startstopservice;
    this.textviewDynamic = textviewDynamic;
    this.textviewFreq = textviewFreq;
    this.textviewMaxfreq = textviewMaxfreq;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, while false
    // keeps it from attaching; attaching here would make inflate return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, for example one a fragment already holds, as
   * long as it contains the required IDs.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // backgroundimagewave, imageView, nestedScrollView and unlock are optional and may be null.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the view that failed and
    // control jumps past this block to the error path.
    missingId: {
      // Optional lookups never break; if the view is absent, id is simply overwritten by the next
      // lookup.
      id = R.id.backgroundimagewave;
      ImageView backgroundimagewave = ViewBindings.findChildViewById(rootView, id);

      // First required view: if button_refresh is missing, the loop of checks stops here and no
      // later IDs are looked up.
      id = R.id.button_refresh;
      Button buttonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (buttonRefresh == null) {
        break missingId;
      }

      id = R.id.buyoverlay;
      ImageView buyoverlay = ViewBindings.findChildViewById(rootView, id);
      if (buyoverlay == null) {
        break missingId;
      }

      id = R.id.freq;
      TextView freq = ViewBindings.findChildViewById(rootView, id);
      if (freq == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.highhz;
      TextView highhz = ViewBindings.findChildViewById(rootView, id);
      if (highhz == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.isdynamicimg;
      ImageView isdynamicimg = ViewBindings.findChildViewById(rootView, id);
      if (isdynamicimg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The resource ID is linearLayout_2 while the field is linearLayout2.
      id = R.id.linearLayout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.lineardynam;
      LinearLayout lineardynam = ViewBindings.findChildViewById(rootView, id);
      if (lineardynam == null) {
        break missingId;
      }

      id = R.id.lineardynam2;
      LinearLayout lineardynam2 = ViewBindings.findChildViewById(rootView, id);
      if (lineardynam2 == null) {
        break missingId;
      }

      id = R.id.lowhznotification;
      LinearLayout lowhznotification = ViewBindings.findChildViewById(rootView, id);
      if (lowhznotification == null) {
        break missingId;
      }

      id = R.id.maxfreq;
      TextView maxfreq = ViewBindings.findChildViewById(rootView, id);
      if (maxfreq == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.opensetting;
      MaterialButton opensetting = ViewBindings.findChildViewById(rootView, id);
      if (opensetting == null) {
        break missingId;
      }

      id = R.id.optimizebutton;
      ButtonWithProgress optimizebutton = ViewBindings.findChildViewById(rootView, id);
      if (optimizebutton == null) {
        break missingId;
      }

      id = R.id.overlayswitch;
      Switch overlayswitch = ViewBindings.findChildViewById(rootView, id);
      if (overlayswitch == null) {
        break missingId;
      }

      id = R.id.play_pause;
      MaterialButton playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.startstopservice;
      MaterialButton startstopservice = ViewBindings.findChildViewById(rootView, id);
      if (startstopservice == null) {
        break missingId;
      }

      id = R.id.textview_dynamic;
      TextView textviewDynamic = ViewBindings.findChildViewById(rootView, id);
      if (textviewDynamic == null) {
        break missingId;
      }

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

      id = R.id.unlock;
      ImageView unlock = ViewBindings.findChildViewById(rootView, id);

      // Reached only after every required lookup succeeded, so only the four optional arguments
      // can be null here.
      return new FragmentMainBinding(rootView, backgroundimagewave, buttonRefresh, buyoverlay, freq,
          help, highhz, imageView, isdynamicimg, linearLayout, linearLayout2, lineardynam,
          lineardynam2, lowhznotification, maxfreq, menu, nestedScrollView, opensetting,
          optimizebutton, overlayswitch, playPause, progressBar, rate, setting, startstopservice,
          textviewDynamic, textviewFreq, textviewMaxfreq, unlock);
    }
    // For example, if freq is missing, id holds R.id.freq and getResourceName turns it into a name
    // in package:id/freq form, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
