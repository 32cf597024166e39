/*
 * Keeps typed references to the views of the fragment_detalle_historial_compras layout: two
 * Buttons, seven ConstraintLayouts, five Guidelines, one RecyclerView and nine TextViews, all in
 * final public fields. Both inflate overloads inflate that layout and hand the root to bind. bind
 * resolves twenty-three of the views by id in declaration order and takes the remaining one,
 * clPrincipalDetalle, from the root itself. Any missing id stops bind with a NullPointerException
 * that names that id, so a returned instance always has every field filled.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentDetalleHistorialComprasBinding implements ViewBinding {
  /**
   * This is the same object as clPrincipalDetalle, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTrackingPedido;

  @NonNull
  public final Button btnVolverAPedir;

  @NonNull
  public final ConstraintLayout clContenedorEnvioDetalleHistorial;

  @NonNull
  public final ConstraintLayout clContenedorImpuestoDetalleHistorial;

  @NonNull
  public final ConstraintLayout clContenedorLabelVolverPedir;

  @NonNull
  public final ConstraintLayout clContenedorRecyclerCarrito;

  @NonNull
  public final ConstraintLayout clContenedorSubtotalDetalleHistorial;

  @NonNull
  public final ConstraintLayout clContenedorTotalDetalleHistorial;

  /**
   * This view is not found by id: bind casts the root view to fill it.
   */
  @NonNull
  public final ConstraintLayout clPrincipalDetalle;

  /**
   * Guideline is a View subclass from the ConstraintLayout library, so it is found by findViewById
   * like any other child. A guideline missing from the layout fails bind just as a missing button
   * would.
   */
  @NonNull
  public final Guideline glFourDetalleHistorialInside;

  @NonNull
  public final Guideline glOneDetalleHistorial;

  @NonNull
  public final Guideline glOneDetalleHistorialInside;

  @NonNull
  public final Guideline glThreeDetalleHistorialInside;

  @NonNull
  public final Guideline glTwoDetalleHistorialInside;

  /**
   * bind only finds this view; nothing here attaches an adapter or a layout manager to it.
   */
  @NonNull
  public final RecyclerView rvDetalleHistorial;

  @NonNull
  public final TextView tvCantidadEnvioVolverPedir;

  @NonNull
  public final TextView tvCantidadImpuestoVolverPedir;

  @NonNull
  public final TextView tvCantidadSubtotalVolverPedir;

  @NonNull
  public final TextView tvCantidadTotalVolverPedir;

  @NonNull
  public final TextView tvCarritoDetalleHistorial;

  @NonNull
  public final TextView tvEnvioVolverPedir;

  @NonNull
  public final TextView tvImpuestoVolverPedir;

  @NonNull
  public final TextView tvSubtotalVolverPedir;

  @NonNull
  public final TextView tvTotalVolverPedir;

  /**
   * The constructor takes twenty-five parameters, many of the same type, and is called only from
   * bind. Its parameter order must match that call exactly, or views would land in the wrong
   * fields without any compile error.
   */
  private FragmentDetalleHistorialComprasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTrackingPedido, @NonNull Button btnVolverAPedir,
      @NonNull ConstraintLayout clContenedorEnvioDetalleHistorial,
      @NonNull ConstraintLayout clContenedorImpuestoDetalleHistorial,
      @NonNull ConstraintLayout clContenedorLabelVolverPedir,
      @NonNull ConstraintLayout clContenedorRecyclerCarrito,
      @NonNull ConstraintLayout clContenedorSubtotalDetalleHistorial,
      @NonNull ConstraintLayout clContenedorTotalDetalleHistorial,
      @NonNull ConstraintLayout clPrincipalDetalle,
      @NonNull Guideline glFourDetalleHistorialInside, @NonNull Guideline glOneDetalleHistorial,
      @NonNull Guideline glOneDetalleHistorialInside,
      @NonNull Guideline glThreeDetalleHistorialInside,
      @NonNull Guideline glTwoDetalleHistorialInside, @NonNull RecyclerView rvDetalleHistorial,
      @NonNull TextView tvCantidadEnvioVolverPedir,
      @NonNull TextView tvCantidadImpuestoVolverPedir,
      @NonNull TextView tvCantidadSubtotalVolverPedir,
      @NonNull TextView tvCantidadTotalVolverPedir, @NonNull TextView tvCarritoDetalleHistorial,
      @NonNull TextView tvEnvioVolverPedir, @NonNull TextView tvImpuestoVolverPedir,
      @NonNull TextView tvSubtotalVolverPedir, @NonNull TextView tvTotalVolverPedir) {
    this.rootView = rootView;
    this.btnTrackingPedido = btnTrackingPedido;
    this.btnVolverAPedir = btnVolverAPedir;
    this.clContenedorEnvioDetalleHistorial = clContenedorEnvioDetalleHistorial;
    this.clContenedorImpuestoDetalleHistorial = clContenedorImpuestoDetalleHistorial;
    this.clContenedorLabelVolverPedir = clContenedorLabelVolverPedir;
    this.clContenedorRecyclerCarrito = clContenedorRecyclerCarrito;
    this.clContenedorSubtotalDetalleHistorial = clContenedorSubtotalDetalleHistorial;
    this.clContenedorTotalDetalleHistorial = clContenedorTotalDetalleHistorial;
    this.clPrincipalDetalle = clPrincipalDetalle;
    this.glFourDetalleHistorialInside = glFourDetalleHistorialInside;
    this.glOneDetalleHistorial = glOneDetalleHistorial;
    this.glOneDetalleHistorialInside = glOneDetalleHistorialInside;
    this.glThreeDetalleHistorialInside = glThreeDetalleHistorialInside;
    this.glTwoDetalleHistorialInside = glTwoDetalleHistorialInside;
    this.rvDetalleHistorial = rvDetalleHistorial;
    this.tvCantidadEnvioVolverPedir = tvCantidadEnvioVolverPedir;
    this.tvCantidadImpuestoVolverPedir = tvCantidadImpuestoVolverPedir;
    this.tvCantidadSubtotalVolverPedir = tvCantidadSubtotalVolverPedir;
    this.tvCantidadTotalVolverPedir = tvCantidadTotalVolverPedir;
    this.tvCarritoDetalleHistorial = tvCarritoDetalleHistorial;
    this.tvEnvioVolverPedir = tvEnvioVolverPedir;
    this.tvImpuestoVolverPedir = tvImpuestoVolverPedir;
    this.tvSubtotalVolverPedir = tvSubtotalVolverPedir;
    this.tvTotalVolverPedir = tvTotalVolverPedir;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, which is also exposed as clPrincipalDetalle.
    return rootView;
  }

  @NonNull
  public static FragmentDetalleHistorialComprasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalleHistorialComprasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout's own root and not the parent;
    // adding the view to the parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_detalle_historial_compras, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalleHistorialComprasBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from any lookup skips the constructor call and lands on the throw after the block,
    // with id still set to the id that failed.
    missingId: {
      id = R.id.btnTrackingPedido;
      // Because findViewById is generic, finding a view of another class under this id raises
      // ClassCastException at this assignment rather than giving null.
      Button btnTrackingPedido = rootView.findViewById(id);
      if (btnTrackingPedido == null) {
        break missingId;
      }

      id = R.id.btnVolverAPedir;
      Button btnVolverAPedir = rootView.findViewById(id);
      if (btnVolverAPedir == null) {
        break missingId;
      }

      id = R.id.clContenedorEnvioDetalleHistorial;
      ConstraintLayout clContenedorEnvioDetalleHistorial = rootView.findViewById(id);
      if (clContenedorEnvioDetalleHistorial == null) {
        break missingId;
      }

      id = R.id.clContenedorImpuestoDetalleHistorial;
      ConstraintLayout clContenedorImpuestoDetalleHistorial = rootView.findViewById(id);
      if (clContenedorImpuestoDetalleHistorial == null) {
        break missingId;
      }

      id = R.id.clContenedorLabelVolverPedir;
      ConstraintLayout clContenedorLabelVolverPedir = rootView.findViewById(id);
      if (clContenedorLabelVolverPedir == null) {
        break missingId;
      }

      id = R.id.clContenedorRecyclerCarrito;
      ConstraintLayout clContenedorRecyclerCarrito = rootView.findViewById(id);
      if (clContenedorRecyclerCarrito == null) {
        break missingId;
      }

      id = R.id.clContenedorSubtotalDetalleHistorial;
      ConstraintLayout clContenedorSubtotalDetalleHistorial = rootView.findViewById(id);
      if (clContenedorSubtotalDetalleHistorial == null) {
        break missingId;
      }

      id = R.id.clContenedorTotalDetalleHistorial;
      ConstraintLayout clContenedorTotalDetalleHistorial = rootView.findViewById(id);
      if (clContenedorTotalDetalleHistorial == null) {
        break missingId;
      }

      // This line is reached only after the eight Button and ConstraintLayout lookups above have
      // passed. If the root is not a ConstraintLayout, the cast throws ClassCastException here, so
      // a missing earlier view is always reported first as a NullPointerException.
      ConstraintLayout clPrincipalDetalle = (ConstraintLayout) rootView;

      id = R.id.glFourDetalleHistorialInside;
      // The five guideline lookups each require a Guideline with that id somewhere under the root;
      // declaration order, not position in the layout, decides which missing one is reported.
      Guideline glFourDetalleHistorialInside = rootView.findViewById(id);
      if (glFourDetalleHistorialInside == null) {
        break missingId;
      }

      id = R.id.glOneDetalleHistorial;
      Guideline glOneDetalleHistorial = rootView.findViewById(id);
      if (glOneDetalleHistorial == null) {
        break missingId;
      }

      id = R.id.glOneDetalleHistorialInside;
      Guideline glOneDetalleHistorialInside = rootView.findViewById(id);
      if (glOneDetalleHistorialInside == null) {
        break missingId;
      }

      id = R.id.glThreeDetalleHistorialInside;
      Guideline glThreeDetalleHistorialInside = rootView.findViewById(id);
      if (glThreeDetalleHistorialInside == null) {
        break missingId;
      }

      id = R.id.glTwoDetalleHistorialInside;
      Guideline glTwoDetalleHistorialInside = rootView.findViewById(id);
      if (glTwoDetalleHistorialInside == null) {
        break missingId;
      }

      id = R.id.rvDetalleHistorial;
      // A view under this id that is not a RecyclerView fails with ClassCastException at this
      // assignment, not with the missing-id message.
      RecyclerView rvDetalleHistorial = rootView.findViewById(id);
      if (rvDetalleHistorial == null) {
        break missingId;
      }

      id = R.id.tvCantidadEnvioVolverPedir;
      TextView tvCantidadEnvioVolverPedir = rootView.findViewById(id);
      if (tvCantidadEnvioVolverPedir == null) {
        break missingId;
      }

      id = R.id.tvCantidadImpuestoVolverPedir;
      TextView tvCantidadImpuestoVolverPedir = rootView.findViewById(id);
      if (tvCantidadImpuestoVolverPedir == null) {
        break missingId;
      }

      id = R.id.tvCantidadSubtotalVolverPedir;
      TextView tvCantidadSubtotalVolverPedir = rootView.findViewById(id);
      if (tvCantidadSubtotalVolverPedir == null) {
        break missingId;
      }

      id = R.id.tvCantidadTotalVolverPedir;
      TextView tvCantidadTotalVolverPedir = rootView.findViewById(id);
      if (tvCantidadTotalVolverPedir == null) {
        break missingId;
      }

      id = R.id.tvCarritoDetalleHistorial;
      TextView tvCarritoDetalleHistorial = rootView.findViewById(id);
      if (tvCarritoDetalleHistorial == null) {
        break missingId;
      }

      id = R.id.tvEnvioVolverPedir;
      TextView tvEnvioVolverPedir = rootView.findViewById(id);
      if (tvEnvioVolverPedir == null) {
        break missingId;
      }

      id = R.id.tvImpuestoVolverPedir;
      TextView tvImpuestoVolverPedir = rootView.findViewById(id);
      if (tvImpuestoVolverPedir == null) {
        break missingId;
      }

      id = R.id.tvSubtotalVolverPedir;
      TextView tvSubtotalVolverPedir = rootView.findViewById(id);
      if (tvSubtotalVolverPedir == null) {
        break missingId;
      }

      id = R.id.tvTotalVolverPedir;
      // This is the twenty-third and last lookup, so a missing tvTotalVolverPedir is reported only
      // when every earlier view was found.
      TextView tvTotalVolverPedir = rootView.findViewById(id);
      if (tvTotalVolverPedir == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded and the root cast held, so no
      // constructor argument is null.
      return new FragmentDetalleHistorialComprasBinding((ConstraintLayout) rootView,
          btnTrackingPedido, btnVolverAPedir, clContenedorEnvioDetalleHistorial,
          clContenedorImpuestoDetalleHistorial, clContenedorLabelVolverPedir,
          clContenedorRecyclerCarrito, clContenedorSubtotalDetalleHistorial,
          clContenedorTotalDetalleHistorial, clPrincipalDetalle, glFourDetalleHistorialInside,
          glOneDetalleHistorial, glOneDetalleHistorialInside, glThreeDetalleHistorialInside,
          glTwoDetalleHistorialInside, rvDetalleHistorial, tvCantidadEnvioVolverPedir,
          tvCantidadImpuestoVolverPedir, tvCantidadSubtotalVolverPedir,
          tvCantidadTotalVolverPedir, tvCarritoDetalleHistorial, tvEnvioVolverPedir,
          tvImpuestoVolverPedir, tvSubtotalVolverPedir, tvTotalVolverPedir);
    }
    // getResourceName turns the numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing an unchecked NullPointerException means callers need no throws clause; for example,
    // a missing btnTrackingPedido gives a message ending in id/btnTrackingPedido.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
