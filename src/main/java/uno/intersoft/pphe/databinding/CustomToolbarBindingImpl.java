/*
 * Concrete binding for custom_toolbar. Each of its five setters stores a value, sets one bit in
 * mDirtyFlags under the object lock, notifies property observers and requests a rebind.
 * executeBindings later snapshots and clears those bits and touches only the back button,
 * navigation icon and notification bell updates whose bits are set. Visibility flags are negated
 * and passed to BindingAdapters.setGone, and click listeners go straight to the buttons. The
 * constructor ends with invalidateAll, so the first pass applies everything.
 */
package uno.intersoft.pphe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import uno.intersoft.pphe.R;

public class CustomToolbarBindingImpl extends CustomToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, at slot 4. Slots 0 to 3 hold the app bar, back button,
     * notification bell and navigation icon, as the private constructor's casts show.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    /**
     * Bits: 0x1 back visibility, 0x2 notification visibility, 0x4 toggle listener, 0x8 back
     * listener, 0x10 toggle visibility, and 0x20 for a full refresh. The constructor's
     * invalidateAll replaces this starting value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public CustomToolbarBindingImpl(@Nullable DataBindingComponent pBindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, one per bound view.
        this(pBindingComponent, root, mapBindings(pBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomToolbarBindingImpl(DataBindingComponent pBindingComponent, View root, Object[] pragmas) {
        super(pBindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) pragmas[0]
            , (android.widget.ImageButton) pragmas[1]
            , (android.widget.ImageButton) pragmas[3]
            , (android.widget.ImageView) pragmas[2]
            , (androidx.appcompat.widget.Toolbar) pragmas[4]
            );
        // Clears tags on the four views that are not in sViewsWithIds; the toolbar, found by id,
        // is left as is.
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.navigationIcon.setTag(null);
        this.notificationBell.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x22, 0x24, 0x28, 0x30), so
                // this single bit refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setIsBackButtonVisible((boolean) variable);
        }
        else if (29 == variableId) {
            setIsNotificationIconVisible((boolean) variable);
        }
        else if (39 == variableId) {
            setToggleClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setIsToggleButtonVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackButtonVisible(boolean IsBackButtonVisible) {
        // Every setter here stores its value, sets its bit under the lock, notifies observers with
        // its variable id (15 here) and requests a rebind. Several bits can therefore build up
        // before one pass applies them together.
        this.mIsBackButtonVisible = IsBackButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIsNotificationIconVisible(boolean IsNotificationIconVisible) {
        this.mIsNotificationIconVisible = IsNotificationIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setToggleClickListener(@Nullable android.view.View.OnClickListener ToggleClickListener) {
        this.mToggleClickListener = ToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsToggleButtonVisible(boolean IsToggleButtonVisible) {
        this.mIsToggleButtonVisible = IsToggleButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    /**
     * Zero local fields were declared, so no field change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackButtonVisible = mIsBackButtonVisible;
        boolean pIsNotificationIconVisible = mIsNotificationIconVisible;
        android.view.View.OnClickListener pToggleClickListener = mToggleClickListener;
        android.view.View.OnClickListener pBackClickListener = mBackClickListener;
        boolean pIsToggleButtonVisible = mIsToggleButtonVisible;
        boolean backButtonGone = false;
        // pBoolean is the negated notification flag, used only under the 0x22 mask.
        boolean pBoolean = false;
        boolean navigationIconGone = false;

        // views are hidden when their visibility flag is false
        if ((dirtyFlags & 0x21L) != 0) {
            backButtonGone = !isBackButtonVisible;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            pBoolean = !pIsNotificationIconVisible;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            navigationIconGone = !pIsToggleButtonVisible;
        }

        // The back listener, which may be null, is passed to setOnClickListener as is.
        if ((dirtyFlags & 0x28L) != 0) {
            this.backButton.setOnClickListener(pBackClickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdapters.setGone(this.backButton, backButtonGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.navigationIcon.setOnClickListener(pToggleClickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setGone(this.navigationIcon, navigationIconGone);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapters.setGone(this.notificationBell, pBoolean);
        }
    }

}
