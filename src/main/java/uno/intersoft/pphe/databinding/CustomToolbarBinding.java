/*
 * Typed binding for the custom_toolbar layout. Its final fields hold the app bar, back button,
 * navigation icon, notification bell and toolbar views. Protected fields hold five variable
 * values, which the abstract setters in CustomToolbarBindingImpl store before scheduling view
 * updates, and the getters return those fields directly. The static bind and inflate methods get
 * an instance for R.layout.custom_toolbar through ViewDataBinding and cast it to this type.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageButton backButton;

  @NonNull
  public final android.widget.ImageButton navigationIcon;

  @NonNull
  public final android.widget.ImageView notificationBell;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The last value given to setIsBackButtonVisible; it is false until set, as are the other
   * boolean variables.
   */
  protected boolean mIsBackButtonVisible;

  protected boolean mIsNotificationIconVisible;

  /**
   * The listener fields stay null until set, so their getters can return null.
   */
  protected android.view.View.OnClickListener mToggleClickListener;

  protected android.view.View.OnClickListener mBackClickListener;

  protected boolean mIsToggleButtonVisible;

  /**
   * Receives the views the subclass has already looked up. localFieldCount goes to ViewDataBinding
   * as the number of observed fields.
   */
  protected CustomToolbarBinding(@Nullable Object pBindingComponent, @NonNull View root, int localFieldCount
     , @NonNull com.google.android.material.appbar.AppBarLayout appBar
    , @NonNull android.widget.ImageButton backButton
    , @NonNull android.widget.ImageButton navigationIcon
    , @NonNull android.widget.ImageView notificationBell
    , @NonNull androidx.appcompat.widget.Toolbar toolbar
        ) {
    super(pBindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.backButton = backButton;
    this.navigationIcon = navigationIcon;
    this.notificationBell = notificationBell;
    this.toolbar = toolbar;
  }

  public abstract void setIsBackButtonVisible(boolean IsBackButtonVisible);

  /**
   * Returns the stored value, which can be newer than what the views show until the pending rebind
   * runs.
   */
  public boolean getIsBackButtonVisible() {
    return mIsBackButtonVisible;
  }

  public abstract void setIsNotificationIconVisible(boolean IsNotificationIconVisible);

  public boolean getIsNotificationIconVisible() {
    return mIsNotificationIconVisible;
  }

  public abstract void setToggleClickListener(@Nullable android.view.View.OnClickListener ToggleClickListener);

  public View.OnClickListener getToggleClickListener() {
    return mToggleClickListener;
  }

  public abstract void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener);

  public View.OnClickListener getBackClickListener() {
    return mBackClickListener;
  }

  public abstract void setIsToggleButtonVisible(boolean IsToggleButtonVisible);

  public boolean getIsToggleButtonVisible() {
    return mIsToggleButtonVisible;
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object pBindingComponent) {
    // The cast assumes the view was inflated from R.layout.custom_toolbar, the layout id that
    // ViewDataBinding.bind is given.
    return (CustomToolbarBinding)ViewDataBinding.bind(pBindingComponent, view, R.layout.custom_toolbar);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater pInflater) {
    return inflate(pInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater pInflater,
      @Nullable ViewGroup pRoot, boolean attachToRoot) {
    return inflate(pInflater, pRoot, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater pInflater,
      @Nullable ViewGroup pRoot, boolean attachToRoot, @Nullable Object pBindingComponent) {
    // All inflate overloads end here or in the two-argument form below, both passing
    // R.layout.custom_toolbar.
    return (CustomToolbarBinding)ViewDataBinding.inflateInternal(pInflater, R.layout.custom_toolbar, pRoot, attachToRoot, pBindingComponent);
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater pInflater,
      @Nullable Object pBindingComponent) {
    // A null parent and false attach mean the returned root is detached, and its layout params are
    // not set from any parent.
    return (CustomToolbarBinding)ViewDataBinding.inflateInternal(pInflater, R.layout.custom_toolbar, null, false, pBindingComponent);
  }
}
