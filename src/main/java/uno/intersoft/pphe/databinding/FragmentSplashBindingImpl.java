/*
 * Concrete binding for the splash screen that keeps three language radio buttons in step with
 * three Boolean variables and sends their clicks to the fragment. Each setter stores its value and
 * sets one bit in mDirtyFlags under synchronized(this). It then notifies observers and requests a
 * rebind. executeBindings takes a snapshot of the mask and clears it, then updates only the
 * buttons whose bit, or the full-refresh bit 0x20, is set. Clicks travel through OnClickListener
 * objects built with source ids 1 to 3 into _internalCallbackOnClick. That method turns each id
 * into a language code for the current owner.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.CheckedBindingAdapter;
import uno.intersoft.pphe.R;
import uno.intersoft.pphe.generated.callback.OnClickListener;
import uno.intersoft.pphe.presentation.welcome.splash.SplashFragment;
import uno.intersoft.pphe.presentation.welcome.splash.SplashViewModel;

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements uno.intersoft.pphe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and the three radio buttons are slots 1 to 3; the seven views that
        // only need ids take slots 4 to 10, for 11 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.welcome_text, 7);
        sViewsWithIds.put(R.id.welcome_description, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.skip_button, 10);
    }
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * One listener per radio button; the number each is built with becomes the sourceId switched
     * on in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 11-entry array indexed as sViewsWithIds describes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (View) bindings[5]
            , (AppCompatRadioButton) bindings[1]
            , (AppCompatRadioButton) bindings[2]
            , (AppCompatRadioButton) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatButton) bindings[10]
            , (View) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the layout tags on the views that take bound values, then tags the root with this
        // binding.
        this.rbLanguageEn.setTag(null);
        this.rbLanguageGer.setTag(null);
        this.rbLanguageNed.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // mCallback14 (id 1) goes to English, mCallback15 (id 2) to German and mCallback16 (id 3)
        // to Dutch, matching both the wiring in executeBindings and the switch in the click
        // handler.
        mCallback16 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        // Runs after the listeners are created so the first bind can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone causes the listeners to be attached, and it also matches the 0x21,
                // 0x22 and 0x24 masks, so all three checked states refresh.
                mDirtyFlags = 0x20L;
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
        // These ids are the same ones the setters pass to notifyPropertyChanged, plus 40 for the
        // view model; an unknown id changes nothing and returns false.
        if (20 == variableId) {
            setIsGerChosen((Boolean) variable);
        }
        else if (19 == variableId) {
            setIsEngChosen((Boolean) variable);
        }
        else if (27 == variableId) {
            setIsNedChosen((Boolean) variable);
        }
        else if (41 == variableId) {
            setViewOwner((SplashFragment) variable);
        }
        else if (40 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEngChosen(@Nullable Boolean IsEngChosen) {
        // Sets bit 0x2, which only the 0x22 mask tests, so the next pass refreshes only the
        // English button.
        this.mIsEngChosen = IsEngChosen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setIsGerChosen(@Nullable Boolean IsGerChosen) {
        // Sets bit 0x1, which only the 0x21 mask tests, so only the German button is refreshed.
        this.mIsGerChosen = IsGerChosen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setIsNedChosen(@Nullable Boolean IsNedChosen) {
        // Sets bit 0x4, which only the 0x24 mask tests, so only the Dutch button is refreshed.
        this.mIsNedChosen = IsNedChosen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SplashViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setViewOwner(@Nullable SplashFragment ViewOwner) {
        // Click handling reads mViewOwner at click time, so the new owner is used from the next
        // click on.
        this.mViewOwner = ViewOwner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the mask cleared under the lock, so a setter running
            // mid-pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isGerChosen = mIsGerChosen;
        java.lang.Boolean isEngChosen = mIsEngChosen;
        java.lang.Boolean isNedChosen = mIsNedChosen;
        boolean isGerChosenbooleanGetIsGerChosen1 = false;
        boolean isEngChosenboolean1 = false;
        boolean isNedChosenboolean1 = false;

        // null values unbox to false
        if ((dirtyFlags & 0x21L) != 0) {
            // Each Boolean is unboxed only if its own bit or 0x20 is set. Example: after
            // setIsGerChosen(true) the snapshot is 0x1, which matches 0x21, so German becomes
            // true. English and Dutch stay at their false defaults and are not applied below.
            isGerChosenbooleanGetIsGerChosen1 = ViewDataBinding.safeUnbox(isGerChosen);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            isEngChosenboolean1 = ViewDataBinding.safeUnbox(isEngChosen);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            isNedChosenboolean1 = ViewDataBinding.safeUnbox(isNedChosen);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            CheckedBindingAdapter.setChecked(this.rbLanguageEn, isEngChosenboolean1);
        }
        // Listeners are attached only on a full refresh; partial passes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rbLanguageEn.setOnClickListener(mCallback14);
            this.rbLanguageGer.setOnClickListener(mCallback15);
            this.rbLanguageNed.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            CheckedBindingAdapter.setChecked(this.rbLanguageGer, isGerChosenbooleanGetIsGerChosen1);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CheckedBindingAdapter.setChecked(this.rbLanguageNed, isNedChosenboolean1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference.
        uno.intersoft.pphe.presentation.welcome.splash.SplashFragment viewOwner = mViewOwner;
        boolean viewOwnerJavaLangObjectNull1 = (viewOwner) != (null);

        // A click that arrives while no owner is set is dropped.
        if(viewOwnerJavaLangObjectNull1) {
            // sourceId 1 sends "en", 2 sends "de" and 3 sends "nl"; any other id does nothing.
            switch(sourceId) {
                case 1: {
                    viewOwner.onLanguageSelected("en");
                    break;
                }
                case 2: {
                    viewOwner.onLanguageSelected("de");
                    break;
                }
                case 3: {
                    viewOwner.onLanguageSelected("nl");
                    break;
                }
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGerChosen
        flag 1 (0x2L): isEngChosen
        flag 2 (0x4L): isNedChosen
        flag 3 (0x8L): viewOwner
        flag 5 (0x20L): null
    flag mapping end*/
}
