/*
 * Gives the help screen code direct, typed references to the buttons, containers, guidelines,
 * icons and labels of the fragment_ayuda layout, so it never repeats findViewById calls. Both
 * inflate overloads build the view tree and pass its root to bind. bind can also be called on a
 * tree that is already inflated. bind looks up each required view by id in a fixed order and hands
 * them all to the private constructor, which only stores them. The resulting object never changes,
 * and its fields point into the same view tree as getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class FragmentAyudaBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type narrows the interface's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFAQSCuenta;

  @NonNull
  public final Button btnFacturacionCuenta;

  @NonNull
  public final ConstraintLayout clContenedorChat;

  @NonNull
  public final ConstraintLayout clContenedorComenzarChat;

  @NonNull
  public final ConstraintLayout clContenedorServicioCliente;

  @NonNull
  public final ConstraintLayout clContenedorServicioClienteBoton;

  @NonNull
  public final Guideline glAyuda;

  @NonNull
  public final Guideline glAyudaDos;

  @NonNull
  public final ImageButton ibIconChat;

  @NonNull
  public final ImageButton ibIconSericioCliente;

  @NonNull
  public final TextView tvAyuda;

  @NonNull
  public final TextView tvChatEnVivo;

  @NonNull
  public final TextView tvComenzarChatEnVivo;

  @NonNull
  public final TextView tvCorreoServicioCliente;

  @NonNull
  public final TextView tvInformacion;

  /**
   * This field and tvServicioCliente below differ only in the case of one letter. They are
   * separate fields bound to separate ids, so choosing the wrong one silently changes a different
   * label.
   */
  @NonNull
  public final TextView tvServicioCLiente;

  @NonNull
  public final TextView tvServicioCliente;

  @NonNull
  public final View vLineGrayTwo;

  /**
   * Private, so bind is the only way to create an instance. The non-null guarantee on every field
   * comes from bind's checks, not from this constructor, which just stores what it is given.
   */
  private FragmentAyudaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFAQSCuenta,
      @NonNull Button btnFacturacionCuenta, @NonNull ConstraintLayout clContenedorChat,
      @NonNull ConstraintLayout clContenedorComenzarChat,
      @NonNull ConstraintLayout clContenedorServicioCliente,
      @NonNull ConstraintLayout clContenedorServicioClienteBoton, @NonNull Guideline glAyuda,
      @NonNull Guideline glAyudaDos, @NonNull ImageButton ibIconChat,
      @NonNull ImageButton ibIconSericioCliente, @NonNull TextView tvAyuda,
      @NonNull TextView tvChatEnVivo, @NonNull TextView tvComenzarChatEnVivo,
      @NonNull TextView tvCorreoServicioCliente, @NonNull TextView tvInformacion,
      @NonNull TextView tvServicioCLiente, @NonNull TextView tvServicioCliente,
      @NonNull View vLineGrayTwo) {
    this.rootView = rootView;
    this.btnFAQSCuenta = btnFAQSCuenta;
    this.btnFacturacionCuenta = btnFacturacionCuenta;
    this.clContenedorChat = clContenedorChat;
    this.clContenedorComenzarChat = clContenedorComenzarChat;
    this.clContenedorServicioCliente = clContenedorServicioCliente;
    this.clContenedorServicioClienteBoton = clContenedorServicioClienteBoton;
    this.glAyuda = glAyuda;
    this.glAyudaDos = glAyudaDos;
    this.ibIconChat = ibIconChat;
    this.ibIconSericioCliente = ibIconSericioCliente;
    this.tvAyuda = tvAyuda;
    this.tvChatEnVivo = tvChatEnVivo;
    this.tvComenzarChatEnVivo = tvComenzarChatEnVivo;
    this.tvCorreoServicioCliente = tvCorreoServicioCliente;
    this.tvInformacion = tvInformacion;
    this.tvServicioCLiente = tvServicioCLiente;
    this.tvServicioCliente = tvServicioCliente;
    this.vLineGrayTwo = vLineGrayTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAyudaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to turn the layout root's layout_
    // attributes into LayoutParams, so the caller must set them or rely on whatever later adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAyudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent. The parent, when present, still supplies the LayoutParams type. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_ayuda, parent, false);
    if (attachToParent) {
      // parent is dereferenced whenever attachToParent is true, so a call with a null parent and
      // true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAyudaBinding bind(@NonNull View rootView) {
    // Holds the id most recently requested, so after a break it names exactly the view that was
    // not found.
    int id;
    // The labelled block gives every failed lookup one shared exit. The success path returns from
    // inside the block, so control reaches the code after the block only when some lookup returned
    // null.
    missingId: {
      // Lookups run in field order and stop at the first null, so only one id is ever reported.
      // For example, if both tvAyuda and vLineGrayTwo are absent, the message names tvAyuda.
      id = R.id.btnFAQSCuenta;
      Button btnFAQSCuenta = rootView.findViewById(id);
      if (btnFAQSCuenta == null) {
        break missingId;
      }

      id = R.id.btnFacturacionCuenta;
      Button btnFacturacionCuenta = rootView.findViewById(id);
      if (btnFacturacionCuenta == null) {
        break missingId;
      }

      id = R.id.clContenedorChat;
      ConstraintLayout clContenedorChat = rootView.findViewById(id);
      if (clContenedorChat == null) {
        break missingId;
      }

      id = R.id.clContenedorComenzarChat;
      ConstraintLayout clContenedorComenzarChat = rootView.findViewById(id);
      if (clContenedorComenzarChat == null) {
        break missingId;
      }

      id = R.id.clContenedorServicioCliente;
      ConstraintLayout clContenedorServicioCliente = rootView.findViewById(id);
      if (clContenedorServicioCliente == null) {
        break missingId;
      }

      id = R.id.clContenedorServicioClienteBoton;
      ConstraintLayout clContenedorServicioClienteBoton = rootView.findViewById(id);
      if (clContenedorServicioClienteBoton == null) {
        break missingId;
      }

      // Guidelines are ordinary views in the tree, so a layout that drops one fails binding just
      // like a missing button.
      id = R.id.glAyuda;
      Guideline glAyuda = rootView.findViewById(id);
      if (glAyuda == null) {
        break missingId;
      }

      id = R.id.glAyudaDos;
      Guideline glAyudaDos = rootView.findViewById(id);
      if (glAyudaDos == null) {
        break missingId;
      }

      id = R.id.ibIconChat;
      ImageButton ibIconChat = rootView.findViewById(id);
      if (ibIconChat == null) {
        break missingId;
      }

      id = R.id.ibIconSericioCliente;
      ImageButton ibIconSericioCliente = rootView.findViewById(id);
      if (ibIconSericioCliente == null) {
        break missingId;
      }

      id = R.id.tvAyuda;
      TextView tvAyuda = rootView.findViewById(id);
      if (tvAyuda == null) {
        break missingId;
      }

      id = R.id.tvChatEnVivo;
      TextView tvChatEnVivo = rootView.findViewById(id);
      if (tvChatEnVivo == null) {
        break missingId;
      }

      id = R.id.tvComenzarChatEnVivo;
      TextView tvComenzarChatEnVivo = rootView.findViewById(id);
      if (tvComenzarChatEnVivo == null) {
        break missingId;
      }

      id = R.id.tvCorreoServicioCliente;
      TextView tvCorreoServicioCliente = rootView.findViewById(id);
      if (tvCorreoServicioCliente == null) {
        break missingId;
      }

      id = R.id.tvInformacion;
      TextView tvInformacion = rootView.findViewById(id);
      if (tvInformacion == null) {
        break missingId;
      }

      id = R.id.tvServicioCLiente;
      TextView tvServicioCLiente = rootView.findViewById(id);
      if (tvServicioCLiente == null) {
        break missingId;
      }

      id = R.id.tvServicioCliente;
      TextView tvServicioCliente = rootView.findViewById(id);
      if (tvServicioCliente == null) {
        break missingId;
      }

      id = R.id.vLineGrayTwo;
      View vLineGrayTwo = rootView.findViewById(id);
      if (vLineGrayTwo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type fails here
      // with ClassCastException, even though every child lookup succeeded, instead of taking the
      // missing-id path.
      return new FragmentAyudaBinding((ConstraintLayout) rootView, btnFAQSCuenta,
          btnFacturacionCuenta, clContenedorChat, clContenedorComenzarChat,
          clContenedorServicioCliente, clContenedorServicioClienteBoton, glAyuda, glAyudaDos,
          ibIconChat, ibIconSericioCliente, tvAyuda, tvChatEnVivo, tvComenzarChatEnVivo,
          tvCorreoServicioCliente, tvInformacion, tvServicioCLiente, tvServicioCliente,
          vLineGrayTwo);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
