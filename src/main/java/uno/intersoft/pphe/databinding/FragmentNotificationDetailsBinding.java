/*
 * Declares the view holder for the notification-details fragment layout: a toolbar-with-image
 * include, a details-content include and the CoordinatorLayout root. All three are final and set
 * once by the subclass constructor. The inflate and bind factories resolve to the
 * fragment_notification_details layout via ViewDataBinding, falling back to the default
 * DataBindingComponent when none is given.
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

public abstract class FragmentNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarWithImageBinding appBarLayout;

  @NonNull
  public final ContentNotificationDetailsBinding contentNotificationDetails;

  @NonNull
  public final CoordinatorLayout notificationDetailsLayout;

  /**
   * Only subclasses call this, passing include bindings already cast from the mapped view array.
   */
  protected FragmentNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolbarWithImageBinding appBarLayout,
      ContentNotificationDetailsBinding contentNotificationDetails,
      CoordinatorLayout notificationDetailsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentNotificationDetails = contentNotificationDetails;
    this.notificationDetailsLayout = notificationDetailsLayout;
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal builds the binding registered for this layout
    // resource.
    return (FragmentNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and gets no layout params from a container.
    return (FragmentNotificationDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notification_details, null, false, component);
  }

  public static FragmentNotificationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_notification_details layout.
    return (FragmentNotificationDetailsBinding)bind(component, view, R.layout.fragment_notification_details);
  }
}
