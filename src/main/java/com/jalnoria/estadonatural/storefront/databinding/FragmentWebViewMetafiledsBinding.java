/*
 * View binding for the fragment_web_view_metafileds layout. Both inflate overloads end in bind,
 * which looks up wbMetafields under the given root and pairs it with that root. The result holds
 * direct references, so later code needs no further findViewById calls.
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
 * Binds fragment_web_view_metafileds: one web view for a product metafield.
 */
public final class FragmentWebViewMetafiledsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView wbMetafields;

  private FragmentWebViewMetafiledsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView wbMetafields) {
    this.rootView = rootView;
    this.wbMetafields = wbMetafields;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewMetafiledsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, and the root is added to parent only afterwards.
   * bind therefore never sees the parent, and parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentWebViewMetafiledsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view_metafileds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewMetafiledsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the return. The code below then turns the recorded
    // id into its resource name for the exception message.
    missingId: {
      id = R.id.wbMetafields;
      WebView wbMetafields = rootView.findViewById(id);
      if (wbMetafields == null) {
        break missingId;
      }

      return new FragmentWebViewMetafiledsBinding((ConstraintLayout) rootView, wbMetafields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
