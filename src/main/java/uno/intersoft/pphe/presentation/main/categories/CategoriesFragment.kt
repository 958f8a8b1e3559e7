/*
 * Shows the category list under a collapsing app bar whose header image comes from the first
 * category. onCreateView inflates the binding and caches the app bar views and fade animations. It
 * then wires the offset listener and click handlers, subscribes to the view model's categories,
 * stretches the app bar to screen height and posts a nested scroll that pulls it mostly closed.
 * onActivityCreated then starts loading, and each Resource update sets the loading state, error
 * text, header image and adapter list. The offset listener writes isExpanded and isFadedOut, and
 * the click handlers read isExpanded.
 */
package uno.intersoft.pphe.presentation.main.categories

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import com.google.android.material.appbar.AppBarLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import resource.Resource
import resource.Status
import uno.intersoft.pphe.R
import uno.intersoft.pphe.databinding.FragmentCategoriesBinding
import uno.intersoft.pphe.injectFeature
import uno.intersoft.pphe.presentation.main.FirebaseSingleton
import uno.intersoft.pphe.presentation.main.MainActivity
import uno.intersoft.pphe.presentation.model.CategoryItem
import uno.intersoft.presentation.base.BaseFragment
import uno.intersoft.presentation.base.BaseViewModel

/**
 * A Fragment to display categories
 */
class CategoriesFragment : BaseFragment() {

    /**
     * Resolved lazily by Koin on first access; supplies categories, country, company name and the
     * footer navigation.
     */
    private val vm: CategoriesViewModel by viewModel()

    private val TAG = "categories_screen"

    lateinit var toolbarImageView: AppCompatImageView
    lateinit var expandIcon: ImageButton

    private var image: String = ""

    private var imageHeight: Int = 0

    lateinit var appBar: AppBarLayout

    /**
     * True only while the app bar offset is exactly 0; the click handlers read it to pick collapse
     * or expand.
     */
    private var isExpanded = false

    lateinit var coordinatorLayout: CoordinatorLayout

    lateinit var fadeOutAnimation: Animation

    lateinit var fadeInAnimation: Animation

    /**
     * Set once the fade-out has played at full collapse, so later offset callbacks at the same
     * position do not replay it.
     */
    private var isFadedOut = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the observer registered in subscribeCategory is already in
        // place when results arrive.
        vm.loadCategories()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentCategoriesBinding =
            FragmentCategoriesBinding.inflate(inflater, container, false)

        context?.let {
            // Called before the view model is first touched on the next line, since the lazy
            // viewModel delegate resolves it on that access.
            injectFeature()
            if (vm.getIsHolmes()) {
                binding.contentCategories.holmesTitle.visibility = View.VISIBLE
                // Only the holmes layout moves the list below its title.
                updateConstraints(binding)
            } else {
                binding.contentCategories.companyTitle.visibility = View.VISIBLE
            }
            // True only when the country is exactly "de".
            binding.contentCategories.isGerman = vm.country == "de"

            val adapter = CategoryAdapter()

            // 150 dp in pixels by system density, e.g. 150 at density 2.0 gives 300.
            imageHeight = this.getPx(150)

            toolbarImageView = binding.appBarLayout.main
            expandIcon = binding.appBarLayout.expandIcon
            appBar = binding.appBarLayout.appbar
            coordinatorLayout = binding.rootLayout

            // Both animations are shared by the toolbar image and the expand icon.
            fadeOutAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            fadeInAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)

