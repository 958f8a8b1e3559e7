/*
 * Declares the views and bindable variables of the list_item_mobile_key_tutorial layout, together
 * with the static ways to get a binding for it. Every inflate overload ends in inflateInternal
 * with that layout id, and the ones without a component argument use DataBindingUtil's default
 * component. bind wraps a view that was already inflated. Setters are abstract and left to the
 * concrete subclass, which writes the protected fields the getters return.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyFragment;
import uno.intersoft.pphe.presentation.main.qr_scanner.QrScannerFragment;
import uno.intersoft.pphe.presentation.model.MobileKeyTutorialItem;

public abstract class ListItemMobileKeyTutorialBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTutorial;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView title;

  /**
   * Held for the layout's use; the concrete subclass stores this and the QR-scanner fragment field
   * below without marking any view for rebinding.
   */
  @Bindable
  protected MobileKeyFragment mFragment;

  @Bindable
  protected QrScannerFragment mFragmentQrScanner;

  @Bindable
  protected MobileKeyTutorialItem mMobileKeyItem;

  @Bindable
  protected View.OnClickListener mScrollLeftListener;

  @Bindable
  protected View.OnClickListener mScrollRightListener;

  /**
   * Takes views the subclass has already located; _localFieldCount is how many observable fields
   * the binding will watch.
   */
  protected ListItemMobileKeyTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTutorial, ImageButton imageButton,
      ImageView imageView2, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTutorial = descriptionTutorial;
    this.imageButton = imageButton;
    this.imageView2 = imageView2;
    this.title = title;
  }

  /**
   * Each abstract setter is paired with a getter that returns the field as last stored.
   */
  public abstract void setMobileKeyItem(@Nullable MobileKeyTutorialItem mobileKeyItem);

  @Nullable
  public MobileKeyTutorialItem getMobileKeyItem() {
    return mMobileKeyItem;
  }

  public abstract void setScrollLeftListener(@Nullable View.OnClickListener scrollLeftListener);

  @Nullable
  public View.OnClickListener getScrollLeftListener() {
    return mScrollLeftListener;
  }

  public abstract void setScrollRightListener(@Nullable View.OnClickListener scrollRightListener);

  @Nullable
  public View.OnClickListener getScrollRightListener() {
    return mScrollRightListener;
  }

  public abstract void setFragment(@Nullable MobileKeyFragment fragment);

  @Nullable
  public MobileKeyFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragmentQrScanner(@Nullable QrScannerFragment fragmentQrScanner);

  @Nullable
  public QrScannerFragment getFragmentQrScanner() {
    return mFragmentQrScanner;
  }

  @NonNull
  public static ListItemMobileKeyTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemMobileKeyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemMobileKeyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, and the returned root is
    // the inflated row itself.
    return ViewDataBinding.<ListItemMobileKeyTutorialBinding>inflateInternal(inflater, R.layout.list_item_mobile_key_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemMobileKeyTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMobileKeyTutorialBinding>inflateInternal(inflater, R.layout.list_item_mobile_key_tutorial, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ListItemMobileKeyTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMobileKeyTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from list_item_mobile_key_tutorial.
    return (ListItemMobileKeyTutorialBinding)bind(component, view, R.layout.list_item_mobile_key_tutorial);
  }
}
