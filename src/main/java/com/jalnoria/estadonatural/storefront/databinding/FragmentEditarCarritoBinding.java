/*
 * Binds the views of the fragment_editar_carrito layout to typed final fields, so callers can read
 * and wire them without their own lookups. Both inflate methods inflate detached, optionally add
 * the root to a parent, and then hand it to bind. bind makes seventeen id lookups in a fixed order
 * and reuses the root as clContenedorEditarCarrito. It builds the holder only when every lookup
 * succeeds; otherwise it throws, naming the first missing id. The fields are final, so a holder
 * always reflects one inflation of the layout.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentEditarCarritoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final Button btSave;

  /**
   * Not found by id: bind casts the root into this field. Moving the root into a wrapper in the
   * layout would make bind fail on that cast.
   */
  @NonNull
  public final ConstraintLayout clContenedorEditarCarrito;

  @NonNull
  public final EditText etCountProduct;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llContenedorPrincipal;

  @NonNull
  public final LinearLayout lySelection;

  @NonNull
  public final LinearLayout lyVariants;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvSubSelection;

  @NonNull
  public final TextView tvTitleProduct;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVariant;

  private FragmentEditarCarritoBinding(@NonNull ConstraintLayout rootView, @NonNull Button bt1000g,
      @NonNull Button bt100g, @NonNull Button bt250g, @NonNull Button bt500g,
      @NonNull Button bt750g, @NonNull Button btSave,
      @NonNull ConstraintLayout clContenedorEditarCarrito, @NonNull EditText etCountProduct,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llContenedorPrincipal,
      @NonNull LinearLayout lySelection, @NonNull LinearLayout lyVariants,
      @NonNull TextView tvDescription, @NonNull TextView tvSelection,
      @NonNull TextView tvSubSelection, @NonNull TextView tvTitleProduct, @NonNull TextView tvTotal,
      @NonNull TextView tvVariant) {
    this.rootView = rootView;
    this.bt1000g = bt1000g;
    this.bt100g = bt100g;
    this.bt250g = bt250g;
    this.bt500g = bt500g;
    this.bt750g = bt750g;
    this.btSave = btSave;
    this.clContenedorEditarCarrito = clContenedorEditarCarrito;
    this.etCountProduct = etCountProduct;
    this.ivProduct = ivProduct;
    this.llContenedorPrincipal = llContenedorPrincipal;
    this.lySelection = lySelection;
    this.lyVariants = lyVariants;
    this.tvDescription = tvDescription;
    this.tvSelection = tvSelection;
    this.tvSubSelection = tvSubSelection;
    this.tvTitleProduct = tvTitleProduct;
    this.tvTotal = tvTotal;
    this.tvVariant = tvVariant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditarCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditarCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false is passed on purpose. With true the inflater would return the parent instead of
    // the layout root, and bind would then search the wrong view. The parent is still passed so it
    // can supply layout params.
    View root = inflater.inflate(R.layout.fragment_editar_carrito, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditarCarritoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in field order, and the first null jumps out of this block to the throw
    // below. Views after that point are never looked up, so only one missing id is ever reported.
    missingId: {
      // The five sized buttons are checked first, so a layout lacking bt1000g fails before btSave
      // or any text view is examined.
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

      id = R.id.btSave;
      Button btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      // The root is reused here rather than looked up. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, and only after all six buttons were found.
      ConstraintLayout clContenedorEditarCarrito = (ConstraintLayout) rootView;

      // The input field is looked up like the others; bind does not check its type beyond the
      // assignment to EditText.
      id = R.id.etCountProduct;
      EditText etCountProduct = rootView.findViewById(id);
      if (etCountProduct == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.llContenedorPrincipal;
      LinearLayout llContenedorPrincipal = rootView.findViewById(id);
      if (llContenedorPrincipal == null) {
        break missingId;
      }

      id = R.id.lySelection;
      LinearLayout lySelection = rootView.findViewById(id);
      if (lySelection == null) {
        break missingId;
      }

      id = R.id.lyVariants;
      LinearLayout lyVariants = rootView.findViewById(id);
      if (lyVariants == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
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

      id = R.id.tvVariant;
      TextView tvVariant = rootView.findViewById(id);
      if (tvVariant == null) {
        break missingId;
      }

      // rootView and clContenedorEditarCarrito receive the same object, because the constructor
      // takes the root twice.
      return new FragmentEditarCarritoBinding((ConstraintLayout) rootView, bt1000g, bt100g, bt250g,
          bt500g, bt750g, btSave, clContenedorEditarCarrito, etCountProduct, ivProduct,
          llContenedorPrincipal, lySelection, lyVariants, tvDescription, tvSelection,
          tvSubSelection, tvTitleProduct, tvTotal, tvVariant);
    }
    // id names the failed lookup. For example, if everything through tvTitleProduct resolves but
    // tvTotal does not, id holds R.id.tvTotal, the message names it, and tvVariant is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
