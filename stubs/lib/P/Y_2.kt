// Stands in for Compose's snapshot MutableIntState (SnapshotMutableIntStateImpl); writes recompose.
package P

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class Y_2(value: Int) : MutableIntState by mutableIntStateOf(value)
