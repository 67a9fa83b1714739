package ro.quarania.tirpin.truck

import android.graphics.Bitmap
import android.graphics.BitmapFactory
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

/** Decodes the photo with a power-of-two sample size so its longer side is at most maxSide; null if it can't be decoded. */
fun loadScaled(file: File, maxSide: Int): Bitmap? {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, bounds)
    if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / sample > maxSide) sample *= 2
    return BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
}
