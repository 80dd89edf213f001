/*
 * Each emission replaces seriesList at once, then launches a coroutine on viewModelScope that gets
 * only the notes. Items without a note are dropped, so two items, one lacking a note, pass a
 * single note on.
 */
package app.viewmodel.coroutines

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.zenviren.starwarscanontracker.viewmodel.SeriesViewModel
import kotlinx.coroutines.launch
import relation.MediaItemWithNote

/**
 * Puts each list of the series' items into seriesList and works out the checkbox states from
 * their notes.
 */
class SeriesObserver(private val viewModel: SeriesViewModel, val id: Int) : Observer<List<MediaItemWithNote>> {
    override fun onChanged(value: List<MediaItemWithNote>) {
        viewModel.seriesList.value = value
        viewModel.viewModelScope.launch { SetSeriesIdCoroutine(viewModel, value.mapNotNull { it.mediaNote })() }
    }
}
