/*
 * Binds the barcode capture layout, whose only required child is a SurfaceView. The inflate
 * variants delegate to bind, which confirms that the surface exists before wrapping it with the
 * root.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class BarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The surface is exposed for the caller to draw onto, for example frames from a camera preview.
   */
  @NonNull
  public final SurfaceView cameraPreview;

  private BarcodeCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated view; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeCaptureBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view with this ID is not a SurfaceView, and
    // NullPointerException below if it is absent.
    SurfaceView cameraPreview = (SurfaceView) rootView.findViewById(R.id.cameraPreview);
    if (cameraPreview == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.cameraPreview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
    return new BarcodeCaptureBinding((ConstraintLayout) rootView, cameraPreview);
  }
}
