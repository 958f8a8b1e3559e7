/*
 * Gives typed access to the content_qr_scanner layout's description text and scan button. It binds
 * no variables, so any text or click handling beyond the layout's own comes from callers. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or its three-argument bind
 * with R.layout.content_qr_scanner. Those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

/**
 * Binding for content_qr_scanner: the description text and the scan button, no variables.
 */
public abstract class ContentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * Declared as AppCompatButton, so the layout's scan_button view must be of that type or a
   * subclass for the cast in the subclass constructor.
   */
  @NonNull
  public final AppCompatButton scanButton;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ContentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, AppCompatButton scanButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.scanButton = scanButton;
  }

  @NonNull
  public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentQrScannerBinding>inflateInternal(inflater, R.layout.content_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentQrScannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is not attached and the caller must add it to a
    // container.
    return ViewDataBinding.<ContentQrScannerBinding>inflateInternal(inflater, R.layout.content_qr_scanner, null, false, component);
  }

  public static ContentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentQrScannerBinding)bind(component, view, R.layout.content_qr_scanner);
  }
}
