/*
 * Wraps the item_historial_compras layout in an object whose fields point at its views. The
 * inflate overloads create the tree and hand its root to bind. bind casts that root and reuses it
 * for one field, then finds eight more views by id, two of them Guideline views. Any absent id
 * stops bind with a NullPointerException naming it, and the constructor runs only once every view
 * is present.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class ItemHistorialComprasBinding implements ViewBinding {
  /**
   * Root of the wrapped tree, returned by getRoot; bind stores the same object in
   * clContenedorPrincipalHistorialCompras.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContenedorPrecioHistorial;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for it, so
   * this field cannot be reported missing.
   */
  @NonNull
  public final ConstraintLayout clContenedorPrincipalHistorialCompras;

  @NonNull
  public final ConstraintLayout clContenedorSeleccionarDireccion;

  /**
   * Guideline views are fetched like any other child, so a layout without either guideline makes
   * bind throw.
   */
  @NonNull
  public final Guideline glItemHistorialAdapter;

  @NonNull
  public final Guideline glItemHistorialAdapterInside;

  @NonNull
  public final TextView tvCantidadPedidoHistorial;

  @NonNull
  public final TextView tvFechaPedidoHistorial;

  @NonNull
  public final TextView tvNumPedidoHistorial;

  @NonNull
  public final TextView tvPrecioPedidoHistorial;

  /**
   * Reached only from bind once all eight lookups returned non-null.
   */
  private ItemHistorialComprasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorPrecioHistorial,
      @NonNull ConstraintLayout clContenedorPrincipalHistorialCompras,
      @NonNull ConstraintLayout clContenedorSeleccionarDireccion,
      @NonNull Guideline glItemHistorialAdapter, @NonNull Guideline glItemHistorialAdapterInside,
      @NonNull TextView tvCantidadPedidoHistorial, @NonNull TextView tvFechaPedidoHistorial,
      @NonNull TextView tvNumPedidoHistorial, @NonNull TextView tvPrecioPedidoHistorial) {
    this.rootView = rootView;
    this.clContenedorPrecioHistorial = clContenedorPrecioHistorial;
    this.clContenedorPrincipalHistorialCompras = clContenedorPrincipalHistorialCompras;
    this.clContenedorSeleccionarDireccion = clContenedorSeleccionarDireccion;
    this.glItemHistorialAdapter = glItemHistorialAdapter;
    this.glItemHistorialAdapterInside = glItemHistorialAdapterInside;
    this.tvCantidadPedidoHistorial = tvCantidadPedidoHistorial;
    this.tvFechaPedidoHistorial = tvFechaPedidoHistorial;
    this.tvNumPedidoHistorial = tvNumPedidoHistorial;
    this.tvPrecioPedidoHistorial = tvPrecioPedidoHistorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorialComprasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, which receives the root through
   * addView.
   */
  @NonNull
  public static ItemHistorialComprasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root rather than parent, which
    // bind depends on for its cast.
    View root = inflater.inflate(R.layout.item_historial_compras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorialComprasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Every lookup that returns null breaks out of this block to the error code after it, skipping
    // the return.
    missingId: {
      id = R.id.clContenedorPrecioHistorial;
      ConstraintLayout clContenedorPrecioHistorial = rootView.findViewById(id);
      if (clContenedorPrecioHistorial == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type throws
      // ClassCastException at once, and id is not updated here.
      ConstraintLayout clContenedorPrincipalHistorialCompras = (ConstraintLayout) rootView;

      id = R.id.clContenedorSeleccionarDireccion;
      ConstraintLayout clContenedorSeleccionarDireccion = rootView.findViewById(id);
      if (clContenedorSeleccionarDireccion == null) {
        break missingId;
      }

      id = R.id.glItemHistorialAdapter;
      Guideline glItemHistorialAdapter = rootView.findViewById(id);
      if (glItemHistorialAdapter == null) {
        break missingId;
      }

      id = R.id.glItemHistorialAdapterInside;
      Guideline glItemHistorialAdapterInside = rootView.findViewById(id);
      if (glItemHistorialAdapterInside == null) {
        break missingId;
      }

      id = R.id.tvCantidadPedidoHistorial;
      TextView tvCantidadPedidoHistorial = rootView.findViewById(id);
      if (tvCantidadPedidoHistorial == null) {
        break missingId;
      }

      id = R.id.tvFechaPedidoHistorial;
      TextView tvFechaPedidoHistorial = rootView.findViewById(id);
      if (tvFechaPedidoHistorial == null) {
        break missingId;
      }

      id = R.id.tvNumPedidoHistorial;
      TextView tvNumPedidoHistorial = rootView.findViewById(id);
      if (tvNumPedidoHistorial == null) {
        break missingId;
      }

      id = R.id.tvPrecioPedidoHistorial;
      TextView tvPrecioPedidoHistorial = rootView.findViewById(id);
      if (tvPrecioPedidoHistorial == null) {
        break missingId;
      }

      return new ItemHistorialComprasBinding((ConstraintLayout) rootView,
          clContenedorPrecioHistorial, clContenedorPrincipalHistorialCompras,
          clContenedorSeleccionarDireccion, glItemHistorialAdapter, glItemHistorialAdapterInside,
          tvCantidadPedidoHistorial, tvFechaPedidoHistorial, tvNumPedidoHistorial,
          tvPrecioPedidoHistorial);
    }
    // For example, if tvFechaPedidoHistorial is absent, id holds R.id.tvFechaPedidoHistorial, and
    // the message ends with its name in the form package:id/tvFechaPedidoHistorial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
