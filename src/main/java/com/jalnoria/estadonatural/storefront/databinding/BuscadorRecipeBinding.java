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
public final class BuscadorRecipeBinding implements ViewBinding {
  /**
   * Never null once constructed, since bind is the only path to the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final LinearLayout lySearch;

  @NonNull
  public final RecyclerView rvSearchArticles;

  @NonNull
  public final TextView tvArticulos;

  private BuscadorRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainContainer, @NonNull EditText etSearch,
      @NonNull Guideline glBuscadorServicio, @NonNull Guideline glBuscadorServicioRight,
      @NonNull ImageButton ibIconBuscador, @NonNull LinearLayout lySearch,
      @NonNull RecyclerView rvSearchArticles, @NonNull TextView tvArticulos) {
    this.rootView = rootView;
    this.clMainContainer = clMainContainer;
    this.etSearch = etSearch;
    this.glBuscadorServicio = glBuscadorServicio;
    this.glBuscadorServicioRight = glBuscadorServicioRight;
    this.ibIconBuscador = ibIconBuscador;
    this.lySearch = lySearch;
    this.rvSearchArticles = rvSearchArticles;
    this.tvArticulos = tvArticulos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuscadorRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuscadorRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately, so the result is
    // always the layout root, not the parent.
    View root = inflater.inflate(R.layout.buscador_recipe, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only these eight ids are required, none of the QR or product views, so any root whose subtree
   * holds them binds, even one inflated from a different layout.
   */
  @NonNull
  public static BuscadorRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it names the first of these eight views
    // that was not found.
    missingId: {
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

      id = R.id.tvArticulos;
      TextView tvArticulos = rootView.findViewById(R.id.tvArticulos);
      if (tvArticulos == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, and only after every
      // child lookup has passed.
      return new BuscadorRecipeBinding((ConstraintLayout) rootView, clMainContainer, etSearch,
          glBuscadorServicio, glBuscadorServicioRight, ibIconBuscador, lySearch, rvSearchArticles,
          tvArticulos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full package-qualified resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
