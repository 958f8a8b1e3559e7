/*
 * Gives typed access to the content_progress layout: its progress bar, an isLoading value, and
 * static inflate and bind entry points. Each entry point ends in ViewDataBinding's inflateInternal
 * or its three-argument bind with R.layout.content_progress. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The abstract setIsLoading leaves storing the value and
 * updating the view to a subclass.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

/**
 * Binding for content_progress: a progress bar shown while isLoading is true.
 */
public abstract class ContentProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Written by the subclass's setIsLoading and read by getIsLoading; false until first set.
   */
  @Bindable
  protected boolean mIsLoading;

  protected ContentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than touching the
   * view at once.
   */
  public abstract void setIsLoading(boolean isLoading);

  public boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentProgressBinding>inflateInternal(inflater, R.layout.content_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must add the returned root view to a parent itself, since none is given here.
    return ViewDataBinding.<ContentProgressBinding>inflateInternal(inflater, R.layout.content_progress, null, false, component);
  }

  public static ContentProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a content_progress layout for the cast to this type to hold.
    return (ContentProgressBinding)bind(component, view, R.layout.content_progress);
  }
}
