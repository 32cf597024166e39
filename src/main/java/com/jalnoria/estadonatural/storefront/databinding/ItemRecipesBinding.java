/*
 * Binds the item_recipes layout to four typed fields: an image and three text views. inflate
 * creates the tree and passes its root to bind. bind finds each view by id and builds the binding
 * only if all four are present; otherwise it throws a NullPointerException naming the first absent
 * id.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class ItemRecipesBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it must be a ConstraintLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecipe;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind once every lookup has succeeded.
   */
  private ItemRecipesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRecipe,
      @NonNull TextView tvDescription, @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRecipe = ivRecipe;
    this.tvDescription = tvDescription;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attaching, parent must be non-null; the root is added to it with addView.
   */
  @NonNull
  public static ItemRecipesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps this layout's root as the returned view, which bind then wraps.
    View root = inflater.inflate(R.layout.item_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecipesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Any null lookup jumps past the return to the exception below.
    missingId: {
      id = R.id.ivRecipe;
      ImageView ivRecipe = rootView.findViewById(id);
      if (ivRecipe == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecipesBinding((ConstraintLayout) rootView, ivRecipe, tvDescription, tvMore,
          tvTitle);
    }
    // If tvMore is absent, id holds R.id.tvMore and the reported name has the form
    // package:id/tvMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
