/*
 * Runs a bottom-anchored dialog with one input field and two tabs, one per conversation language,
 * where the user types text to translate and submits it to the activity-scoped
 * ConversationViewModel. Each tab keeps its own draft: switchTab saves the field's text into the
 * other tab's draft and loads the chosen tab's draft. The text watcher mirrors every edit into
 * viewModel.inputText and updates the "n/200" counter. Submitting, by button or editor action,
 * checks connectivity, posts the trimmed text with the tab flag as an event, and dismisses.
 * Dismissal then clears the view model's input shortly after.
 */
package translate

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.binding.BaseBindingDialogFragment
import app.binding.DialogTextTranslateBinding
import com.cylerex.datareport.report.DataAnalysisHelper
import com.cylerex.lib.language.open.getAttrColor
import com.cylerex.master.MoLContentProvider
import com.cylerex.master.R
import conversation.ConversationViewModel
import event.EventWrapper
import filter.LengthLimitFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LanguageTextResolver
import language.TranslateStrings

/**
 * Input text translate.
 */
class TextTranslateDialogFragment : BaseBindingDialogFragment<DialogTextTranslateBinding>(),
    View.OnClickListener {

    /**
     * Per-tab drafts, stored while the other tab is shown; they are public, so they can be set
     * before the view is created, and onViewCreated loads sourceText into the field.
     */
    var sourceText: String = ""
    var targetText: String = ""

    /**
     * Tags of the view model's locales, read once in onViewCreated and null when a locale is
     * unset; switchTab passes them to LanguageTextResolver to pick the button and hint text.
     */
    private var sourceLanguageTag: String? = null
    private var targetLanguageTag: String? = null
    /**
     * True while the source tab is active; submitTranslation sends this flag with the text.
     */
    private var isSourceSelected: Boolean = false
    private val viewModel by activityViewModels<ConversationViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.mol_dialog_text_translate
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Input is cleared 200 ms after dismissal, on the main thread. The activity's scope outlives
        // this fragment, which dismissing removes.
        requireActivity().lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            withContext(Dispatchers.Main) {
                viewModel.clearInputOnDismiss(fragment = this@TextTranslateDialogFragment)
            }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupInputField()
        val targetLanguage = viewModel.targetLocale.value
        val sourceLanguage = viewModel.sourceLocale.value

        sourceLanguageTag = sourceLanguage?.toLanguageTag()
        targetLanguageTag = targetLanguage?.toLanguageTag()
        binding.viewModel = viewModel

        // Resetting and then toggling leaves the flag true, so the dialog opens on the source tab:
        // switchTab(sourceText, true) moves whatever the field holds into targetText and shows
        // sourceText.
        isSourceSelected= false
        isSourceSelected = !isSourceSelected
        switchTab(sourceText, isSourceSelected)

        binding.sourceTab.setOnClickListener(this)
        binding.targetTab.setOnClickListener(this)
        binding.translateButton.setOnClickListener(this)

        // The transparent background lets the layout draw its own shape, and the window sits at
        // the bottom at full width and content height.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.setCancelable(true)
            window.apply {
                var params = attributes
                if (params != null) {
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    this.attributes = params
                    // ALWAYS_VISIBLE raises the keyboard when the dialog opens, and ADJUST_NOTHING
                    // keeps the window from being resized or panned for it.
                    this.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A tab click acts only when that tab is inactive, so tapping the active tab again can't
        // overwrite the other tab's draft with the current text. The flag is flipped before
        // switchTab because switchTab reads it to pick the language tag.
        when (v?.id) {
            R.id.tv_text_translate_source -> {
                if (!isSourceSelected) {
                    isSourceSelected = !isSourceSelected
                    switchTab(sourceText, isSourceSelected)
                }
            }
            R.id.tv_text_translate_target -> {
                if (isSourceSelected) {
                    isSourceSelected = !isSourceSelected
                    switchTab(targetText, isSourceSelected)
                }
            }
            R.id.tv_text_translate -> {
                submitTranslation()
            }
        }
    }

    /**
     * textWatcher is a property initialized when the fragment is constructed, so it already exists
     * when this runs in onViewCreated.
     */
    private fun setupInputField() {
        binding.inputEditText.run {
            requestFocus()
            isFocusable = true
            isCursorVisible = true
            isFocusableInTouchMode = true
            addTextChangedListener(textWatcher)
            maxEms = 200
            filters = arrayOf(
                LengthLimitFilter(
                    200,
                    null
                )
            )
            // Every editor action submits, whatever actionId or event, and returning true consumes
            // it.
            setOnEditorActionListener { v, actionId, event ->
                submitTranslation()
                return@setOnEditorActionListener true
            }
        }
        // Sets the starting counter; later values come from textWatcher.onTextChanged.
        binding.counterText.text = "0/200"
    }

    @SuppressLint("SetTextI18n")
    private fun submitTranslation() {
        // Reads the mirrored view model text, not the field; trimming turns " hi " into "hi".
        val text = viewModel.inputText.trim()
        val connectivityManager =
            MoLContentProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = connectivityManager.activeNetworkInfo
        // Connectivity is checked before blankness, so with no connected network even empty input
        // shows the toast and logs the failure event, and the dialog stays open.
        if (netInfo == null || !netInfo.isConnected) {
            Toast.makeText(requireContext(), R.string.main_net_error, Toast.LENGTH_SHORT).show()
            context?.let { DataAnalysisHelper.logEvent(it, "FA_keyboard_input_fail") }
            return
        }
        // Whitespace-only input is wiped from the field, which makes the watcher set inputText to
        // "", and the dialog stays open.
        if (text.isBlank() || text.isEmpty()) {
            binding.inputEditText.setText("")
            return
        } else {
            // The posted pair is (text, isSourceSelected), e.g. ("hello", true) from the source
            // tab.
            viewModel.isTextInput =true
            viewModel.inputText = ""
            viewModel.textTranslateEvent.postValue(
                EventWrapper(
                    Pair(
                        text,
                        isSourceSelected
                    )
                )
            )
            // The dialog is dismissed even if the activity's state was already saved, and
            // onDismiss then schedules the delayed clear.
            dismissAllowingStateLoss()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun switchTab(tab: String, isSource: Boolean) {
        // isSource names the tab being switched to, so the field's current text belongs to the
        // other tab and is saved there, trimmed. The new active tab gets the attribute accent
        // color when it resolves, and the other tab gets the normal color.
        if (isSource) {
            targetText = binding.inputEditText.text.toString().trim()
            context?.let { binding.targetTab.setTextColor(it.getColor(R.color.mol_face_input_dialog_tab_normal)) }
            context?.let { context ->
                context.getAttrColor(R.attr.os_platform_basic_color)?.let {
                    binding.sourceTab.setTextColor(it)
                }
            }
        } else {
            sourceText = binding.inputEditText.text.toString().trim()
            context?.let {
                binding.sourceTab.setTextColor(
                    it.getColor(
                        R.color.mol_face_input_dialog_tab_normal
                    ))}
            context?.let { context ->
                context.getAttrColor(R.attr.os_platform_basic_color)?.let {
                    binding.targetTab.setTextColor(it)
                }
            }
        }
        // Setting the text fires textWatcher, so inputText and the counter follow the loaded
        // draft; e.g. switching to a target draft "hola" shows "4/200" with the cursor at the end.
        binding.inputEditText.setText(tab)
        binding.inputEditText.setSelection(tab.length)
        // The button text and hint follow the isSourceSelected field, not the isSource parameter;
        // the callers set the field first, so both agree.
        binding.translateButton.text = LanguageTextResolver.resolve(
            TranslateStrings.translateButtonTexts.value,
            if (isSourceSelected) sourceLanguageTag else targetLanguageTag
        )
        binding.inputEditText.hint = LanguageTextResolver.resolve(
            TranslateStrings.inputHintTexts(),
            if (isSourceSelected) sourceLanguageTag else targetLanguageTag
        )
    }

    /**
     * Keeps viewModel.inputText equal to the field's text, since submitTranslation reads
     * inputText, and shows the current length over 200.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let { binding.counterText.text = "${it.length}/200" }
        }

        override fun afterTextChanged(s: Editable?) {
            viewModel.inputText = s.toString()
        }

    }

    companion object {
        /**
         * Holds the fully qualified class name for callers.
         */
        val className: String = TextTranslateDialogFragment::class.java.name
    }

}
