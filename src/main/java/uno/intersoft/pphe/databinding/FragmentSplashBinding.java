/*
 * Gives typed access to the fragment_splash layout: background and header images, an overlay,
 * welcome texts, a skip button and three language radio buttons. It also holds five bindable
 * variables: three nullable Booleans that mark the chosen language, a SplashViewModel and the
 * SplashFragment owner. The setters are abstract, so the concrete subclass decides how a new value
 * marks the binding dirty. The getters here just return the stored fields. As with the other
 * layouts, instances come from the static inflate and bind methods keyed by
 * R.layout.fragment_splash.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.welcome.splash.SplashFragment;
import uno.intersoft.pphe.presentation.welcome.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final View overlay;

  /**
   * English choice; its checked state is driven by mIsEngChosen.
   */
  @NonNull
  public final AppCompatRadioButton rbLanguageEn;

  @NonNull
  public final AppCompatRadioButton rbLanguageGer;

  @NonNull
  public final AppCompatRadioButton rbLanguageNed;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView welcomeDescription;

  @NonNull
  public final TextView welcomeText;

  /**
   * Nullable; the implementation unboxes null to false, so a null value leaves the English button
   * unchecked.
   */
  @Bindable
  protected Boolean mIsEngChosen;

  /**
   * Drives the German radio button's checked state, with null treated as false.
   */
  @Bindable
  protected Boolean mIsGerChosen;

  /**
   * Drives the Dutch radio button's checked state, with null treated as false.
   */
  @Bindable
  protected Boolean mIsNedChosen;

  /**
   * Stored and returned by getViewModel; no view in this layout reads it during binding.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  /**
   * Receiver of the three radio-button clicks; while it is null, clicks do nothing.
   */
  @Bindable
  protected SplashFragment mViewOwner;

  /**
   * Only the subclass calls this, passing the eleven views it has mapped; the fields are final, so
   * they are fixed from here on.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView background, AppCompatImageView header, View overlay,
      AppCompatRadioButton rbLanguageEn, AppCompatRadioButton rbLanguageGer,
      AppCompatRadioButton rbLanguageNed, ConstraintLayout rootLayout, AppCompatButton skipButton,
      View view2, TextView welcomeDescription, TextView welcomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.header = header;
    this.overlay = overlay;
    this.rbLanguageEn = rbLanguageEn;
    this.rbLanguageGer = rbLanguageGer;
    this.rbLanguageNed = rbLanguageNed;
    this.rootLayout = rootLayout;
    this.skipButton = skipButton;
    this.view2 = view2;
    this.welcomeDescription = welcomeDescription;
    this.welcomeText = welcomeText;
  }

  /**
   * The implementation stores the value, marks the English bit dirty and schedules a rebind.
   */
  public abstract void setIsEngChosen(@Nullable Boolean isEngChosen);

  @Nullable
  public Boolean getIsEngChosen() {
    return mIsEngChosen;
  }

  /**
   * Implemented like setIsEngChosen, but refreshes only the German button.
   */
  public abstract void setIsGerChosen(@Nullable Boolean isGerChosen);

  @Nullable
  public Boolean getIsGerChosen() {
    return mIsGerChosen;
  }

  /**
   * Implemented like setIsEngChosen, but refreshes only the Dutch button.
   */
  public abstract void setIsNedChosen(@Nullable Boolean isNedChosen);

  @Nullable
  public Boolean getIsNedChosen() {
    return mIsNedChosen;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The new owner is read at click time, so it takes effect without rewiring listeners.
   */
  public abstract void setViewOwner(@Nullable SplashFragment viewOwner);

  @Nullable
  public SplashFragment getViewOwner() {
    return mViewOwner;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated fragment_splash layout; the cast follows a lookup by that
    // layout id.
    return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
  }
}
