// Stands in for foundation-layout's ColumnScope (the receiver of a Column body); delegates to the real scope.
package y

import androidx.compose.foundation.layout.ColumnScope

class u_2(scope: ColumnScope) : ColumnScope by scope
