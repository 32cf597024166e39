/*
 * Holds typed references to the views of one inflated address form, so the fragment reaches them
 * without lookups of its own. A caller gets an instance from inflate, which inflates the layout
 * and then calls bind, or calls bind directly on a view already inflated. bind finds each view by
 * id in a fixed order and throws NullPointerException naming the first id it cannot find, so every
 * field of a built instance is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_address, the form that creates, edits or deletes one address of the customer.
 */
public final class FragmentAddressBinding implements ViewBinding {
  /**
   * The layout's root: getRoot returns it, and bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEliminarDirection;

  @NonNull
  public final Button btnSaveEditDirection;

  /**
   * Not looked up by id, because bind sets it to the root itself, so it and rootView are one
   * object.
   */
  @NonNull
  public final ConstraintLayout clContenedorDireccion;

  @NonNull
  public final EditText etCiudadDirection;

  @NonNull
  public final EditText etCodPostalDireccion;

  @NonNull
  public final EditText etCompaniaDirection;

  @NonNull
  public final EditText etDirectionOne;

  @NonNull
  public final EditText etLastNameDirection;

  @NonNull
  public final EditText etNameRegistro;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProvinciaDireccion;

  @NonNull
  public final TextView tvEditDirection;

  /**
   * Private, so only bind creates instances, and only once every view has been found.
   */
  private FragmentAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEliminarDirection, @NonNull Button btnSaveEditDirection,
          @NonNull ConstraintLayout clContenedorDireccion, @NonNull EditText etCiudadDirection,
              @NonNull EditText etCodPostalDireccion, @NonNull EditText etCompaniaDirection,
                  @NonNull EditText etDirectionOne, @NonNull EditText etLastNameDirection,
                      @NonNull EditText etNameRegistro, @NonNull EditText etPhone,
                          @NonNull EditText etProvinciaDireccion,
                              @NonNull TextView tvEditDirection) {
    this.rootView = rootView;
    this.btnEliminarDirection = btnEliminarDirection;
    this.btnSaveEditDirection = btnSaveEditDirection;
    this.clContenedorDireccion = clContenedorDireccion;
    this.etCiudadDirection = etCiudadDirection;
    this.etCodPostalDireccion = etCodPostalDireccion;
    this.etCompaniaDirection = etCompaniaDirection;
    this.etDirectionOne = etDirectionOne;
    this.etLastNameDirection = etLastNameDirection;
    this.etNameRegistro = etNameRegistro;
    this.etPhone = etPhone;
    this.etProvinciaDireccion = etProvinciaDireccion;
    this.tvEditDirection = tvEditDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false, so a non-null parent still supplies layout
   * params, and it is then added by hand. attachToParent true needs a non-null parent, or addView
   * throws.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from fragment_address. The root must be a ConstraintLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // code after the block runs only on a failure.
    missingId: {
      // Lookups run in declaration order, so only the first missing view is reported.
      id = R.id.btnEliminarDirection;
      Button btnEliminarDirection = rootView.findViewById(id);
      if (btnEliminarDirection == null) {
        break missingId;
      }

      id = R.id.btnSaveEditDirection;
      Button btnSaveEditDirection = rootView.findViewById(id);
      if (btnSaveEditDirection == null) {
        break missingId;
      }

      ConstraintLayout clContenedorDireccion = (ConstraintLayout) rootView;

      id = R.id.etCiudadDirection;
      EditText etCiudadDirection = rootView.findViewById(id);
      if (etCiudadDirection == null) {
        break missingId;
      }

      id = R.id.etCodPostalDireccion;
      EditText etCodPostalDireccion = rootView.findViewById(id);
      if (etCodPostalDireccion == null) {
        break missingId;
      }

      id = R.id.etCompaniaDirection;
      EditText etCompaniaDirection = rootView.findViewById(id);
      if (etCompaniaDirection == null) {
        break missingId;
      }

      id = R.id.etDirectionOne;
      EditText etDirectionOne = rootView.findViewById(id);
      if (etDirectionOne == null) {
        break missingId;
      }

      id = R.id.etLastNameDirection;
      EditText etLastNameDirection = rootView.findViewById(id);
      if (etLastNameDirection == null) {
        break missingId;
      }

      id = R.id.etNameRegistro;
      EditText etNameRegistro = rootView.findViewById(id);
      if (etNameRegistro == null) {
        break missingId;
      }

      // For example, if the layout lacks etPhone, the lookups above succeed, id becomes
      // R.id.etPhone, and the break carries it to the error.
      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etProvinciaDireccion;
      EditText etProvinciaDireccion = rootView.findViewById(id);
      if (etProvinciaDireccion == null) {
        break missingId;
      }

      id = R.id.tvEditDirection;
      TextView tvEditDirection = rootView.findViewById(id);
      if (tvEditDirection == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so every field of the result is
      // non-null.
      return new FragmentAddressBinding((ConstraintLayout) rootView, btnEliminarDirection,
          btnSaveEditDirection, clContenedorDireccion, etCiudadDirection, etCodPostalDireccion,
              etCompaniaDirection, etDirectionOne, etLastNameDirection, etNameRegistro, etPhone,
                  etProvinciaDireccion, tvEditDirection);
    }
    // getResourceName gives the full package:id/name form, so the message for the example above
    // ends with id/etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
