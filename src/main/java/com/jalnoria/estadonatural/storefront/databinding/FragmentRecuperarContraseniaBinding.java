/*
 * Gives typed access to the password-reset form after its layout is inflated, either through
 * inflate, which inflates and then binds, or through bind on an existing view. bind looks up the
 * button and the e-mail field by id and throws NullPointerException naming the first id it misses.
 * The container field is the root view itself, so a built binding holds no null view.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_recuperar_contrasenia: the e-mail field and the button that asks for a password
 * reset.
 */
public final class FragmentRecuperarContraseniaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRecuperarContrasenia;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout clContenedorRecuperarPassword;

  @NonNull
  public final EditText etEmailRecuperarContrasenia;

  private FragmentRecuperarContraseniaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRecuperarContrasenia,
          @NonNull ConstraintLayout clContenedorRecuperarPassword,
              @NonNull EditText etEmailRecuperarContrasenia) {
    this.rootView = rootView;
    this.btnRecuperarContrasenia = btnRecuperarContrasenia;
    this.clContenedorRecuperarPassword = clContenedorRecuperarPassword;
    this.etEmailRecuperarContrasenia = etEmailRecuperarContrasenia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecuperarContraseniaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecuperarContraseniaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent by hand when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recuperar_contrasenia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecuperarContraseniaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both views are missing, the error names
      // btnRecuperarContrasenia.
      id = R.id.btnRecuperarContrasenia;
      Button btnRecuperarContrasenia = rootView.findViewById(id);
      if (btnRecuperarContrasenia == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after the button is found.
      ConstraintLayout clContenedorRecuperarPassword = (ConstraintLayout) rootView;

      id = R.id.etEmailRecuperarContrasenia;
      EditText etEmailRecuperarContrasenia = rootView.findViewById(id);
      if (etEmailRecuperarContrasenia == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new FragmentRecuperarContraseniaBinding((ConstraintLayout) rootView,
          btnRecuperarContrasenia, clContenedorRecuperarPassword, etEmailRecuperarContrasenia);
    }
    // getResourceName returns package:id/name, so a missing e-mail field gives a message ending in
    // id/etEmailRecuperarContrasenia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
