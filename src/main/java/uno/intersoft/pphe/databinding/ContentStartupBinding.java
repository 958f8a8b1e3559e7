/*
 * Binding base for the content_startup layout. It exposes two primitive bindable flags, hasAccount
 * and hasKey, with abstract setters and getters that return the stored value, which is false until
 * set. It holds no view references. Every static inflate and bind method passes
 * R.layout.content_startup to ViewDataBinding and casts the result to this type.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class ContentStartupBinding extends ViewDataBinding {
  @Bindable
  protected boolean mHasAccount;

  @Bindable
  protected boolean mHasKey;

  /**
   * Only forwards to ViewDataBinding, because this type keeps no view fields.
   */
  protected ContentStartupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHasAccount(boolean hasAccount);

  public boolean getHasAccount() {
    return mHasAccount;
  }

  public abstract void setHasKey(boolean hasKey);

  public boolean getHasKey() {
    return mHasKey;
  }

  @NonNull
  public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if content_startup is bound to this type.
    return (ContentStartupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_startup, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ContentStartupBinding)ViewDataBinding.<ContentStartupBinding>inflateInternal(inflater, R.layout.content_startup, null, false, component);
  }

  public static ContentStartupBinding bind(@NonNull View view) {
    // Binds an existing root view of content_startup instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentStartupBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited bind with this layout id and casts the result.
    return (ContentStartupBinding)bind(component, view, R.layout.content_startup);
  }
}
