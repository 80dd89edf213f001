/*
 * Decides, for one list of notes, whether each of three checkbox flags is set on every note, and
 * publishes the three answers to the view model's checkedStates. It runs on Dispatchers.Default
 * while holding the view model's loadMutex, so it does not run alongside other code that takes
 * that lock. The three scans run as concurrent async children.
 */
package app.viewmodel.coroutines

import com.zenviren.starwarscanontracker.viewmodel.SeriesViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import entity.MediaNote

class SetSeriesIdCoroutine(private val viewModel: SeriesViewModel, private val seriesList: List<MediaNote>) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            // Each checkbox is shown as checked only if every note in the series has it checked.
            viewModel.loadMutex.withLock {
                // Stops at the first note without the flag, and an empty list yields true.
                // Example: flags true, false, true give false at the second note.
                val checkOne = async {
                    var allTrue = true
                    for (note in seriesList) {
                        if (!note.checkbox1) {
                            allTrue = false
                            break
                        }
                    }
                    allTrue
                }
                val checkTwo = async {
                    var allTrue = true
                    for (note in seriesList) {
                        if (!note.checkbox2) {
                            allTrue = false
                            break
                        }
                    }
                    allTrue
                }
                val checkThree = async {
                    var allTrue = true
                    for (note in seriesList) {
                        if (!note.checkbox3) {
                            allTrue = false
                            break
                        }
                    }
                    allTrue
                }
                // Positions 0 to 2 hold the checkbox1 to checkbox3 results, and postValue is used
                // because this runs on a background dispatcher.
                viewModel.checkedStates.postValue(arrayOf(checkOne.await(), checkTwo.await(), checkThree.await()))
            }
        }
    }
}
