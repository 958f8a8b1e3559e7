/*
 * Gives typed access to the camera layout's views (a close button, a camera preview surface and
 * the coordinator root) through static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in a ViewDataBinding call keyed to
 * R.layout.fragment_camera. The result is the concrete subclass that the data binding runtime
 * registers for that layout, cast to this type.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeQrscanner;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * The view references arrive already resolved from the view tree. _localFieldCount tells the
   * base class how many observed fields to track, and this type passes it through unchanged.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeQrscanner, PreviewView previewView, CoordinatorLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeQrscanner = closeQrscanner;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout params,
    // and the caller must add it to a container.
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_camera, null, false, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's process-wide default component, which may be null, to the
    // deprecated overload that does the inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root at once; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from fragment_camera; the runtime
    // picks the subclass by that layout id.
    return (FragmentCameraBinding) ViewDataBinding.bind(component, view, R.layout.fragment_camera);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
