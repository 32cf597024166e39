/*
 * Wraps one inflated item_sucursales layout and exposes each of its required child views as a
 * final typed field, so callers reach them without doing their own lookups. Callers either call
 * inflate, which inflates the layout and passes the result to bind, or call bind directly on a
 * view they already hold. bind resolves every id under the root in a fixed order. It builds the
 * instance through the private constructor only when all ids are found, so an instance never holds
 * a null field. After construction nothing changes; the instance only keeps the references.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class ItemSucursalesBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as ConstraintLayout. It is the same view bind
   * received, cast, so it is the node every field was searched under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContenedorBotonDirecciones;

  @NonNull
  public final ConstraintLayout clContenedorBotonLlamar;

  @NonNull
  public final ConstraintLayout clContenedorBotonesSucursal;

  @NonNull
  public final ConstraintLayout clContenedorDireccionSucursal;

  @NonNull
  public final ConstraintLayout clContenedorHorarioSucursal;

  @NonNull
  public final ConstraintLayout clContenedorParkingSucursal;

  @NonNull
  public final ConstraintLayout clContenedorTelefonoSucursal;

  /**
   * Guideline references are exposed alongside the visible views. bind requires each one, so
   * removing any guideline id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glCincoSucursales;

  @NonNull
  public final Guideline glCuatroSucursales;

  @NonNull
  public final Guideline glDosSucursales;

  @NonNull
  public final Guideline glSeisSucursales;

  @NonNull
  public final Guideline glSieteSucursales;

  @NonNull
  public final Guideline glTresSucursales;

  @NonNull
  public final Guideline glUnoSucursales;

  @NonNull
  public final ImageButton ibIconDireccionSucursal;

  @NonNull
  public final ImageButton ibIconDireccionesSucursales;

  /**
   * Typed as ImageView, not ImageButton like the neighbouring icons, so callers get only ImageView
   * members from it. bind's lookup for this id uses the same type, and a view of an incompatible
   * class at that id would fail the assignment with ClassCastException.
   */
  @NonNull
  public final ImageView ibIconHorarioSucursal;

  @NonNull
  public final ImageButton ibIconLlamarSucursales;

  @NonNull
  public final ImageButton ibIconParkingSucursal;

  @NonNull
  public final ImageButton ibIconTelefonoSucursal;

  @NonNull
  public final TextView tvDireccionSucursal;

  @NonNull
  public final TextView tvDireccionesSucursales;

  @NonNull
  public final TextView tvHorarioSucursal;

  @NonNull
  public final TextView tvLlamarSucursales;

  @NonNull
  public final TextView tvNameSucursal;

  @NonNull
  public final TextView tvParkingSucursal;

  @NonNull
  public final TextView tvTelefonoSucursal;

  /**
   * Plain View reference. bind only requires that the id exists, so a view of any class at this id
   * satisfies it.
   */
  @NonNull
  public final View vLineGray;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate. That
   * path guarantees every argument has been checked for null.
   */
  private ItemSucursalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorBotonDirecciones,
      @NonNull ConstraintLayout clContenedorBotonLlamar,
      @NonNull ConstraintLayout clContenedorBotonesSucursal,
      @NonNull ConstraintLayout clContenedorDireccionSucursal,
      @NonNull ConstraintLayout clContenedorHorarioSucursal,
      @NonNull ConstraintLayout clContenedorParkingSucursal,
      @NonNull ConstraintLayout clContenedorTelefonoSucursal,
      @NonNull Guideline glCincoSucursales, @NonNull Guideline glCuatroSucursales,
      @NonNull Guideline glDosSucursales, @NonNull Guideline glSeisSucursales,
      @NonNull Guideline glSieteSucursales, @NonNull Guideline glTresSucursales,
      @NonNull Guideline glUnoSucursales, @NonNull ImageButton ibIconDireccionSucursal,
      @NonNull ImageButton ibIconDireccionesSucursales, @NonNull ImageView ibIconHorarioSucursal,
      @NonNull ImageButton ibIconLlamarSucursales, @NonNull ImageButton ibIconParkingSucursal,
      @NonNull ImageButton ibIconTelefonoSucursal, @NonNull TextView tvDireccionSucursal,
      @NonNull TextView tvDireccionesSucursales, @NonNull TextView tvHorarioSucursal,
      @NonNull TextView tvLlamarSucursales, @NonNull TextView tvNameSucursal,
      @NonNull TextView tvParkingSucursal, @NonNull TextView tvTelefonoSucursal,
      @NonNull View vLineGray) {
    this.rootView = rootView;
    this.clContenedorBotonDirecciones = clContenedorBotonDirecciones;
    this.clContenedorBotonLlamar = clContenedorBotonLlamar;
    this.clContenedorBotonesSucursal = clContenedorBotonesSucursal;
    this.clContenedorDireccionSucursal = clContenedorDireccionSucursal;
    this.clContenedorHorarioSucursal = clContenedorHorarioSucursal;
    this.clContenedorParkingSucursal = clContenedorParkingSucursal;
    this.clContenedorTelefonoSucursal = clContenedorTelefonoSucursal;
    this.glCincoSucursales = glCincoSucursales;
    this.glCuatroSucursales = glCuatroSucursales;
    this.glDosSucursales = glDosSucursales;
    this.glSeisSucursales = glSeisSucursales;
    this.glSieteSucursales = glSieteSucursales;
    this.glTresSucursales = glTresSucursales;
    this.glUnoSucursales = glUnoSucursales;
    this.ibIconDireccionSucursal = ibIconDireccionSucursal;
    this.ibIconDireccionesSucursales = ibIconDireccionesSucursales;
    this.ibIconHorarioSucursal = ibIconHorarioSucursal;
    this.ibIconLlamarSucursales = ibIconLlamarSucursales;
    this.ibIconParkingSucursal = ibIconParkingSucursal;
    this.ibIconTelefonoSucursal = ibIconTelefonoSucursal;
    this.tvDireccionSucursal = tvDireccionSucursal;
    this.tvDireccionesSucursales = tvDireccionesSucursales;
    this.tvHorarioSucursal = tvHorarioSucursal;
    this.tvLlamarSucursales = tvLlamarSucursales;
    this.tvNameSucursal = tvNameSucursal;
    this.tvParkingSucursal = tvParkingSucursal;
    this.tvTelefonoSucursal = tvTelefonoSucursal;
    this.vLineGray = vLineGray;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout members without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no parent to
   * build layout params from for the root, and the caller must attach the root themselves.
   */
  @NonNull
  public static ItemSucursalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added here only when attachToParent
   * is true. Passing parent still lets the inflater build layout params that match it. If
   * attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ItemSucursalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sucursales, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the inflated layout root as the view handed to bind.
      // Attaching inside inflate would make it return the parent instead, and bind would then
      // search and cast the wrong view.
      parent.addView(root);
    }
    // All id checks happen in bind, so a layout that lacks any required id fails here with
    // NullPointerException even though inflation succeeded.
    return bind(root);
  }

  /**
   * Checks rootView against the item_sucursales structure by looking up each required id under it,
   * in the order written below. The first id not found stops the search. rootView must itself be a
   * ConstraintLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ItemSucursalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for a missing view: every null check breaks out to the
    // code after the block, and the only normal exit is the return inside it.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that was
      // not found. The code after the block relies on that value.
      id = R.id.clContenedorBotonDirecciones;
      ConstraintLayout clContenedorBotonDirecciones = rootView.findViewById(id);
      if (clContenedorBotonDirecciones == null) {
        break missingId;
      }

      id = R.id.clContenedorBotonLlamar;
      ConstraintLayout clContenedorBotonLlamar = rootView.findViewById(id);
      if (clContenedorBotonLlamar == null) {
        break missingId;
      }

      id = R.id.clContenedorBotonesSucursal;
      ConstraintLayout clContenedorBotonesSucursal = rootView.findViewById(id);
      if (clContenedorBotonesSucursal == null) {
        break missingId;
      }

      id = R.id.clContenedorDireccionSucursal;
      ConstraintLayout clContenedorDireccionSucursal = rootView.findViewById(id);
      if (clContenedorDireccionSucursal == null) {
        break missingId;
      }

      id = R.id.clContenedorHorarioSucursal;
      ConstraintLayout clContenedorHorarioSucursal = rootView.findViewById(id);
      if (clContenedorHorarioSucursal == null) {
        break missingId;
      }

      id = R.id.clContenedorParkingSucursal;
      ConstraintLayout clContenedorParkingSucursal = rootView.findViewById(id);
      if (clContenedorParkingSucursal == null) {
        break missingId;
      }

      id = R.id.clContenedorTelefonoSucursal;
      ConstraintLayout clContenedorTelefonoSucursal = rootView.findViewById(id);
      if (clContenedorTelefonoSucursal == null) {
        break missingId;
      }

      id = R.id.glCincoSucursales;
      Guideline glCincoSucursales = rootView.findViewById(id);
      if (glCincoSucursales == null) {
        break missingId;
      }

      id = R.id.glCuatroSucursales;
      Guideline glCuatroSucursales = rootView.findViewById(id);
      if (glCuatroSucursales == null) {
        break missingId;
      }

      id = R.id.glDosSucursales;
      Guideline glDosSucursales = rootView.findViewById(id);
      if (glDosSucursales == null) {
        break missingId;
      }

      id = R.id.glSeisSucursales;
      Guideline glSeisSucursales = rootView.findViewById(id);
      if (glSeisSucursales == null) {
        break missingId;
      }

      id = R.id.glSieteSucursales;
      Guideline glSieteSucursales = rootView.findViewById(id);
      if (glSieteSucursales == null) {
        break missingId;
      }

      id = R.id.glTresSucursales;
      Guideline glTresSucursales = rootView.findViewById(id);
      if (glTresSucursales == null) {
        break missingId;
      }

      id = R.id.glUnoSucursales;
      Guideline glUnoSucursales = rootView.findViewById(id);
      if (glUnoSucursales == null) {
        break missingId;
      }

      id = R.id.ibIconDireccionSucursal;
      ImageButton ibIconDireccionSucursal = rootView.findViewById(id);
      if (ibIconDireccionSucursal == null) {
        break missingId;
      }

      id = R.id.ibIconDireccionesSucursales;
      ImageButton ibIconDireccionesSucursales = rootView.findViewById(id);
      if (ibIconDireccionesSucursales == null) {
        break missingId;
      }

      id = R.id.ibIconHorarioSucursal;
      ImageView ibIconHorarioSucursal = rootView.findViewById(id);
      if (ibIconHorarioSucursal == null) {
        break missingId;
      }

      id = R.id.ibIconLlamarSucursales;
      ImageButton ibIconLlamarSucursales = rootView.findViewById(id);
      if (ibIconLlamarSucursales == null) {
        break missingId;
      }

      id = R.id.ibIconParkingSucursal;
      ImageButton ibIconParkingSucursal = rootView.findViewById(id);
      if (ibIconParkingSucursal == null) {
        break missingId;
      }

      id = R.id.ibIconTelefonoSucursal;
      ImageButton ibIconTelefonoSucursal = rootView.findViewById(id);
      if (ibIconTelefonoSucursal == null) {
        break missingId;
      }

      id = R.id.tvDireccionSucursal;
      TextView tvDireccionSucursal = rootView.findViewById(id);
      if (tvDireccionSucursal == null) {
        break missingId;
      }

      id = R.id.tvDireccionesSucursales;
      TextView tvDireccionesSucursales = rootView.findViewById(id);
      if (tvDireccionesSucursales == null) {
        break missingId;
      }

      id = R.id.tvHorarioSucursal;
      TextView tvHorarioSucursal = rootView.findViewById(id);
      if (tvHorarioSucursal == null) {
        break missingId;
      }

      id = R.id.tvLlamarSucursales;
      TextView tvLlamarSucursales = rootView.findViewById(id);
      if (tvLlamarSucursales == null) {
        break missingId;
      }

      id = R.id.tvNameSucursal;
      TextView tvNameSucursal = rootView.findViewById(id);
      if (tvNameSucursal == null) {
        break missingId;
      }

      id = R.id.tvParkingSucursal;
      TextView tvParkingSucursal = rootView.findViewById(id);
      if (tvParkingSucursal == null) {
        break missingId;
      }

      id = R.id.tvTelefonoSucursal;
      TextView tvTelefonoSucursal = rootView.findViewById(id);
      if (tvTelefonoSucursal == null) {
        break missingId;
      }

      id = R.id.vLineGray;
      View vLineGray = rootView.findViewById(id);
      if (vLineGray == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast happens here, after the lookups,
      // so a wrong root class surfaces as ClassCastException only when all ids are present.
      return new ItemSucursalesBinding((ConstraintLayout) rootView,
          clContenedorBotonDirecciones, clContenedorBotonLlamar, clContenedorBotonesSucursal,
          clContenedorDireccionSucursal, clContenedorHorarioSucursal, clContenedorParkingSucursal,
          clContenedorTelefonoSucursal, glCincoSucursales, glCuatroSucursales, glDosSucursales,
          glSeisSucursales, glSieteSucursales, glTresSucursales, glUnoSucursales,
          ibIconDireccionSucursal, ibIconDireccionesSucursales, ibIconHorarioSucursal,
          ibIconLlamarSucursales, ibIconParkingSucursal, ibIconTelefonoSucursal,
          tvDireccionSucursal, tvDireccionesSucursales, tvHorarioSucursal, tvLlamarSucursales,
          tvNameSucursal, tvParkingSucursal, tvTelefonoSucursal, vLineGray);
    }
    // Turns the numeric id left in id into its resource name in package:type/entry form. For
    // example, if tvNameSucursal is missing while every earlier lookup succeeded, id equals
    // R.id.tvNameSucursal and the message ends with id/tvNameSucursal.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a dedicated type, so code
    // guarding against layout mismatches must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
