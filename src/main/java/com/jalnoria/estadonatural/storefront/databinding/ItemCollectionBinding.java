/*
 * Holds typed references to the views of the item_collection layout so callers reach them without
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind finds fourteen child views by id and hands them, with the root, to the
 * private constructor. bind also accepts a tree inflated elsewhere, provided its root is a
 * ConstraintLayout holding every id. A lookup that finds nothing ends bind with a
 * NullPointerException naming that id, so every binding that is returned has all of its fields
 * set.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class ItemCollectionBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot; it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor to the view bind found under the
   * root with the matching id.
   */
  @NonNull
  public final ConstraintLayout clBlocker;

  @NonNull
  public final ConstraintLayout clCOntenedorLabels;

  @NonNull
  public final ConstraintLayout clContenedorDescuento;

  @NonNull
  public final ConstraintLayout clContenedorImagen;

  @NonNull
  public final ConstraintLayout clContenedorPrincipal;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFavoriteBorder;

  @NonNull
  public final LinearLayout lyFavorite;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionDescuento;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id; a caller needing a
   * narrower type must cast it.
   */
  @NonNull
  public final View vLineDescuento;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no argument is null.
   */
  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlocker, @NonNull ConstraintLayout clCOntenedorLabels,
      @NonNull ConstraintLayout clContenedorDescuento,
      @NonNull ConstraintLayout clContenedorImagen,
      @NonNull ConstraintLayout clContenedorPrincipal, @NonNull ImageView ivCollection,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFavoriteBorder,
      @NonNull LinearLayout lyFavorite, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionDescuento, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull View vLineDescuento) {
    this.rootView = rootView;
    this.clBlocker = clBlocker;
    this.clCOntenedorLabels = clCOntenedorLabels;
    this.clContenedorDescuento = clContenedorDescuento;
    this.clContenedorImagen = clContenedorImagen;
    this.clContenedorPrincipal = clContenedorPrincipal;
    this.ivCollection = ivCollection;
    this.ivFavorite = ivFavorite;
    this.ivFavoriteBorder = ivFavoriteBorder;
    this.lyFavorite = lyFavorite;
    this.tvDescription = tvDescription;
    this.tvDescriptionDescuento = tvDescriptionDescuento;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.vLineDescuento = vLineDescuento;
  }

  /**
   * When inflate was not asked to attach, placing this root in a hierarchy is left to the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent-derived layout parameters and is attached nowhere.
   */
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; with true it would
    // return parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // The block ends in a return, so the code after it runs only when a break jumps out on a
    // failed lookup.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first in this
      // order is reported.
      id = R.id.clBlocker;
      ConstraintLayout clBlocker = rootView.findViewById(id);
      if (clBlocker == null) {
        break missingId;
      }

      id = R.id.clCOntenedorLabels;
      ConstraintLayout clCOntenedorLabels = rootView.findViewById(id);
      if (clCOntenedorLabels == null) {
        break missingId;
      }

      id = R.id.clContenedorDescuento;
      ConstraintLayout clContenedorDescuento = rootView.findViewById(id);
      if (clContenedorDescuento == null) {
        break missingId;
      }

      id = R.id.clContenedorImagen;
      ConstraintLayout clContenedorImagen = rootView.findViewById(id);
      if (clContenedorImagen == null) {
        break missingId;
      }

      id = R.id.clContenedorPrincipal;
      ConstraintLayout clContenedorPrincipal = rootView.findViewById(id);
      if (clContenedorPrincipal == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivFavoriteBorder;
      ImageView ivFavoriteBorder = rootView.findViewById(id);
      if (ivFavoriteBorder == null) {
        break missingId;
      }

      id = R.id.lyFavorite;
      LinearLayout lyFavorite = rootView.findViewById(id);
      if (lyFavorite == null) {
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

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLineDescuento;
      View vLineDescuento = rootView.findViewById(id);
      if (vLineDescuento == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout, even when
      // every id was found.
      return new ItemCollectionBinding((ConstraintLayout) rootView, clBlocker, clCOntenedorLabels,
          clContenedorDescuento, clContenedorImagen, clContenedorPrincipal, ivCollection,
          ivFavorite, ivFavoriteBorder, lyFavorite, tvDescription, tvDescriptionDescuento, tvEmpty,
          tvTitle, vLineDescuento);
    }
    // id still holds the value set just before the failed lookup; if tvEmpty is absent, the name
    // comes back in the form package:id/tvEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
