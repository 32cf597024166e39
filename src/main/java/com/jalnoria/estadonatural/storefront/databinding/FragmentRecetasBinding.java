/*
 * Gives typed access to the fragment_recetas layout, whose FrameLayout root is also exposed as
 * clContenedorRecetas. It also holds a LinearLayout, a RecyclerView, a SwipeRefreshLayout and a
 * nested BuscadorRecipeBinding for the view with ID include. Inflation always goes through bind,
 * which looks up each child in order and stops with NullPointerException at the first missing ID.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentRecetasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clContenedorRecetas;

  /**
   * A binding object, not a View: bind wraps the found include view with
   * BuscadorRecipeBinding.bind.
   */
  @NonNull
  public final BuscadorRecipeBinding include;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RecyclerView rvRecipes;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutRecetas;

  private FragmentRecetasBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clContenedorRecetas, @NonNull BuscadorRecipeBinding include,
      @NonNull LinearLayout lyContent, @NonNull RecyclerView rvRecipes,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutRecetas) {
    this.rootView = rootView;
    this.clContenedorRecetas = clContenedorRecetas;
    this.include = include;
    this.lyContent = lyContent;
    this.rvRecipes = rvRecipes;
    this.swipeRefreshLayoutRecetas = swipeRefreshLayoutRecetas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecetasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecetasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recetas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecetasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root, so no ID check applies and id is not yet set. Every later
      // break follows an assignment to id, so the error path always has an ID to name.
      FrameLayout clContenedorRecetas = (FrameLayout) rootView;

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only the presence of the include view is checked here; any checks on its own children are
      // left to BuscadorRecipeBinding.bind. Whatever that call throws passes straight out of this
      // method without going through the message below.
      BuscadorRecipeBinding binding_include = BuscadorRecipeBinding.bind(include);

      id = R.id.lyContent;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.rvRecipes;
      RecyclerView rvRecipes = rootView.findViewById(id);
      if (rvRecipes == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutRecetas;
      SwipeRefreshLayout swipeRefreshLayoutRecetas = rootView.findViewById(id);
      if (swipeRefreshLayoutRecetas == null) {
        break missingId;
      }

      // clContenedorRecetas and rootView are the same FrameLayout, so getRoot and that field
      // return one object.
      return new FragmentRecetasBinding((FrameLayout) rootView, clContenedorRecetas, binding_include,
          lyContent, rvRecipes, swipeRefreshLayoutRecetas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
