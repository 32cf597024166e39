/*
 * Holds typed references to the views of the fragment_login layout: two buttons, two EditTexts, an
 * ImageView, two TextViews and three ConstraintLayouts, one of which is the root itself. The
 * inflate overloads inflate the layout and delegate to bind. bind looks up each child by ID in
 * field order and reuses the root view for clContenedorLogin instead of searching for it. It
 * either returns the finished holder or throws NullPointerException naming the first missing ID.
 * All fields are final, so the references stay fixed for the life of the binding.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in clContenedorLogin too.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCrearCuenta;

  @NonNull
  public final Button btnIniciarSesion;

  @NonNull
  public final ConstraintLayout clContenedorEtContrasenia;

  @NonNull
  public final ConstraintLayout clContenedorEtCorreo;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout clContenedorLogin;

  @NonNull
  public final EditText etEmailLogin;

  @NonNull
  public final EditText etPasswordLogin;

  @NonNull
  public final ImageView ivLogoLogin;

  @NonNull
  public final TextView tvAunNoTienesCuenta;

  @NonNull
  public final TextView tvOlvidasteContrasenia;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCrearCuenta, @NonNull Button btnIniciarSesion,
      @NonNull ConstraintLayout clContenedorEtContrasenia,
      @NonNull ConstraintLayout clContenedorEtCorreo,
      @NonNull ConstraintLayout clContenedorLogin, @NonNull EditText etEmailLogin,
      @NonNull EditText etPasswordLogin, @NonNull ImageView ivLogoLogin,
      @NonNull TextView tvAunNoTienesCuenta, @NonNull TextView tvOlvidasteContrasenia) {
    this.rootView = rootView;
    this.btnCrearCuenta = btnCrearCuenta;
    this.btnIniciarSesion = btnIniciarSesion;
    this.clContenedorEtContrasenia = clContenedorEtContrasenia;
    this.clContenedorEtCorreo = clContenedorEtCorreo;
    this.clContenedorLogin = clContenedorLogin;
    this.etEmailLogin = etEmailLogin;
    this.etPasswordLogin = etPasswordLogin;
    this.ivLogoLogin = ivLogoLogin;
    this.tvAunNoTienesCuenta = tvAunNoTienesCuenta;
    this.tvOlvidasteContrasenia = tvOlvidasteContrasenia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Attachment happens only through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight past the constructor call to the error path,
    // with id still holding the ID that was being searched.
    missingId: {
      id = R.id.btnCrearCuenta;
      Button btnCrearCuenta = rootView.findViewById(id);
      if (btnCrearCuenta == null) {
        break missingId;
      }

      id = R.id.btnIniciarSesion;
      Button btnIniciarSesion = rootView.findViewById(id);
      if (btnIniciarSesion == null) {
        break missingId;
      }

      id = R.id.clContenedorEtContrasenia;
      ConstraintLayout clContenedorEtContrasenia = rootView.findViewById(id);
      if (clContenedorEtContrasenia == null) {
        break missingId;
      }

      id = R.id.clContenedorEtCorreo;
      ConstraintLayout clContenedorEtCorreo = rootView.findViewById(id);
      if (clContenedorEtCorreo == null) {
        break missingId;
      }

      // There is no lookup or null check because the root is this view. id is not updated, which
      // does no harm since this step cannot break out of the block.
      ConstraintLayout clContenedorLogin = (ConstraintLayout) rootView;

      id = R.id.etEmailLogin;
      // The typed findViewById result is cast on assignment, so a view with this ID that is not an
      // EditText throws ClassCastException instead of taking the missing-view path.
      EditText etEmailLogin = rootView.findViewById(id);
      if (etEmailLogin == null) {
        break missingId;
      }

      id = R.id.etPasswordLogin;
      EditText etPasswordLogin = rootView.findViewById(id);
      if (etPasswordLogin == null) {
        break missingId;
      }

      id = R.id.ivLogoLogin;
      ImageView ivLogoLogin = rootView.findViewById(id);
      if (ivLogoLogin == null) {
        break missingId;
      }

      id = R.id.tvAunNoTienesCuenta;
      TextView tvAunNoTienesCuenta = rootView.findViewById(id);
      if (tvAunNoTienesCuenta == null) {
        break missingId;
      }

      id = R.id.tvOlvidasteContrasenia;
      TextView tvOlvidasteContrasenia = rootView.findViewById(id);
      if (tvOlvidasteContrasenia == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, btnCrearCuenta,
          btnIniciarSesion, clContenedorEtContrasenia, clContenedorEtCorreo, clContenedorLogin,
          etEmailLogin, etPasswordLogin, ivLogoLogin, tvAunNoTienesCuenta, tvOlvidasteContrasenia);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. For
    // example, when etPasswordLogin is absent the message ends with that resource's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
