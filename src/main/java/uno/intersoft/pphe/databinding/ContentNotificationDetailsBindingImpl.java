/*
 * Concrete binding for the notification details layout: it keeps the scroll view root, hands the
 * web view and title text to the superclass, and writes the notification's message title into that
 * text. Only setNotification marks a dirty bit (0x1) and requests a rebind; the loading flag and
 * the view model are stored without one. executeBindings takes and clears the pending bits under
 * the lock and updates the text when bit 0x1 or the full-refresh bit 0x8 is set.
 */
package uno.intersoft.pphe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import textadapters.TextBindingAdapters;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.notification_details.NotificationDetailsViewModel;
import uno.intersoft.pphe.presentation.model.NotificationItem;

public class ContentNotificationDetailsBindingImpl extends ContentNotificationDetailsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the web view is placed by id, into slot 2 of the three-slot array. Slots 0 and 1 hold
    // the scroll view root and the title text.
    sViewsWithIds.put(R.id.notification_web_view, 2);
  }
  // views
  @NonNull
  private final NestedScrollView scrollView;
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ContentNotificationDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentNotificationDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.webkit.WebView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    // Clears the tags of the bound views before the root receives its binding tag.
    this.scrollView.setTag(null);
    this.textView12.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // An unknown id returns false and changes nothing.
    boolean variableSet = true;
    if (34 == variableId) {
      setNotification((NotificationItem) variable);
    }
    else if (40 == variableId) {
      setViewModel((NotificationDetailsViewModel) variable);
    }
    else if (23 == variableId) {
      setIsLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsLoading(boolean isLoading) {
    this.mIsLoading = isLoading;
  }
  @Override
  public void setNotification(@Nullable NotificationItem Notification) {
    // Sets bit 0x1 under the lock, then notifies with the same id setVariable tests and schedules
    // a rebind.
    this.mNotification = Notification;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable NotificationDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NotificationItem notification = mNotification;
    String messageTitle = null;
    // Mask 0x9 covers a changed notification (0x1) and a full refresh (0x8).
    long notificationFlags = dirtyFlags & 0x9L;

    // A null notification leaves messageTitle null, and that null is still passed to setText. For
    // example, setNotification(null) sets 0x1, so the title view is updated with null.
    if (notificationFlags != 0 && notification != null) {
      messageTitle = notification.getMessageTitle();
    }
    if (notificationFlags != 0) {
      TextBindingAdapters.setText(this.textView12, messageTitle);
    }
  }
}