            // Must follow the field assignments above, because setToolbar and subscribeUi use the
            // cached views.
            setToolbar(binding)
            subscribeUi(binding, adapter)
            // The app bar starts at the full screen height in pixels.
            increaseViewSizeNoAnim(appBar, getHeight())
            halfExpandToolbarOnCreate(binding)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.requestApplyInsets(coordinatorLayout)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
    }

    private fun logScreenView() {
        FirebaseSingleton.logScreenView(TAG)
    }

    /**
     * Truncates toward zero, e.g. 150 dp at density 1.5 gives 225.
     */
    private fun getPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * Handles expanding/collapsing the toolbar once it's created
     */
    private fun halfExpandToolbarOnCreate(binding: FragmentCategoriesBinding) {
        val swipeRefreshLayout = binding.contentCategories.swipeRefreshLayout
        swipeRefreshLayout.let {
            it.post {
                // Posted so the app bar has been measured; a 2000 px bar gives an offset of 1600.
                val offset = (appBar.height / 1.25).toInt()
                swipeRefreshLayout.startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                // The pre-scroll passes the offset up to the coordinator layout, which scrolls the
                // app bar partly closed as if the user had swiped up.
                swipeRefreshLayout.dispatchNestedPreScroll(
                    0,
                    offset,
                    null,
                    null
                )
                // The last argument is the offsetInWindow array that this call fills in.
                swipeRefreshLayout.dispatchNestedScroll(0, 0, 0, 0,
                    intArrayOf(0, -offset)
                )
            }
        }
    }

    /**
     * Handles expanding/collapsing the toolbar when the expand icon or the toolbar image is clicked
     */
    private fun setExpandListeners() {
        // Both the icon and the image toggle the same way, animating to the opposite of the
        // current state.
        expandIcon.setOnClickListener {
            if (isExpanded) {
                appBar.setExpanded(false, true)
            } else {
                appBar.setExpanded(true, true)
            }
        }

        toolbarImageView.setOnClickListener {
            if (isExpanded) {
                appBar.setExpanded(false, true)
            } else {
                appBar.setExpanded(true, true)
            }
        }
    }

    private fun setToolbar(
        binding: FragmentCategoriesBinding
    ) {
        // The offset is 0 when fully expanded and minus totalScrollRange when collapsed; with a
        // range of 1500, an offset of -1500 takes the first branch.
        binding.appBarLayout.appbar.addOnOffsetChangedListener { appBarLayout: AppBarLayout, offset: Int ->
            /*If totalScrollRange - verticalOffset will equal 0,
            this is the collapsed state or the change state when you swipe up*/
            when {
                (Math.abs(offset) - appBarLayout.totalScrollRange == 0 && !isFadedOut) -> {
                    // Reached when the bar first hits full collapse; isFadedOut blocks repeats while
                    // the offset stays at the range.
                    toolbarImageView.startAnimation(fadeOutAnimation)
                    expandIcon.startAnimation(fadeOutAnimation)
                    isFadedOut = true
                }
                (isFadedOut && (Math.abs(offset) - appBarLayout.totalScrollRange != 0)) -> {
                    toolbarImageView.startAnimation(fadeInAnimation)
                    expandIcon.startAnimation(fadeInAnimation)
                    expandIcon.visibility = View.VISIBLE
                    toolbarImageView.visibility = View.VISIBLE
                    isFadedOut = false
                }
                (MainActivity.onBackPressed && isFadedOut) -> {
                    toolbarImageView.visibility = View.INVISIBLE
                    expandIcon.visibility = View.INVISIBLE
                    MainActivity.onBackPressed = false
                }
            }
            // The toolbar counts as expanded only at offset 0
            isExpanded = offset == 0
        }
        // These listeners come from the host activity, so this fragment expects to be hosted by
        // MainActivity.
        binding.appBarLayout.toggleClickListener =
            (activity as MainActivity).createOnToggleClickListener()

        binding.appBarLayout.backClickListener =
            (activity as MainActivity).createOnBackClickListener()

        binding.appBarLayout.isNotificationIconVisible =
            (activity as MainActivity).isNotificationIconVisible()

        setExpandListeners()
    }

    /**
     * Request for increasing height of a view without animation
     */
    private fun increaseViewSizeNoAnim(view: View, newHeight: Int) {
        // Reassigning the layout params makes the new height take effect on the next layout.
        val layoutParams = view.layoutParams
        layoutParams.height = newHeight
        view.layoutParams = layoutParams
    }

    private fun subscribeUi(binding: FragmentCategoriesBinding, adapter: CategoryAdapter) {
        // The three footer buttons open the terms of use, privacy policy and imprint.
        binding.contentCategories.left.setOnClickListener {
            vm.navigateToTermsOfUse()
        }
        binding.contentCategories.center.setOnClickListener {
            vm.navigateToPrivacyPolicy()
        }
        binding.contentCategories.right.setOnClickListener {
            vm.navigateToImprint()
        }
        // The toolbar image is as tall as the screen, matching the app bar.
        setViewHeight(toolbarImageView)

        // The company name must be non-null here or the assertion throws.
        binding.contentCategories.companyTitle.text = splitPropertyName(vm.companyName!!)

        binding.contentCategories.categoriesList.let { view ->
            view.adapter = adapter
        }

        subscribeCategory(binding, adapter)
        disableDoubleTouch(binding)
    }

    /**
     * If the name contains the fixed phrase (ignoring case), returns that phrase, a line break,
     * then the trimmed text after it; text before the phrase is dropped. For the phrase followed
     * by " Berlin", this gives the phrase and "Berlin" on two lines.
     */
    private fun splitPropertyName(propertyName: String): String {
        // Check if property name contains filter words
        var splittedName = propertyName

        if (splittedName.contains("Example Hotels", true)) {
            // 1. Split after first filter word
            // 2. Trim spaces before and after
            // 3. Add rest without filter word to first element
            // 4. Add new line between the two components
            splittedName = "Example Hotels" +
                    '\n' +
                    splittedName.substringAfter("Example Hotels").trim()
        }
        return splittedName
    }

    private fun setViewHeight(view: View) {
        val layoutParams = view.layoutParams
        layoutParams.height = getHeight()
        view.layoutParams =
            layoutParams
    }

    /**
     * Full display height in pixels from system resources, not the fragment's window.
     */
    private fun getHeight(): Int {
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun subscribeCategory(binding: FragmentCategoriesBinding, adapter: CategoryAdapter) {
        // Tied to the view lifecycle so updates stop when the view is destroyed.
        vm.categories.observe(viewLifecycleOwner, Observer { resource ->
            updateCategories(binding, adapter, resource)
        })

        // The refresh button reruns the same load as the first one.
        binding.contentCategories.refreshClickListener = createRefreshClickListener()
    }

    private fun updateCategories(
        binding: FragmentCategoriesBinding,
        adapter: CategoryAdapter,
        resource: Resource<List<CategoryItem>>?
    ) {
        resource?.run {
            // Only Loading, Success and Error change the flag; any other status leaves it as it
            // was.
            val isLoading = status == Status.Loading
            if (isLoading) {
                binding.contentCategories.isLoading = true
            } else if (status == Status.Success || status == Status.Error) {
                binding.contentCategories.isLoading = false
            }
            // A null or empty list hides the categories and fills in the general error text.
            binding.contentCategories.hasCategories =
                !(data == null || data.isEmpty())
            if (data == null || data.isEmpty())
                binding.contentCategories.errorGeneral.text = getString(R.string.error_general)
            if (data != null) {
                val headerImages = arrayListOf<String>()
                // Only the first category supplies the header image.
                if (data.isNotEmpty()) {
                    data[0].backgroundUrl.let {
                        headerImages.add(it)
                        image = data[0].backgroundUrl
                    }
                    binding.appBarLayout.imageUrl = headerImages[0]
                }
                // Submitted even when empty, which clears previously shown rows.
                adapter.submitList(data)
                // Turns off nested scrolling on the list each time non-null data arrives.
                ViewCompat.setNestedScrollingEnabled(
                    binding.contentCategories.categoriesList,
                    false
                )
            }
        }
    }

    private fun disableDoubleTouch(binding: FragmentCategoriesBinding) {
        // Stops multi-touch from being split across rows, so two categories cannot be pressed at
        // once.
        binding.contentCategories.categoriesList.isMotionEventSplittingEnabled = false
    }

    private fun updateConstraints(binding: FragmentCategoriesBinding) {
        val constraintSet = ConstraintSet()
        // Unlike getPx, this uses the fragment's own display metrics.
        val dp32 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            32F,
            resources.displayMetrics
        ).toInt()
        binding.contentCategories.categoriesConstraint.also {
            // Copies the current constraints, attaches the list's top to the holmes title's bottom
            // with a 32 dp margin, and applies them back.
            constraintSet.clone(it)
            constraintSet.connect(R.id.categories_list, ConstraintSet.TOP, R.id.holmes_title, ConstraintSet.BOTTOM, dp32)
            constraintSet.applyTo(it)
        }
    }

    private fun createRefreshClickListener() = View.OnClickListener {
        vm.loadCategories()
    }

    /**
     * Gives BaseFragment access to this screen's view model.
     */
    override fun getViewModel(): BaseViewModel = vm
}
