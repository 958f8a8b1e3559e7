/*
 * Fills one notification row from a NotificationItem, a click listener and a
 * NotificationsViewModel. Item fields go to the title, the description, the thumbnail image and a
 * view hidden by the read flag; the listener goes to one image view. A click on the foreground
 * goes through mCallback17 to _internalCallbackOnClick, which reads the current view model and
 * item and passes the item's id to the view model. Setters OR dirty bits under the instance lock,
 * and executeBindings takes and clears them, writing only the views whose masks they hit.
 */
package uno.intersoft.pphe.databinding;

import adapters.BindingAdapters;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uno.intersoft.pphe.R;

public class ListItemNotificationsBindingImpl extends ListItemNotificationsBinding implements uno.intersoft.pphe.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // background sits at slot 7 and is found by id; unlike the other views it gets no
        // setTag(null) below.
        sViewsWithIds.put(R.id.background, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ListItemNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7: slot 0 is the SwipeRevealLayout root, and slots 1 and 4 are kept
        // only in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.foreground.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationDescription.setTag(null);
        this.swipeRevealLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new uno.intersoft.pphe.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback17, created with source id 1 to route clicks back to this binding,
        // exists, because the first pass attaches it to the foreground.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask below, and on its own it selects the foreground listener,
                // so the click callback is attached only on a full refresh.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id; unknown ids return false, and a wrong value type throws
        // ClassCastException.
        if (34 == variableId) {
            setNotification((uno.intersoft.pphe.presentation.model.NotificationItem) variable);
        }
        else if (3 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setViewModel((uno.intersoft.pphe.presentation.main.notifications.NotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable uno.intersoft.pphe.presentation.model.NotificationItem Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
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
    public void setViewModel(@Nullable uno.intersoft.pphe.presentation.main.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, so this rebind writes no view; the
            // model is read at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given 0 local fields, so nothing is observed and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter that runs during this
            // pass leave its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uno.intersoft.pphe.presentation.model.NotificationItem notification = mNotification;
        java.lang.String notificationImgPath = null;
        java.lang.String notificationMessageShort = null;
        java.lang.String notificationMessageTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;

        boolean notificationReadBoolean = false;

        if ((dirtyFlags & 0x9L) != 0) {


                // With a null item the strings stay null and the read flag stays false.
                if (notification != null) {
                    // read notification.imgPath
                    notificationImgPath = notification.getImgPath();
                    // read notification.read
                    notificationReadBoolean = notification.isRead();
                    // read notification.messageShort
                    notificationMessageShort = notification.getMessageShort();
                    // read notification.messageTitle
                    notificationMessageTitle = notification.getMessageTitle();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.foreground.setOnClickListener(mCallback17);
        }
        // Example: after only setClickListener, dirtyFlags is 0x2; 0x2 & 0xa is nonzero so the
        // image gets the listener, while 0x2 & 0x9 and 0x2 & 0x8 are zero.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The read flag drives setGone on the plain View at slot 4, and the image path goes to
            // loadImage for the thumbnail.
            BindingAdapters.setGone(this.mboundView4, notificationReadBoolean);
            TextViewBindingAdapter.setText(this.notificationDescription, notificationMessageShort);
            BindingAdapters.loadImage(this.thumbnail, notificationImgPath);
            TextViewBindingAdapter.setText(this.title, notificationMessageTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // notification
        uno.intersoft.pphe.presentation.model.NotificationItem notification = mNotification;
        // viewModel
        uno.intersoft.pphe.presentation.main.notifications.NotificationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelOnNotificationClickJavaLangObjectNull = false;
        // notification != null
        boolean notificationJavaLangObjectNull = false;



        // Both fields are read at click time rather than taken from the last binding pass, so a
        // view model set without any later rebind is still used.
        viewModelOnNotificationClickJavaLangObjectNull = (viewModel != null);
        notificationJavaLangObjectNull = (notification) != (null);
        // A click does nothing when either the view model or the item is null.
        if (viewModelOnNotificationClickJavaLangObjectNull) {
            if (notificationJavaLangObjectNull) {


                viewModel.onNotificationClick(notification.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
