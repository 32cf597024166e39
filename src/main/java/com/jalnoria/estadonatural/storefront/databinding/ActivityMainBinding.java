/*
 * Gives typed access to the main screen's layout: the header and toolbar containers, five menu
 * entries each with an icon and a label, positioning guidelines, a cart-count label and a fragment
 * host. The static factories funnel into bind, which looks up each required child by ID and hands
 * the results to the private constructor. Instances therefore exist only after every lookup has
 * succeeded, and getRoot returns the same view that bind received. Only bind holds logic; the
 * fields are plain references that are set once and never change.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Holds references resolved a single time, so callers do not repeat findViewById on every access;
 * the references stay valid only while the inflated hierarchy they came from is in use.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, so the layout's root element must be a
   * ConstraintLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerCinco;

  @NonNull
  public final ConstraintLayout clContainerCuatro;

  @NonNull
  public final ConstraintLayout clContainerDos;

  @NonNull
  public final ConstraintLayout clContainerTres;

  @NonNull
  public final ConstraintLayout clContainerUno;

  @NonNull
  public final ConstraintLayout clContenedorCarritoToolbar;

  @NonNull
  public final ConstraintLayout clContenedorHelpToolbar;

  @NonNull
  public final Guideline glCuatroMain;

  @NonNull
  public final Guideline glOneMain;

  @NonNull
  public final Guideline glOneMainTool;

  @NonNull
  public final Guideline glThreeMain;

  @NonNull
  public final Guideline glThreeMainTool;

  @NonNull
  public final Guideline glTwoMain;

  @NonNull
  public final Guideline glTwoMainTool;

  @NonNull
  public final ImageView iconCategorias;

  @NonNull
  public final ImageView iconCuenta;

  @NonNull
  public final ImageView iconRecetas;

  @NonNull
  public final ImageView iconSucursales;

  @NonNull
  public final ImageView iconWishlist;

  @NonNull
  public final ImageView ivToolbarLogo;

  @NonNull
  public final ConstraintLayout lyHeader;

  @NonNull
  public final ConstraintLayout lyMenu;

  /**
   * Resolved from the resource ID nav_host_fragment, so the field name differs from the ID name
   * that appears in any missing-view message.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView tvCantidadItemsCarritoToolbar;

  @NonNull
  public final TextView tvCategorias;

  @NonNull
  public final TextView tvCuenta;

  @NonNull
  public final TextView tvRecetas;

  @NonNull
  public final TextView tvSucursales;

  @NonNull
  public final TextView tvWishlist;

  /**
   * Private, so bind is the only path that creates an instance; it receives views that bind has
   * already checked for null and stores them without further checks.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerCinco, @NonNull ConstraintLayout clContainerCuatro,
      @NonNull ConstraintLayout clContainerDos, @NonNull ConstraintLayout clContainerTres,
      @NonNull ConstraintLayout clContainerUno,
      @NonNull ConstraintLayout clContenedorCarritoToolbar,
      @NonNull ConstraintLayout clContenedorHelpToolbar, @NonNull Guideline glCuatroMain,
      @NonNull Guideline glOneMain, @NonNull Guideline glOneMainTool,
      @NonNull Guideline glThreeMain, @NonNull Guideline glThreeMainTool,
      @NonNull Guideline glTwoMain, @NonNull Guideline glTwoMainTool,
      @NonNull ImageView iconCategorias, @NonNull ImageView iconCuenta,
      @NonNull ImageView iconRecetas, @NonNull ImageView iconSucursales,
      @NonNull ImageView iconWishlist, @NonNull ImageView ivToolbarLogo,
      @NonNull ConstraintLayout lyHeader, @NonNull ConstraintLayout lyMenu,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull TextView tvCantidadItemsCarritoToolbar, @NonNull TextView tvCategorias,
      @NonNull TextView tvCuenta, @NonNull TextView tvRecetas, @NonNull TextView tvSucursales,
      @NonNull TextView tvWishlist) {
    this.rootView = rootView;
    this.clContainerCinco = clContainerCinco;
    this.clContainerCuatro = clContainerCuatro;
    this.clContainerDos = clContainerDos;
    this.clContainerTres = clContainerTres;
    this.clContainerUno = clContainerUno;
    this.clContenedorCarritoToolbar = clContenedorCarritoToolbar;
    this.clContenedorHelpToolbar = clContenedorHelpToolbar;
    this.glCuatroMain = glCuatroMain;
    this.glOneMain = glOneMain;
    this.glOneMainTool = glOneMainTool;
    this.glThreeMain = glThreeMain;
    this.glThreeMainTool = glThreeMainTool;
    this.glTwoMain = glTwoMain;
    this.glTwoMainTool = glTwoMainTool;
    this.iconCategorias = iconCategorias;
    this.iconCuenta = iconCuenta;
    this.iconRecetas = iconRecetas;
    this.iconSucursales = iconSucursales;
    this.iconWishlist = iconWishlist;
    this.ivToolbarLogo = ivToolbarLogo;
    this.lyHeader = lyHeader;
    this.lyMenu = lyMenu;
    this.navHostFragment = navHostFragment;
    this.tvCantidadItemsCarritoToolbar = tvCantidadItemsCarritoToolbar;
    this.tvCategorias = tvCategorias;
    this.tvCuenta = tvCuenta;
    this.tvRecetas = tvRecetas;
    this.tvSucursales = tvSucursales;
    this.tvWishlist = tvWishlist;
  }

  /**
   * Returns the root view for the caller to install, for example as an activity's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root element have no parent to
   * resolve against.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given, so inflate returns the new root
    // itself rather than the parent, and bind receives the right view; the parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching here, after inflation, has the same effect as letting the inflater attach the
    // view, but keeps root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains these IDs, for example one inflated elsewhere, provided every
   * lookup succeeds.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // The labelled block acts as a shared failure exit: any null lookup breaks out to the error
    // code below instead of repeating it. The label lives in a separate namespace, so it does not
    // clash with the local String of the same name.
    missingId: {
      id = R.id.clContainerCinco;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // the view with this ID has a different type, which is a separate failure from a missing
      // view.
      ConstraintLayout clContainerCinco = (ConstraintLayout) rootView.findViewById(id);
      if (clContainerCinco == null) {
        // Checks run in declaration order, so only the first missing view is reported. For
        // example, if both clContainerDos and tvWishlist are absent, the message names
        // clContainerDos.
        break missingId;
      }

      id = R.id.clContainerCuatro;
      ConstraintLayout clContainerCuatro = (ConstraintLayout) rootView.findViewById(id);
      if (clContainerCuatro == null) {
        break missingId;
      }

      id = R.id.clContainerDos;
      ConstraintLayout clContainerDos = (ConstraintLayout) rootView.findViewById(id);
      if (clContainerDos == null) {
        break missingId;
      }

      id = R.id.clContainerTres;
      ConstraintLayout clContainerTres = (ConstraintLayout) rootView.findViewById(id);
      if (clContainerTres == null) {
        break missingId;
      }

      id = R.id.clContainerUno;
      ConstraintLayout clContainerUno = (ConstraintLayout) rootView.findViewById(id);
      if (clContainerUno == null) {
        break missingId;
      }

      id = R.id.clContenedorCarritoToolbar;
      ConstraintLayout clContenedorCarritoToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clContenedorCarritoToolbar == null) {
        break missingId;
      }

      id = R.id.clContenedorHelpToolbar;
      ConstraintLayout clContenedorHelpToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (clContenedorHelpToolbar == null) {
        break missingId;
      }

      id = R.id.glCuatroMain;
      Guideline glCuatroMain = (Guideline) rootView.findViewById(id);
      if (glCuatroMain == null) {
        break missingId;
      }

      id = R.id.glOneMain;
      Guideline glOneMain = (Guideline) rootView.findViewById(id);
      if (glOneMain == null) {
        break missingId;
      }

      id = R.id.glOneMainTool;
      Guideline glOneMainTool = (Guideline) rootView.findViewById(id);
      if (glOneMainTool == null) {
        break missingId;
      }

      id = R.id.glThreeMain;
      Guideline glThreeMain = (Guideline) rootView.findViewById(id);
      if (glThreeMain == null) {
        break missingId;
      }

      id = R.id.glThreeMainTool;
      Guideline glThreeMainTool = (Guideline) rootView.findViewById(id);
      if (glThreeMainTool == null) {
        break missingId;
      }

      id = R.id.glTwoMain;
      Guideline glTwoMain = (Guideline) rootView.findViewById(id);
      if (glTwoMain == null) {
        break missingId;
      }

      id = R.id.glTwoMainTool;
      Guideline glTwoMainTool = (Guideline) rootView.findViewById(id);
      if (glTwoMainTool == null) {
        break missingId;
      }

      id = R.id.iconCategorias;
      ImageView iconCategorias = (ImageView) rootView.findViewById(id);
      if (iconCategorias == null) {
        break missingId;
      }

      id = R.id.iconCuenta;
      ImageView iconCuenta = (ImageView) rootView.findViewById(id);
      if (iconCuenta == null) {
        break missingId;
      }

      id = R.id.iconRecetas;
      ImageView iconRecetas = (ImageView) rootView.findViewById(id);
      if (iconRecetas == null) {
        break missingId;
      }

      id = R.id.iconSucursales;
      ImageView iconSucursales = (ImageView) rootView.findViewById(id);
      if (iconSucursales == null) {
        break missingId;
      }

      id = R.id.iconWishlist;
      ImageView iconWishlist = (ImageView) rootView.findViewById(id);
      if (iconWishlist == null) {
        break missingId;
      }

      id = R.id.ivToolbarLogo;
      ImageView ivToolbarLogo = (ImageView) rootView.findViewById(id);
      if (ivToolbarLogo == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      ConstraintLayout lyHeader = (ConstraintLayout) rootView.findViewById(id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.lyMenu;
      ConstraintLayout lyMenu = (ConstraintLayout) rootView.findViewById(id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.tvCantidadItemsCarritoToolbar;
      TextView tvCantidadItemsCarritoToolbar = (TextView) rootView.findViewById(id);
      if (tvCantidadItemsCarritoToolbar == null) {
        break missingId;
      }

      id = R.id.tvCategorias;
      TextView tvCategorias = (TextView) rootView.findViewById(id);
      if (tvCategorias == null) {
        break missingId;
      }

      id = R.id.tvCuenta;
      TextView tvCuenta = (TextView) rootView.findViewById(id);
      if (tvCuenta == null) {
        break missingId;
      }

      id = R.id.tvRecetas;
      TextView tvRecetas = (TextView) rootView.findViewById(id);
      if (tvRecetas == null) {
        break missingId;
      }

      id = R.id.tvSucursales;
      TextView tvSucursales = (TextView) rootView.findViewById(id);
      if (tvSucursales == null) {
        break missingId;
      }

      id = R.id.tvWishlist;
      TextView tvWishlist = (TextView) rootView.findViewById(id);
      if (tvWishlist == null) {
        break missingId;
      }

      // Reached only when all 30 lookups are non-null, which is what allows every field to be
      // marked NonNull.
      return new ActivityMainBinding((ConstraintLayout) rootView, clContainerCinco,
          clContainerCuatro, clContainerDos, clContainerTres, clContainerUno,
          clContenedorCarritoToolbar, clContenedorHelpToolbar, glCuatroMain, glOneMain,
          glOneMainTool, glThreeMain, glThreeMainTool, glTwoMain, glTwoMainTool, iconCategorias,
          iconCuenta, iconRecetas, iconSucursales, iconWishlist, ivToolbarLogo, lyHeader, lyMenu,
          navHostFragment, tvCantidadItemsCarritoToolbar, tvCategorias, tvCuenta, tvRecetas,
          tvSucursales, tvWishlist);
    }
    // getResourceName returns the full name in package:type/entry form, for example ending in
    // id/clContainerDos, which makes the message easier to read than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view in the layout is a programming error, so it fails here at bind time instead
    // of leaving a null field to surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
