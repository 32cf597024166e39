/*
 * Gives the category screen code references to the fragment_category layout: a FrameLayout root, a
 * LinearLayout content area, a RecyclerView, a title label and an included search layout. The
 * included layout is exposed as a nested BuscadorBinding rather than as a raw view. As with the
 * other screens, inflate hands the root to bind, which checks each id in order.
 */
package com.jalnoria.estadonatural.storefront.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalnoria.estadonatural.storefront.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a view, so callers reach the included layout's children
   * through this field.
   */
  @NonNull
  public final BuscadorBinding include;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvTitleCategory;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView, @NonNull BuscadorBinding include,
      @NonNull LinearLayout lyContent, @NonNull RecyclerView rvCategory,
      @NonNull TextView tvTitleCategory) {
    this.rootView = rootView;
    this.include = include;
    this.lyContent = lyContent;
    this.rvCategory = rvCategory;
    this.tvTitleCategory = tvTitleCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated FrameLayout that bind later casts.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // The include is found as a plain View by its id. This method checks only that the view
      // exists; the typed wrapping is left to BuscadorBinding.bind on the next line.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      BuscadorBinding binding_include = BuscadorBinding.bind(include);

      id = R.id.lyContent;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvTitleCategory;
      TextView tvTitleCategory = rootView.findViewById(id);
      if (tvTitleCategory == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCategoryBinding((FrameLayout) rootView, binding_include, lyContent,
          rvCategory, tvTitleCategory);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
