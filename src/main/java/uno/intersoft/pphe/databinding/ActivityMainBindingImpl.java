/*
 * Wires the main layout together with its two included progress layouts. The static tables tell
 * mapBindings where the includes and the ID-looked-up frame sit, and the constructor registers
 * both nested bindings as observed children. The layout has no variables of its own, so pending
 * checks, invalidation, lifecycle owner and execution all fan out to the children. Change notices
 * from a child arrive in onFieldChange and set one dirty bit per child: 0x1 or 0x2.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import uno.intersoft.pphe.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The includes sit inside view slot 0, the drawer. content_progress fills slot 1,
        // content_progress_mobile_key fills slot 2, and the frame found by ID takes slot 3, for
        // four slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_progress", "content_progress_mobile_key"}, new int[]{1, 2}, new int[]{R.layout.content_progress, R.layout.content_progress_mobile_key});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (uno.intersoft.pphe.databinding.ContentProgressBinding) bindings[1]
                , (uno.intersoft.pphe.databinding.ContentProgressMobileKeyBinding) bindings[2]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
        );
        // Registering the nested bindings lets their change notices reach onFieldChange as local
        // fields 0 and 1.
        setContainedBinding(this.contentProgress);
        setContainedBinding(this.contentProgressMobileKey);
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can hold unapplied changes even when this binding's own flags are clear, so both
        // children are asked as well.
        if (contentProgress.hasPendingBindings()) {
            return true;
        }
        if (contentProgressMobileKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentProgress.setLifecycleOwner(lifecycleOwner);
        this.contentProgressMobileKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContentProgress((ContentProgressBinding) object, fieldId);
            case 1:
                return onChangeContentProgressMobileKey((ContentProgressMobileKeyBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentProgress(ContentProgressBinding ContentProgress, int fieldId) {
        // Only field ID 0 marks this binding dirty; any other ID returns false, so the change
        // counts as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentProgressMobileKey(ContentProgressMobileKeyBinding ContentProgressMobileKey, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Applies each child's pending bindings in turn, after this binding's own flags have been
        // cleared.
        executeBindingsOn(contentProgress);
        executeBindingsOn(contentProgressMobileKey);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The children are invalidated before the rebind request, so the coming pass refreshes
        // them as well.
        contentProgress.invalidateAll();
        contentProgressMobileKey.invalidateAll();
        requestRebind();
    }

}
