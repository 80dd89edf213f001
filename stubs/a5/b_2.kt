// Stand-in for a shrunk library name: kotlinx.coroutines' Mutex.
package a5

import kotlinx.coroutines.sync.Mutex

interface b_2 : Mutex
