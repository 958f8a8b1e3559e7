/*
 * Keeps one category row's views in step with two bound values, a CategoryItem and a click
 * listener. Each setter records its change as a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes only the views
 * whose bits are set. setVariable routes the generic variable ids 2 and 3 to the typed setters.
 * The constructor maps both views out of the inflated layout and marks everything dirty, so the
 * first pass fills both views.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uno.intersoft.pphe.R;

/**
 * Binds one category row: the category name and a click listener on the root layout. Each
 * variable owns one dirty bit, and bit 0x4 forces every target to refresh.
 */
public class ListItemCategoryBindingImpl extends ListItemCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 2 collects the root at index 0 and the name TextView at
        // index 1, which is the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.categoryName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already reaches every target:
                // 0x4 & 0x5 = 4 and 0x4 & 0x6 = 4, so both the text and the listener are
                // rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same lock that the setters and executeBindings use, so a bit set
            // on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ids the setters pass to notifyPropertyChanged; for any other id the
        // method returns false, telling the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setCategory((uno.intersoft.pphe.presentation.model.CategoryItem) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable uno.intersoft.pphe.presentation.model.CategoryItem Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during binding sets
            // a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uno.intersoft.pphe.presentation.model.CategoryItem category = mCategory;
        java.lang.String categoryName = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: after only setClickListener the flags are 0x2, and 0x2 & 0x5 = 0, so the text
        // is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null category the name stays null, so the text view is cleared.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.categoryName, categoryName);
        }
        // For the same 0x2 flags, 0x2 & 0x6 = 2, so only the listener is set; a null listener
        // replaces the one set before.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
