/*
 * Fills in the main-menu binding: it shows or hides the menu list and the progress bar from two
 * flags, and passes the language flag to the nested footer binding. The setters for isGerman,
 * hasMainMenuItems and isLoading each set a dirty bit and request a rebind, while setVm only
 * stores its value. executeBindings copies and clears the bits, works out the visibility
 * conditions and applies only the ones touched. It then always runs the footer's own pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each extend to the footer, so
 * the two bindings stay in step.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import bindingadapters.ViewBindingAdapters;
import uno.intersoft.pphe.R;

public class ContentMainMenuBindingImpl extends ContentMainMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; the footer include sits inside the view at slot 1, and its binding
        // is stored at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"footer"},
            new int[] {4},
            new int[] {R.layout.footer});
        // The views found only by id fill slots 5 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_linear_layout, 5);
        sViewsWithIds.put(R.id.pphe_logo, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.welcome, 8);
        sViewsWithIds.put(R.id.hotel_name, 9);
        sViewsWithIds.put(R.id.logo_line, 10);
    }

    public ContentMainMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable local field, the footer, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (uno.intersoft.pphe.databinding.FooterBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Links the footer binding to this one as its container.
        setContainedBinding(this.footer);
        this.mainMenuConstraintLayout.setTag(null);
        this.mainMenuList.setTag(null);
        this.nestedScroll.setTag(null);
        this.progressBarProgress.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20, which is part of every mask in executeBindings, and schedules
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The footer is invalidated too, so a full refresh covers both bindings.
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer pass counts as pending here even when this binding's own flags are
        // clear.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The primitive casts unbox the value, so null for any of the three flags throws
        // NullPointerException, and a non-Boolean throws ClassCastException.
        if (21 == variableId) {
            setIsGerman((boolean) variable);
        }
        else if (42 == variableId) {
            setVm((uno.intersoft.pphe.presentation.main.main_menu.MainMenuViewModel) variable);
        }
        else if (10 == variableId) {
            setHasMainMenuItems((boolean) variable);
        }
        else if (23 == variableId) {
            setIsLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGerman(boolean IsGerman) {
        this.mIsGerman = IsGerman;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setHasMainMenuItems(boolean HasMainMenuItems) {
        this.mHasMainMenuItems = HasMainMenuItems;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setVm(@Nullable uno.intersoft.pphe.presentation.main.main_menu.MainMenuViewModel Vm) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the footer.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the footer registered in the constructor.
                return onChangeFooter((uno.intersoft.pphe.databinding.FooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(uno.intersoft.pphe.databinding.FooterBinding Footer, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and is reported as handled; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so that setters running during the pass set bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean isGerman = mIsGerman;
        boolean hasMainMenuItems = mHasMainMenuItems;
        boolean isLoading = mIsLoading;
        // (!hasMainMenuItems) ? (!isLoading) : false
        boolean noItemsAndNotLoading = false;
        // !hasMainMenuItems
        boolean hasMainMenuItemsViewToRvNot = false;
        // !isLoading
        boolean isLoadingRpIsGone = false;

        // 0x38 covers hasMainMenuItems, isLoading and a full invalidation: the three inputs of the
        // list's visibility.
        if ((dirtyFlags & 0x38L) != 0) {
                // read !hasMainMenuItems
                hasMainMenuItemsViewToRvNot = !hasMainMenuItems;
            if((dirtyFlags & 0x38L) != 0) {
                if(hasMainMenuItemsViewToRvNot) {
                        // 0x80 records that there are no items, so isLoading is read below even
                        // when only hasMainMenuItems changed; 0x40 is the case where the ternary
                        // never needs it.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The progress bar depends only on isLoading or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
                // read !isLoading
                isLoadingRpIsGone = !isLoading;
        }
        // Example: setHasMainMenuItems(false) alone gives 0x8, then 0x80 is added here, so
        // !isLoading is read even though 0x30 did not match.
        if ((dirtyFlags & 0x80L) != 0) {
                // read !isLoading
                isLoadingRpIsGone = !isLoading;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The list is gone only when there are no items and nothing is loading. For example,
            // false/false gives true (gone), while no items but loading gives false, which keeps
            // it visible.
            noItemsAndNotLoading = ((hasMainMenuItemsViewToRvNot) ? (isLoadingRpIsGone) : (false));
        }

        // 0x22 is isGerman or a full invalidation.
        if ((dirtyFlags & 0x22L) != 0) {
            this.footer.setIsGerman(isGerman);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapters.setGone(this.mainMenuList, noItemsAndNotLoading);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The progress bar is gone exactly when nothing is loading.
            ViewBindingAdapters.setGone(this.progressBarProgress, isLoadingRpIsGone);
        }
        // The footer's pending bindings always run in this same pass, even when none of this
        // binding's bits were set.
        ViewDataBinding.executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): isGerman
        flag 3 (0x8L): hasMainMenuItems
        flag 4 (0x10L): isLoading
        flag 5 (0x20L): null
        flag 6 (0x40L): !hasMainMenuItems is false
        flag 7 (0x80L): !hasMainMenuItems is true
    flag mapping end*/
}
