/*
 * Gives typed access to the rewards list and its pull-to-refresh wrapper once the awards layout is
 * inflated. inflate inflates the layout and hands its root to bind. bind looks up the two views by
 * id and throws NullPointerException naming the first one absent, so a built binding never holds a
 * null view.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_awards: the list of loyalty rewards inside a pull-to-refresh layout.
 */
public final class FragmentAwardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself rather than searching for an id.
   */
  @NonNull
  public final ConstraintLayout clContenedorAwards;

  @NonNull
  public final RecyclerView rvAwards;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutAwards;

  private FragmentAwardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorAwards, @NonNull RecyclerView rvAwards,
          @NonNull SwipeRefreshLayout swipeRefreshLayoutAwards) {
    this.rootView = rootView;
    this.clContenedorAwards = clContenedorAwards;
    this.rvAwards = rvAwards;
    this.swipeRefreshLayoutAwards = swipeRefreshLayoutAwards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only if asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_awards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before any lookup
      // runs.
      ConstraintLayout clContenedorAwards = (ConstraintLayout) rootView;

      id = R.id.rvAwards;
      RecyclerView rvAwards = rootView.findViewById(id);
      if (rvAwards == null) {
        break missingId;
      }

      // Reached only after rvAwards was found, so when both views are missing, the error names
      // rvAwards.
      id = R.id.swipeRefreshLayoutAwards;
      SwipeRefreshLayout swipeRefreshLayoutAwards = rootView.findViewById(id);
      if (swipeRefreshLayoutAwards == null) {
        break missingId;
      }

      // The root is cast again here and passed as rootView, beside the same view passed as
      // clContenedorAwards.
      return new FragmentAwardsBinding((ConstraintLayout) rootView, clContenedorAwards, rvAwards,
          swipeRefreshLayoutAwards);
    }
    // The message ends with the id/name part of getResourceName, for example
    // id/swipeRefreshLayoutAwards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
