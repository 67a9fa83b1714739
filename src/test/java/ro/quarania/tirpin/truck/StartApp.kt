package ro.quarania.tirpin.truck

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ro.quarania.tirpin.truck.server.OfficeServer
import java.io.File

/**
 * The app's start here (README): the office-server stand-in, then TruckApp and MainActivity under
 * Robolectric. Prints the texts of the screen shown and writes it to target/screen.png.
 * Not part of the test run; started with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        private val server = OfficeServer(0).device("123456", "B-123-TRK", "Ion Popescu", "Quarania Freight", 15).start()
            .also { System.setProperty("tirpin.server", it.url()) }
    }

    @get:Rule
    val app = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        println("office server stand-in on ${server.url()}, pairing code 123456")
        app.waitForIdle()
        println(app.onRoot(useUnmergedTree = true).printToString())
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen written to target/screen.png")
        server.stop()
    }
}
