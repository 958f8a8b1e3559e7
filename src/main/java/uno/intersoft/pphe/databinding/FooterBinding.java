/*
 * Declares the binding for the footer layout, holding two LinearLayouts, four TextViews and one
 * boolean variable. The subclass implements setIsGerman and uses the value to drive the right text
 * view, while getIsGerman returns the stored field. The static inflate and bind overloads reach
 * ViewDataBinding with R.layout.footer, using DataBindingUtil's default component unless one is
 * given.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class FooterBinding extends ViewDataBinding {
  public final LinearLayout bottomFooter;

  public final TextView center;

  public final LinearLayout footerDetails;

  public final TextView footerRateUs;

  public final TextView left;

  public final TextView right;

  /**
   * When this is false, the subclass passes true to BindingAdapters.setGone for the right text
   * view.
   */
  protected boolean mIsGerman;

  protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomFooter, TextView center, LinearLayout footerDetails, TextView footerRateUs,
      TextView left, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFooter = bottomFooter;
    this.center = center;
    this.footerDetails = footerDetails;
    this.footerRateUs = footerRateUs;
    this.left = left;
    this.right = right;
  }

  /**
   * Implemented by the subclass, which flags the value dirty and schedules a rebind.
   */
  public abstract void setIsGerman(boolean isGerman);

  public boolean getIsGerman() {
    return mIsGerman;
  }

  /**
   * Inflates with no parent; the caller must attach the returned root view.
   */
  public static FooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.footer, root, attachToRoot, component);
  }

  @Deprecated
  public static FooterBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FooterBinding>inflateInternal(inflater, R.layout.footer, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the footer layout.
   */
  public static FooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterBinding bind(View view, Object component) {
    return (FooterBinding)bind(component, view, R.layout.footer);
  }
}
