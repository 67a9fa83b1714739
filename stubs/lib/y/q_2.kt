// Stands in for foundation-layout's BoxScope (the receiver of a Box body); delegates to the real scope.
package y

import androidx.compose.foundation.layout.BoxScope

class q_2(scope: BoxScope) : BoxScope by scope
