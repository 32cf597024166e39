/*
 * Binds the views of the fragment_historial_compras layout to typed final fields. Both inflate
 * methods inflate detached and may add the root to a parent, then pass it to bind. bind resolves
 * the list, refresh layout, title and inner container by id, and reuses the root as
 * clContenedorPrincipalHistorial. It returns a holder only when every lookup succeeds; otherwise
 * it throws, naming the first missing id.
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

public final class FragmentHistorialComprasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContenedorHistorialCompras;

  @NonNull
  public final ConstraintLayout clContenedorPrincipalHistorial;

  @NonNull
  public final RecyclerView rvHistorialCompras;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHistorial;

  @NonNull
  public final TextView tvHistorialComprasTitle;

  /**
   * Private, so instances only come from bind, which rejects any missing view before calling this.
   */
  private FragmentHistorialComprasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorHistorialCompras,
      @NonNull ConstraintLayout clContenedorPrincipalHistorial,
      @NonNull RecyclerView rvHistorialCompras,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHistorial,
      @NonNull TextView tvHistorialComprasTitle) {
    this.rootView = rootView;
    this.clContenedorHistorialCompras = clContenedorHistorialCompras;
    this.clContenedorPrincipalHistorial = clContenedorPrincipalHistorial;
    this.rvHistorialCompras = rvHistorialCompras;
    this.swipeRefreshLayoutHistorial = swipeRefreshLayoutHistorial;
    this.tvHistorialComprasTitle = tvHistorialComprasTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorialComprasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistorialComprasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root rather than the parent.
    // The parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_historial_compras, parent, false);
    // attachToParent true with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistorialComprasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The inner container is a separate view found by id, unlike the outer container, which is
      // the root itself.
      id = R.id.clContenedorHistorialCompras;
      ConstraintLayout clContenedorHistorialCompras = rootView.findViewById(id);
      if (clContenedorHistorialCompras == null) {
        break missingId;
      }

      // The cast runs only after clContenedorHistorialCompras is found, so a missing container is
      // reported before a root of the wrong type raises ClassCastException.
      ConstraintLayout clContenedorPrincipalHistorial = (ConstraintLayout) rootView;

      id = R.id.rvHistorialCompras;
      RecyclerView rvHistorialCompras = rootView.findViewById(id);
      if (rvHistorialCompras == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHistorial;
      SwipeRefreshLayout swipeRefreshLayoutHistorial = rootView.findViewById(id);
      if (swipeRefreshLayoutHistorial == null) {
        break missingId;
      }

      id = R.id.tvHistorialComprasTitle;
      TextView tvHistorialComprasTitle = rootView.findViewById(id);
      if (tvHistorialComprasTitle == null) {
        break missingId;
      }

      return new FragmentHistorialComprasBinding((ConstraintLayout) rootView,
          clContenedorHistorialCompras, clContenedorPrincipalHistorial, rvHistorialCompras,
          swipeRefreshLayoutHistorial, tvHistorialComprasTitle);
    }
    // id keeps the failed lookup. If the list and the refresh layout exist but
    // tvHistorialComprasTitle does not, the message names tvHistorialComprasTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
