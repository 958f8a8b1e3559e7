/*
 * Declares the typed view references and variables for the notification details layout, plus the
 * static entry points that inflate it or bind an existing view. The three setters are abstract, so
 * the concrete binding decides which of them trigger a rebind; the getters return the protected
 * fields those setters fill. Every inflate and bind path ends in ViewDataBinding with
 * R.layout.content_notification_details, using DataBindingUtil's default component unless one is
 * passed.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.notification_details.NotificationDetailsViewModel;
import uno.intersoft.pphe.presentation.model.NotificationItem;

public abstract class ContentNotificationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final WebView notificationWebView;
  @NonNull
  public final TextView textView12;
  /**
   * Protected so the concrete binding's setters can assign it directly.
   */
  protected boolean mIsLoading;
  @Nullable
  protected NotificationItem mNotification;
  @Nullable
  protected NotificationDetailsViewModel mViewModel;

  /**
   * Called by the concrete binding with the views it found in the layout. The local field count
   * tells ViewDataBinding how many observables it tracks.
   */
  protected ContentNotificationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView notificationWebView, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationWebView = notificationWebView;
    this.textView12 = textView12;
  }

  public abstract void setIsLoading(boolean value);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setNotification(@Nullable NotificationItem notification);

  @Nullable
  public NotificationItem getNotification() {
    return mNotification;
  }

  public abstract void setViewModel(@Nullable NotificationDetailsViewModel viewModel);

  @Nullable
  public NotificationDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ContentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the same meaning as in LayoutInflater.inflate.
    return (ContentNotificationDetailsBinding)ViewDataBinding.<ContentNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_notification_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ContentNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentNotificationDetailsBinding)ViewDataBinding.<ContentNotificationDetailsBinding>inflateInternal(inflater, R.layout.content_notification_details, null, false, component);
  }

  public static ContentNotificationDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotificationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding so the binding created matches this layout.
    return (ContentNotificationDetailsBinding)bind(component, view, R.layout.content_notification_details);
  }
}
