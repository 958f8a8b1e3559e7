/*
 * Loads the categories for the stored company, device and language, and publishes them in
 * categories as a Resource. It sets loading on subscribe, then either success with CategoryItems
 * mapped on the main thread or failure with the error's message. The subscription is held in
 * compositeDisposable and disposed in onCleared. The class also exposes the stored country and
 * property name, and navigates to three fixed web pages through the fragment's directions.
 */
package uno.intersoft.pphe.presentation.main.categories

import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import resource.Resource
import resourceext.setFailure
import resourceext.setLoading
import resourceext.setSuccess
import uno.intersoft.pphe.data.repository.UserPreferences
import uno.intersoft.pphe.domain.usecase.CategoriesUseCase
import uno.intersoft.pphe.presentation.model.CategoryItem
import uno.intersoft.pphe.presentation.model.mapToPresentation
import uno.intersoft.presentation.base.BaseViewModel

class CategoriesViewModel(
    private val categoriesUseCase: CategoriesUseCase,
    private val userPreferences: UserPreferences
) : BaseViewModel() {

    val categories = MutableLiveData<Resource<List<CategoryItem>>>()

    private val compositeDisposable = CompositeDisposable()

    val country: String?
        get() = userPreferences.country

    val companyName: String?
        get() = userPreferences.propertyName

    /**
     * This is true only when the stored company id is exactly the text "14"; null or empty gives
     * false.
     */
    fun getIsHolmes(): Boolean = !userPreferences.companyId.isNullOrEmpty() && userPreferences.companyId == "14"

    fun loadCategories() {
        // A null or empty company id is sent as 0; a non-numeric id makes toLong throw here,
        // before any request is made.
        val companyId = userPreferences.companyId
        compositeDisposable.add(categoriesUseCase
            .get(
                if (companyId.isNullOrEmpty()) 0L else companyId.toLong(),
                userPreferences.deviceId!!,
                userPreferences.selectedLanguageServerLocale!!,
                "Android",
                1
            )
            .doOnSubscribe { categories.setLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.mapToPresentation() }
            .subscribe(
                { categories.setSuccess(it) },
                { categories.setFailure(it.message) }
            ))
    }

    fun navigateToImprint() {
        navigate(CategoriesFragmentDirections.actionCategoriesFragmentToWebViewFragment2(
            "https://www.hotels.example/site-services/imprint"))
    }

    fun navigateToPrivacyPolicy() {
        navigate(CategoriesFragmentDirections.actionCategoriesFragmentToWebViewFragment2(
            "https://www.hotels.example/site-services/privacy-policy"))
    }

    fun navigateToTermsOfUse() {
        navigate(CategoriesFragmentDirections.actionCategoriesFragmentToWebViewFragment2(
            "https://www.hotels.example/site-services/terms-of-use"))
    }

    override fun onCleared() {
        // Disposing first stops any pending result from writing to categories after the view model
        // is cleared.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
