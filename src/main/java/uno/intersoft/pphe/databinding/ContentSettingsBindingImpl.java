/*
 * Settings binding that shows either the logged-in or the logged-out variant of each row and
 * routes clicks back into this object. Each setter stores its value, sets a dirty bit (0x1 vm, 0x2
 * notifications, 0x4 logged-in) and requests a rebind. executeBindings copies and clears that mask
 * under the lock, then pushes booleans to the views through BindingAdapters.setFlag. Eight click
 * listeners report to _internalCallbackOnClick, which switches on the listener's id and calls the
 * matching SettingsViewModel method, but only when a view model is set.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import uno.intersoft.pphe.R;

public class ContentSettingsBindingImpl extends ContentSettingsBinding implements uno.intersoft.pphe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only title is found by id; it goes to slot 11, which the constructor casts to TextView
        // for title.
        sViewsWithIds.put(R.id.title, 11);
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces the mask with 0x8
     * only.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener wraps this object with an id from 1 to 8, and _internalCallbackOnClick
     * switches on that id.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ContentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 slots, indexes 0 to 11, which must line up with the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable is watched, so onFieldChange never has to
        // react. Slot pairing example: bindings[7] is iconNotification and bindings[1] is
        // notificationsLoggedIn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // The tags on the mapped views are cleared, and setRootTag then ties this binding to root.
        this.iconNotification.setTag(null);
        this.iconNotificationLi.setTag(null);
        this.language.setTag(null);
        this.languageLoggedIn.setTag(null);
        this.mainMenuConstraintLayout.setTag(null);
        this.notifications.setTag(null);
        this.notificationsLoggedIn.setTag(null);
        this.rateUs.setTag(null);
        this.rateUsLoggedIn.setTag(null);
        this.signIn.setTag(null);
        this.signOutLoggedIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 8);
        mCallback6 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 6);
        mCallback4 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 4);
        mCallback2 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 2);
        mCallback7 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 7);
        mCallback5 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 5);
        mCallback3 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 3);
        mCallback1 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so that the first executeBindings runs every section, including the one
        // that attaches listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the masks 0xe and 0xc and is tested on its own, so every block
                // runs. Assigning instead of OR-ing drops earlier bits, which is harmless because
                // this pass covers them all.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42, 11 and 26 are the ids of vm, hasNotifications and isLoggedIn, the same ids the
        // setters pass to notifyPropertyChanged. A value of the wrong type throws at the cast, and
        // an id not listed here returns false.
        if (42 == variableId) {
            setVm((uno.intersoft.pphe.presentation.main.settings.SettingsViewModel) variable);
        }
        else if (11 == variableId) {
            setHasNotifications((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setIsLoggedIn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable uno.intersoft.pphe.presentation.main.settings.SettingsViewModel Vm) {
        // The field is written outside the lock; only the dirty mask is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is not in 0xe, 0xc, 0xa0 or 0x8, so changing vm updates no view; mVm is read
            // only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setHasNotifications(@Nullable java.lang.Boolean HasNotifications) {
        this.mHasNotifications = HasNotifications;
        synchronized(this) {
            // 0x2 falls inside 0xe but not 0xc, so only the two bell icons are recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setIsLoggedIn(@Nullable java.lang.Boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            // 0x4 falls inside both 0xe and 0xc, so the bells and every row pair are recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // new bit and triggers its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from one set of values.
        java.lang.Boolean hasNotifications = mHasNotifications;
        java.lang.Boolean isLoggedIn = mIsLoggedIn;
        boolean isLoggedInSafeUnbox = false;
        boolean hasNotificationsSafeUnbox = false;
        boolean hasNotificationsIsLoggedInBooleanTrueHasNotificationsAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxHasNotifications = false;
        boolean hasNotificationsIsLoggedInBooleanFalseHasNotificationsAndroidxDatabindingViewDataBindingSafeUnboxHasNotifications = false;
        boolean isLoggedInBooleanFalseIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn = false;
        boolean isLoggedInBooleanFalse = false;

        // 0xe covers a notifications change, a logged-in change or a full rebind. A null
        // isLoggedIn leaves the unboxed value false.
        if ((dirtyFlags & 0xeL) != 0) {



                if (isLoggedIn != null) {
                    // read isLoggedIn
                    isLoggedInSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLoggedIn);
                }
            // Bits 0x10 to 0x80 exist only in this local copy and record which branch each
            // conditional took. For example, isLoggedIn true adds 0x20 here and 0x40 below; false
            // adds 0x10 and 0x80.
            if((dirtyFlags & 0xeL) != 0) {
                if(isLoggedInSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !isLoggedIn
                isLoggedInBooleanFalse = !isLoggedInSafeUnbox;
            if((dirtyFlags & 0xeL) != 0) {
                    if(isLoggedInBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            // Only a logged-in change or a full rebind (0xc) recomputes the logged-out flag.
            if ((dirtyFlags & 0xcL) != 0) {
                // read !isLoggedIn ? true : false
                isLoggedInBooleanFalseIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn = isLoggedInBooleanFalse ? true : false;
            }
        }
        // 0xa0 is 0x20 (logged in) or 0x80 (logged out). One of the two is always set inside the
        // 0xe block, so hasNotifications is unboxed on every pass that reaches that block. A null
        // value stays false.
        if ((dirtyFlags & 0xa0L) != 0) {



                if (hasNotifications != null) {
                    // read hasNotifications
                    hasNotificationsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(hasNotifications);
                }
        }

        // Example: isLoggedIn true and hasNotifications true give iconNotificationLi true and
        // iconNotification false. With isLoggedIn false or null the two values swap, so at most
        // one bell flag is true.
        if ((dirtyFlags & 0xeL) != 0) {
                // read isLoggedIn ? hasNotifications : false
                hasNotificationsIsLoggedInBooleanTrueHasNotificationsAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxHasNotifications = isLoggedInSafeUnbox ? hasNotificationsSafeUnbox : false;
                // read !isLoggedIn ? hasNotifications : false
                hasNotificationsIsLoggedInBooleanFalseHasNotificationsAndroidxDatabindingViewDataBindingSafeUnboxHasNotifications = isLoggedInBooleanFalse ? hasNotificationsSafeUnbox : false;

            BindingAdapters.setFlag(this.iconNotification, hasNotificationsIsLoggedInBooleanFalseHasNotificationsAndroidxDatabindingViewDataBindingSafeUnboxHasNotifications);
            BindingAdapters.setFlag(this.iconNotificationLi, hasNotificationsIsLoggedInBooleanTrueHasNotificationsAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxHasNotifications);
        }
        // Each pair gets opposite values: the logged-out views get !isLoggedIn and the logged-in
        // views get isLoggedIn. A notifications-only change (0x2) skips this block.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setFlag(this.language, isLoggedInBooleanFalseIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn);
            BindingAdapters.setFlag(this.languageLoggedIn, isLoggedInSafeUnbox);
            BindingAdapters.setFlag(this.notifications, isLoggedInBooleanFalseIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn);
            BindingAdapters.setFlag(this.notificationsLoggedIn, isLoggedInSafeUnbox);
            BindingAdapters.setFlag(this.rateUs, isLoggedInBooleanFalseIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn);
            BindingAdapters.setFlag(this.rateUsLoggedIn, isLoggedInSafeUnbox);
            BindingAdapters.setFlag(this.signIn, isLoggedInBooleanFalseIsLoggedInAndroidxDatabindingViewDataBindingSafeUnboxIsLoggedIn);
            BindingAdapters.setFlag(this.signOutLoggedIn, isLoggedInSafeUnbox);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            // Views map to ids as follows: language 6, languageLoggedIn 2, notifications 5,
            // notificationsLoggedIn 1, rateUs 7, rateUsLoggedIn 8, signIn 4, signOutLoggedIn 3.
            this.language.setOnClickListener(mCallback6);
            this.languageLoggedIn.setOnClickListener(mCallback2);
            this.notifications.setOnClickListener(mCallback5);
            this.notificationsLoggedIn.setOnClickListener(mCallback1);
            this.rateUs.setOnClickListener(mCallback7);
            this.rateUsLoggedIn.setOnClickListener(mCallback8);
            this.signIn.setOnClickListener(mCallback4);
            this.signOutLoggedIn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        uno.intersoft.pphe.presentation.main.settings.SettingsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm was copied into a local above, so a concurrent setVm cannot swap it mid-call. With
        // no view model set, every click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            // Each logged-in row and its logged-out twin share a target: ids 6 and 2 go to
            // language, 5 and 1 to notifications, 7 and 8 to rate us. Id 4 leads to self check-in
            // and 3 signs out. An id with no case does nothing.
            switch(sourceId) {
                case 8: {
                    vm.navigateToRateUs();
                    break;
                }
                case 6: {
                    vm.navigateToLanguageFragment();
                    break;
                }
                case 4: {
                    vm.navigateToSelfCheckinFragment();
                    break;
                }
                case 2: {
                    vm.navigateToLanguageFragment();
                    break;
                }
                case 7: {
                    vm.navigateToRateUs();
                    break;
                }
                case 5: {
                    vm.navigateToNotificationsFragment();
                    break;
                }
                case 3: {
                    vm.signOut();
                    break;
                }
                case 1: {
                    vm.navigateToNotificationsFragment();
                    break;
                }
            }
        }
    }
}
