/*
 * Gives typed access to the fragment_product layout through 29 public view fields. Of these, 28
 * are found by ID under a FrameLayout root, and one, flContenedorPrincipal, is that root. The
 * inflate overloads inflate the layout and pass its root to bind, the only place instances are
 * built. bind walks the IDs in the same order as the fields, stops at the first lookup that
 * returns null and throws NullPointerException with that ID's resource name. Otherwise it passes
 * every reference to the private constructor. Fields are final, so a binding keeps pointing at the
 * same views for as long as it is held.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot; bind stores the same object in flContenedorPrincipal.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * bt1000g through bt750g are five separate Button fields, not a collection. Each needs its own
   * ID in the layout or bind fails on it.
   */
  @NonNull
  public final Button bt1000g;

  @NonNull
  public final Button bt100g;

  @NonNull
  public final Button bt250g;

  @NonNull
  public final Button bt500g;

  @NonNull
  public final Button bt750g;

  @NonNull
  public final Button btnDescriptionHtml;

  @NonNull
  public final Button btnRecipe;

  @NonNull
  public final Button btnTable;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final ConstraintLayout clContenedorDescuento;

  @NonNull
  public final EditText etCountProduct;

  /**
   * Same object as rootView, taken from the root in bind rather than searched for.
   */
  @NonNull
  public final FrameLayout flContenedorPrincipal;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lyCheckout;

  @NonNull
  public final LinearLayout lyFavorite;

  @NonNull
  public final LinearLayout lySelection;

  @NonNull
  public final LinearLayout lyShare;

  @NonNull
  public final LinearLayout lyVariants;

  @NonNull
  public final RecyclerView rvProductRec;

  @NonNull
  public final Spinner spVariant;

  @NonNull
  public final NestedScrollView svPage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionDescuento;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvSubSelection;

  @NonNull
  public final TextView tvTitleProduct;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as plain View, so bind accepts any view class with this ID; only its presence is
   * checked.
   */
  @NonNull
  public final View vLineDescuento;

  /**
   * The argument order must match the call at the end of bind exactly. Many neighbouring
   * parameters share a type, so a swap would still compile and would store the wrong view in a
   * field.
   */
  private FragmentProductBinding(@NonNull FrameLayout rootView, @NonNull Button bt1000g,
      @NonNull Button bt100g, @NonNull Button bt250g, @NonNull Button bt500g,
      @NonNull Button bt750g, @NonNull Button btnDescriptionHtml, @NonNull Button btnRecipe,
      @NonNull Button btnTable, @NonNull Button btnUse,
      @NonNull ConstraintLayout clContenedorDescuento, @NonNull EditText etCountProduct,
      @NonNull FrameLayout flContenedorPrincipal, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivProduct, @NonNull LinearLayout lyCheckout,
      @NonNull LinearLayout lyFavorite, @NonNull LinearLayout lySelection,
      @NonNull LinearLayout lyShare, @NonNull LinearLayout lyVariants,
      @NonNull RecyclerView rvProductRec, @NonNull Spinner spVariant,
      @NonNull NestedScrollView svPage, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionDescuento, @NonNull TextView tvSelection,
      @NonNull TextView tvSubSelection, @NonNull TextView tvTitleProduct,
      @NonNull TextView tvTotal, @NonNull View vLineDescuento) {
    this.rootView = rootView;
    this.bt1000g = bt1000g;
    this.bt100g = bt100g;
    this.bt250g = bt250g;
    this.bt500g = bt500g;
    this.bt750g = bt750g;
    this.btnDescriptionHtml = btnDescriptionHtml;
    this.btnRecipe = btnRecipe;
    this.btnTable = btnTable;
    this.btnUse = btnUse;
    this.clContenedorDescuento = clContenedorDescuento;
    this.etCountProduct = etCountProduct;
    this.flContenedorPrincipal = flContenedorPrincipal;
    this.ivFavorite = ivFavorite;
    this.ivProduct = ivProduct;
    this.lyCheckout = lyCheckout;
    this.lyFavorite = lyFavorite;
    this.lySelection = lySelection;
    this.lyShare = lyShare;
    this.lyVariants = lyVariants;
    this.rvProductRec = rvProductRec;
    this.spVariant = spVariant;
    this.svPage = svPage;
    this.tvDescription = tvDescription;
    this.tvDescriptionDescuento = tvDescriptionDescuento;
    this.tvSelection = tvSelection;
    this.tvSubSelection = tvSubSelection;
    this.tvTitleProduct = tvTitleProduct;
    this.tvTotal = tvTotal;
    this.vLineDescuento = vLineDescuento;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. If it
    // attached, inflate would return parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its ID into id, so when a null check breaks out, id names exactly
    // the view that failed and no later lookup runs. With svPage absent, for example, the 20
    // lookups before it succeed and the exception names svPage.
    missingId: {
      id = R.id.bt1000g;
      Button bt1000g = rootView.findViewById(id);
      if (bt1000g == null) {
        break missingId;
      }

      id = R.id.bt100g;
      Button bt100g = rootView.findViewById(id);
      if (bt100g == null) {
        break missingId;
      }

      id = R.id.bt250g;
      Button bt250g = rootView.findViewById(id);
      if (bt250g == null) {
        break missingId;
      }

      id = R.id.bt500g;
      Button bt500g = rootView.findViewById(id);
      if (bt500g == null) {
        break missingId;
      }

      id = R.id.bt750g;
      Button bt750g = rootView.findViewById(id);
      if (bt750g == null) {
        break missingId;
      }

      id = R.id.btnDescriptionHtml;
      Button btnDescriptionHtml = rootView.findViewById(id);
      if (btnDescriptionHtml == null) {
        break missingId;
      }

      id = R.id.btnRecipe;
      Button btnRecipe = rootView.findViewById(id);
      if (btnRecipe == null) {
        break missingId;
      }

      id = R.id.btnTable;
      Button btnTable = rootView.findViewById(id);
      if (btnTable == null) {
        break missingId;
      }

      id = R.id.btnUse;
      Button btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.clContenedorDescuento;
      ConstraintLayout clContenedorDescuento = rootView.findViewById(id);
      if (clContenedorDescuento == null) {
        break missingId;
      }

      id = R.id.etCountProduct;
      // A view with this ID of another class throws ClassCastException on the typed assignment
      // instead of reaching the missing-view path.
      EditText etCountProduct = rootView.findViewById(id);
      if (etCountProduct == null) {
        break missingId;
      }

      // This cast has no null check because the root cannot be missing, and id stays unchanged
      // since this step never breaks out. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout flContenedorPrincipal = (FrameLayout) rootView;

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lyCheckout;
      LinearLayout lyCheckout = rootView.findViewById(id);
      if (lyCheckout == null) {
        break missingId;
      }

      id = R.id.lyFavorite;
      LinearLayout lyFavorite = rootView.findViewById(id);
      if (lyFavorite == null) {
        break missingId;
      }

      id = R.id.lySelection;
      LinearLayout lySelection = rootView.findViewById(id);
      if (lySelection == null) {
        break missingId;
      }

      id = R.id.lyShare;
      LinearLayout lyShare = rootView.findViewById(id);
      if (lyShare == null) {
        break missingId;
      }

      id = R.id.lyVariants;
      LinearLayout lyVariants = rootView.findViewById(id);
      if (lyVariants == null) {
        break missingId;
      }

      id = R.id.rvProductRec;
      RecyclerView rvProductRec = rootView.findViewById(id);
      if (rvProductRec == null) {
        break missingId;
      }

      id = R.id.spVariant;
      Spinner spVariant = rootView.findViewById(id);
      if (spVariant == null) {
        break missingId;
      }

      id = R.id.svPage;
      // findViewById searches the whole subtree under the root, so these views may be nested at
      // any depth, for instance inside svPage.
      NestedScrollView svPage = rootView.findViewById(id);
      if (svPage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionDescuento;
      TextView tvDescriptionDescuento = rootView.findViewById(id);
      if (tvDescriptionDescuento == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      TextView tvSelection = rootView.findViewById(id);
      if (tvSelection == null) {
        break missingId;
      }

      id = R.id.tvSubSelection;
      TextView tvSubSelection = rootView.findViewById(id);
      if (tvSubSelection == null) {
        break missingId;
      }

      id = R.id.tvTitleProduct;
      TextView tvTitleProduct = rootView.findViewById(id);
      if (tvTitleProduct == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vLineDescuento;
      View vLineDescuento = rootView.findViewById(id);
      if (vLineDescuento == null) {
        break missingId;
      }

      // The root is cast once more here. It is the same object already held as
      // flContenedorPrincipal, so rootView and that field refer to one view.
      return new FragmentProductBinding((FrameLayout) rootView, bt1000g, bt100g, bt250g, bt500g,
          bt750g, btnDescriptionHtml, btnRecipe, btnTable, btnUse, clContenedorDescuento,
          etCountProduct, flContenedorPrincipal, ivFavorite, ivProduct, lyCheckout, lyFavorite,
          lySelection, lyShare, lyVariants, rvProductRec, spVariant, svPage, tvDescription,
          tvDescriptionDescuento, tvSelection, tvSubSelection, tvTitleProduct, tvTotal,
          vLineDescuento);
    }
    // getResourceName resolves the ID through the root view's Resources, so the message carries
    // the readable resource name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
