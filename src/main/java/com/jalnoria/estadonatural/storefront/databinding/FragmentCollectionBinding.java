/*
 * Gives the collections screen code typed references to the fragment_collection layout: a
 * ConstraintLayout content area, a RecyclerView inside a SwipeRefreshLayout, a title and an
 * included search layout wrapped as a nested BuscadorBinding. The inflate overloads pass the new
 * root to bind. bind checks each required id in order and throws on the first one that is absent.
 * clContenedorColeccion is taken from the root itself rather than looked up, so it and getRoot
 * return the same object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its object with rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout clContenedorColeccion;

  @NonNull
  public final BuscadorBinding include;

  /**
   * A ConstraintLayout found by id inside the root, distinct from clContenedorColeccion.
   */
  @NonNull
  public final ConstraintLayout lyContent;

  @NonNull
  public final RecyclerView rvCollection;

  /**
   * Only a reference. Refresh listeners and spinner state are not set here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCollections;

  @NonNull
  public final TextView tvTitleCollection;

  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorColeccion, @NonNull BuscadorBinding include,
      @NonNull ConstraintLayout lyContent, @NonNull RecyclerView rvCollection,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutCollections,
      @NonNull TextView tvTitleCollection) {
    this.rootView = rootView;
    this.clContenedorColeccion = clContenedorColeccion;
    this.include = include;
    this.lyContent = lyContent;
    this.rvCollection = rvCollection;
    this.swipeRefreshLayoutCollections = swipeRefreshLayoutCollections;
    this.tvTitleCollection = tvTitleCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller receives a detached root without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    // attachToParent true with a null parent fails here, since parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the collection container
      ConstraintLayout clContenedorColeccion = (ConstraintLayout) rootView;

      // id is first assigned here, after the root cast. No break comes before this line, so id
      // always holds a real lookup id whenever the throw below reads it.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built only after the include view is confirmed present, so
      // BuscadorBinding.bind never receives null from this method.
      BuscadorBinding binding_include = BuscadorBinding.bind(include);

      id = R.id.lyContent;
      ConstraintLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = rootView.findViewById(id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutCollections;
      SwipeRefreshLayout swipeRefreshLayoutCollections = rootView.findViewById(id);
      if (swipeRefreshLayoutCollections == null) {
        break missingId;
      }

      id = R.id.tvTitleCollection;
      TextView tvTitleCollection = rootView.findViewById(id);
      if (tvTitleCollection == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clContenedorColeccion, matching the
      // assignment at the top of the block.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, clContenedorColeccion,
          binding_include, lyContent, rvCollection, swipeRefreshLayoutCollections,
          tvTitleCollection);
    }
    // Names the first missing id in the exception, so a layout missing several views reports only
    // the earliest one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
