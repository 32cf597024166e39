/*
 * View binding for the item_category layout, a row holding one TextView. inflate produces the
 * row's view tree and bind wraps it with tvNameCategory. An adapter can inflate with its parent
 * and attachToParent false, then keep the binding per row.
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

/**
 * Binds item_category, one row of a category's collections.
 */
public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNameCategory;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNameCategory) {
    this.rootView = rootView;
    this.tvNameCategory = tvNameCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only after inflation, so bind receives the inflated root itself. A null
   * parent is allowed only while attachToParent is false.
   */
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves the labelled block with id still set. The resource name of that id
    // then goes into the NullPointerException message.
    missingId: {
      id = R.id.tvNameCategory;
      TextView tvNameCategory = rootView.findViewById(id);
      if (tvNameCategory == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, tvNameCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
