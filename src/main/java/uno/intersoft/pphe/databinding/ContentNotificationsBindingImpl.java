/*
 * Each setter stores its value, sets a dirty bit under the object's lock and asks for a rebind.
 * executeBindings reads and clears the bits in one locked step, then applies visibility only for
 * what changed. Bit 0x1 is hasNotifications, 0x2 is isLoading, and 0x4 forces everything. Both
 * inputs are plain booleans, with no observable fields.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;

import uno.intersoft.pphe.R;

/**
 * Binds content_notifications: the list shows when there are notifications, the title and
 * description of the empty state when there are none and nothing is loading.
 */
public class ContentNotificationsBindingImpl extends ContentNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views 4 and 5 have ids but no bound expressions; slots 0 to 3 are the root, the list,
        // the title and the description.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.textView11, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 6 slots, one for each view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notificationList.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks every binding as dirty, so the first pass applies all visibility rules even if no
        // setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask below includes 0x4, so this single bit makes every block run.
                mDirtyFlags = 0x4L;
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
        // 11 and 23 are the variable ids also passed to notifyPropertyChanged below; any other id
        // leaves the binding untouched and returns false.
        if (11 == variableId) {
            setHasNotifications((boolean) variable);
        }
        else if (23 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasNotifications(boolean HasNotifications) {
        this.mHasNotifications = HasNotifications;
        synchronized(this) {
            // Bit 0x1 triggers the title/description block and the list block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 triggers only the title/description block, because the list's visibility
            // does not depend on loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so no field change ever causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits together means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasNotifications = mHasNotifications;
        boolean isLoading = mIsLoading;
        boolean noNotificationsAndNotLoading = false;

        // With hasNotifications false and isLoading false the result is true, so the empty-state
        // texts show. isLoading true hides them, and hasNotifications true hides them whatever
        // isLoading is.
        if ((dirtyFlags & 0x7L) != 0) {
                // read !hasNotifications ? !isLoading : false
                noNotificationsAndNotLoading = ((!hasNotifications) ? (!isLoading) : (false));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.description, noNotificationsAndNotLoading);
            BindingAdapters.setVisible(this.title, noNotificationsAndNotLoading);
        }
        // Mask 0x5 skips this block when only isLoading changed (0x2), so loading never hides or
        // shows the list.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setVisible(this.notificationList, hasNotifications);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasNotifications
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): null
        flag 3 (0x8L): !hasNotifications ? !isLoading : false
    flag mapping end*/
}
