/*
 * Gives the cart screen code typed references to the views of the fragment_carrito layout: the
 * finish-order button, the delete icon, the cart RecyclerView, the label containers and the text
 * views. The inflate overloads build the tree and pass its root to bind. bind checks each required
 * id in turn and fails on the first one that is absent. One field, clPrincipalCarrito, is not
 * looked up at all: it is the root itself, so two fields refer to the same ConstraintLayout.
 * Nothing is reassigned after construction.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Works through getRoot like any ViewBinding, so code that holds only the interface can still
 * attach or inspect the tree.
 */
public final class FragmentCarritoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinalizarPedido;

  @NonNull
  public final ConstraintLayout clContenedorLabelEnvio;

  @NonNull
  public final ConstraintLayout clContenedorLabelFinalizarPedido;

  @NonNull
  public final ConstraintLayout clContenedorLabelTitle;

  @NonNull
  public final ConstraintLayout clContenedorRecyclerCarrito;

  /**
   * The same object as rootView, so layout changes made through either field affect the whole
   * screen.
   */
  @NonNull
  public final ConstraintLayout clPrincipalCarrito;

  @NonNull
  public final Guideline glOneCarrito;

  /**
   * A separate id from glOneCarrito despite the near-identical name. Each is looked up and checked
   * on its own.
   */
  @NonNull
  public final Guideline glOneCarritoo;

  @NonNull
  public final ImageButton ibDeleteCart;

  /**
   * The only list view this binding exposes. This class just finds it; it sets no adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCarrito;

  @NonNull
  public final TextView tvCarritoTitle;

  @NonNull
  public final TextView tvTextDos;

  @NonNull
  public final TextView tvTextDosFinalizar;

  @NonNull
  public final TextView tvTextFelicidades;

  @NonNull
  public final TextView tvTextPrecio;

  @NonNull
  public final TextView tvTextPrecioFinalizar;

  @NonNull
  public final TextView tvTextUno;

  @NonNull
  public final TextView tvTextUnoFinalizar;

  /**
   * Only bind calls this constructor. It receives the root twice, once as rootView and once as
   * clPrincipalCarrito, and stores both.
   */
  private FragmentCarritoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinalizarPedido, @NonNull ConstraintLayout clContenedorLabelEnvio,
      @NonNull ConstraintLayout clContenedorLabelFinalizarPedido,
      @NonNull ConstraintLayout clContenedorLabelTitle,
      @NonNull ConstraintLayout clContenedorRecyclerCarrito,
      @NonNull ConstraintLayout clPrincipalCarrito, @NonNull Guideline glOneCarrito,
      @NonNull Guideline glOneCarritoo, @NonNull ImageButton ibDeleteCart,
      @NonNull RecyclerView rvCarrito, @NonNull TextView tvCarritoTitle,
      @NonNull TextView tvTextDos, @NonNull TextView tvTextDosFinalizar,
      @NonNull TextView tvTextFelicidades, @NonNull TextView tvTextPrecio,
      @NonNull TextView tvTextPrecioFinalizar, @NonNull TextView tvTextUno,
      @NonNull TextView tvTextUnoFinalizar) {
    this.rootView = rootView;
    this.btnFinalizarPedido = btnFinalizarPedido;
    this.clContenedorLabelEnvio = clContenedorLabelEnvio;
    this.clContenedorLabelFinalizarPedido = clContenedorLabelFinalizarPedido;
    this.clContenedorLabelTitle = clContenedorLabelTitle;
    this.clContenedorRecyclerCarrito = clContenedorRecyclerCarrito;
    this.clPrincipalCarrito = clPrincipalCarrito;
    this.glOneCarrito = glOneCarrito;
    this.glOneCarritoo = glOneCarritoo;
    this.ibDeleteCart = ibDeleteCart;
    this.rvCarrito = rvCarrito;
    this.tvCarritoTitle = tvCarritoTitle;
    this.tvTextDos = tvTextDos;
    this.tvTextDosFinalizar = tvTextDosFinalizar;
    this.tvTextFelicidades = tvTextFelicidades;
    this.tvTextPrecio = tvTextPrecio;
    this.tvTextPrecioFinalizar = tvTextPrecioFinalizar;
    this.tvTextUno = tvTextUno;
    this.tvTextUnoFinalizar = tvTextUnoFinalizar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, which bind
    // requires, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_carrito, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is dereferenced
      // unconditionally on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarritoBinding bind(@NonNull View rootView) {
    // After a break, this still holds the id of the lookup that failed, and the throw below
    // reports it.
    int id;
    // Any null lookup leaves the block early. Finishing all lookups returns from inside, so
    // falling out of the block always means failure.
    missingId: {
      id = R.id.btnFinalizarPedido;
      Button btnFinalizarPedido = rootView.findViewById(id);
      if (btnFinalizarPedido == null) {
        break missingId;
      }

      id = R.id.clContenedorLabelEnvio;
      ConstraintLayout clContenedorLabelEnvio = rootView.findViewById(id);
      if (clContenedorLabelEnvio == null) {
        break missingId;
      }

      id = R.id.clContenedorLabelFinalizarPedido;
      ConstraintLayout clContenedorLabelFinalizarPedido = rootView.findViewById(id);
      if (clContenedorLabelFinalizarPedido == null) {
        break missingId;
      }

      id = R.id.clContenedorLabelTitle;
      ConstraintLayout clContenedorLabelTitle = rootView.findViewById(id);
      if (clContenedorLabelTitle == null) {
        break missingId;
      }

      id = R.id.clContenedorRecyclerCarrito;
      ConstraintLayout clContenedorRecyclerCarrito = rootView.findViewById(id);
      if (clContenedorRecyclerCarrito == null) {
        break missingId;
      }

      // The root layout itself is the principal container
      ConstraintLayout clPrincipalCarrito = (ConstraintLayout) rootView;

      // The root cast just above runs after the first five lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException there, not the missing-view
      // exception, and only if those earlier ids were found.
      id = R.id.glOneCarrito;
      Guideline glOneCarrito = rootView.findViewById(id);
      if (glOneCarrito == null) {
        break missingId;
      }

      id = R.id.glOneCarritoo;
      Guideline glOneCarritoo = rootView.findViewById(id);
      if (glOneCarritoo == null) {
        break missingId;
      }

      id = R.id.ibDeleteCart;
      ImageButton ibDeleteCart = rootView.findViewById(id);
      if (ibDeleteCart == null) {
        break missingId;
      }

      id = R.id.rvCarrito;
      RecyclerView rvCarrito = rootView.findViewById(id);
      if (rvCarrito == null) {
        break missingId;
      }

      id = R.id.tvCarritoTitle;
      TextView tvCarritoTitle = rootView.findViewById(id);
      if (tvCarritoTitle == null) {
        break missingId;
      }

      id = R.id.tvTextDos;
      TextView tvTextDos = rootView.findViewById(id);
      if (tvTextDos == null) {
        break missingId;
      }

      id = R.id.tvTextDosFinalizar;
      TextView tvTextDosFinalizar = rootView.findViewById(id);
      if (tvTextDosFinalizar == null) {
        break missingId;
      }

      id = R.id.tvTextFelicidades;
      TextView tvTextFelicidades = rootView.findViewById(id);
      if (tvTextFelicidades == null) {
        break missingId;
      }

      id = R.id.tvTextPrecio;
      TextView tvTextPrecio = rootView.findViewById(id);
      if (tvTextPrecio == null) {
        break missingId;
      }

      id = R.id.tvTextPrecioFinalizar;
      TextView tvTextPrecioFinalizar = rootView.findViewById(id);
      if (tvTextPrecioFinalizar == null) {
        break missingId;
      }

      id = R.id.tvTextUno;
      TextView tvTextUno = rootView.findViewById(id);
      if (tvTextUno == null) {
        break missingId;
      }

      id = R.id.tvTextUnoFinalizar;
      TextView tvTextUnoFinalizar = rootView.findViewById(id);
      if (tvTextUnoFinalizar == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, while clPrincipalCarrito carries the same
      // reference into its own field.
      return new FragmentCarritoBinding((ConstraintLayout) rootView, btnFinalizarPedido,
          clContenedorLabelEnvio, clContenedorLabelFinalizarPedido, clContenedorLabelTitle,
          clContenedorRecyclerCarrito, clPrincipalCarrito, glOneCarrito, glOneCarritoo,
          ibDeleteCart, rvCarrito, tvCarritoTitle, tvTextDos, tvTextDosFinalizar,
          tvTextFelicidades, tvTextPrecio, tvTextPrecioFinalizar, tvTextUno, tvTextUnoFinalizar);
    }
    // Builds the message from the resource entry name of the first id that was not found, then
    // throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
