/*
 * Binds the splash layout, whose only required child is one image view. Both inflate variants end
 * in bind, which checks that the image exists and wraps it together with the root.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImagenSplaFsh;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImagenSplaFsh) {
    this.rootView = rootView;
    this.ivImagenSplaFsh = ivImagenSplaFsh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Resolves the image directly instead of through a labelled block, since there is only one
    // lookup to guard.
    ImageView ivImagenSplaFsh = (ImageView) rootView.findViewById(R.id.ivImagenSplaFsh);
    if (ivImagenSplaFsh == null) {
      // The resource name gives the message a readable ID, such as one ending in
      // id/ivImagenSplaFsh.
      String missingId =
          rootView.getResources().getResourceName(R.id.ivImagenSplaFsh);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new ActivitySplashBinding((ConstraintLayout) rootView, ivImagenSplaFsh);
  }
}
