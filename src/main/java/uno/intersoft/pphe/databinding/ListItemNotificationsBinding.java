/*
 * Declares the views and bindable variables of the list_item_notifications layout, together with
 * the static ways to get a binding for it. Every inflate overload ends in inflateInternal with
 * that layout id, and the ones without a component argument use DataBindingUtil's default
 * component. bind wraps an already inflated view. Setters are abstract; the getters return the
 * protected fields the concrete subclass writes.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.notifications.NotificationsViewModel;
import uno.intersoft.pphe.presentation.model.NotificationItem;

public abstract class ListItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout foreground;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final SwipeRevealLayout swipeRevealLayout;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final TextView title;

  /**
   * Given to one image view in the row; a click on the foreground goes to the view model instead.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected NotificationItem mNotification;

  /**
   * The concrete subclass reads this only when the row is clicked, not while writing views.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Takes views already located by the subclass; _localFieldCount is how many observable fields
   * the binding watches.
   */
  protected ListItemNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout background, LinearLayout foreground,
      TextView notificationDescription, SwipeRevealLayout swipeRevealLayout,
      AppCompatImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.foreground = foreground;
    this.notificationDescription = notificationDescription;
    this.swipeRevealLayout = swipeRevealLayout;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setNotification(@Nullable NotificationItem notification);

  @Nullable
  public NotificationItem getNotification() {
    return mNotification;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters for the returned row.
    return ViewDataBinding.<ListItemNotificationsBinding>inflateInternal(inflater, R.layout.list_item_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemNotificationsBinding>inflateInternal(inflater, R.layout.list_item_notifications, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ListItemNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_notifications.
    return (ListItemNotificationsBinding)bind(component, view, R.layout.list_item_notifications);
  }
}
