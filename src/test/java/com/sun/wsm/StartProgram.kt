package com.sun.wsm

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sun.wsm.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import wsm.backend.WsmBackend
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * The program's start (README): the backend replacement on this machine, then MainActivity launched through
 * MainApplication as the manifest names them, on Robolectric's phone. Prints the texts on the screen and saves a PNG.
 * Run with `mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(WsmTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val backend = WsmBackend.start(Paths.get("stubs/wsm/backend/seed.json"))
        System.setProperty("wsm.base_url", backend.url())
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
            val root = activity.window.decorView
            val width = 720
            val height = 1280
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            println("Screen texts:")
            texts(root).forEach { println("  $it") }
            val file = File("target/screenshots/start.png").apply { parentFile?.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            backend.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.getGlobalVisibleRect(Rect()) }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
