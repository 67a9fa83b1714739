// Stands in for Compose's snapshot MutableState (SnapshotMutableStateImpl); writes recompose.
package P

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class a0_2<T>(value: T) : MutableState<T> by mutableStateOf(value)
