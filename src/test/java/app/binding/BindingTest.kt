/*
 * Robolectric tests that inflate every app layout through the data-binding mapper and check what
 * comes back: the concrete binding class, the root tag, the handling of wrong or missing tags, the
 * variable-id table and the mapper's dependency order. They also drive the saying items with a
 * live ConversationViewModel to confirm that their text follows LiveData changes, and check that
 * the left text item's fields match findViewById.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cylerex.master.DataBinderMapperImpl
import com.cylerex.master.R
import conversation.ConversationViewModel
import conversation.startApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    /**
     * Wrapping the application in AppTheme lets the theme attributes used in the layouts resolve
     * during inflation.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * No parent and no attachment, so the root of the returned binding is the inflated layout
     * itself.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)

    @Test
    fun everyLayoutInflatesToTheBindingThatTheMapperNames() {
        mapOf(
            R.layout.mol_activity_conversation_v2 to ConversationV2Binding::class.java,
            R.layout.mol_activity_history to HistoryActivityBinding::class.java,
            R.layout.mol_activity_star_mark to StarMarkActivityBinding::class.java,
            R.layout.mol_dialog_text_translate to TextTranslateDialogBinding::class.java,
            R.layout.mol_face_item_item_language to FaceItemLanguageBinding::class.java,
            R.layout.mol_fragment_choice_language to ChoiceLanguageFragmentBinding::class.java,
            R.layout.mol_fragment_choice_language_list to ChoiceLanguageListFragmentBinding::class.java,
            R.layout.mol_fragment_translate_result to TranslateResultFragmentBinding::class.java,
            R.layout.mol_item_choice_language to ChoiceLanguageItemBinding::class.java,
            R.layout.mol_item_conversation_left_saying to LeftSayingBinding::class.java,
            R.layout.mol_item_conversation_left_text to LeftTextBinding::class.java,
            R.layout.mol_item_conversation_right_saying to RightSayingBinding::class.java,
            R.layout.mol_item_conversation_right_text to RightTextBinding::class.java,
            R.layout.mol_item_conversation_unknown to UnknownConversationBinding::class.java,
            R.layout.mol_item_history to HistoryItemBinding::class.java,
            R.layout.mol_item_history_empty to HistoryEmptyItemBinding::class.java,
            R.layout.mol_item_language_unknown to UnknownLanguageItemBinding::class.java,
        ).forEach { (layout, type) ->
            val binding = inflate<ViewDataBinding>(layout)
            // Uses exact class equality, so a subclass or a different binding for the layout
            // fails.
            assertEquals(type, binding.javaClass)
            // Holds only if the binding's constructor stored itself on the root with setRootTag.
            assertSame(binding, DataBindingUtil.getBinding(binding.root))
        }
    }

    @Test
    fun mapperRefusesAWrongTagAndAnswersItsLookups() {
        val mapper = DataBinderMapperImpl()
        // The tag of a different layout, so the lookup below must reject it.
        val view = View(context).apply { tag = "layout/mol_item_history_empty_0" }
        val error = assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.mol_item_history)
        }
        assertEquals("The tag for mol_item_history is invalid. Received: layout/mol_item_history_empty_0", error.message)
        // A view with no tag at all is rejected too.
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, View(context), R.layout.mol_item_history) }
        assertEquals(R.layout.mol_item_history, mapper.getLayoutId("layout/mol_item_history_0"))
        // The tag needs its _0 suffix; without it the lookup yields 0, meaning no layout.
        assertEquals(0, mapper.getLayoutId("layout/mol_item_history"))
        // Id 5 names viewModel, the same id that the bindings' setVariable accepts.
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(5))
        assertNull(DataBindingUtil.convertBrIdToString(42))
        // The test fixes the order: the base adapters' mapper first, then the language library's
        // mapper.
        assertEquals(
            listOf(
                androidx.databinding.library.baseAdapters.DataBinderMapperImpl::class.java,
                com.cylerex.lib.language.DataBinderMapperImpl::class.java
            ),
            mapper.collectDependencies().map { it.javaClass }
        )
    }

    @Test
    fun sayingItemsShowAndFollowTheirItemsSayingText() {
        // The started launcher activity serves as lifecycle owner, which keeps the LiveData
        // observers active.
        val owner = startApp()
        for (layout in listOf(R.layout.mol_item_conversation_left_saying, R.layout.mol_item_conversation_right_saying)) {
            val binding = inflate<ViewDataBinding>(layout)
            binding.lifecycleOwner = owner as androidx.lifecycle.LifecycleOwner
            // Both bindings have contentText, but no shared type exposes it, hence the when.
            val content = when (binding) {
                is LeftSayingBinding -> binding.contentText
                is RightSayingBinding -> binding.contentText
                else -> throw AssertionError(binding.javaClass)
            }
            val item = ConversationViewModel()
            item.sayingText.value = "hello"
            assertTrue(binding.setVariable(5, item))
            // Id 6 is not a variable of these layouts, so setVariable returns false.
            assertFalse(binding.setVariable(6, item))
            // Bindings are applied by executePendingBindings, not at once by setVariable.
            binding.executePendingBindings()
            assertEquals("hello", content.text.toString())

            // With a lifecycle owner set, changing the LiveData marks the binding dirty again.
            item.sayingText.value = "bye"
            binding.executePendingBindings()
            assertEquals("bye", content.text.toString())

            // A null item leaves nothing to read, so the text ends up empty.
            binding.setVariable(5, null)
            binding.executePendingBindings()
            assertEquals("", content.text.toString())
        }
    }

    @Test
    fun leftTextItemFindsItsTwelveViewsAndKeepsItsItem() {
        val binding = inflate<LeftTextBinding>(R.layout.mol_item_conversation_left_text)
        // Each field must be the very view that findViewById returns for its id.
        mapOf(
            R.id.mol_face_source_text to binding.molFaceSourceText,
            R.id.mol_face_line to binding.molFaceLine,
            R.id.mol_face_dest_text to binding.molFaceDestText,
            R.id.mol_face_play_icon to binding.molFacePlayIcon,
            R.id.mol_face_play_icon_click to binding.molFacePlayIconClick,
            R.id.mol_face_collect_icon to binding.molFaceCollectIcon,
            R.id.mol_face_copy_icon to binding.molFaceCopyIcon,
            R.id.mol_face_enlarge_icon to binding.molFaceEnlargeIcon,
            R.id.mol_face_collect_icon_click to binding.molFaceCollectIconClick,
            R.id.mol_face_copy_icon_click to binding.molFaceCopyIconClick,
            R.id.mol_face_enlarge_icon_click to binding.molFaceEnlargeIconClick,
            R.id.mol_face_control_group to binding.molFaceControlGroup,
        ).forEach { (id, view) -> assertSame(binding.root.findViewById<View>(id), view) }
        val item = ConversationViewModel()
        assertTrue(binding.setVariable(5, item))
        // setVariable with id 5 stores the item in mItem.
        assertSame(item, binding.mItem)
    }
}
