/*
 * Declares the view holder for the notifications fragment layout: a toolbar include, a
 * notifications-content include and the CoordinatorLayout root, all fixed at construction. Its
 * static inflate and bind factories reach the fragment_notifications layout through
 * ViewDataBinding, substituting the default DataBindingComponent where none is supplied.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import uno.intersoft.pphe.R;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarBinding appBarLayout;

  @NonNull
  public final ContentNotificationsBinding contentNotifications;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Only subclasses call this, passing bindings already cast from the mapped views.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbarBinding appBarLayout,
      ContentNotificationsBinding contentNotifications, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentNotifications = contentNotifications;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for
    // fragment_notifications.
    return (FragmentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view stays detached and gets no layout params from a
    // container.
    return (FragmentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_notifications layout.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
