/*
 * Renders the first screen once and writes it to a PNG. NATIVE graphics mode makes draw produce
 * real pixels. The qualifiers give a 360 by 720 dp screen at xhdpi, which is 720 by 1440 px.
 */
package com.quabenia.rebate

import android.graphics.Bitmap
import android.graphics.Canvas
import com.quabenia.rebate.TestSupport.settle
import com.quabenia.rebate.ui.activity.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.ByteBuffer

/**
 * The start command (README): starts the backend stand-in, launches MainActivity in Robolectric as a person
 * would meet it (-Dstart.token=<saved token>, empty for a new user) and saves what the screen shows to
 * target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // The native runtime looks up java.nio's buffer classes on their first use. When that first use is a Glide
        // decode on Glide's own thread, the lookup sometimes fails and aborts the JVM; one use here, on the main
        // thread, does the lookup before any image is decoded.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
        // The empty default logs in with no saved token.
        TestSupport.login(System.getProperty("start.token", ""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val root = activity.window.decorView
        // Sized from the decor view after settle, so the bitmap covers the whole laid-out window.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // mkdirs creates the screenshots folder if it is missing.
        val file = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to ${file.absolutePath}")
    }
}
