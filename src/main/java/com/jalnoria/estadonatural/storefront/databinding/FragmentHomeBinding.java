/*
 * Binds the views of the fragment_home layout to typed final fields, including a nested holder for
 * an included layout. Both inflate methods inflate without attaching, may add the root to a
 * parent, and then pass it to bind. bind looks up each view by id in field order and reuses the
 * root as clContenedorHome. For the include, it looks up the included view and calls
 * BuscadorBinding.bind on it. The holder is built only when every lookup succeeds; otherwise bind
 * throws, naming the first missing id. The fields are final and set once from one inflated layout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalnoria.estadonatural.storefront.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name is matched by the id R.id.ClContenedorCategorias, so renaming one without
   * the other breaks bind.
   */
  @NonNull
  public final ConstraintLayout ClContenedorCategorias;

  @NonNull
  public final ConstraintLayout ClContenedorCollections;

  @NonNull
  public final ConstraintLayout clContenedorDataUserHome;

  @NonNull
  public final ConstraintLayout clContenedorEditar;

  @NonNull
  public final ConstraintLayout clContenedorEditarSecundario;

  /**
   * Not found by id; this is the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout clContenedorHome;

  @NonNull
  public final ConstraintLayout clContenedorPager;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContentAddress;

  @NonNull
  public final ConstraintLayout clContentAddressEmpty;

  /**
   * The Guideline fields are resolved and null-checked like visible views, so removing any of
   * these guidelines from the layout makes bind throw.
   */
  @NonNull
  public final Guideline glHomeDirectionInside;

  @NonNull
  public final Guideline glHomeDirectionLeft;

  @NonNull
  public final Guideline glHomeDirectionRight;

  @NonNull
  public final ImageButton ibEditAddress;

  @NonNull
  public final ImageButton ibIconMapaHome;

  /**
   * Holds the result of BuscadorBinding.bind applied to the view with id include, not the view
   * itself.
   */
  @NonNull
  public final BuscadorBinding include;

  @NonNull
  public final RecyclerView rvCategoryHome;

  @NonNull
  public final RecyclerView rvCollectionHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutHome;

  /**
   * Bound from R.id.tab_layout. It is the only lookup here whose id name differs from its field
   * name.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleHomeCategorias;

  @NonNull
  public final TextView titleHomeCollections;

  @NonNull
  public final TextView tvDirectionUserHome;

  @NonNull
  public final TextView tvEnterpriseUserHome;

  @NonNull
  public final TextView tvNameUserHome;

  @NonNull
  public final ViewPager2 vp2Home;

  /**
   * Private; bind calls it only after all lookups and the nested bind have returned, so every
   * argument is non-null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ClContenedorCategorias,
      @NonNull ConstraintLayout ClContenedorCollections,
      @NonNull ConstraintLayout clContenedorDataUserHome,
      @NonNull ConstraintLayout clContenedorEditar,
      @NonNull ConstraintLayout clContenedorEditarSecundario,
      @NonNull ConstraintLayout clContenedorHome, @NonNull ConstraintLayout clContenedorPager,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContentAddress,
      @NonNull ConstraintLayout clContentAddressEmpty,
      @NonNull Guideline glHomeDirectionInside, @NonNull Guideline glHomeDirectionLeft,
      @NonNull Guideline glHomeDirectionRight, @NonNull ImageButton ibEditAddress,
      @NonNull ImageButton ibIconMapaHome, @NonNull BuscadorBinding include,
      @NonNull RecyclerView rvCategoryHome, @NonNull RecyclerView rvCollectionHome,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutHome, @NonNull TabLayout tabLayout,
      @NonNull TextView titleHomeCategorias, @NonNull TextView titleHomeCollections,
      @NonNull TextView tvDirectionUserHome, @NonNull TextView tvEnterpriseUserHome,
      @NonNull TextView tvNameUserHome, @NonNull ViewPager2 vp2Home) {
    this.rootView = rootView;
    this.ClContenedorCategorias = ClContenedorCategorias;
    this.ClContenedorCollections = ClContenedorCollections;
    this.clContenedorDataUserHome = clContenedorDataUserHome;
    this.clContenedorEditar = clContenedorEditar;
    this.clContenedorEditarSecundario = clContenedorEditarSecundario;
    this.clContenedorHome = clContenedorHome;
    this.clContenedorPager = clContenedorPager;
    this.clContent = clContent;
    this.clContentAddress = clContentAddress;
    this.clContentAddressEmpty = clContentAddressEmpty;
    this.glHomeDirectionInside = glHomeDirectionInside;
    this.glHomeDirectionLeft = glHomeDirectionLeft;
    this.glHomeDirectionRight = glHomeDirectionRight;
    this.ibEditAddress = ibEditAddress;
    this.ibIconMapaHome = ibIconMapaHome;
    this.include = include;
    this.rvCategoryHome = rvCategoryHome;
    this.rvCollectionHome = rvCollectionHome;
    this.swipeRefreshLayoutHome = swipeRefreshLayoutHome;
    this.tabLayout = tabLayout;
    this.titleHomeCategorias = titleHomeCategorias;
    this.titleHomeCollections = titleHomeCollections;
    this.tvDirectionUserHome = tvDirectionUserHome;
    this.tvEnterpriseUserHome = tvEnterpriseUserHome;
    this.tvNameUserHome = tvNameUserHome;
    this.vp2Home = vp2Home;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root returned has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here because the inflater would otherwise return the parent, and bind
    // needs the layout root. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true assumes a non-null parent; a null one makes this addView call fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null lookup breaks out of this block to the throw below. Every later lookup,
    // including the nested bind, is skipped, so only one missing id is reported.
    missingId: {
      // Lookups follow field order, so containers are checked before guidelines, buttons, lists
      // and text views.
      id = R.id.ClContenedorCategorias;
      ConstraintLayout ClContenedorCategorias = rootView.findViewById(id);
      if (ClContenedorCategorias == null) {
        break missingId;
      }

      id = R.id.ClContenedorCollections;
      ConstraintLayout ClContenedorCollections = rootView.findViewById(id);
      if (ClContenedorCollections == null) {
        break missingId;
      }

      id = R.id.clContenedorDataUserHome;
      ConstraintLayout clContenedorDataUserHome = rootView.findViewById(id);
      if (clContenedorDataUserHome == null) {
        break missingId;
      }

      id = R.id.clContenedorEditar;
      ConstraintLayout clContenedorEditar = rootView.findViewById(id);
      if (clContenedorEditar == null) {
        break missingId;
      }

      id = R.id.clContenedorEditarSecundario;
      ConstraintLayout clContenedorEditarSecundario = rootView.findViewById(id);
      if (clContenedorEditarSecundario == null) {
        break missingId;
      }

      // The root is reused instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the first five containers were found.
      ConstraintLayout clContenedorHome = (ConstraintLayout) rootView;

      id = R.id.clContenedorPager;
      ConstraintLayout clContenedorPager = rootView.findViewById(id);
      if (clContenedorPager == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clContentAddress;
      ConstraintLayout clContentAddress = rootView.findViewById(id);
      if (clContentAddress == null) {
        break missingId;
      }

      id = R.id.clContentAddressEmpty;
      ConstraintLayout clContentAddressEmpty = rootView.findViewById(id);
      if (clContentAddressEmpty == null) {
        break missingId;
      }

      // findViewById also returns Guideline children, which is why the guidelines can be bound
      // like any other view.
      id = R.id.glHomeDirectionInside;
      Guideline glHomeDirectionInside = rootView.findViewById(id);
      if (glHomeDirectionInside == null) {
        break missingId;
      }

      id = R.id.glHomeDirectionLeft;
      Guideline glHomeDirectionLeft = rootView.findViewById(id);
      if (glHomeDirectionLeft == null) {
        break missingId;
      }

      id = R.id.glHomeDirectionRight;
      Guideline glHomeDirectionRight = rootView.findViewById(id);
      if (glHomeDirectionRight == null) {
        break missingId;
      }

      id = R.id.ibEditAddress;
      ImageButton ibEditAddress = rootView.findViewById(id);
      if (ibEditAddress == null) {
        break missingId;
      }

      id = R.id.ibIconMapaHome;
      ImageButton ibIconMapaHome = rootView.findViewById(id);
      if (ibIconMapaHome == null) {
        break missingId;
      }

      // Fetched as a plain View, since only its presence is checked here; its own children are
      // handled by the nested bind.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Anything this call throws leaves the method directly
      // rather than through the missing-id path below, so lookups from rvCategoryHome onward are
      // never reached.
      BuscadorBinding binding_include = BuscadorBinding.bind(include);

      id = R.id.rvCategoryHome;
      RecyclerView rvCategoryHome = rootView.findViewById(id);
      if (rvCategoryHome == null) {
        break missingId;
      }

      id = R.id.rvCollectionHome;
      RecyclerView rvCollectionHome = rootView.findViewById(id);
      if (rvCollectionHome == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutHome;
      SwipeRefreshLayout swipeRefreshLayoutHome = rootView.findViewById(id);
      if (swipeRefreshLayoutHome == null) {
        break missingId;
      }

      // The id is R.id.tab_layout although the field is tabLayout; a layout id rename must be
      // matched here.
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleHomeCategorias;
      TextView titleHomeCategorias = rootView.findViewById(id);
      if (titleHomeCategorias == null) {
        break missingId;
      }

      id = R.id.titleHomeCollections;
      TextView titleHomeCollections = rootView.findViewById(id);
      if (titleHomeCollections == null) {
        break missingId;
      }

      id = R.id.tvDirectionUserHome;
      TextView tvDirectionUserHome = rootView.findViewById(id);
      if (tvDirectionUserHome == null) {
        break missingId;
      }

      id = R.id.tvEnterpriseUserHome;
      TextView tvEnterpriseUserHome = rootView.findViewById(id);
      if (tvEnterpriseUserHome == null) {
        break missingId;
      }

      id = R.id.tvNameUserHome;
      TextView tvNameUserHome = rootView.findViewById(id);
      if (tvNameUserHome == null) {
        break missingId;
      }

      // The last check. Only if this lookup succeeds is the holder built.
      id = R.id.vp2Home;
      ViewPager2 vp2Home = rootView.findViewById(id);
      if (vp2Home == null) {
        break missingId;
      }

      // The root appears twice in this call, as rootView and as clContenedorHome, and
      // binding_include fills the include field.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ClContenedorCategorias,
          ClContenedorCollections, clContenedorDataUserHome, clContenedorEditar,
          clContenedorEditarSecundario, clContenedorHome, clContenedorPager, clContent,
          clContentAddress, clContentAddressEmpty, glHomeDirectionInside, glHomeDirectionLeft,
          glHomeDirectionRight, ibEditAddress, ibIconMapaHome, binding_include, rvCategoryHome,
          rvCollectionHome, swipeRefreshLayoutHome, tabLayout, titleHomeCategorias,
          titleHomeCollections, tvDirectionUserHome, tvEnterpriseUserHome, tvNameUserHome,
          vp2Home);
    }
    // id holds the failed lookup. For example, if everything through rvCategoryHome resolves but
    // rvCollectionHome is absent, id equals R.id.rvCollectionHome and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
