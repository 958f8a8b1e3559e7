/*
 * Holds typed references to the views of the content_settings layout and three bindable inputs
 * that a subclass turns into view state: a SettingsViewModel, a notifications flag and a logged-in
 * flag. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or the
 * inherited bind with R.layout.content_settings, so callers get this type without naming the
 * subclass. Setters are abstract, and each getter returns the last stored value, which is null
 * until its setter has run.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.settings.SettingsViewModel;

public abstract class ContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconNotificationLi;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView languageLoggedIn;

  @NonNull
  public final ConstraintLayout mainMenuConstraintLayout;

  @NonNull
  public final TextView notifications;

  @NonNull
  public final TextView notificationsLoggedIn;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView rateUsLoggedIn;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView signOutLoggedIn;

  @NonNull
  public final TextView title;

  /**
   * Read by the subclass only when a click arrives; while it is null, clicks do nothing.
   */
  @Bindable
  protected SettingsViewModel mVm;

  /**
   * A boxed Boolean, so it may be null; the subclass treats null as false when it unboxes.
   */
  @Bindable
  protected Boolean mHasNotifications;

  /**
   * A boxed Boolean; null is treated like false, so the logged-out views are shown.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  /**
   * Argument order must match the order in which the subclass pulls views from its bindings array.
   * Most parameters are TextView, so a swap still compiles but puts a reference on the wrong view.
   */
  protected ContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconNotification, ImageView iconNotificationLi, TextView language,
      TextView languageLoggedIn, ConstraintLayout mainMenuConstraintLayout,
      TextView notifications, TextView notificationsLoggedIn, TextView rateUs,
      TextView rateUsLoggedIn, TextView signIn, TextView signOutLoggedIn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconNotification = iconNotification;
    this.iconNotificationLi = iconNotificationLi;
    this.language = language;
    this.languageLoggedIn = languageLoggedIn;
    this.mainMenuConstraintLayout = mainMenuConstraintLayout;
    this.notifications = notifications;
    this.notificationsLoggedIn = notificationsLoggedIn;
    this.rateUs = rateUs;
    this.rateUsLoggedIn = rateUsLoggedIn;
    this.signIn = signIn;
    this.signOutLoggedIn = signOutLoggedIn;
    this.title = title;
  }

  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  public abstract void setHasNotifications(@Nullable Boolean hasNotifications);

  @Nullable
  public Boolean getHasNotifications() {
    return mHasNotifications;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if content_settings is bound to this type; another binding class for
    // that layout would throw ClassCastException here.
    return (ContentSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentSettingsBinding)ViewDataBinding.<ContentSettingsBinding>inflateInternal(inflater, R.layout.content_settings, null, false, component);
  }

  public static ContentSettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one; the view must be the root of
    // content_settings.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with this layout id and casts the result, as the inflate overloads
    // do.
    return (ContentSettingsBinding)bind(component, view, R.layout.content_settings);
  }
}
