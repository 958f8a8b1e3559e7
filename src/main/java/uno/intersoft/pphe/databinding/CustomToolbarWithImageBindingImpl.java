/*
 * Implements the image toolbar binding. The setters for the back listener and the image URL store
 * the value, set a dirty bit (0x2 or 0x8) under the lock, notify property callbacks and request a
 * rebind. executeBindings takes and clears the bit mask, then sets the back button's listener and
 * loads the URL into the image view, each only when its own bit or the full-refresh bit 0x10 is
 * set. Construction maps five views from the tree and calls invalidateAll, so the first pass
 * applies both.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import adapters.BindingAdapters;
import uno.intersoft.pphe.R;

public class CustomToolbarWithImageBindingImpl extends CustomToolbarWithImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The collapsing layout and the toolbar are found by id in slots 3 and 4; slots 0 to 2
        // hold the appbar, the image view and the back button.
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public CustomToolbarWithImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 matches the five view slots cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomToolbarWithImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: backButton comes from slot 2 and main from slot
        // 1.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[0]
            , (ImageButton) bindings[2]
            , (CollapsingToolbarLayout) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (Toolbar) bindings[4]
            );
        // Clears the tags on the three views that mapBindings found without ids, and gives the
        // root this binding's tag.
        this.appbar.setTag(null);
        this.backButton.setTag(null);
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in both the 0x12 and 0x18 masks, so a full refresh reapplies the
                // listener and reloads the image.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setIsNotificationIconVisible((boolean) variable);
        }
        else if (1 == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setIsCollapsed((boolean) variable);
        }
        else if (14 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        // Bit 0x2 affects only the listener step of executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        // Bit 0x8 affects only the loadImage step.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsCollapsed(boolean IsCollapsed) {
        this.mIsCollapsed = IsCollapsed;
    }
    @Override
    public void setIsNotificationIconVisible(boolean IsNotificationIconVisible) {
        this.mIsNotificationIconVisible = IsNotificationIconVisible;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed atomically with respect to the setters; a bit set by a
        // later setter schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        java.lang.String imageUrl = mImageUrl;

        // Example: after setImageUrl alone the mask is 0x8; 0x8 & 0x12 is 0, so the listener is
        // untouched, and 0x8 & 0x18 is nonzero, so the image loads.
        if ((dirtyFlags & 0x12L) != 0) {
            this.backButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.loadImage(this.main, imageUrl);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): backClickListener
        flag 3 (0x8L): imageUrl
        flag 4 (0x10L): null
    flag mapping end*/
}
