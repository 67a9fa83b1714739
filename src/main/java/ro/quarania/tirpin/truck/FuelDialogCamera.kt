package ro.quarania.tirpin.truck

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * If the coroutine is cancelled while decoding, photo is never assigned.
 */
suspend fun loadFuelPhoto(photoFile: File, photo: MutableState<Bitmap?>) {
    // Decode off the main thread, then publish the result from the caller's context
    val value = withContext(Dispatchers.IO) {
        loadScaled(photoFile, 1600)
    }
    photo.value = value
}
