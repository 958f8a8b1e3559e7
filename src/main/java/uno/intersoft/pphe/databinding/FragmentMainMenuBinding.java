/*
 * Models the main menu screen as bindings for three included layouts (a dark toolbar, the menu
 * content and a progress layout) plus the coordinator root. Static factories either inflate
 * R.layout.fragment_main_menu or wrap a view already inflated from it. They return the concrete
 * subclass that the data binding runtime registers for that layout. Callers reach the included
 * views through the three child bindings rather than through this class.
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

public abstract class FragmentMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarDarkBinding appBarLayout;

  @NonNull
  public final ContentMainMenuBinding contentMainMenu;

  /**
   * Binding of the included progress layout, held in the same root as the menu content.
   */
  @NonNull
  public final ContentProgressBinding contentProgress;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Each child arrives already built. _localFieldCount goes to the base class, which sizes its
   * observed-field table from it.
   */
  protected FragmentMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarDarkBinding appBarLayout, ContentMainMenuBinding contentMainMenu,
      ContentProgressBinding contentProgress, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentMainMenu = contentMainMenu;
    this.contentProgress = contentProgress;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must place the returned root in a container.
    return (FragmentMainMenuBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_main_menu, null, false, component);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument shortcut that inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentMainMenuBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_main_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMainMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already hold the inflated fragment_main_menu tree, and the cast depends on the
    // subclass chosen for that layout id.
    return (FragmentMainMenuBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_main_menu);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View view) {
    // Shortcut that fills in DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
