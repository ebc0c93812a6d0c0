/*
 * Turns a query into a SearchState for the screen. search cancels any earlier run, trims the text
 * and launches findItems on the injected dispatcher inside viewModelScope, then posts Results,
 * Empty or Error from the main thread. searchJob is the only mutable state, and it keeps one
 * search live at a time. Factory lets the screen supply the dispatcher.
 */
package com.drarirex.castro.screens.search_fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.device.DeviceServices
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URLEncoder

/**
 * Searches the device information: every row of every available module whose title or value holds
 * the query. The modules are read on [dispatcher], since many of them read files and services.
 */
class SearchViewModel(private val dispatcher: CoroutineDispatcher) : ViewModel() {

    private val mutableState = MutableLiveData<SearchState>(SearchState.Idle)
    val state: LiveData<SearchState> = mutableState

    private var searchJob: Job? = null

    /** A new query replaces the one still running; a blank query goes back to idle. */
    fun search(query: String) {
        // Cancelling stops an older run from posting; findItems never checks for cancellation, but
        // withContext throws on return once its job is cancelled, so stale rows are dropped.
        searchJob?.cancel()
        val text = query.trim()
        if (text.isEmpty()) {
            mutableState.value = SearchState.Idle
            return
        }
        searchJob = viewModelScope.launch {
            mutableState.value = try {
                val items = withContext(dispatcher) { findItems(text) }
                if (items.isEmpty()) SearchState.Empty else SearchState.Results(items)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                SearchState.Error
            }
        }
    }

    private fun findItems(query: String): List<SearchItem> {
        val items = ArrayList<SearchItem>()
        // Software modules are scanned before hardware ones, and rows keep their module and
        // section order.
        for (module in DeviceServices.availableSoftware + DeviceServices.availableHardware) {
            // A module whose permission is not granted can't be read: it adds no rows.
            val sections = try {
                module.sections
            } catch (e: SecurityException) {
                continue
            }
            for (section in sections) {
                for (item in section.items) {
                    val title = item.title ?: ""
                    val content = item.content ?: ""
                    // Case is ignored, so the query wifi matches a value WiFi on; a null title or
                    // value counts as empty text.
                    if (title.contains(query, true) || content.contains(query, true)) {
                        // Each row links to a web search for what it shows.
                        val link = SEARCH_LINK + URLEncoder.encode("$title $content", "UTF-8")
                        items.add(SearchItem(title, content, link))
                    }
                }
            }
        }
        return items
    }

    /**
     * Builds a SearchViewModel whatever class is requested, so it must only be used to get
     * SearchViewModel.
     */
    class Factory(private val dispatcher: CoroutineDispatcher) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchViewModel(dispatcher) as T

    }

    companion object {
        private const val SEARCH_LINK = "https://www.google.com/search?q="
    }

}
