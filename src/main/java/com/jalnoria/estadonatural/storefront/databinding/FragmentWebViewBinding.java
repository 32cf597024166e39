/*
 * View binding for the fragment_web_view layout. inflate builds the view tree and passes it to
 * bind, which finds the one WebView by id and keeps it with the root. Callers reach the WebView
 * through wbEstadoNatural and use getRoot as the fragment's view.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_web_view, shared by the page and checkout web views.
 */
public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wbEstadoNatural;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wbEstadoNatural) {
    this.rootView = rootView;
    this.wbEstadoNatural = wbEstadoNatural;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and adds the root afterwards, so bind always receives the layout's
   * own root. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a failed lookup produces an exception naming that view.
    // The cast below throws if the root is not a ConstraintLayout.
    missingId: {
      id = R.id.wbEstadoNatural;
      WebView wbEstadoNatural = rootView.findViewById(id);
      if (wbEstadoNatural == null) {
        break missingId;
      }

      return new FragmentWebViewBinding((ConstraintLayout) rootView, wbEstadoNatural);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
