/*
 * Gives typed access to the fragment_startup layout, whose only exposed view is its
 * CoordinatorLayout root. Static factories either inflate that layout or attach to an already
 * inflated view. Every inflate overload ends in inflateInternal with R.layout.fragment_startup,
 * and every bind overload in the library's lookup for the same id.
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

public abstract class FragmentStartupBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Called only by a subclass, which passes the root it located and its own count of observable
   * slots.
   */
  protected FragmentStartupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component; with attachToRoot false the root only gives layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartupBinding>inflateInternal(inflater, R.layout.fragment_startup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStartupBinding>inflateInternal(inflater, R.layout.fragment_startup, null, false, component);
  }

  public static FragmentStartupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_startup layout for the lookup and cast to
    // match.
    return (FragmentStartupBinding)bind(component, view, R.layout.fragment_startup);
  }
}
