/*
 * Keeps the views of content_categories in step with four variables through a bitmask of dirty
 * flags. Each setter stores its value, sets one bit, announces the property change and requests a
 * rebind. executeBindings later takes and clears the mask under the object lock and updates only
 * the views whose inputs are marked. invalidateAll sets bit 0x10, which every mask in
 * executeBindings includes, so a pass after it touches all bound views. Every read or write of
 * mDirtyFlags inside the methods is synchronized because the setters and the rebind share it.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import uno.intersoft.pphe.R;

public class ContentCategoriesBindingImpl extends ContentCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_constraint, 4);
        sViewsWithIds.put(R.id.company_title, 5);
        sViewsWithIds.put(R.id.holmes_title, 6);
        sViewsWithIds.put(R.id.img_refresh, 7);
        sViewsWithIds.put(R.id.error_general, 8);
        sViewsWithIds.put(R.id.categories_bottom, 9);
        sViewsWithIds.put(R.id.left, 10);
        sViewsWithIds.put(R.id.center, 11);
    }

    public ContentCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ContentCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (NestedScrollView) bindings[0]
            );
        // Clears the tags on the four views that carry expressions once they have been found.
        // setRootTag then ties the root view to this binding.
        this.categoriesList.setTag(null);
        this.layoutFailure.setTag(null);
        this.right.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so invalidateAll replaces the all-ones starting
        // mask with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bits from earlier setters are dropped because 0x10
                // alone already makes every block in executeBindings run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false. A wrongly typed value throws ClassCastException, and a null given to a
        // boolean setter fails on unboxing.
        if (35 == variableId) {
            setRefreshClickListener((View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setIsGerman((boolean) variable);
        }
        else if (23 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (8 == variableId) {
            setHasCategories((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshClickListener(@Nullable View.OnClickListener RefreshClickListener) {
        this.mRefreshClickListener = RefreshClickListener;
        synchronized(this) {
            // Bit 0x1 reaches only the block that sets the failure layout's click listener, mask
            // 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsGerman(boolean IsGerman) {
        this.mIsGerman = IsGerman;
        synchronized(this) {
            // Bit 0x2 feeds only the visibility of right, mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0x1c, so a loading change recomputes the list visibility.
            // It lies outside 0x18, so the failure layout is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHasCategories(boolean HasCategories) {
        this.mHasCategories = HasCategories;
        synchronized(this) {
            // Bit 0x8 is in both 0x1c and 0x18, so it updates the categories list and the failure
            // layout.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count is 0, so every call
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setter that runs after this sets
            // its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works from the variable values as read here, even if a setter changes a field
        // while it runs.
        View.OnClickListener refreshClickListener = mRefreshClickListener;
        boolean isGerman = mIsGerman;
        boolean isLoading = mIsLoading;
        boolean hasCategories = mHasCategories;
        boolean notLoading = false;
        boolean categoriesCame = false;
        boolean notGerman = false;
        boolean categoriesCameAndNotLoading = false;

        if ((dirtyFlags & 0x12L) != 0) {
                // read !isGerman
                notGerman = !isGerman;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read hasCategories
                categoriesCame = hasCategories;


                // The 0x40 and 0x20 bits are set only in the local copy and choose the branch of
                // hasCategories ? !isLoading : false. With 0x40 set, !isLoading is computed just
                // below.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(categoriesCame) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read !isLoading
                notLoading = !isLoading;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // read hasCategories ? !isLoading : false
                categoriesCameAndNotLoading = ((categoriesCame) ? (notLoading) : (false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setVisible(this.categoriesList, categoriesCameAndNotLoading);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // A null listener is passed through unchanged.
            this.layoutFailure.setOnClickListener(refreshClickListener);
        }
        // 0x18 means hasCategories (0x8) or all. The failure layout shows when no categories came.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setVisible(this.layoutFailure, !hasCategories);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // notGerman is the negation of isGerman, so setVisible receives true only when
            // isGerman is false.
            BindingAdapters.setVisible(this.right, notGerman);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshClickListener
        flag 1 (0x2L): isGerman
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): hasCategories
        flag 4 (0x10L): null
        flag 5 (0x20L): hasCategories ? !isLoading : false
        flag 6 (0x40L): hasCategories ? !isLoading : false
    flag mapping end*/
}
