/*
 * Binds the error layout. Each setter records its value, ORs a bit into mDirtyFlags and asks for a
 * rebind; executeBindings later reads and clears those bits under the same lock to decide which
 * views to update. Bit 0x1 marks the view model, 0x2 the error text and 0x4 a full invalidation.
 * The done button gets a listener that calls back into _internalCallbackOnClick, which reads the
 * current view model at click time, so a view model change needs no view update.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.generated.callback.OnClickListener;
import uno.intersoft.pphe.presentation.error.ErrorViewModel;

public class ActivityErrorBindingImpl extends ActivityErrorBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon needs an ID lookup, and mapBindings places it in slot 3 of the four-entry
        // view array; slots 0 to 2 hold the root, the text view and the button, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.icon, 3);
    }

    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final AppCompatTextView mboundView1;

    private final View.OnClickListener mCallback9;

    public ActivityErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        this.doneButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back as sourceId to _internalCallbackOnClick, which ignores it
        // because this class has only this one click callback.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((ErrorViewModel) variable);
        } else if (4 == variableId) {
            setError((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ErrorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public void setError(@Nullable String Error) {
        this.mError = Error;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String error = this.mError;
        // Masks the error bit and the full-invalidation bit. For example, setError alone leaves
        // 0x2, so 0x2 & 0x6 is nonzero and the text is rewritten, but 0x2 & 0x4 is zero, so the
        // listener is not reattached.
        long dirtyFlagsForBinding = dirtyFlags & 0x6L;

        // The listener is attached only on a full invalidation, which the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.doneButton.setOnClickListener(mCallback9);
        }
        if (dirtyFlagsForBinding != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, error);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no view model set, the click does nothing.
        ErrorViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        if (viewModel != null) {
            viewModelJavaLangObjectNull = true;
        }
        if (viewModelJavaLangObjectNull) {
            viewModel.onDoneClick();
        }
    }

}
