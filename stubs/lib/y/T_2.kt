// Stands in for foundation-layout's RowScope (the receiver of a Row body); delegates to the real scope.
package y

import androidx.compose.foundation.layout.RowScope

class T_2(scope: RowScope) : RowScope by scope
