/*
 * Attaches the repository's filtered notes for one series as a source of the view model's
 * seriesList.
 */
package app.viewmodel.coroutines

import com.zenviren.starwarscanontracker.viewmodel.SeriesViewModel
import entity.SeriesFilter

class SetSeriesIdLoadCoroutine(
    private val viewModel: SeriesViewModel,
    private val seriesId: Int
) {
    suspend operator fun invoke() {
        // SeriesObserver handles each emission of the filtered notes, and only seriesId varies
        // among the filter's arguments.
        viewModel.seriesList.addSource(
            viewModel.repository.getFilteredNotes(
                listOf(
                    SeriesFilter(
                        seriesId,
                        6,
                        true,
                        "series filter"
                    )
                )
            ), SeriesObserver(viewModel, 1)
        )
    }
}
