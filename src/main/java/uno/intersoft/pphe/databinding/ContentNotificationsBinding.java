/*
 * Declares the view references and two Boolean variables for the notifications list layout, plus
 * static factories that inflate it or bind an existing view. A concrete binding's constructor
 * passes in the five views, which are exposed as final fields. setHasNotifications and
 * setIsLoading are abstract, so whether setting them causes a rebind is up to that subclass; the
 * getters return the protected fields. Inflating and binding both go through ViewDataBinding with
 * R.layout.content_notifications, using DataBindingUtil's default component unless one is given.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import uno.intersoft.pphe.R;

public abstract class ContentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;
  @NonNull
  public final RecyclerView notificationList;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final TextView textView11;
  @NonNull
  public final TextView title;
  /**
   * Both start false and change only through a subclass's setters.
   */
  protected boolean mHasNotifications;
  protected boolean mIsLoading;

  /**
   * Stores each view once. The fields are final, so the references stay fixed for the binding's
   * life.
   */
  protected ContentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, RecyclerView notificationList, SwipeRefreshLayout swipeRefreshLayout,
      TextView textView11, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.notificationList = notificationList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView11 = textView11;
    this.title = title;
  }

  public abstract void setHasNotifications(boolean value);

  public boolean getHasNotifications() {
    return mHasNotifications;
  }

  public abstract void setIsLoading(boolean value);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep the meaning they have in LayoutInflater.inflate.
    return (ContentNotificationsBinding)ViewDataBinding.<ContentNotificationsBinding>inflateInternal(inflater, R.layout.content_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ContentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentNotificationsBinding)ViewDataBinding.<ContentNotificationsBinding>inflateInternal(inflater, R.layout.content_notifications, null, false, component);
  }

  public static ContentNotificationsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding created matches content_notifications.
    return (ContentNotificationsBinding)bind(component, view, R.layout.content_notifications);
  }
}
