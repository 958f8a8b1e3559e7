/*
 * Declares the typed views of content_language, which has an icon and a radio button per language,
 * a confirm button and a title. It also declares bindable variables: a LanguageViewModel and one
 * Boolean choice flag per language. The setters are abstract, and the getters return the protected
 * fields those setters fill. All inflate and bind overloads hand the layout id and the default
 * component to ViewDataBinding, which builds the concrete binding.
 */
package uno.intersoft.pphe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uno.intersoft.pphe.R;
import uno.intersoft.pphe.presentation.main.language.LanguageViewModel;

public abstract class ContentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIconEn;

  @NonNull
  public final ImageView checkIconGer;

  @NonNull
  public final ImageView checkIconNed;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatRadioButton rbLanguageEn;

  @NonNull
  public final AppCompatRadioButton rbLanguageGer;

  @NonNull
  public final AppCompatRadioButton rbLanguageNed;

  @NonNull
  public final TextView title;

  @Bindable
  protected LanguageViewModel mViewModel;

  /**
   * Boxed Boolean rather than a primitive, so the field holds null until a setter runs or when
   * null is passed.
   */
  @Bindable
  protected Boolean mIsGerChosen;

  @Bindable
  protected Boolean mIsEngChosen;

  @Bindable
  protected Boolean mIsNedChosen;

  /**
   * Receives views that are already resolved and only stores them. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ContentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIconEn, ImageView checkIconGer, ImageView checkIconNed,
      AppCompatButton confirmButton, AppCompatRadioButton rbLanguageEn,
      AppCompatRadioButton rbLanguageGer, AppCompatRadioButton rbLanguageNed, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIconEn = checkIconEn;
    this.checkIconGer = checkIconGer;
    this.checkIconNed = checkIconNed;
    this.confirmButton = confirmButton;
    this.rbLanguageEn = rbLanguageEn;
    this.rbLanguageGer = rbLanguageGer;
    this.rbLanguageNed = rbLanguageNed;
    this.title = title;
  }

  /**
   * This class only keeps the reference that getViewModel returns. How the model reaches the views
   * is up to the implementation.
   */
  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

  @Nullable
  public LanguageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, in which case getIsGerChosen returns null, so callers that unbox it must check
   * for null first.
   */
  public abstract void setIsGerChosen(@Nullable Boolean isGerChosen);

  @Nullable
  public Boolean getIsGerChosen() {
    return mIsGerChosen;
  }

  public abstract void setIsEngChosen(@Nullable Boolean isEngChosen);

  @Nullable
  public Boolean getIsEngChosen() {
    return mIsEngChosen;
  }

  public abstract void setIsNedChosen(@Nullable Boolean isNedChosen);

  @Nullable
  public Boolean getIsNedChosen() {
    return mIsNedChosen;
  }

  @NonNull
  public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates content_language into root, attaching if asked, and returns the
    // binding tied to that layout id.
    return ViewDataBinding.<ContentLanguageBinding>inflateInternal(inflater, R.layout.content_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentLanguageBinding>inflateInternal(inflater, R.layout.content_language, null, false, component);
  }

  /**
   * The view must be the root of an inflated content_language, because the layout id is passed
   * along to match the binding.
   */
  public static ContentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentLanguageBinding)bind(component, view, R.layout.content_language);
  }
}
