/*
 * Binds the views of the fragment_direcciones layout to typed final fields so callers can use them
 * without repeated id lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated view straight to bind. bind resolves each child by id and uses the root itself
 * as the outer container. It then either builds the holder or throws, naming the first view that
 * is absent. An instance keeps no other state, and its fields never change after construction.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentDireccionesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPagarCarritoSinDireccion;

  @NonNull
  public final ConstraintLayout clContenedorDireccionesPago;

  @NonNull
  public final RecyclerView rvMisDireccionesCarrito;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDireccionesCarrito;

  @NonNull
  public final TextView tvDireccionesTitle;

  /**
   * Private, so every instance comes from bind, which only calls this after all lookups return
   * non-null views.
   */
  private FragmentDireccionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPagarCarritoSinDireccion,
      @NonNull ConstraintLayout clContenedorDireccionesPago,
      @NonNull RecyclerView rvMisDireccionesCarrito,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDireccionesCarrito,
      @NonNull TextView tvDireccionesTitle) {
    this.rootView = rootView;
    this.btnPagarCarritoSinDireccion = btnPagarCarritoSinDireccion;
    this.clContenedorDireccionesPago = clContenedorDireccionesPago;
    this.rvMisDireccionesCarrito = rvMisDireccionesCarrito;
    this.swipeRefreshLayoutDireccionesCarrito = swipeRefreshLayoutDireccionesCarrito;
    this.tvDireccionesTitle = tvDireccionesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDireccionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDireccionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so the inflater returns the layout's own root, not the
    // parent. The parent only supplies layout params, and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.fragment_direcciones, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent this call would be made on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDireccionesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnPagarCarritoSinDireccion;
      Button btnPagarCarritoSinDireccion = rootView.findViewById(id);
      if (btnPagarCarritoSinDireccion == null) {
        break missingId;
      }

      // No lookup is made: the root is cast and reused. A root that is not a ConstraintLayout
      // fails here with ClassCastException, but only after the button was found.
      ConstraintLayout clContenedorDireccionesPago = (ConstraintLayout) rootView;

      id = R.id.rvMisDireccionesCarrito;
      RecyclerView rvMisDireccionesCarrito = rootView.findViewById(id);
      if (rvMisDireccionesCarrito == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutDireccionesCarrito;
      SwipeRefreshLayout swipeRefreshLayoutDireccionesCarrito = rootView.findViewById(id);
      if (swipeRefreshLayoutDireccionesCarrito == null) {
        break missingId;
      }

      id = R.id.tvDireccionesTitle;
      TextView tvDireccionesTitle = rootView.findViewById(id);
      if (tvDireccionesTitle == null) {
        break missingId;
      }

      return new FragmentDireccionesBinding((ConstraintLayout) rootView, btnPagarCarritoSinDireccion,
          clContenedorDireccionesPago, rvMisDireccionesCarrito, swipeRefreshLayoutDireccionesCarrito,
          tvDireccionesTitle);
    }
    // id still holds the lookup that failed. If the button is found but rvMisDireccionesCarrito is
    // not, the message names rvMisDireccionesCarrito, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
