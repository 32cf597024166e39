/*
 * Gives typed access to every view of the inflated sign-up form, so the fragment can read the
 * fields, the switch and the two texts directly. inflate inflates the layout and hands its root to
 * bind, or a caller binds a view it already has. bind finds ten views by id in a fixed order and
 * throws NullPointerException naming the first missing one. The main container is the root itself
 * rather than a looked-up child.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_registro, the sign-up form.
 */
public final class FragmentRegistroBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as clContenedorPrincipalRegistro.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegisterUser;

  @NonNull
  public final ConstraintLayout clContenedorPrincipalRegistro;

  @NonNull
  public final EditText etEmailRegistro;

  @NonNull
  public final EditText etLastNameRegistro;

  @NonNull
  public final EditText etNameRegistro;

  @NonNull
  public final EditText etPasswordRegistro;

  @NonNull
  public final EditText etVerifEmailRegistro;

  @NonNull
  public final EditText etVerifPasswordRegistro;

  /**
   * A SwitchCompat, so the layout must declare that class under this id, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat swRecibirNotificaciones;

  @NonNull
  public final TextView tvAvisoPrivacidad;

  @NonNull
  public final TextView tvTerminosDos;

  /**
   * Private, so bind is its only caller, and only after all ten lookups succeed.
   */
  private FragmentRegistroBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegisterUser, @NonNull ConstraintLayout clContenedorPrincipalRegistro,
          @NonNull EditText etEmailRegistro, @NonNull EditText etLastNameRegistro,
              @NonNull EditText etNameRegistro, @NonNull EditText etPasswordRegistro,
                  @NonNull EditText etVerifEmailRegistro,
                      @NonNull EditText etVerifPasswordRegistro,
                          @NonNull SwitchCompat swRecibirNotificaciones,
                              @NonNull TextView tvAvisoPrivacidad,
                                  @NonNull TextView tvTerminosDos) {
    this.rootView = rootView;
    this.btnRegisterUser = btnRegisterUser;
    this.clContenedorPrincipalRegistro = clContenedorPrincipalRegistro;
    this.etEmailRegistro = etEmailRegistro;
    this.etLastNameRegistro = etLastNameRegistro;
    this.etNameRegistro = etNameRegistro;
    this.etPasswordRegistro = etPasswordRegistro;
    this.etVerifEmailRegistro = etVerifEmailRegistro;
    this.etVerifPasswordRegistro = etVerifPasswordRegistro;
    this.swRecibirNotificaciones = swRecibirNotificaciones;
    this.tvAvisoPrivacidad = tvAvisoPrivacidad;
    this.tvTerminosDos = tvTerminosDos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false and added afterwards only if asked, so a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistroBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, and after a break it is the one that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error code below it.
    missingId: {
      id = R.id.btnRegisterUser;
      Button btnRegisterUser = rootView.findViewById(id);
      if (btnRegisterUser == null) {
        break missingId;
      }

      // The container is the root itself, so a root that is not a ConstraintLayout throws
      // ClassCastException right after the button lookup.
      ConstraintLayout clContenedorPrincipalRegistro = (ConstraintLayout) rootView;

      id = R.id.etEmailRegistro;
      EditText etEmailRegistro = rootView.findViewById(id);
      if (etEmailRegistro == null) {
        break missingId;
      }

      id = R.id.etLastNameRegistro;
      EditText etLastNameRegistro = rootView.findViewById(id);
      if (etLastNameRegistro == null) {
        break missingId;
      }

      id = R.id.etNameRegistro;
      EditText etNameRegistro = rootView.findViewById(id);
      if (etNameRegistro == null) {
        break missingId;
      }

      id = R.id.etPasswordRegistro;
      EditText etPasswordRegistro = rootView.findViewById(id);
      if (etPasswordRegistro == null) {
        break missingId;
      }

      id = R.id.etVerifEmailRegistro;
      EditText etVerifEmailRegistro = rootView.findViewById(id);
      if (etVerifEmailRegistro == null) {
        break missingId;
      }

      id = R.id.etVerifPasswordRegistro;
      EditText etVerifPasswordRegistro = rootView.findViewById(id);
      if (etVerifPasswordRegistro == null) {
        break missingId;
      }

      // For example, a layout with every view but swRecibirNotificaciones passes the first seven
      // lookups, sets id to R.id.swRecibirNotificaciones and breaks here.
      id = R.id.swRecibirNotificaciones;
      SwitchCompat swRecibirNotificaciones = rootView.findViewById(id);
      if (swRecibirNotificaciones == null) {
        break missingId;
      }

      id = R.id.tvAvisoPrivacidad;
      TextView tvAvisoPrivacidad = rootView.findViewById(id);
      if (tvAvisoPrivacidad == null) {
        break missingId;
      }

      id = R.id.tvTerminosDos;
      TextView tvTerminosDos = rootView.findViewById(id);
      if (tvTerminosDos == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no field of the result is null.
      return new FragmentRegistroBinding((ConstraintLayout) rootView, btnRegisterUser,
          clContenedorPrincipalRegistro, etEmailRegistro, etLastNameRegistro, etNameRegistro,
              etPasswordRegistro, etVerifEmailRegistro, etVerifPasswordRegistro,
                  swRecibirNotificaciones, tvAvisoPrivacidad, tvTerminosDos);
    }
    // The NullPointerException message then ends with id/swRecibirNotificaciones, since
    // getResourceName returns package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
