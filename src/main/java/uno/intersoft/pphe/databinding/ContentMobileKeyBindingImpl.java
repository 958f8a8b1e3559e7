/*
 * Binds the mobile key screen's views to eight flag inputs plus a view model, turning the flags
 * into the visibility of messages, key-card graphics, share buttons and the radius progress bar,
 * and into a state for the activate button. Each setter stores its value, raises one dirty bit,
 * notifies its property id and requests a rebind. executeBindings later takes and clears the
 * pending bits under the object's lock and recomputes only the views whose inputs changed. Extra
 * bits above 0x200 are added inside executeBindings to record which branch of each conditional was
 * taken, so a value is read again only where a branch needs it.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.mobile_key.MobileKeyViewModel;

/**
 * Holds the 25 view slots of the layout: 22 are handed to the superclass as typed references, and
 * slots 0, 20 and 21 (the scroll view root and the two state icons) are kept here.
 */
public class ContentMobileKeyBindingImpl extends ContentMobileKeyBinding {

  /**
   * The layout has no included layouts, so mapBindings receives null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the title and description view ids to slots 23 and 24 of the bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 23);
    sViewsWithIds.put(R.id.description, 24);
  }
  // views
  @NonNull
  private final NestedScrollView scrollView;
  @NonNull
  private final ImageView stateIconLeft;
  @NonNull
  private final ImageView stateIconRight;
  /**
   * Pending-change bitmask guarded by synchronized(this). It starts with every bit set and is
   * replaced with 0x200 by invalidateAll at the end of the constructor. Bits 0x1 to 0x80 belong to
   * the eight flag setters, in the order the setters appear below.
   */
  private long mDirtyFlags = -1L;

