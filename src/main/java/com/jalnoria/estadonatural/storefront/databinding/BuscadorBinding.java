package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Use the {@link LayoutInflater} for this class in the following ways:
 * <ul>
 *   <li>Inflate a new view hierarchy from the Android resource.
 *       {@link #inflate(LayoutInflater)}.</li>
 *   <li>Inflate a view hierarchy for the root of a provided parent
 *       {@link ViewGroup}.
 *       {@link #inflate(LayoutInflater, ViewGroup, boolean)}.</li>
 *   <li>Bind an inflated view to its binding class.
 *       {@link #bind(View)}.</li>
 * </ul>
 * <p>
 * The method used depends on what arguments are available and how the binding should be created.
 * This information is included in the class or method javadoc. If this information is not provided,
 * all these methods are available for use.
 */
public final class BuscadorBinding implements ViewBinding {
  /**
   * Non-null for every instance, since the only constructor is reached after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContenedorQr;

  /**
   * the main container for search
   */
  @NonNull
  public final ConstraintLayout clMainContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final Guideline glBuscadorServicio;

  @NonNull
  public final Guideline glBuscadorServicioRight;

  @NonNull
  public final ImageButton ibIconBuscador;

  @NonNull
  public final ImageButton ibIconQR;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RecyclerView rvSearchArticles;

  @NonNull
  public final RecyclerView rvSearchProduct;

  @NonNull
  public final TextView tvArticulos;

  @NonNull
  public final TextView tvProduct;

  private BuscadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorQr, @NonNull ConstraintLayout clMainContainer,
      @NonNull EditText etSearch, @NonNull Guideline glBuscadorServicio,
      @NonNull Guideline glBuscadorServicioRight, @NonNull ImageButton ibIconBuscador,
      @NonNull ImageButton ibIconQR, @NonNull LinearLayout lySearch,
      @NonNull RecyclerView rvSearchArticles, @NonNull RecyclerView rvSearchProduct,
      @NonNull TextView tvArticulos, @NonNull TextView tvProduct) {
    this.rootView = rootView;
    this.clContenedorQr = clContenedorQr;
    this.clMainContainer = clMainContainer;
    this.etSearch = etSearch;
    this.glBuscadorServicio = glBuscadorServicio;
    this.glBuscadorServicioRight = glBuscadorServicioRight;
    this.ibIconBuscador = ibIconBuscador;
    this.ibIconQR = ibIconQR;
    this.lySearch = lySearch;
    this.rvSearchArticles = rvSearchArticles;
    this.rvSearchProduct = rvSearchProduct;
    this.tvArticulos = tvArticulos;
    this.tvProduct = tvProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuscadorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams for, so
    // they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuscadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become LayoutParams for that parent,
    // while false stops the inflater from attaching it. Attaching is done below instead, so the
    // returned view is always the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.buscador, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, including itself, holds all twelve ids. It does not check that
   * the view came from R.layout.buscador.
   */
  @NonNull
  public static BuscadorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view in
    // this order. Views after it are never searched.
    missingId: {
      id = R.id.clContenedorQr;
      ConstraintLayout clContenedorQr = rootView.findViewById(R.id.clContenedorQr);
      if (clContenedorQr == null) {
        break missingId;
      }

      id = R.id.clMainContainer;
      ConstraintLayout clMainContainer = rootView.findViewById(R.id.clMainContainer);
      if (clMainContainer == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.glBuscadorServicio;
      Guideline glBuscadorServicio = rootView.findViewById(R.id.glBuscadorServicio);
      if (glBuscadorServicio == null) {
        break missingId;
      }

      id = R.id.glBuscadorServicioRight;
      Guideline glBuscadorServicioRight = rootView.findViewById(R.id.glBuscadorServicioRight);
      if (glBuscadorServicioRight == null) {
        break missingId;
      }

      id = R.id.ibIconBuscador;
      ImageButton ibIconBuscador = rootView.findViewById(R.id.ibIconBuscador);
      if (ibIconBuscador == null) {
        break missingId;
      }

      id = R.id.ibIconQR;
      ImageButton ibIconQR = rootView.findViewById(R.id.ibIconQR);
      if (ibIconQR == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = rootView.findViewById(R.id.lySearch);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.rvSearchArticles;
      RecyclerView rvSearchArticles = rootView.findViewById(R.id.rvSearchArticles);
      if (rvSearchArticles == null) {
        break missingId;
      }

      id = R.id.rvSearchProduct;
      RecyclerView rvSearchProduct = rootView.findViewById(R.id.rvSearchProduct);
      if (rvSearchProduct == null) {
        break missingId;
      }

      id = R.id.tvArticulos;
      TextView tvArticulos = rootView.findViewById(R.id.tvArticulos);
      if (tvArticulos == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = rootView.findViewById(R.id.tvProduct);
      if (tvProduct == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. It throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new BuscadorBinding((ConstraintLayout) rootView, clContenedorQr, clMainContainer,
          etSearch, glBuscadorServicio, glBuscadorServicioRight, ibIconBuscador, ibIconQR,
          lySearch, rvSearchArticles, rvSearchProduct, tvArticulos, tvProduct);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the exact
    // missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
