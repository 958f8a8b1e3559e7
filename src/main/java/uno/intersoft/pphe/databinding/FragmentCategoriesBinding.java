/*
 * Models the categories screen as three parts: bindings for two included layouts (a collapsing
 * toolbar and the category content) plus the coordinator root. Factories either inflate
 * R.layout.fragment_categories or wrap a root that already holds it. The runtime returns its
 * concrete subclass for that layout. The included bindings come already built, so callers reach
 * their views through appBarLayout and contentCategories rather than through this class.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class FragmentCategoriesBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a view; its own root view sits inside rootLayout.
   */
  @NonNull
  public final CustomCollapsingToolbarBinding appBarLayout;

  @NonNull
  public final ContentCategoriesBinding contentCategories;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * subclass uses that table to watch both included bindings.
   */
  protected FragmentCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCollapsingToolbarBinding appBarLayout, ContentCategoriesBinding contentCategories,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentCategories = contentCategories;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentCategoriesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_categories, null, false, component);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and routes to the deprecated overload, which does the actual
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root at once; when false, root only provides
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCategoriesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_categories, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that already holds the inflated fragment_categories tree,
    // instead of inflating a new one.
    return (FragmentCategoriesBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_categories);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
