/*
 * Gives typed access to the fragment_image_single_zoom layout, which has a PhotoView and a
 * TextView under a ConstraintLayout root. Both inflate overloads inflate the layout and hand its
 * root to bind. bind finds each child by ID and builds a holder whose fields never change, or
 * throws NullPointerException naming the first ID it could not find.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class FragmentImageSingleZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView ivZoomProduct;

  @NonNull
  public final TextView tvTitleZoomProduct;

  private FragmentImageSingleZoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView ivZoomProduct, @NonNull TextView tvTitleZoomProduct) {
    this.rootView = rootView;
    this.ivZoomProduct = ivZoomProduct;
    this.tvTitleZoomProduct = tvTitleZoomProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageSingleZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageSingleZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not parent.
    // Attaching is done by hand below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_single_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageSingleZoomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it on the missing view's ID. For
    // example, a layout without tvTitleZoomProduct produces a message with that resource's name.
    missingId: {
      id = R.id.ivZoomProduct;
      PhotoView ivZoomProduct = rootView.findViewById(id);
      if (ivZoomProduct == null) {
        break missingId;
      }

      id = R.id.tvTitleZoomProduct;
      TextView tvTitleZoomProduct = rootView.findViewById(id);
      if (tvTitleZoomProduct == null) {
        break missingId;
      }

      return new FragmentImageSingleZoomBinding((ConstraintLayout) rootView, ivZoomProduct,
          tvTitleZoomProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
