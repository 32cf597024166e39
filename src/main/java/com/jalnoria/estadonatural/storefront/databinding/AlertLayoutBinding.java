/*
 * Binds the alert dialog layout: a title, a message, accept and cancel buttons each inside their
 * own container, a guideline and a divider view. Inflation goes through bind, which resolves all
 * eight children before the private constructor stores them. The first child that cannot be found
 * stops binding with a NullPointerException that names it.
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

/**
 * Each instance wraps one inflated alert layout; getRoot returns the view that bind received.
 */
public final class AlertLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAceptar;

  @NonNull
  public final TextView btnCancelar;

  @NonNull
  public final ConstraintLayout clContenedorAceptarAlert;

  @NonNull
  public final ConstraintLayout clContenedorCancelarAlert;

  @NonNull
  public final Guideline glUno;

  @NonNull
  public final TextView tvMessageAlert;

  @NonNull
  public final TextView tvTitleAlert;

  /**
   * Typed as a plain View, so any element type in the layout satisfies the binding.
   */
  @NonNull
  public final View vLine;

  private AlertLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAceptar,
      @NonNull TextView btnCancelar, @NonNull ConstraintLayout clContenedorAceptarAlert,
      @NonNull ConstraintLayout clContenedorCancelarAlert, @NonNull Guideline glUno,
      @NonNull TextView tvMessageAlert, @NonNull TextView tvTitleAlert, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.btnCancelar = btnCancelar;
    this.clContenedorAceptarAlert = clContenedorAceptarAlert;
    this.clContenedorCancelarAlert = clContenedorCancelarAlert;
    this.glUno = glUno;
    this.tvMessageAlert = tvMessageAlert;
    this.tvTitleAlert = tvTitleAlert;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root; when attachToParent is
    // true, a non-null parent is required for the addView call.
    View root = inflater.inflate(R.layout.alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id naming the missing child. For
    // example, if tvMessageAlert is absent, id is R.id.tvMessageAlert when the error code runs.
    missingId: {
      id = R.id.btnAceptar;
      TextView btnAceptar = (TextView) rootView.findViewById(id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.btnCancelar;
      TextView btnCancelar = (TextView) rootView.findViewById(id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.clContenedorAceptarAlert;
      ConstraintLayout clContenedorAceptarAlert = (ConstraintLayout) rootView.findViewById(id);
      if (clContenedorAceptarAlert == null) {
        break missingId;
      }

      id = R.id.clContenedorCancelarAlert;
      ConstraintLayout clContenedorCancelarAlert = (ConstraintLayout) rootView.findViewById(id);
      if (clContenedorCancelarAlert == null) {
        break missingId;
      }

      id = R.id.glUno;
      Guideline glUno = (Guideline) rootView.findViewById(id);
      if (glUno == null) {
        break missingId;
      }

      id = R.id.tvMessageAlert;
      TextView tvMessageAlert = (TextView) rootView.findViewById(id);
      if (tvMessageAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleAlert;
      TextView tvTitleAlert = (TextView) rootView.findViewById(id);
      if (tvTitleAlert == null) {
        break missingId;
      }

      id = R.id.vLine;
      // No cast is needed because findViewById already returns View.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null views; the root cast still requires a
      // ConstraintLayout.
      return new AlertLayoutBinding((ConstraintLayout) rootView, btnAceptar, btnCancelar,
          clContenedorAceptarAlert, clContenedorCancelarAlert, glUno, tvMessageAlert, tvTitleAlert,
          vLine);
    }
    // Turns the integer ID into its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