  public ContentMobileKeyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fills a 25-slot array from root, with sViewsWithIds placing two of the views by id, then
    // passes the array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ContentMobileKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 passed as the local field count means no observable fields are watched, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[24]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.view.View) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ProgressBar) bindings[15]
      , (androidx.appcompat.widget.AppCompatButton) bindings[18]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatButton) bindings[19]
      , (androidx.appcompat.widget.AppCompatButton) bindings[22]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    // Clears the tags of the bound views once each has been found. setRootTag then tags the root
    // so the binding can be looked up from it.
    this.activateButton.setTag(null);
    this.bluetoothMessage.setTag(null);
    this.icKeyCard.setTag(null);
    this.icKeyCardNoKey.setTag(null);
    this.keyOverlayText.setTag(null);
    this.labelRoomNumber.setTag(null);
    this.line.setTag(null);
    this.locationMessage.setTag(null);
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.stateIconLeft = (android.widget.ImageView) bindings[20];
    this.stateIconLeft.setTag(null);
    this.stateIconRight = (android.widget.ImageView) bindings[21];
    this.stateIconRight.setTag(null);
    this.notInRadius.setTag(null);
    this.radiusProgressBar.setTag(null);
    this.refreshButton.setTag(null);
    this.roomNumber.setTag(null);
    this.roomNumberHolmes.setTag(null);
    this.shareButton.setTag(null);
    this.shareButtonOnKeyCard.setTag(null);
    this.until.setTag(null);
    this.untilHolmes.setTag(null);
    this.validFromHolmes.setTag(null);
    this.validation.setTag(null);
    this.wifiIcon.setTag(null);
    setRootTag(root);
    // Schedules the first full bind; hasPendingBindings reports true until it runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the pending bits with 0x200 instead of ORing them in. Every mask in executeBindings
    // includes 0x200, so the next pass refreshes every bound view no matter which setters ran.
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings clears the mask, and again after any setter
    // except setViewModel, or after invalidateAll.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a variable id to its typed setter. For each flag setter, the id tested here is the
    // same one that setter passes to notifyPropertyChanged. Any other id returns false and changes
    // nothing.
    boolean variableSet = true;
    if (24 == variableId) {
      setIsLocationTurnedOn((Boolean) variable);
    }
    else if (28 == variableId) {
      setIsNotInRadius((Boolean) variable);
    }
    else if (30 == variableId) {
      setIsOwner((Boolean) variable);
    }
    else if (17 == variableId) {
      setIsCalculatingLocation((Boolean) variable);
    }
    else if (22 == variableId) {
      setIsHolmes((Boolean) variable);
    }
    else if (9 == variableId) {
      setHasKey((Boolean) variable);
    }
    else if (12 == variableId) {
      setHideBluetoothMissing((Boolean) variable);
    }
    else if (16 == variableId) {
      setIsBluetoothTurnedOn((Boolean) variable);
    }
    else if (40 == variableId) {
      setViewModel((MobileKeyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLocationTurnedOn(@Nullable Boolean IsLocationTurnedOn) {
    // Stores the value, sets bit 0x1 under the lock, then notifies and requests a rebind. The
    // seven setters below follow the same steps with bits 0x2 to 0x80. A null is accepted and
    // counts as false in executeBindings through safeUnbox.
    this.mIsLocationTurnedOn = IsLocationTurnedOn;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  @Override
  public void setIsNotInRadius(@Nullable Boolean IsNotInRadius) {
    this.mIsNotInRadius = IsNotInRadius;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setIsOwner(@Nullable Boolean IsOwner) {
    this.mIsOwner = IsOwner;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setIsCalculatingLocation(@Nullable Boolean IsCalculatingLocation) {
    this.mIsCalculatingLocation = IsCalculatingLocation;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }
  @Override
  public void setIsHolmes(@Nullable Boolean IsHolmes) {
    this.mIsHolmes = IsHolmes;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setHasKey(boolean HasKey) {
    // This flag is a primitive, so executeBindings uses it directly without unboxing.
    this.mHasKey = HasKey;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setHideBluetoothMissing(@Nullable Boolean HideBluetoothMissing) {
    this.mHideBluetoothMissing = HideBluetoothMissing;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setIsBluetoothTurnedOn(@Nullable Boolean IsBluetoothTurnedOn) {
    this.mIsBluetoothTurnedOn = IsBluetoothTurnedOn;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable MobileKeyViewModel ViewModel) {
    // Only stores the view model. Nothing in executeBindings reads it, so no dirty bit,
    // notification or rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so every change report gets false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the pending bits under the lock, so setters called during the pass start a
    // fresh mask, then reads every field once. Each view group is updated at the end under the
    // same mask that guarded its value, so a view whose inputs did not change keeps its state.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bits 0x1-0x80 mark changed variables, 0x200 a full rebind;
    // the higher bits record which branch of each expression is needed.
    Boolean isLocationTurnedOn = mIsLocationTurnedOn;
    Boolean isNotInRadius = mIsNotInRadius;
    Boolean isOwner = mIsOwner;
    Boolean isCalculatingLocation = mIsCalculatingLocation;
    Boolean isHolmes = mIsHolmes;
    boolean hasKey = mHasKey;
    Boolean hideBluetoothMissing = mHideBluetoothMissing;
    Boolean isBluetoothTurnedOn = mIsBluetoothTurnedOn;
    boolean locationTurnedOn;
    boolean locationTurnedOff;
    boolean showLocationMessage;
    // The location message shows when location is not on. safeUnbox turns null into false, so an
    // unset flag counts as off: null gives locationTurnedOn false and showLocationMessage true.
    if ((dirtyFlags & 0x201L) != 0) {
      locationTurnedOn = ViewDataBinding.safeUnbox(isLocationTurnedOn);
      locationTurnedOff = !locationTurnedOn;
      showLocationMessage = ViewDataBinding.safeUnbox(Boolean.valueOf(locationTurnedOff));
    }
    else {
      locationTurnedOn = false;
      locationTurnedOff = false;
      showLocationMessage = false;
    }
    boolean showNotInRadius = (dirtyFlags & 0x202L) != 0 ? ViewDataBinding.safeUnbox(isNotInRadius) : false;
    // Owner feeds only the share buttons (mask 0x224: owner, key, full refresh). An owner adds
    // 0x2000000, which later makes sure noKey is known for the share test.
    long ownerFlags = dirtyFlags & 0x224L;
    boolean owner;
    if (ownerFlags != 0) {
      owner = ViewDataBinding.safeUnbox(isOwner);
      if (ownerFlags != 0) {
        if (owner) {
          dirtyFlags = dirtyFlags | 0x8000L | 0x2000000L;
        }
        else {
          dirtyFlags = dirtyFlags | 0x4000L | 0x1000000L;
        }
      }
    }
    else {
      owner = false;
    }
    // Calculating feeds both the activate state (mask 0x2a9) and the progress bar (mask 0x209).
    // The 0x800000 bit marks the calculating case, in which location-on must be read again below.
    long calculatingFlags = dirtyFlags & 0x2a9L;
    boolean calculating;
    if (calculatingFlags != 0) {
      calculating = ViewDataBinding.safeUnbox(isCalculatingLocation);
      if (calculatingFlags != 0) {
        dirtyFlags |= calculating ? 0x200000L : 0x100000L;
      }
      if ((dirtyFlags & 0x209L) != 0) {
        if (calculating) {
          dirtyFlags |= 0x800000L;
        }
        else {
          dirtyFlags |= 0x400000L;
        }
      }
    }
    else {
      calculating = false;
    }
    long holmesFlags = dirtyFlags & 0x230L;
    boolean holmes;
    boolean notHolmes;
    boolean noKey;
    // noKey is worked out only when the key bit or a full refresh is pending (0x220). notHolmes
    // decides the room-number label, and null counts as not Holmes.
    if (holmesFlags != 0) {
      if (holmesFlags != 0) {
        if (hasKey) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      holmes = ViewDataBinding.safeUnbox(isHolmes);
      notHolmes = !holmes;
      if ((dirtyFlags & 0x230L) != 0) {
        dirtyFlags |= notHolmes ? 0x20000L : 0x10000L;
      }
      if ((dirtyFlags & 0x220L) != 0) {
        noKey = !hasKey;
      }
      else {
        noKey = false;
      }
    }
    else {
      holmes = false;
      notHolmes = false;
      noKey = false;
    }
    // Bluetooth-off is needed for the activate state and for the Bluetooth message. Bit 0x800
    // marks it off, and that later triggers the read of hideBluetoothMissing.
    long bluetoothFlags = dirtyFlags & 0x2c0L;
    boolean bluetoothTurnedOff;
    if (bluetoothFlags != 0) {
      bluetoothTurnedOff = !ViewDataBinding.safeUnbox(isBluetoothTurnedOn);
      if (bluetoothFlags != 0) {
        if (bluetoothTurnedOff) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    else {
      bluetoothTurnedOff = false;
    }
    // Location-on is read again when calculating, because the first read ran only when the
    // location bit or 0x200 was dirty.
    if ((dirtyFlags & 0x800000L) != 0) {
      locationTurnedOn = ViewDataBinding.safeUnbox(isLocationTurnedOn);
    }
    // If only setIsOwner(true) changed, noKey is still false from the else branch above. With
    // hasKey false, it becomes true here, so showShare comes out true.
    if ((dirtyFlags & 0x2128000L) != 0) {
      if ((dirtyFlags & 0x230L) != 0) {
        if (hasKey) {
          dirtyFlags |= 0x80000L;
        }
        else {
          dirtyFlags |= 0x40000L;
        }
      }
      if ((dirtyFlags & 0x2000000L) != 0) {
        noKey = !hasKey;
      }
    }
    boolean showShareOnKeyCard;
    boolean showShare;
    if ((dirtyFlags & 0x224L) != 0) {
      // Share buttons show only for an owner: the one on the key card when there is a key, and the
      // plain one when there is none.
      showShareOnKeyCard = owner ? hasKey : false;
      showShare = owner ? noKey : false;
    }
    else {
      showShare = false;
      showShareOnKeyCard = false;
    }
    boolean showRoomNumberLabel = (dirtyFlags & 0x230L) != 0 ? notHolmes ? hasKey : false : false;
    // calculatingOrHasKey is the first term of the activate state. When it is false, 0x4000000
    // asks for the Bluetooth test next.
    long keyFlags = dirtyFlags & 0x2a9L;
    boolean calculatingOrHasKey;
    if (keyFlags != 0) {
      if (calculating) {
        calculatingOrHasKey = true;
      }
      else {
        calculatingOrHasKey = hasKey;
      }
      if (keyFlags != 0) {
        if (calculatingOrHasKey) {
          dirtyFlags |= 0x8000000L;
        }
        else {
          dirtyFlags |= 0x4000000L;
        }
      }
    }
    else {
      calculatingOrHasKey = false;
    }
    // the radius progress only shows while calculating with location turned on
    if ((dirtyFlags & 0x209L) == 0 || !calculating) {
      locationTurnedOn = false;
    }
    // the Holmes key details only show when there is a key
    if ((dirtyFlags & 0x230L) == 0 || !hasKey) {
      holmes = false;
    }
    // With calculating and key both false, the activate state depends on Bluetooth. So it is read
    // here even when only the calculating or key bit changed, since the first read needed the
    // 0x2c0 mask.
    if ((dirtyFlags & 0x4000000L) != 0) {
      bluetoothTurnedOff = !ViewDataBinding.safeUnbox(isBluetoothTurnedOn);
      if ((dirtyFlags & 0x2c0L) != 0) {
        if (bluetoothTurnedOff) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
    }
    // Adds Bluetooth-off to the chain. When all three terms are false, 0x1000 asks for the
    // location test, the last input of the activate state.
    long stateFlags = dirtyFlags & 0x2a9L;
    boolean calculatingOrHasKeyOrBluetoothOff;
    if (stateFlags != 0) {
      if (calculatingOrHasKey) {
        calculatingOrHasKeyOrBluetoothOff = true;
      }
      else {
        calculatingOrHasKeyOrBluetoothOff = bluetoothTurnedOff;
      }
      if (stateFlags != 0) {
        if (calculatingOrHasKeyOrBluetoothOff) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
    }
    else {
      calculatingOrHasKeyOrBluetoothOff = false;
    }
    if ((dirtyFlags & 0x1000L) != 0) {
      // The first location read ran only under 0x201, so location-off is recomputed here for the
      // activate state.
      locationTurnedOff = !ViewDataBinding.safeUnbox(isLocationTurnedOn);
    }
    boolean showBluetoothMessage;
    if ((dirtyFlags & 0x800L) != 0) {
      // The Bluetooth message needs Bluetooth off and a hide flag that is not true. With both
      // flags null, bluetoothTurnedOff is true and showBluetoothMessage is true.
      showBluetoothMessage = !ViewDataBinding.safeUnbox(hideBluetoothMissing);
    }
    else {
      showBluetoothMessage = false;
    }
    long bluetoothMessageFlags = dirtyFlags & 0x2c0L;
    if (bluetoothMessageFlags == 0 || !bluetoothTurnedOff) {
      showBluetoothMessage = false;
    }
    long activateFlags = dirtyFlags & 0x2a9L;
    // The activate state ORs calculating, having a key, Bluetooth off and location off. Not
    // calculating, no key, Bluetooth on and location on gives false; turning location off then
    // gives true.
    boolean activateButtonState = activateFlags != 0 ? calculatingOrHasKeyOrBluetoothOff ? true : locationTurnedOff : false;

    if (activateFlags != 0) {
      BindingAdapters.bindButtonState(this.activateButton, activateButtonState);
    }
    if (bluetoothMessageFlags != 0) {
      BindingAdapters.setVisible(this.bluetoothMessage, showBluetoothMessage);
      BindingAdapters.setVisible(this.stateIconRight, showBluetoothMessage);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      // Key holders see the card, refresh button, room number, validity texts and Wi-Fi icon.
      // Without a key, only the empty card and its overlay text show.
      BindingAdapters.setVisible(this.icKeyCard, hasKey);
      BindingAdapters.setVisible(this.icKeyCardNoKey, noKey);
      BindingAdapters.setVisible(this.keyOverlayText, noKey);
      BindingAdapters.setVisible(this.refreshButton, hasKey);
      BindingAdapters.setVisible(this.roomNumber, hasKey);
      BindingAdapters.setVisible(this.until, hasKey);
      BindingAdapters.setVisible(this.validation, hasKey);
      BindingAdapters.setVisible(this.wifiIcon, hasKey);
    }
    if ((dirtyFlags & 0x230L) != 0) {
      // The label and line need a key with isHolmes not true, while the Holmes views need a key
      // with isHolmes true, so at most one of the two sets shows.
      BindingAdapters.setVisible(this.labelRoomNumber, showRoomNumberLabel);
      BindingAdapters.setVisible(this.line, showRoomNumberLabel);
      BindingAdapters.setVisible(this.roomNumberHolmes, holmes);
      BindingAdapters.setVisible(this.untilHolmes, holmes);
      BindingAdapters.setVisible(this.validFromHolmes, holmes);
    }
    if ((dirtyFlags & 0x201L) != 0) {
      // The location message and the left state icon always share one value.
      BindingAdapters.setVisible(this.locationMessage, showLocationMessage);
      BindingAdapters.setVisible(this.stateIconLeft, showLocationMessage);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      BindingAdapters.setVisible(this.notInRadius, showNotInRadius);
    }
    if ((dirtyFlags & 0x209L) != 0) {
      BindingAdapters.setVisible(this.radiusProgressBar, locationTurnedOn);
    }
    if ((dirtyFlags & 0x224L) != 0) {
      BindingAdapters.setVisible(this.shareButton, showShare);
      BindingAdapters.setVisible(this.shareButtonOnKeyCard, showShareOnKeyCard);
    }
  }
}
