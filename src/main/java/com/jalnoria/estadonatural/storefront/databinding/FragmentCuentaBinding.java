/*
 * Wraps the view tree of the fragment_cuenta layout and keeps a typed reference to each of its
 * required views in final fields. Both inflate overloads inflate that layout and pass the result
 * to bind, and bind can also be called directly on a root that was inflated elsewhere. bind looks
 * each view up by resource id in a fixed order and uses the root itself as the outer
 * ConstraintLayout. It throws a NullPointerException naming the first id it cannot find, so an
 * instance exists only when every view was present.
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
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentCuentaBinding implements ViewBinding {
  /**
   * This is the same object as clContenedorPrincpalCuenta, because bind passes the root, cast to
   * ConstraintLayout, for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCerrarSesionCuenta;

  @NonNull
  public final Button btnDatosPersonalesCuenta;

  @NonNull
  public final Button btnGoPremios;

  @NonNull
  public final Button btnHistorialComprasCuenta;

  @NonNull
  public final ConstraintLayout clContainerPoints;

  @NonNull
  public final ConstraintLayout clContenedorDataUserCuenta;

  /**
   * This view is never looked up by id: bind takes it straight from the root view.
   */
  @NonNull
  public final ConstraintLayout clContenedorPrincpalCuenta;

  @NonNull
  public final TextView tvEmailCuenta;

  @NonNull
  public final TextView tvHolaCuenta;

  @NonNull
  public final TextView tvNameCuenta;

  @NonNull
  public final TextView tvPointsEN;

  @NonNull
  public final TextView tvPointsENDescription;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field is set
   * once from a lookup that has already passed its null check.
   */
  private FragmentCuentaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCerrarSesionCuenta, @NonNull Button btnDatosPersonalesCuenta,
      @NonNull Button btnGoPremios, @NonNull Button btnHistorialComprasCuenta,
      @NonNull ConstraintLayout clContainerPoints,
      @NonNull ConstraintLayout clContenedorDataUserCuenta,
      @NonNull ConstraintLayout clContenedorPrincpalCuenta, @NonNull TextView tvEmailCuenta,
      @NonNull TextView tvHolaCuenta, @NonNull TextView tvNameCuenta, @NonNull TextView tvPointsEN,
      @NonNull TextView tvPointsENDescription) {
    this.rootView = rootView;
    this.btnCerrarSesionCuenta = btnCerrarSesionCuenta;
    this.btnDatosPersonalesCuenta = btnDatosPersonalesCuenta;
    this.btnGoPremios = btnGoPremios;
    this.btnHistorialComprasCuenta = btnHistorialComprasCuenta;
    this.clContainerPoints = clContainerPoints;
    this.clContenedorDataUserCuenta = clContenedorDataUserCuenta;
    this.clContenedorPrincpalCuenta = clContenedorPrincpalCuenta;
    this.tvEmailCuenta = tvEmailCuenta;
    this.tvHolaCuenta = tvHolaCuenta;
    this.tvNameCuenta = tvNameCuenta;
    this.tvPointsEN = tvPointsEN;
    this.tvPointsENDescription = tvPointsENDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent gives the inflater no parent to build the root's layout params from,
    // and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, which is the view bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_cuenta, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuentaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block label and the String local further down share a name without clashing, because
    // Java keeps labels and variables in separate namespaces. When a break happens, id still holds
    // the id that was just tried.
    missingId: {
      id = R.id.btnCerrarSesionCuenta;
      // findViewById is generic, so a view found under this id but of another class fails here
      // with ClassCastException rather than giving null.
      Button btnCerrarSesionCuenta = rootView.findViewById(id);
      if (btnCerrarSesionCuenta == null) {
        break missingId;
      }

      id = R.id.btnDatosPersonalesCuenta;
      Button btnDatosPersonalesCuenta = rootView.findViewById(id);
      if (btnDatosPersonalesCuenta == null) {
        break missingId;
      }

      id = R.id.btnGoPremios;
      Button btnGoPremios = rootView.findViewById(id);
      if (btnGoPremios == null) {
        break missingId;
      }

      id = R.id.btnHistorialComprasCuenta;
      Button btnHistorialComprasCuenta = rootView.findViewById(id);
      if (btnHistorialComprasCuenta == null) {
        break missingId;
      }

      id = R.id.clContainerPoints;
      ConstraintLayout clContainerPoints = rootView.findViewById(id);
      if (clContainerPoints == null) {
        break missingId;
      }

      id = R.id.clContenedorDataUserCuenta;
      ConstraintLayout clContenedorDataUserCuenta = rootView.findViewById(id);
      if (clContenedorDataUserCuenta == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException,
      // but only after the first six lookups have passed.
      ConstraintLayout clContenedorPrincpalCuenta = (ConstraintLayout) rootView;

      id = R.id.tvEmailCuenta;
      TextView tvEmailCuenta = rootView.findViewById(id);
      if (tvEmailCuenta == null) {
        break missingId;
      }

      id = R.id.tvHolaCuenta;
      TextView tvHolaCuenta = rootView.findViewById(id);
      if (tvHolaCuenta == null) {
        break missingId;
      }

      id = R.id.tvNameCuenta;
      TextView tvNameCuenta = rootView.findViewById(id);
      if (tvNameCuenta == null) {
        break missingId;
      }

      id = R.id.tvPointsEN;
      TextView tvPointsEN = rootView.findViewById(id);
      if (tvPointsEN == null) {
        break missingId;
      }

      id = R.id.tvPointsENDescription;
      TextView tvPointsENDescription = rootView.findViewById(id);
      if (tvPointsENDescription == null) {
        break missingId;
      }

      return new FragmentCuentaBinding((ConstraintLayout) rootView, btnCerrarSesionCuenta,
          btnDatosPersonalesCuenta, btnGoPremios, btnHistorialComprasCuenta, clContainerPoints,
          clContenedorDataUserCuenta, clContenedorPrincpalCuenta, tvEmailCuenta, tvHolaCuenta,
          tvNameCuenta, tvPointsEN, tvPointsENDescription);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvPointsEN gives a
    // message ending in id/tvPointsEN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
