/*
 * Turns each list of SeriesFilter from the upstream flow into a list of SeriesFilterItem, each
 * paired with filterSource.filter. Collecting this flow collects upstream through a wrapping
 * collector that maps every emitted list and forwards it downstream.
 */
package app.viewmodel.coroutines

import entity.FilterItem
import entity.SeriesFilter
import items.SeriesFilterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterMappingFlow(
    private val upstream: Flow<List<SeriesFilter>>,
    private val filterSource: FilterItem,
) : Flow<List<SeriesFilterItem>> {

    class FilterMappingCollector(
        private val collector: FlowCollector<List<SeriesFilterItem>>,
        private val filterSource: FilterItem,
    ) : FlowCollector<List<SeriesFilter>> {
        override suspend fun emit(value: List<SeriesFilter>) {
            val list = value.map { SeriesFilterItem(it, filterSource.filter) }
            collector.emit(list)
        }
    }

    override suspend fun collect(collector: FlowCollector<List<SeriesFilterItem>>) {
        // Each collect call wraps the given collector anew, so separate collectors never share
        // mapping state.
        upstream.collect(FilterMappingCollector(collector, filterSource))
    }
}
