/*
 * Gives typed access to the branch list and its empty-state text after the branches layout is
 * inflated. inflate inflates the layout and passes its root to bind, which can also be called on
 * an existing view. bind finds the two views by id and throws NullPointerException naming the
 * first one missing, so a built binding has no null field.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_sucursales: the list of branches and the text shown when there are none.
 */
public final class FragmentSucursalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes the root itself instead of looking up an id.
   */
  @NonNull
  public final ConstraintLayout clContenedorSucursales;

  @NonNull
  public final RecyclerView rvSucursales;

  @NonNull
  public final TextView tvEmptySucursales;

  private FragmentSucursalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContenedorSucursales, @NonNull RecyclerView rvSucursales,
          @NonNull TextView tvEmptySucursales) {
    this.rootView = rootView;
    this.clContenedorSucursales = clContenedorSucursales;
    this.rvSucursales = rvSucursales;
    this.tvEmptySucursales = tvEmptySucursales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSucursalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSucursalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added to parent only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sucursales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSucursalesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException first.
      ConstraintLayout clContenedorSucursales = (ConstraintLayout) rootView;

      // The list is checked before the empty text, so when both are missing, only rvSucursales is
      // reported.
      id = R.id.rvSucursales;
      RecyclerView rvSucursales = rootView.findViewById(id);
      if (rvSucursales == null) {
        break missingId;
      }

      id = R.id.tvEmptySucursales;
      TextView tvEmptySucursales = rootView.findViewById(id);
      if (tvEmptySucursales == null) {
        break missingId;
      }

      return new FragmentSucursalesBinding((ConstraintLayout) rootView, clContenedorSucursales,
          rvSucursales, tvEmptySucursales);
    }
    // For a missing tvEmptySucursales the message ends with id/tvEmptySucursales, from the
    // package:id/name form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
