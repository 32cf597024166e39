/*
 * Binds the nav_tab layout, whose root is a LinearLayout, to an icon ImageView and a label
 * TextView found by id under that root. inflate inflates the layout and forwards it to bind. bind
 * checks nav_icon before nav_label and throws NullPointerException naming the first id that is
 * missing. The navTab field is the root itself, not a separate child.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class NavTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView navLabel;

  /**
   * The same object as rootView, exposed publicly; it needs no lookup of its own.
   */
  @NonNull
  public final LinearLayout navTab;

  private NavTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView navIcon,
      @NonNull TextView navLabel, @NonNull LinearLayout navTab) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.navLabel = navLabel;
    this.navTab = navTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent only when attachToParent is true. In
   * that case parent must be non-null.
   */
  @NonNull
  public static NavTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.nav_icon;
      ImageView navIcon = rootView.findViewById(id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.nav_label;
      TextView navLabel = rootView.findViewById(id);
      if (navLabel == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused directly. Only a wrong root class can
      // fail at this step, as ClassCastException, and that failure does not go through the
      // missing-id message.
      LinearLayout navTab = (LinearLayout) rootView;

      return new NavTabBinding((LinearLayout) rootView, navIcon, navLabel, navTab);
    }
    // Reached only through a break, so id holds nav_icon or nav_label, whichever was the first not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
