/*
 * Builds a fixed list of fifteen translator entries, one per language, and shows it in a scrolling
 * list. Each entry holds an icon, a title and a description resource. onViewCreated fills the list
 * in display order and then configures the RecyclerView held by the view binding.
 * TranslatorsBinder supplies that binding by wrapping the fragment's view.
 */
package com.drarirex.castro.screens.translators_fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.drarirex.castro.R
import com.drarirex.castro.base.BaseFragment
import com.drarirex.castro.core.translators.TranslatorsRecyclerSetup
import com.drarirex.castro.core.translators.adapter.TranslatorsAdapter
import com.drarirex.castro.databinding.FragmentTranslatorsBinding

import com.shared.core.extensions.setupRecycler
import app.cache.optimize as prepareForWork
import com.ixnenia.magta.system.viewBinding
import com.shared.ui.translators.model.TranslatorItem

/**
 * The layout id goes to BaseFragment's constructor, and onViewCreated then works on the view built
 * from that layout.
 */
class TranslatorsFragment : BaseFragment(R.layout.fragment_translators) {

    /**
     * The binding comes from the viewBinding delegate, which is given TranslatorsBinder as the
     * function that turns the root view into FragmentTranslatorsBinding.
     */
    private val binding by viewBinding(TranslatorsBinder)

    /**
     * The list is built anew each time the view is created, so it always holds the same fifteen
     * items in the order they are added below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Items are appended in the order they appear on screen, so moving a block moves that
        // language in the list.
        val dataList = arrayListOf<TranslatorItem>()

        /**
         *  English
         */
        val englishModel = TranslatorItem().apply {
            // Each item stores only resource ids for its icon, title and description. No text is
            // resolved in this fragment.
            icon = R.drawable.ic_language_english
            title = R.string.translators_language_english
            description = R.string.translators_english
        }
        dataList.add(englishModel)

        /**
         *  Russian
         */
        val russianModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_russian
            title = R.string.translators_language_russian
            description = R.string.translators_russian
        }
        dataList.add(russianModel)

        /**
         *  Ukrainian
         */
        val ukrainianModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_ukrainian
            title = R.string.translators_language_ukrainian
            description = R.string.translators_ukrainian
        }
        dataList.add(ukrainianModel)

        /**
         *  Spanish
         */
        val spanishModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_spanish
            title = R.string.translators_language_spanish
            description = R.string.translators_spanish
        }
        dataList.add(spanishModel)

        /**
         *  Italian
         */
        val italianModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_italian
            title = R.string.translators_language_italian
            description = R.string.translators_italian
        }
        dataList.add(italianModel)

        /**
         *  Chinese (Simplified)
         */
        val chineseSimplifiedModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_chinese_simplified
            title = R.string.translators_language_chinese_simplified
            description = R.string.translators_chinese_simplified
        }
        dataList.add(chineseSimplifiedModel)

        /**
         *  Chinese (Traditional)
         */
        val chineseTraditionalModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_chinese_traditional
            title = R.string.translators_language_chinese_traditional
            description = R.string.translators_chinese_traditional
        }
        dataList.add(chineseTraditionalModel)

        /**
         *  Portuguese (Brazil)
         */
        val portugueseBrazilModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_portugal_brazil
            title = R.string.translators_language_portugal_brazil
            description = R.string.translators_portugal_brazil
        }
        dataList.add(portugueseBrazilModel)

        /**
         *  Norwegian
         */
        val norwegianModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_norwegian
            title = R.string.translators_language_norwegian
            description = R.string.translators_norwegian
        }
        dataList.add(norwegianModel)

        /**
         *  Estonian
         */
        val estonianModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_estonian
            title = R.string.translators_language_estonian
            description = R.string.translators_estonian
        }
        dataList.add(estonianModel)

        /**
         *  Indonesian
         */
        val indonesianModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_indonesian
            title = R.string.translators_language_indonesian
            description = R.string.translators_indonesian
        }
        dataList.add(indonesianModel)

        /**
         *  German
         */
        val germanModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_german
            title = R.string.translators_language_german
            description = R.string.translators_german
        }
        dataList.add(germanModel)

        /**
         *  Korean
         */
        val koreanModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_korean
            title = R.string.translators_language_korean
            description = R.string.translators_korean
        }
        dataList.add(koreanModel)

        /**
         *  Turkish
         */
        val turkishModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_turkish
            title = R.string.translators_language_turkish
            description = R.string.translators_turkish
        }
        dataList.add(turkishModel)

        /**
         *  Czech
         */
        val czechModel = TranslatorItem().apply {
            icon = R.drawable.ic_language_czech
            title = R.string.translators_language_czech
            description = R.string.translators_czech
        }
        // Czech is added last, so it appears at the end of the list.
        dataList.add(czechModel)

        /**
         *  Add items
         */
        with(binding) {
            // The recycler is passed through prepareForWork before any other setup.
            translatorsData.prepareForWork()
            translatorsData.setInstance(getBaseActivity())
            // A LinearLayoutManager with default settings lays the items out in a single vertical
            // column.
            translatorsData.layoutManager = LinearLayoutManager(context)
            // The adapter receives the finished list, and nothing is added to dataList after this
            // point.
            translatorsData.adapter = TranslatorsAdapter(dataList)
            translatorsData.setInstance(getBaseActivity())
            // The shared setup from TranslatorsRecyclerSetup.configuration is applied last, after
            // the layout manager and adapter are in place.
            translatorsData.setupRecycler(TranslatorsRecyclerSetup.configuration)
        }
    }

    /**
     * A stateless object that implements Function1, so it can be handed to viewBinding as the
     * function from View to binding.
     */
    private object TranslatorsBinder : Function1<View, FragmentTranslatorsBinding> {
        override fun invoke(view: View): FragmentTranslatorsBinding {
            // bind looks up the layout's child views inside the given root and throws if a
            // required one is missing, so the view must come from fragment_translators.
            val binding = FragmentTranslatorsBinding.bind(view)
            return binding
        }
    }
}
