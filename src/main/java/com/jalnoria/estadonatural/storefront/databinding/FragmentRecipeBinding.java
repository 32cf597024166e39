/*
 * Gives typed access to the views of an inflated recipe layout. inflate inflates the layout and
 * passes its root to bind, or a caller binds a view it already holds. bind finds the share icon,
 * the title and the web view by id and throws NullPointerException naming the first one missing.
 * No public field refers to the root; only getRoot returns it.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

/**
 * Binds fragment_recipe: the recipe title, its share button and the web view that shows the
 * article.
 */
public final class FragmentRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvRecipe;

  private FragmentRecipeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivShare,
      @NonNull TextView tvTitle, @NonNull WebView wvRecipe) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.tvTitle = tvTitle;
    this.wvRecipe = wvRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, and attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvRecipe;
      WebView wvRecipe = rootView.findViewById(id);
      if (wvRecipe == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups passed, and a root
      // of another type throws ClassCastException.
      return new FragmentRecipeBinding((ConstraintLayout) rootView, ivShare, tvTitle, wvRecipe);
    }
    // For a missing wvRecipe the message ends with id/wvRecipe, taken from the package:id/name
    // form of getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
