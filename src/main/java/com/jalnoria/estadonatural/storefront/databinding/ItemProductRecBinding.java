/*
 * Keeps references to the views of the item_product_rec layout so callers need no id lookups. Its
 * fields match ItemCollectionBinding's except that it has no clContenedorDescuento,
 * tvDescriptionDescuento or vLineDescuento. inflate turns the layout into a tree and passes its
 * root to bind. bind looks up eleven views by id in a fixed order and builds the binding only when
 * all of them are found. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class ItemProductRecBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot, and the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once, to the view found under the root with the
   * matching id.
   */
  @NonNull
  public final ConstraintLayout clBlocker;

  @NonNull
  public final ConstraintLayout clCOntenedorLabels;

  @NonNull
  public final ConstraintLayout clContenedorImagen;

  /**
   * Found by id like the other views; because findViewById also checks the view it is called on,
   * the root itself would match if it carried this id.
   */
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
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ItemProductRecBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBlocker, @NonNull ConstraintLayout clCOntenedorLabels,
      @NonNull ConstraintLayout clContenedorImagen,
      @NonNull ConstraintLayout clContenedorPrincipal, @NonNull ImageView ivCollection,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFavoriteBorder,
      @NonNull LinearLayout lyFavorite, @NonNull TextView tvDescription,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBlocker = clBlocker;
    this.clCOntenedorLabels = clCOntenedorLabels;
    this.clContenedorImagen = clContenedorImagen;
    this.clContenedorPrincipal = clContenedorPrincipal;
    this.ivCollection = ivCollection;
    this.ivFavorite = ivFavorite;
    this.ivFavoriteBorder = ivFavoriteBorder;
    this.lyFavorite = lyFavorite;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView, so callers attaching must
   * supply the parent.
   */
  @NonNull
  public static ItemProductRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still takes layout parameters from parent but returns
    // this layout's root.
    View root = inflater.inflate(R.layout.item_product_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductRecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this block to the error code after it; the block otherwise
    // always returns.
    missingId: {
      // Lookup order decides which id is reported when more than one is absent.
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

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ItemProductRecBinding((ConstraintLayout) rootView, clBlocker, clCOntenedorLabels,
          clContenedorImagen, clContenedorPrincipal, ivCollection, ivFavorite, ivFavoriteBorder,
          lyFavorite, tvDescription, tvEmpty, tvTitle);
    }
    // For example, an absent ivFavoriteBorder leaves id at R.id.ivFavoriteBorder, giving a name of
    // the form package:id/ivFavoriteBorder in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
