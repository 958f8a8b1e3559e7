/*
 * Inflates the app's layouts in a themed activity. It checks that each binding gets all its views,
 * that the categories screen switches between its list and its failure panel, and that each
 * translation of one string is long enough for the span offsets the screens use.
 */
package uno.intersoft.pphe.databinding

import android.app.Application
import android.content.res.Configuration
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uno.intersoft.pphe.DataBinderMapperImpl
import uno.intersoft.pphe.R
import java.lang.reflect.Modifier
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    /**
     * The theme is set before setup so the layouts' theme attributes resolve when they inflate.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
    private val inflater: LayoutInflater = activity.layoutInflater

    /**
     * Every layout the app's mapper knows inflates to its binding with all bound views and includes in place;
     * the two that host navigation graphs start their screens, so the activities' job tests inflate those.
     */
    @Test
    fun everyBindingLayoutInflatesWithItsViews() {
        val mapper = DataBinderMapperImpl()
        // The mapper knows a layout when its root carries the data binding tag name_0; the two
        // activity layouts that host navigation are left out.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
            .filter { it.name !in setOf("activity_main", "activity_welcome") }
        // Adding or removing a data binding layout means changing this count.
        assertEquals(39, layouts.size)
        val missing = layouts.flatMap { layout ->
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            binding.executePendingBindings()
            // The generated binding class is the superclass of the instance that inflate returns,
            // and it declares the public view fields; any field still null after binding is
            // reported as layout.field.
            binding.javaClass.superclass.declaredFields
                .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                .filter { it.get(binding) == null }
                .map { "${layout.name}.${it.name}" }
        }
        assertEquals(emptyList<String>(), missing)
    }

    /** The view bindings find each view by id (bind throws on the first one missing). */
    @Test
    fun viewBindingLayoutsHoldTheirViews() {
        // Each inflate throws if its layout lacks a view the binding expects, so calling them is
        // the whole check.
        AlertDialogBinding.inflate(inflater)
        AlertDialogBasicTemplateBinding.inflate(inflater)
        AlertDialogTutorialOnePageBinding.inflate(inflater)
        AlertDialogWithImageViewBinding.inflate(inflater)
        MobileKeyWidgetBinding.inflate(inflater)
    }

    @Test
    fun categoriesListShowsWhenCategoriesCameAndFailurePanelWhenNone() {
        val binding = ContentCategoriesBinding.inflate(inflater)
        binding.isLoading = false
        binding.hasCategories = true
        // Bindings apply new values only when pending bindings run, so the visibilities are read
        // afterwards.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.categoriesList.visibility)
        assertEquals(View.GONE, binding.layoutFailure.visibility)

        binding.hasCategories = false
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.categoriesList.visibility)
        assertEquals(View.VISIBLE, binding.layoutFailure.visibility)
    }

    /** The screens span fixed offsets of this string per language; each translation must reach them. */
    @Test
    fun digitalKeyDescriptionReachesTheLinkOffsetsOfEachLanguage() {
        // Each pair is the start and end offset that the screens span in that language; for
        // German, for example, the text needs at least 96 characters and a space at index 82.
        mapOf("en" to (64 to 75), "de" to (83 to 96), "nl" to (48 to 58)).forEach { (language, range) ->
            val config = Configuration(activity.resources.configuration).apply { setLocale(Locale(language)) }
            val text = activity.createConfigurationContext(config)
                .getString(R.string.open_your_hotel_room_with_your_digital_key_for_further_details_click_here)
            // setSpan throws when the end lies past the text's length, which fails the test for a
            // translation that is too short.
            SpannableString(text).setSpan(Any(), range.first, range.second, 0)
            assertTrue(language, text[range.first - 1] == ' ')
        }
    }
}
