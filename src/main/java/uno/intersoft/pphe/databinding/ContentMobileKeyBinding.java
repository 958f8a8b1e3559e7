/*
 * Declares the typed handle for the mobile-key layout: it holds final references to its buttons,
 * key-card images, texts, progress bar and wifi icon. It also declares the bound variables: seven
 * nullable Boolean flags, a primitive hasKey and a MobileKeyViewModel. The setters are abstract
 * and the getters return the stored fields, so a concrete subclass decides how the values reach
 * the views. The static inflate and bind methods all pass the content_mobile_key layout to
 * ViewDataBinding, and the non-deprecated overloads supply the default binding component.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel;

public abstract class ContentMobileKeyBinding extends ViewDataBinding {
  /**
   * Every view reference is final and is set once from the constructor's arguments.
   */
  @NonNull
  public final AppCompatButton activateButton;

  @NonNull
  public final TextView bluetoothMessage;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView icKeyCard;

  @NonNull
  public final AppCompatImageView icKeyCardNoKey;

  @NonNull
  public final TextView keyOverlayText;

  @NonNull
  public final TextView labelRoomNumber;

  @NonNull
  public final View line;

  @NonNull
  public final TextView locationMessage;

  @NonNull
  public final TextView notInRadius;

  @NonNull
  public final ProgressBar radiusProgressBar;

  @NonNull
  public final AppCompatButton refreshButton;

  @NonNull
  public final TextView roomNumber;

  @NonNull
  public final TextView roomNumberHolmes;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final AppCompatButton shareButtonOnKeyCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView until;

  @NonNull
  public final TextView untilHolmes;

  @NonNull
  public final TextView validFromHolmes;

  @NonNull
  public final TextView validation;

  @NonNull
  public final AppCompatImageView wifiIcon;

  /**
   * These flags are boxed Booleans, so each one is null until its setter gives it a value.
   */
  protected Boolean mHideBluetoothMissing;

  protected Boolean mIsHolmes;

  protected Boolean mIsCalculatingLocation;

  protected Boolean mIsLocationTurnedOn;

  protected Boolean mIsNotInRadius;

  protected Boolean mIsOwner;

  protected Boolean mIsBluetoothTurnedOn;

  protected MobileKeyViewModel mViewModel;

  /**
   * Unlike the other flags, hasKey is primitive and starts as false.
   */
  protected boolean mHasKey;

  protected ContentMobileKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton activateButton, TextView bluetoothMessage, TextView description,
      AppCompatImageView icKeyCard, AppCompatImageView icKeyCardNoKey, TextView keyOverlayText,
      TextView labelRoomNumber, View line, TextView locationMessage, TextView notInRadius,
      ProgressBar radiusProgressBar, AppCompatButton refreshButton, TextView roomNumber,
      TextView roomNumberHolmes, AppCompatButton shareButton, AppCompatButton shareButtonOnKeyCard,
      TextView title, TextView until, TextView untilHolmes, TextView validFromHolmes,
      TextView validation, AppCompatImageView wifiIcon) {
    // _localFieldCount is passed on so the base class knows how many observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.activateButton = activateButton;
    this.bluetoothMessage = bluetoothMessage;
    this.description = description;
    this.icKeyCard = icKeyCard;
    this.icKeyCardNoKey = icKeyCardNoKey;
    this.keyOverlayText = keyOverlayText;
    this.labelRoomNumber = labelRoomNumber;
    this.line = line;
    this.locationMessage = locationMessage;
    this.notInRadius = notInRadius;
    this.radiusProgressBar = radiusProgressBar;
    this.refreshButton = refreshButton;
    this.roomNumber = roomNumber;
    this.roomNumberHolmes = roomNumberHolmes;
    this.shareButton = shareButton;
    this.shareButtonOnKeyCard = shareButtonOnKeyCard;
    this.title = title;
    this.until = until;
    this.untilHolmes = untilHolmes;
    this.validFromHolmes = validFromHolmes;
    this.validation = validation;
    this.wifiIcon = wifiIcon;
  }

  /**
   * Each abstract setter is paired with a getter that returns the stored field unchanged.
   */
  public abstract void setHideBluetoothMissing(@Nullable Boolean hideBluetoothMissing);

  @Nullable
  public Boolean getHideBluetoothMissing() {
    // Returns null, not false, when no value has been set; callers that need a boolean have to
    // handle that case.
    return mHideBluetoothMissing;
  }

  public abstract void setIsHolmes(@Nullable Boolean isHolmes);

  @Nullable
  public Boolean getIsHolmes() {
    return mIsHolmes;
  }

  public abstract void setIsCalculatingLocation(@Nullable Boolean isCalculatingLocation);

  @Nullable
  public Boolean getIsCalculatingLocation() {
    return mIsCalculatingLocation;
  }

  public abstract void setIsLocationTurnedOn(@Nullable Boolean isLocationTurnedOn);

  @Nullable
  public Boolean getIsLocationTurnedOn() {
    return mIsLocationTurnedOn;
  }

  public abstract void setIsNotInRadius(@Nullable Boolean isNotInRadius);

  @Nullable
  public Boolean getIsNotInRadius() {
    return mIsNotInRadius;
  }

  public abstract void setIsOwner(@Nullable Boolean isOwner);

  @Nullable
  public Boolean getIsOwner() {
    return mIsOwner;
  }

  public abstract void setIsBluetoothTurnedOn(@Nullable Boolean isBluetoothTurnedOn);

  @Nullable
  public Boolean getIsBluetoothTurnedOn() {
    return mIsBluetoothTurnedOn;
  }

  public abstract void setViewModel(@Nullable MobileKeyViewModel viewModel);

  @Nullable
  public MobileKeyViewModel getViewModel() {
    // Returns whatever view model was last set, or null if none was.
    return mViewModel;
  }

  public abstract void setHasKey(boolean hasKey);

  public boolean getHasKey() {
    return mHasKey;
  }

  @NonNull
  public static ContentMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; root still supplies the layout
    // params.
    return ViewDataBinding.<ContentMobileKeyBinding>inflateInternal(inflater, R.layout.content_mobile_key, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMobileKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMobileKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout params of the layout's root element
    // are not resolved against a parent.
    return ViewDataBinding.<ContentMobileKeyBinding>inflateInternal(inflater, R.layout.content_mobile_key, null, false, component);
  }

  public static ContentMobileKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMobileKeyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout on the view; the cast expects the view to
    // come from content_mobile_key.
    return (ContentMobileKeyBinding)bind(component, view, R.layout.content_mobile_key);
  }
}
