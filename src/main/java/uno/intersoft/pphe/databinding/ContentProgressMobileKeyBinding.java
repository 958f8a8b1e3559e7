/*
 * Gives typed access to the content_progress_mobile_key layout: its progress bar, a text view and
 * an isLoading value. All inflate and bind overloads end in ViewDataBinding's inflateInternal or
 * its three-argument bind with R.layout.content_progress_mobile_key. Those without a component
 * pass DataBindingUtil.getDefaultComponent(). A subclass stores and applies the value through the
 * abstract setIsLoading.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

/**
 * Binding for content_progress_mobile_key: a progress bar with a line of text, shown while isLoading is true.
 */
public abstract class ContentProgressMobileKeyBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * executeBindings never writes this view, so its text is whatever the layout or a caller sets.
   */
  @NonNull
  public final TextView progressBarText;

  /**
   * Read by getIsLoading; false until setIsLoading is first called.
   */
  @Bindable
  protected boolean mIsLoading;

  protected ContentProgressMobileKeyBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView progressBarText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
  }

  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; otherwise root serves only for
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentProgressMobileKeyBinding>inflateInternal(inflater, R.layout.content_progress_mobile_key, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProgressMobileKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContentProgressMobileKeyBinding>inflateInternal(inflater, R.layout.content_progress_mobile_key, null, false, component);
  }

  public static ContentProgressMobileKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProgressMobileKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_progress_mobile_key layout for this cast to hold.
    return (ContentProgressMobileKeyBinding)bind(component, view, R.layout.content_progress_mobile_key);
  }
}
