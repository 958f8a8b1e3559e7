/*
 * Gives typed access to the fragment_qr_scanner layout: the nested toolbar binding, the nested
 * scanner-content binding and the CoordinatorLayout root. Callers never construct it directly.
 * They get an instance from a static inflate or bind method. Each inflate variant ends in
 * inflateInternal with this layout id, and each bind variant in the library's bind lookup. The
 * data binding library then returns the concrete subclass with these fields filled in.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class FragmentQrScannerBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolbarBinding appBarLayout;

  @NonNull
  public final ContentQrScannerBinding contentQrScanner;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree;
   * _localFieldCount is how many observable slots that subclass tracks.
   */
  protected FragmentQrScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolbarBinding appBarLayout, ContentQrScannerBinding contentQrScanner,
      CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentQrScanner = contentQrScanner;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one; when attachToRoot is
    // false, root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result gets no layout parameters from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrScannerBinding>inflateInternal(inflater, R.layout.fragment_qr_scanner, null, false, component);
  }

  public static FragmentQrScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_qr_scanner layout, since the
    // lookup is keyed by that layout id.
    return (FragmentQrScannerBinding)bind(component, view, R.layout.fragment_qr_scanner);
  }
}
