/*
 * Exposes typed references to the button, the inner ConstraintLayout and the three TextViews of
 * the fragment_invited layout. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up every child by ID in a fixed order. It returns a holder whose fields never
 * change, or throws NullPointerException naming the first ID absent from the view tree.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoginInvited;

  @NonNull
  public final ConstraintLayout clContenedorDataUserCuenta;

  @NonNull
  public final TextView tvHolaCuenta;

  @NonNull
  public final TextView tvNameCuenta;

  @NonNull
  public final TextView tvRegisterAccount;

  private FragmentInvitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoginInvited, @NonNull ConstraintLayout clContenedorDataUserCuenta,
      @NonNull TextView tvHolaCuenta, @NonNull TextView tvNameCuenta,
      @NonNull TextView tvRegisterAccount) {
    this.rootView = rootView;
    this.btnLoginInvited = btnLoginInvited;
    this.clContenedorDataUserCuenta = clContenedorDataUserCuenta;
    this.tvHolaCuenta = tvHolaCuenta;
    this.tvNameCuenta = tvNameCuenta;
    this.tvRegisterAccount = tvRegisterAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the root in XML are not applied. Callers that
    // will put the view in a ViewGroup can use the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id on the view that was
    // missing, and the later lookups never run. For example, a layout lacking tvHolaCuenta yields
    // an exception naming that ID even if the views after it exist.
    missingId: {
      id = R.id.btnLoginInvited;
      Button btnLoginInvited = rootView.findViewById(id);
      if (btnLoginInvited == null) {
        break missingId;
      }

      id = R.id.clContenedorDataUserCuenta;
      ConstraintLayout clContenedorDataUserCuenta = rootView.findViewById(id);
      if (clContenedorDataUserCuenta == null) {
        break missingId;
      }

      id = R.id.tvHolaCuenta;
      TextView tvHolaCuenta = rootView.findViewById(id);
      if (tvHolaCuenta == null) {
        break missingId;
      }

      id = R.id.tvNameCuenta;
      TextView tvNameCuenta = rootView.findViewById(id);
      if (tvNameCuenta == null) {
        break missingId;
      }

      id = R.id.tvRegisterAccount;
      TextView tvRegisterAccount = rootView.findViewById(id);
      if (tvRegisterAccount == null) {
        break missingId;
      }

      // The cast needs the root of fragment_invited to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentInvitedBinding((ConstraintLayout) rootView, btnLoginInvited,
          clContenedorDataUserCuenta, tvHolaCuenta, tvNameCuenta, tvRegisterAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
