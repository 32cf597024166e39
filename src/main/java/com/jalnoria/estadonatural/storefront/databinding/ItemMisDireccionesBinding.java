/*
 * Gives typed access to the views of the item_mis_direcciones layout. inflate builds the tree and
 * calls bind. bind reuses the root as one field, finds three views by id, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class ItemMisDireccionesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContenedorEditar;

  /**
   * Holds the same object as rootView, taken from the cast root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContenedorPrincipalDirections;

  /**
   * Typed as ImageButton, so bind fails with ClassCastException if the view with this id is of
   * another class.
   */
  @NonNull
  public final ImageButton ibEditAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private ItemMisDireccionesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorEditar,
      @NonNull ConstraintLayout clContenedorPrincipalDirections,
      @NonNull ImageButton ibEditAddress, @NonNull TextView tvAddress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContenedorEditar = clContenedorEditar;
    this.clContenedorPrincipalDirections = clContenedorPrincipalDirections;
    this.ibEditAddress = ibEditAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMisDireccionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemMisDireccionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.item_mis_direcciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMisDireccionesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.clContenedorEditar;
      ConstraintLayout clContenedorEditar = rootView.findViewById(id);
      if (clContenedorEditar == null) {
        break missingId;
      }

      // The root is reused without a lookup, and the cast throws ClassCastException here for a
      // root that is not a ConstraintLayout.
      ConstraintLayout clContenedorPrincipalDirections = (ConstraintLayout) rootView;

      id = R.id.ibEditAddress;
      ImageButton ibEditAddress = rootView.findViewById(id);
      if (ibEditAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMisDireccionesBinding((ConstraintLayout) rootView, clContenedorEditar,
          clContenedorPrincipalDirections, ibEditAddress, tvAddress, tvName);
    }
    // id names the failed lookup; if tvAddress is absent, the name returned has the form
    // package:id/tvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
