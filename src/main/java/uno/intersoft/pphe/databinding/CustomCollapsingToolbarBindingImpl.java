/*
 * Binds the collapsing app-bar layout to the variables that setVariable accepts. Five setters each
 * store a value, set one bit in mDirtyFlags and request a rebind. executeBindings then takes those
 * bits, clears them and updates only the views whose bits are set. mDirtyFlags is the state that
 * the setters, invalidateAll, hasPendingBindings and executeBindings share, and each of them
 * changes it inside a synchronized(this) block. The constructor ends with invalidateAll, so the
 * first pass applies every binding.
 */
package uno.intersoft.pphe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import uno.intersoft.pphe.R;

public class CustomCollapsingToolbarBindingImpl extends CustomCollapsingToolbarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills. The collapsing layout, the
     * expand icon and the toolbar land at slots 5, 6 and 7, and the private constructor reads them
     * back by those indices.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 5);
        sViewsWithIds.put(R.id.expand_icon, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    /**
     * Bits still to apply: 0x1 notification visibility, 0x2 toggle listener, 0x4 back listener,
     * 0x8 toggle visibility, 0x10 image URL, and 0x40 for everything. The constructor's
     * invalidateAll replaces this starting value with 0x40.
     */
    private long mDirtyFlags = -1L;

    public CustomCollapsingToolbarBindingImpl(@Nullable DataBindingComponent pBindingComponent, @NonNull View root) {
        // Collects the bound views into an 8-element array; slots 5 to 7 come from sViewsWithIds
        // and slots 0 to 4 hold the other bound views.
        this(pBindingComponent, root, mapBindings(pBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes localFieldCount 0 because no observable fields are tracked, which is why
     * onFieldChange can return false.
     */
    private CustomCollapsingToolbarBindingImpl(DataBindingComponent pBindingComponent, View root, Object[] pragmas) {
        super(pBindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) pragmas[0]
            , (android.widget.ImageButton) pragmas[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) pragmas[5]
            , (android.widget.ImageButton) pragmas[6]
            , (androidx.appcompat.widget.AppCompatImageView) pragmas[1]
            , (android.widget.ImageButton) pragmas[3]
            , (android.widget.ImageView) pragmas[4]
            , (androidx.appcompat.widget.Toolbar) pragmas[7]
            );
        // Clears the tags on the mapped views, then ties this binding to the root view.
        this.appbar.setTag(null);
        this.backButton.setTag(null);
        this.main.setTag(null);
        this.navigationIcon.setTag(null);
        this.notificationBell.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings call fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits rather than ORing them in, because 0x40 alone is enough: 0x40 is
        // part of every mask in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50), so each update
        // runs.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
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
        else if (14 == variableId) {
            setImageUrl((String) variable);
        }
        else if (18 == variableId) {
            setIsCollapsed((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotificationIconVisible(boolean IsNotificationIconVisible) {
        // Stores the value, marks bit 0x1 under the lock, notifies observers of property 29 and
        // requests a rebind. setToggleClickListener, setBackClickListener,
        // setIsToggleButtonVisible and setImageUrl follow the same steps with bits 0x2, 0x4, 0x8
        // and 0x10.
        this.mIsNotificationIconVisible = IsNotificationIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setToggleClickListener(@Nullable android.view.View.OnClickListener ToggleClickListener) {
        this.mToggleClickListener = ToggleClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setIsToggleButtonVisible(boolean IsToggleButtonVisible) {
        this.mIsToggleButtonVisible = IsToggleButtonVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        // A null ImageUrl is stored as is and handed unchanged to BindingAdapters.loadImage on the
        // next pass.
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsCollapsed(boolean IsCollapsed) {
        this.mIsCollapsed = IsCollapsed;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes to the views. Reading and zeroing mDirtyFlags in one synchronized
     * step means a setter that runs during this pass sets its bit again for the next pass instead
     * of having it wiped. The method then copies the fields into locals and updates only the views
     * whose mask matches. Example: after setImageUrl alone, dirtyFlags is 0x10; only the 0x50
     * check passes, so only the image is reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean pIsNotificationIconVisible = mIsNotificationIconVisible;
        android.view.View.OnClickListener pToggleClickListener = mToggleClickListener;
        android.view.View.OnClickListener pBackClickListener = mBackClickListener;
        boolean pIsToggleButtonVisible = mIsToggleButtonVisible;
        java.lang.String pImageUrl = mImageUrl;
        boolean pBoolean = false;
        boolean navigationIconGone = false;

        // views are hidden when their visibility flag is false
        if ((dirtyFlags & 0x41L) != 0) {
            // pBoolean is the negated notification flag. It is computed under the same 0x41 mask
            // that guards its one use, so its default false is never applied.
            pBoolean = !pIsNotificationIconVisible;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            navigationIconGone = !pIsToggleButtonVisible;
        }

        // The back button only receives its click listener; its visibility is not bound in this
        // layout.
        if ((dirtyFlags & 0x44L) != 0) {
            this.backButton.setOnClickListener(pBackClickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Runs on bit 0x10 or on a full refresh; a null URL still reaches loadImage.
            BindingAdapters.loadImage(this.main, pImageUrl);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setGone(this.navigationIcon, navigationIconGone);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The toggle listener, which may be null, goes straight to the navigation icon.
            this.navigationIcon.setOnClickListener(pToggleClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setGone(this.notificationBell, pBoolean);
        }
    }

}
