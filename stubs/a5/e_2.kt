// Stand-in for a shrunk library name: kotlinx.coroutines' Mutex factory, handing out a real Mutex.
package a5

import kotlinx.coroutines.sync.Mutex

object e_2 {
    /** Mutex(locked), the mask marking the default argument. */
    @JvmStatic
    fun a(locked: Boolean, mask: Int): b_2 = object : b_2, Mutex by Mutex(locked) {}
}
