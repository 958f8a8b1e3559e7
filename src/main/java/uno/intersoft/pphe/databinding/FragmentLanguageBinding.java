/*
 * Holds the language screen's FrameLayout root and the binding of its included language selection
 * layout. Both are built either by inflating R.layout.fragment_language or by wrapping a view that
 * already contains it. Each overload ends in a ViewDataBinding runtime call whose result is cast
 * to this type.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  /**
   * Binding of the included content layout; its views are reached through this object.
   */
  @NonNull
  public final ContentLanguageBinding contentLanguageSelect;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Both fields are final and set only here, so they stay fixed for the binding's life.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLanguageBinding contentLanguageSelect, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLanguageSelect = contentLanguageSelect;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is a detached root.
    return (FragmentLanguageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_language, null, false, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and hands off to the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentLanguageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a tree already inflated from fragment_language.
    return (FragmentLanguageBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_language);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
