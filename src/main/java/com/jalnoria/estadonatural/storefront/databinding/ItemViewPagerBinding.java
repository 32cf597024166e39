/*
 * Binds the item_view_pager layout, whose root is a ConstraintLayout, and exposes its single
 * required ImageView. inflate inflates the layout and hands the root to bind. bind finds
 * ivSliderImage under the root and builds the instance only if it is found; otherwise it throws
 * NullPointerException naming the id.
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

public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSliderImage;

  private ItemViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSliderImage) {
    this.rootView = rootView;
    this.ivSliderImage = ivSliderImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is then called on it. The
   * inflater itself never attaches, so bind always receives the layout root.
   */
  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, the label still gives the same exit path: a null result breaks out
    // here, and the id is resolved into the exception message below.
    missingId: {
      id = R.id.ivSliderImage;
      ImageView ivSliderImage = rootView.findViewById(id);
      if (ivSliderImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though the lookup succeeded.
      return new ItemViewPagerBinding((ConstraintLayout) rootView, ivSliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
