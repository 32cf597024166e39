/*
 * View binding for the fragment_wishlist layout, holding its RecyclerView and title TextView.
 * inflate creates the tree and defers to bind, which looks up both views under the root and builds
 * the binding only if both exist.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_wishlist: the favourites title and grid.
 */
public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFavorites;

  @NonNull
  public final TextView tvTitleFavorites;

  private FragmentWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFavorites, @NonNull TextView tvTitleFavorites) {
    this.rootView = rootView;
    this.rvFavorites = rvFavorites;
    this.tvTitleFavorites = tvTitleFavorites;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand afterwards. A null parent with attachToParent set to
   * true fails at addView.
   */
  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in order, and id is overwritten before each lookup. If both views are
    // missing, the message names rvFavorites, because the first failed lookup leaves the block. If
    // only the title is missing, it names tvTitleFavorites.
    missingId: {
      id = R.id.rvFavorites;
      RecyclerView rvFavorites = rootView.findViewById(id);
      if (rvFavorites == null) {
        break missingId;
      }

      id = R.id.tvTitleFavorites;
      TextView tvTitleFavorites = rootView.findViewById(id);
      if (tvTitleFavorites == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; any other root
      // type throws here.
      return new FragmentWishlistBinding((ConstraintLayout) rootView, rvFavorites,
          tvTitleFavorites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
