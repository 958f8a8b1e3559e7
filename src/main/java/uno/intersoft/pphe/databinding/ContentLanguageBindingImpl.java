/*
 * Connects a language-picker layout to three nullable language flags and a LanguageViewModel. Each
 * setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * copies and clears those bits under the lock, and updates only the language rows whose bit is
 * set: the check icon's visibility and the radio's selected state. Four fixed click callbacks
 * route through _internalCallbackOnClick by source id: three pass a language code to the view
 * model, and the fourth, on the confirm button, calls onDoneClick.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ViewBindingAdapters;
import checkadapters.CheckBindingAdapters;
import uno.intersoft.pphe.R;
import uno.intersoft.pphe.generated.callback.OnClickListener;

public class ContentLanguageBindingImpl extends ContentLanguageBinding  implements uno.intersoft.pphe.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to find the id-tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.title to slot 8, so mapBindings puts that view in bindings[8], which the
        // constructor passes on as the title TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback pairs this binding with a source id; executeBindings attaches them and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public ContentLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array: slots 0 to 7 are the tagged root, icons, button and
        // radios, and slot 8 is the title found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ContentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that were used to locate these views once mapping is done, so the views
        // carry no leftover tag.
        this.checkIconEn.setTag(null);
        this.checkIconGer.setTag(null);
        this.checkIconNed.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbLanguageEn.setTag(null);
        this.rbLanguageGer.setTag(null);
        this.rbLanguageNed.setTag(null);
        // Tags the root so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flag value with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of the 0x11, 0x12 and 0x14 masks in executeBindings, so a full
                // invalidation rebinds all three language rows and also attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an executeBindings pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are the same ones the setters pass to notifyPropertyChanged; an unknown id returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException on
        // the cast.
        boolean variableSet = true;
        if (20 == variableId) {
            setIsGerChosen((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIsEngChosen((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsNedChosen((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setViewModel((uno.intersoft.pphe.presentation.main.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsGerChosen(@Nullable java.lang.Boolean IsGerChosen) {
        this.mIsGerChosen = IsGerChosen;
        synchronized(this) {
            // Bit 0x1 makes executeBindings refresh only the German row.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified right away, but the views change only on the scheduled pass.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsEngChosen(@Nullable java.lang.Boolean IsEngChosen) {
        this.mIsEngChosen = IsEngChosen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setIsNedChosen(@Nullable java.lang.Boolean IsNedChosen) {
        this.mIsNedChosen = IsNedChosen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setViewModel(@Nullable uno.intersoft.pphe.presentation.main.language.LanguageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings reacts to 0x8 alone; the view model is read only when a
            // click arrives, so a new one takes effect on the next click without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isGerChosen = mIsGerChosen;
        java.lang.Boolean isEngChosen = mIsEngChosen;
        java.lang.Boolean isNedChosen = mIsNedChosen;
        boolean safeUnboxIsGerChosen = false;
        boolean safeUnboxIsEngChosen = false;
        boolean safeUnboxIsNedChosen = false;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns null into false, so before any setter is called all three rows bind
            // as unchecked with their icons hidden.
            safeUnboxIsGerChosen = ViewDataBinding.safeUnbox(isGerChosen);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            safeUnboxIsEngChosen = ViewDataBinding.safeUnbox(isEngChosen);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            safeUnboxIsNedChosen = ViewDataBinding.safeUnbox(isNedChosen);
        }
        // Example: setIsEngChosen(true) leaves the flags at 0x2, which matches only this mask, so
        // only the English icon is shown and only the English radio is selected.
        if ((dirtyFlags & 0x12L) != 0) {
            ViewBindingAdapters.setVisible(this.checkIconEn, safeUnboxIsEngChosen);
            ViewBindingAdapters.setRadioSelected(this.rbLanguageEn, safeUnboxIsEngChosen);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapters.setVisible(this.checkIconGer, safeUnboxIsGerChosen);
            ViewBindingAdapters.setRadioSelected(this.rbLanguageGer, safeUnboxIsGerChosen);
            // Only the German row also goes through CheckBindingAdapters.setCheckedState.
            CheckBindingAdapters.setCheckedState(this.rbLanguageGer, safeUnboxIsGerChosen);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setVisible(this.checkIconNed, safeUnboxIsNedChosen);
            ViewBindingAdapters.setRadioSelected(this.rbLanguageNed, safeUnboxIsNedChosen);
        }
        // The callback objects never change, so the listeners are set only on a full invalidation
        // (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {
            // listeners
            this.confirmButton.setOnClickListener(mCallback13);
            this.rbLanguageEn.setOnClickListener(mCallback10);
            this.rbLanguageGer.setOnClickListener(mCallback11);
            this.rbLanguageNed.setOnClickListener(mCallback12);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The view model is read at click time, and a click is ignored while it is null.
            case 1: {
                // localize variables for thread safety
                // viewModel
                uno.intersoft.pphe.presentation.main.language.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLanguageSelected("en");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                uno.intersoft.pphe.presentation.main.language.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLanguageSelected("de");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                uno.intersoft.pphe.presentation.main.language.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onLanguageSelected("nl");
                }
                break;
            }
            // Source id 4 is only ever attached to the confirm button.
            case 4: {
                // localize variables for thread safety
                // viewModel
                uno.intersoft.pphe.presentation.main.language.LanguageViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDoneClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGerChosen
        flag 1 (0x2L): isEngChosen
        flag 2 (0x4L): isNedChosen
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
