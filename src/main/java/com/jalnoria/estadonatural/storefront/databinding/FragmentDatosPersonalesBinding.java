/*
 * Holds typed references to the required views of the fragment_datos_personales layout in final
 * public fields, including a RecyclerView, a SwipeRefreshLayout and a plain View. Both inflate
 * overloads inflate that layout and hand the result to bind, which can also be called on a root
 * inflated elsewhere. bind looks up fourteen ids in field order and throws a NullPointerException
 * naming the first one that is absent. The outer ConstraintLayout is not looked up; it is the root
 * itself.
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

public final class FragmentDatosPersonalesBinding implements ViewBinding {
  /**
   * This refers to the same object as clContenedorPrincipalDatosPersonales, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgregarNuevaDireccion;

  @NonNull
  public final ConstraintLayout clContenedorDataUserDatosPersonales;

  @NonNull
  public final ConstraintLayout clContenedorMisDireccionesDatosPersonales;

  @NonNull
  public final ConstraintLayout clContenedorPrincipalDatosPersonales;

  /**
   * This is only a handle to the view: nothing here sets an adapter or a layout manager on it, so
   * the caller has to supply them.
   */
  @NonNull
  public final RecyclerView rvMisDireccionesDatosPersonales;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutDireccionesDatos;

  @NonNull
  public final TextView tvApellidoDatosPer;

  @NonNull
  public final TextView tvApellidoDatosPerContent;

  @NonNull
  public final TextView tvDatosPersonalesTitle;

  @NonNull
  public final TextView tvDireccionesTitle;

  @NonNull
  public final TextView tvEmailDatosPer;

  @NonNull
  public final TextView tvEmailDatosPerContent;

  @NonNull
  public final TextView tvNameDatosPer;

  @NonNull
  public final TextView tvNameDatosPerContent;

  /**
   * The field is typed as plain View, so the layout may put any view class under this id without
   * breaking the lookup or the assignment.
   */
  @NonNull
  public final View vLineGray;

  /**
   * The parameter order must match the argument order in bind's constructor call. Many parameters
   * share a type, so swapping two of them would still compile but would put views in the wrong
   * fields.
   */
  private FragmentDatosPersonalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAgregarNuevaDireccion,
      @NonNull ConstraintLayout clContenedorDataUserDatosPersonales,
      @NonNull ConstraintLayout clContenedorMisDireccionesDatosPersonales,
      @NonNull ConstraintLayout clContenedorPrincipalDatosPersonales,
      @NonNull RecyclerView rvMisDireccionesDatosPersonales,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutDireccionesDatos,
      @NonNull TextView tvApellidoDatosPer, @NonNull TextView tvApellidoDatosPerContent,
      @NonNull TextView tvDatosPersonalesTitle, @NonNull TextView tvDireccionesTitle,
      @NonNull TextView tvEmailDatosPer, @NonNull TextView tvEmailDatosPerContent,
      @NonNull TextView tvNameDatosPer, @NonNull TextView tvNameDatosPerContent,
      @NonNull View vLineGray) {
    this.rootView = rootView;
    this.btnAgregarNuevaDireccion = btnAgregarNuevaDireccion;
    this.clContenedorDataUserDatosPersonales = clContenedorDataUserDatosPersonales;
    this.clContenedorMisDireccionesDatosPersonales = clContenedorMisDireccionesDatosPersonales;
    this.clContenedorPrincipalDatosPersonales = clContenedorPrincipalDatosPersonales;
    this.rvMisDireccionesDatosPersonales = rvMisDireccionesDatosPersonales;
    this.swipeRefreshLayoutDireccionesDatos = swipeRefreshLayoutDireccionesDatos;
    this.tvApellidoDatosPer = tvApellidoDatosPer;
    this.tvApellidoDatosPerContent = tvApellidoDatosPerContent;
    this.tvDatosPersonalesTitle = tvDatosPersonalesTitle;
    this.tvDireccionesTitle = tvDireccionesTitle;
    this.tvEmailDatosPer = tvEmailDatosPer;
    this.tvEmailDatosPerContent = tvEmailDatosPerContent;
    this.tvNameDatosPer = tvNameDatosPer;
    this.tvNameDatosPerContent = tvNameDatosPerContent;
    this.vLineGray = vLineGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatosPersonalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout params from the layout file are
    // not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatosPersonalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the inflated root itself; if it attached, the
    // inflater would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_datos_personales, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatosPersonalesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the path that gets through every lookup reaches the return inside this block; any break
    // falls through to the throw after it.
    missingId: {
      id = R.id.btnAgregarNuevaDireccion;
      // findViewById searches the whole subtree under the root, so a view nested at any depth
      // inside other containers is still found.
      Button btnAgregarNuevaDireccion = rootView.findViewById(id);
      if (btnAgregarNuevaDireccion == null) {
        break missingId;
      }

      id = R.id.clContenedorDataUserDatosPersonales;
      ConstraintLayout clContenedorDataUserDatosPersonales = rootView.findViewById(id);
      if (clContenedorDataUserDatosPersonales == null) {
        break missingId;
      }

      id = R.id.clContenedorMisDireccionesDatosPersonales;
      ConstraintLayout clContenedorMisDireccionesDatosPersonales = rootView.findViewById(id);
      if (clContenedorMisDireccionesDatosPersonales == null) {
        break missingId;
      }

      // The cast comes between lookups. If btnAgregarNuevaDireccion is missing, the
      // NullPointerException is thrown first and this line never runs. If the first three lookups
      // pass and the root is not a ConstraintLayout, a ClassCastException is thrown here instead.
      ConstraintLayout clContenedorPrincipalDatosPersonales = (ConstraintLayout) rootView;

      id = R.id.rvMisDireccionesDatosPersonales;
      RecyclerView rvMisDireccionesDatosPersonales = rootView.findViewById(id);
      if (rvMisDireccionesDatosPersonales == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutDireccionesDatos;
      SwipeRefreshLayout swipeRefreshLayoutDireccionesDatos = rootView.findViewById(id);
      if (swipeRefreshLayoutDireccionesDatos == null) {
        break missingId;
      }

      id = R.id.tvApellidoDatosPer;
      TextView tvApellidoDatosPer = rootView.findViewById(id);
      if (tvApellidoDatosPer == null) {
        break missingId;
      }

      id = R.id.tvApellidoDatosPerContent;
      TextView tvApellidoDatosPerContent = rootView.findViewById(id);
      if (tvApellidoDatosPerContent == null) {
        break missingId;
      }

      id = R.id.tvDatosPersonalesTitle;
      TextView tvDatosPersonalesTitle = rootView.findViewById(id);
      if (tvDatosPersonalesTitle == null) {
        break missingId;
      }

      id = R.id.tvDireccionesTitle;
      TextView tvDireccionesTitle = rootView.findViewById(id);
      if (tvDireccionesTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailDatosPer;
      TextView tvEmailDatosPer = rootView.findViewById(id);
      if (tvEmailDatosPer == null) {
        break missingId;
      }

      id = R.id.tvEmailDatosPerContent;
      TextView tvEmailDatosPerContent = rootView.findViewById(id);
      if (tvEmailDatosPerContent == null) {
        break missingId;
      }

      id = R.id.tvNameDatosPer;
      TextView tvNameDatosPer = rootView.findViewById(id);
      if (tvNameDatosPer == null) {
        break missingId;
      }

      id = R.id.tvNameDatosPerContent;
      TextView tvNameDatosPerContent = rootView.findViewById(id);
      if (tvNameDatosPerContent == null) {
        break missingId;
      }

      id = R.id.vLineGray;
      // This is the last of the fourteen lookups, so a missing vLineGray is reported only after
      // all thirteen earlier views have been found.
      View vLineGray = rootView.findViewById(id);
      if (vLineGray == null) {
        break missingId;
      }

      return new FragmentDatosPersonalesBinding((ConstraintLayout) rootView,
          btnAgregarNuevaDireccion, clContenedorDataUserDatosPersonales,
          clContenedorMisDireccionesDatosPersonales, clContenedorPrincipalDatosPersonales,
          rvMisDireccionesDatosPersonales, swipeRefreshLayoutDireccionesDatos, tvApellidoDatosPer,
          tvApellidoDatosPerContent, tvDatosPersonalesTitle, tvDireccionesTitle, tvEmailDatosPer,
          tvEmailDatosPerContent, tvNameDatosPer, tvNameDatosPerContent, vLineGray);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead,
    // and the NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
