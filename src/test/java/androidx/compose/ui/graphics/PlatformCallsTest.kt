/*
 * Exercises many small platform-call helpers under Robolectric, one test per area. Each check
 * writes a value through one call and reads it back through the platform API or another call.
 * Shadows stand in for hardware and services: they toggle support flags, supply media info and
 * record started or bound services. Tests share nothing beyond the application context, and work
 * posted to the main looper runs only when a test idles it. Expected values are kept distinct, so
 * a call that reads the wrong field fails instead of passing by chance.
 */
package androidx.compose.ui.graphics

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.RemoteAction
import android.app.RemoteInput
import android.app.job.IJobCallback
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobWorkItem
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.LocusId
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.database.MatrixCursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import android.graphics.Insets
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.RenderNode
import android.graphics.Shader
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Icon
import android.graphics.drawable.StateListDrawable
import android.graphics.fonts.Font
import android.graphics.fonts.FontStyle
import android.location.GnssStatus
import android.location.Location
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaFormat
import android.media.MediaPlayer
import android.media.metrics.PlaybackMetrics
import android.net.Uri
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.StrictMode
import android.text.StaticLayout
import android.text.TextPaint
import android.util.TypedValue
import android.view.DisplayCutout
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.view.accessibility.AccessibilityNodeInfo
import android.view.autofill.AutofillId
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import android.view.contentcapture.ViewNode
import android.webkit.WebView
import android.widget.EdgeEffect
import android.widget.LinearLayout
import android.widget.Magnifier
import android.widget.PopupMenu
import android.widget.TextView
import androidx.compose.runtime.livedata.a_2 as LiveDataObserver
import androidx.compose.runtime.mutableStateOf
import androidx.emoji2.text.b as HandlerExecutor
import androidx.emoji2.text.flatbuffer.a_2 as EncoderSupplier
import com.android.internal.view.menu.MenuBuilder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowAudioSystem
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTrace
import org.robolectric.shadows.util.DataSource
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.time.Duration
import java.util.concurrent.Executor
import androidx.compose.foundation.a_2 as FoundationA2
import androidx.compose.foundation.b as FoundationB
import androidx.compose.foundation.c as FoundationC
import androidx.compose.foundation.d as FoundationD
import androidx.compose.foundation.e_2 as FoundationE2
import androidx.compose.foundation.f_2 as FoundationF2
import androidx.compose.foundation.g_2 as FoundationG2
import androidx.compose.foundation.h_2 as FoundationH2

/**
 * NATIVE graphics mode makes Robolectric draw with real native graphics, so bitmaps, canvases and
 * render nodes hold actual pixels and display lists.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PlatformCallsTest {
    /**
     * Robolectric sets up a fresh application for each test method, so channels, shortcuts and
     * started services do not carry over between tests.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun liveDataValuesLandInTheState() {
        // Starting from a different value makes the first assertion prove that a write happened.
        val state = mutableStateOf<Any?>("first")
        val observer = LiveDataObserver(state)
        observer.onChanged("second")
        assertEquals("second", state.value)
        // Null must be stored as well, not skipped, so the state ends up null.
        observer.onChanged(null)
        assertNull(state.value)
    }

    @Test
    fun renderNodePropertiesReadBack() {
        val node = RenderNode("node")
        // Left 10, top 0, right 50, bottom 100: width 40 and height 100, both rechecked below.
        node.setPosition(10, 0, 50, 100)
        // Each pair below writes through one call and reads through another or a platform getter,
        // expecting exactly the value written.
        FoundationC.j(node, 0.5f)
        assertEquals(0.5f, d.a(node))
        FoundationC.g(node, 10f)
        assertEquals(10f, node.rotationX)
        b.j(node, 20f)
        assertEquals(20f, f_2.a(node))
        f_2.g(node, 30f)
        assertEquals(30f, node.rotationZ)
        f_2.i(node, 5f)
        assertEquals(5f, node.cameraDistance)
        // Toggling true then false keeps a stuck default from passing.
        FoundationD.j(node, true)
        assertTrue(a_2.j(node))
        FoundationD.j(node, false)
        assertFalse(a_2.j(node))
        // The direction is reversed here: the platform setter writes, and the call must read the
        // same colour back.
        node.setAmbientShadowColor(Color.RED)
        assertEquals(Color.RED, d.b(node))

        // The expected numbers trace the first setPosition: 55 is right edge 50 plus 5, while
        // width must stay 50 - 10 = 40.
        c.f(node, 5)
        assertEquals(55, c.b(node))
        assertEquals(40, node.width)
        // The value -20 must come back unchanged, and height must still be 100, untouched by the
        // earlier calls.
        d.k(node, -20)
        assertEquals(-20, b.b(node))
        assertEquals(100, node.height)

        val scaled = RenderNode("scaled")
        scaled.setPosition(0, 0, 10, 10)
        // Pivot 0 scales about the left edge; with the default centre pivot at 5, point x 8 would
        // map back to 6.5 instead.
        scaled.setPivotX(0f)
        a_2.g(scaled, 2f)
        assertEquals(2f, scaled.scaleX)
        val inverse = Matrix()
        e_2.h(scaled, inverse)
        // Under scaleX 2 about x 0, the inverse takes x 8 back to 8 / 2 = 4, which the assertion
        // checks.
        val point = floatArrayOf(8f, 4f)
        inverse.mapPoints(point)
        assertEquals(4f, point[0], 0.001f)

        // Recording is opened here and not ended; hasDisplayList turns true only after a recording
        // ends, so the assertion rests on the call in between.
        scaled.beginRecording().drawColor(Color.BLUE)
        e_2.g(scaled)
        assertTrue(scaled.hasDisplayList())
    }

    @Test
    fun canvasPaintAndColour() {
        // A blank 100 x 100 ARGB bitmap, compared below against another fresh blank one.
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint().apply { color = Color.BLACK; textSize = 60f }
        val bytes = javaClass.classLoader!!.getResourceAsStream("fonts/Roboto-Regular.ttf")!!.readBytes()
        // rewind puts the position back to 0 after put moved it to the end, so the font builder
        // sees every byte.
        val font = Font.Builder(ByteBuffer.allocateDirect(bytes.size).put(bytes).rewind() as ByteBuffer).build()
        FoundationA2.c(canvas, intArrayOf(0, 36, 37), 1, floatArrayOf(0f, 0f, 10f, 80f, 50f, 80f), 2, 2, font, paint)
        // Only the fact of drawing is checked: the bitmap must no longer equal a blank one of the
        // same size.
        assertFalse(bitmap.sameAs(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)))

        val node = RenderNode("z")
        // No assertion follows; these lines pass as long as recording into the node and ending it
        // do not throw.
        d.h(node.beginRecording())
        node.endRecording()

        // The rectangles split the 100-pixel width at 50 and 75; only the returned booleans are
        // checked, not pixels.
        assertTrue(i.p(canvas, RectF(0f, 0f, 50f, 100f)))
        assertTrue(k_2.i(canvas, 50f, 0f, 75f, 100f))
        assertFalse(l_2.h(canvas, 75, 0, 100, 100))

        FoundationD.i(paint, BlendMode.DST_OUT)
        assertEquals(BlendMode.DST_OUT, paint.blendMode)
        o_2.g(paint, "'wght' 700")
        assertEquals("'wght' 700", paint.fontVariationSettings)

        val path = Path().apply { moveTo(0f, 0f); lineTo(10f, 0f) }
        // The result is read as (fraction, x, y) triples: its size must divide by 3, and the last
        // triple must be the line's end, fraction 1 at (10, 0).
        val triples = j_2.k(path, 0.5f)
        assertEquals(0, triples.size % 3)
        assertArrayEquals(floatArrayOf(1f, 10f, 0f), triples.copyOfRange(triples.size - 3, triples.size), 0.001f)

        // sRGB packing keeps 8 bits per channel, so 0.3 is stored as 77 / 255, about 0.302, hence
        // the 0.01 tolerance.
        val packed = Color.pack(0.1f, 0.2f, 0.3f, 1f)
        assertEquals(0.2f, l_2.a(packed), 0.01f)
        assertEquals(0.3f, n_2.a(packed), 0.01f)
        // valueOf with three components has alpha 1, so opaque red is the expected int.
        assertEquals(Color.RED, n_2.d(Color.valueOf(1f, 0f, 0f)))
        // The expectations sit on either side of 65504, the largest finite half-precision float:
        // it must come back exactly, while 70000 must become positive infinity.
        assertEquals(Float.POSITIVE_INFINITY, k_2.d(70000f).toFloat())
        assertEquals(65504f, k_2.d(65504f).toFloat())

        // Calls and expected constants are paired by position, so reordering one list without the
        // other breaks the test.
        assertEquals(
            listOf(BlendMode.DST_OUT, BlendMode.PLUS, BlendMode.SRC, BlendMode.SOFT_LIGHT, BlendMode.LUMINOSITY),
            listOf(FoundationC.d(), a_2.k(), a_2.c(), c.c(), d.f())
        )
        assertEquals(
            listOf(ColorSpace.Named.ADOBE_RGB, ColorSpace.Named.BT2020, ColorSpace.Named.BT709, ColorSpace.Named.CIE_LAB,
                ColorSpace.Named.CIE_XYZ, ColorSpace.Named.DCI_P3, ColorSpace.Named.DISPLAY_P3,
                ColorSpace.Named.LINEAR_EXTENDED_SRGB, ColorSpace.Named.LINEAR_SRGB),
            listOf(h_2.g(), i.e(), j_2.c(), k_2.c(), l_2.b(), m_2.d(), n_2.e(), o_2.e(), p_2.c())
        )
        assertEquals(Shader.TileMode.DECAL, g_2.a())
    }

    @Test
    fun mediaFormatReadsKeysAndDefaults() {
        // With no keys set, five integer reads expect -1 and the last two expect 0, and the float
        // reads expect -1 and 1, so the defaults differ per call.
        val empty = MediaFormat()
        assertEquals(
            listOf(-1, -1, -1, -1, -1, 0, 0),
            listOf(FoundationC.c(empty), FoundationD.n(empty), FoundationD.b(empty), a_2.b(empty), b.c(empty), d.d(empty), e_2.c(empty))
        )
        assertEquals(-1f, FoundationC.a(empty))
        assertEquals(1f, f_2.b(empty))

        // Each key gets a distinct value, so a call that reads the wrong key fails instead of
        // matching by coincidence.
        val format = MediaFormat().apply {
            setInteger("color-range", 1)
            setInteger("color-transfer", 2)
            setInteger("width", 3)
            setInteger("max-input-size", 4)
            setInteger("exo-pcm-encoding", 5)
            setInteger("rotation-degrees", 90)
            setInteger("encoder-padding", 7)
            setFloat("frame-rate", 30f)
            setFloat("pixel-width-height-ratio-float", 2f)
        }
        assertEquals(
            listOf(1, 2, 3, 4, 5, 90, 7),
            listOf(FoundationC.c(format), FoundationD.n(format), FoundationD.b(format), a_2.b(format), b.c(format), d.d(format), e_2.c(format))
        )
        assertEquals(30f, FoundationC.a(format))
        assertEquals(2f, f_2.b(format))
    }

    @Test
    fun notifications() {
        val manager = context.getSystemService(NotificationManager::class.java)
        // The same read is checked after each of the two calls, expecting a package name first and
        // null after the second.
        a_2.f(manager)
        assertEquals("com.google.android.gms", b.g(manager))
        c.d(manager)
        assertNull(b.g(manager))

        i.j(manager, listOf(NotificationChannelGroup("group", "Group"), NotificationChannelGroup("other", "Other")))
        // sorted() makes the comparison independent of the order in which the manager returns
        // groups.
        assertEquals(listOf("group", "other"), p_2.g(manager).map { o_2.f(it as NotificationChannelGroup) }.sorted())
        // Every property set here is read back below, each with a non-default value, so the read
        // proves the write.
        val grouped = NotificationChannel("grouped", "Grouped", NotificationManager.IMPORTANCE_HIGH).apply {
            group = "group"
            vibrationPattern = longArrayOf(0, 100)
            setBypassDnd(true)
            lockscreenVisibility = Notification.VISIBILITY_SECRET
        }
        l_2.e(manager, grouped)
        h_2.i(manager, arrayListOf(NotificationChannel("plain", "Plain", NotificationManager.IMPORTANCE_LOW)))
        assertEquals(listOf("grouped", "plain"), k_2.h(manager).map { (it as NotificationChannel).id }.sorted())
        assertTrue(i.n(grouped))
        assertArrayEquals(longArrayOf(0, 100), j_2.l(grouped))
        assertTrue(m_2.i(grouped))
        assertEquals(Notification.VISIBILITY_SECRET, n_2.c(grouped))
        // Expected after deleting "group": its channel "grouped" goes with it, leaving only group
        // "other" and channel "plain".
        m_2.h(manager, "group")
        assertEquals(listOf("other"), p_2.g(manager).map { o_2.f(it as NotificationChannelGroup) })
        assertEquals(listOf("plain"), k_2.h(manager).map { (it as NotificationChannel).id })

        // Recent platform levels reject a PendingIntent created without a mutability flag, so
        // FLAG_IMMUTABLE is given.
        val deleteIntent = PendingIntent.getBroadcast(context, 0, Intent("delete"), PendingIntent.FLAG_IMMUTABLE)
        val bubble = Notification.BubbleMetadata.Builder("shortcut").setDeleteIntent(deleteIntent).build()
        val builder = Notification.Builder(context, "plain")
            .setLocusId(LocusId("locus"))
            .setBadgeIconType(Notification.BADGE_ICON_SMALL)
            .setShortcutId("shortcut")
            .setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY)
            .setSettingsText("settings")
            .setBubbleMetadata(bubble)
        // This must come before build(), which produces the Notification from the builder's state
        // at that moment.
        g_2.b(builder, Notification.FOREGROUND_SERVICE_DEFERRED)
        val notification = builder.build()
        assertEquals(LocusId("locus"), f_2.d(notification))
        assertEquals(Notification.BADGE_ICON_SMALL, h_2.a(notification))
        assertEquals("shortcut", k_2.g(notification))
        assertEquals(Notification.GROUP_ALERT_SUMMARY, m_2.a(notification))
        // The settings text comes back as a CharSequence, so it is compared as a String.
        assertEquals("settings", n_2.h(notification).toString())
        assertEquals(deleteIntent, d.e(notification.bubbleMetadata!!))
        assertTrue(notification.isForegroundDisplayForceDeferred)

        val action = Notification.Action.Builder(null as Icon?, "Reply", deleteIntent)
        FoundationG2.c(action, Notification.Action.SEMANTIC_ACTION_REPLY)
        assertEquals(Notification.Action.SEMANTIC_ACTION_REPLY, action.build().semanticAction)
        // EDIT_CHOICES_BEFORE_SENDING_ENABLED is not the builder's default, so reading it back
        // proves it was set.
        val input = RemoteInput.Builder("reply").setEditChoicesBeforeSending(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_ENABLED).build()
        assertEquals(RemoteInput.EDIT_CHOICES_BEFORE_SENDING_ENABLED, a_2.a(input))
        assertEquals("Ada", FoundationH2.a(Person.Builder().setName("Ada").build()).toString())
        // A Person built without a name is expected to give null.
        assertNull(FoundationH2.a(Person.Builder().build()))
    }

    @Test
    fun shortcuts() {
        val manager = context.getSystemService(ShortcutManager::class.java)!!
        val builder = ShortcutInfo.Builder(context, "id").setShortLabel("label").setIntent(Intent(Intent.ACTION_VIEW))
        d.g(builder, LocusId("locus"))
        val shortcut = builder.build()
        assertEquals(LocusId("locus"), shortcut.locusId)
        // A freshly built shortcut is not disabled, so the expected reason is
        // DISABLED_REASON_NOT_DISABLED.
        assertEquals(ShortcutInfo.DISABLED_REASON_NOT_DISABLED, FoundationF2.a(shortcut))
        assertNotNull(o_2.c(manager, shortcut))

        // Flipping the shadow flag to false and then true shows the result follows the manager's
        // answer rather than a fixed value.
        shadowOf(manager).setIsRequestPinShortcutSupported(false)
        assertFalse(m_2.j(manager))
        shadowOf(manager).setIsRequestPinShortcutSupported(true)
        assertTrue(m_2.j(manager))
        // After the request returns true, the shadow manager lists the shortcut as pinned under
        // its id.
        assertTrue(l_2.g(manager, shortcut, null))
        assertEquals(listOf("id"), manager.pinnedShortcuts.map { it.id })
    }

    @Test
    fun autofill() {
        // A text value and a date value are used, so each call is checked on a type that fits and
        // on one that does not.
        val text = AutofillValue.forText("hello")
        assertTrue(h_2.m(text))
        assertEquals("hello", m_2.f(text).toString())
        val date = AutofillValue.forDate(1000L)
        assertTrue(k_2.k(date))
        assertFalse(h_2.m(date))
        // On a date value the call must throw IllegalStateException rather than return anything.
        assertThrows(IllegalStateException::class.java) { m_2.f(date) }

        val view = View(context)
        // Note the argument order here: the importance mode comes first and the view second.
        p_2.h(View.IMPORTANT_FOR_AUTOFILL_NO, view)
        assertEquals(View.IMPORTANT_FOR_AUTOFILL_NO, h_2.b(view))
        // IMPORTANT_FOR_AUTOFILL_NO must give false and YES must give true, so both outcomes are
        // covered.
        assertFalse(l_2.i(view))
        p_2.h(View.IMPORTANT_FOR_AUTOFILL_YES, view)
        assertTrue(l_2.i(view))

        val structure = ViewNode.ViewStructureImpl(view)
        l_2.f(structure, arrayOf("username"))
        assertArrayEquals(arrayOf("username"), structure.node.autofillHints)
        // The expected id is built from the same parent and child 3, so the call must carry both
        // through unchanged.
        val parent = AutofillId(7)
        i.l(structure, parent, 3)
        assertEquals(AutofillId(parent, 3, 0), structure.node.autofillId)

        val manager = context.getSystemService(AutofillManager::class.java)
        // Only the absence of an exception is checked when registering an empty callback.
        o_2.j(manager, object : AutofillManager.AutofillCallback() {})
    }

    @Test
    fun viewsFocusInsetsAccessibilityTextAndMenus() {
        // setup() runs the activity through create, start and resume, giving it a window in which
        // views can take focus.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val first = View(activity).apply { isFocusableInTouchMode = true }
        val second = View(activity).apply { isFocusableInTouchMode = true }
        val root = LinearLayout(activity).apply { addView(first); addView(second) }
        activity.setContentView(root)

        // The two views must give different results, so the result depends on the view rather than
        // being a constant.
        assertNotEquals(FoundationD.c(first), FoundationD.c(second))
        // transitionAlpha is separate from alpha, which must stay at its default of 1.
        d.l(first, 0.3f)
        assertEquals(0.3f, first.transitionAlpha)
        assertEquals(1f, first.alpha)
        // Argument order again puts the colour first and the view second.
        FoundationG2.b(Color.RED, first)
        assertEquals(Color.RED, first.outlineAmbientShadowColor)
        // The focus checks need the views attached to the resumed activity's window, which
        // setContentView above provides.
        n_2.j(second, true)
        assertTrue(o_2.l(second))
        i.k(root, true)
        assertTrue(root.isKeyboardNavigationCluster)
        assertTrue(j_2.i(root))
        assertTrue(second.isFocused)

        second.translationX = 10f
        val matrix = Matrix()
        e_2.j(second, matrix)
        // The point sits at left + 10, exactly where the view's left edge is drawn after
        // translationX 10, so x must come out as 0.
        val point = floatArrayOf(10f + second.left, 0f + second.top)
        matrix.mapPoints(point)
        assertEquals(0f, point[0], 0.001f)

        // Distinct inset values for each kind let each read show that it took the right one.
        val insets = WindowInsets.Builder()
            .setSystemGestureInsets(Insets.of(1, 2, 3, 4))
            .setMandatorySystemGestureInsets(Insets.of(5, 6, 7, 8))
            .setSystemWindowInsets(Insets.of(10, 10, 10, 10))
            .build()
        assertEquals(Insets.of(1, 2, 3, 4), FoundationD.e(insets))
        assertEquals(Insets.of(5, 6, 7, 8), a_2.d(insets))
        // WindowInsets are immutable: the result reports left 10 - 1 = 9, while the original still
        // reports 10.
        val inset = b.e(insets, 1, 2, 3, 4)
        assertEquals(9, inset.systemWindowInsetLeft)
        assertEquals(10, insets.systemWindowInsetLeft)
        val cutout = DisplayCutout(Insets.of(0, 10, 0, 0), null, Rect(0, 0, 10, 10), null, null)
        val withCutout = WindowInsets.Builder()
        d.m(withCutout, cutout)
        assertEquals(cutout, withCutout.build().displayCutout)

        val info = AccessibilityNodeInfo()
        FoundationG2.d(info, true)
        assertTrue(info.isHeading)
        val region = Region(0, 0, 5, 5)
        // One region is mapped to one view, so the expected count is 1, and index 0 must return
        // that same region.
        val delegate = AccessibilityNodeInfo.TouchDelegateInfo(mapOf(region to first))
        d.n(info, delegate)
        assertEquals(1, f_2.c(info.touchDelegateInfo!!))
        assertEquals(region, e_2.e(delegate, 0))

        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 6f, 0)
        // offsetLocation moves x from 5 to 15, while the call is expected to still give the
        // original 5.
        event.offsetLocation(10f, 0f)
        assertEquals(15f, event.x)
        assertEquals(5f, c.a(event, 0))

        // Robolectric turns edge effects off, so the distance stays 0.
        val edge = EdgeEffect(activity)
        edge.setSize(100, 100)
        edge.onPullDistance(0.5f, 0.5f)
        assertEquals(0f, FoundationB.a(edge))

        // The magnifier's size is set to 40 wide and 20 high, and only the width is read back.
        val magnifier = Magnifier.Builder(first).setSize(40, 20).build()
        assertEquals(40, FoundationE2.b(magnifier))
        FoundationH2.d(magnifier)

        val textView = TextView(activity)
        // Auto-size bounds of 10 and 40 px with step 2; the two reads expect the minimum and the
        // maximum.
        textView.setAutoSizeTextTypeUniformWithConfiguration(10, 40, 2, TypedValue.COMPLEX_UNIT_PX)
        assertEquals(10, i.a(textView))
        assertEquals(40, h_2.c(textView))
        // The four characters of "text", laid out 100 px wide, are expected to make exactly one
        // line.
        val layout = StaticLayout.Builder.obtain("text", 0, 4, TextPaint(), 100)
        FoundationF2.g(layout, true)
        assertEquals(1, layout.build().lineCount)
        assertEquals(FontStyle.FONT_SLANT_ITALIC, FoundationC.b(FontStyle(FontStyle.FONT_WEIGHT_NORMAL, FontStyle.FONT_SLANT_ITALIC)))

        // The cast relies on PopupMenu's menu being the internal MenuBuilder, where group dividers
        // can be read.
        val menu = PopupMenu(activity, first).menu
        FoundationH2.c(menu, true)
        assertTrue((menu as MenuBuilder).isGroupDividerEnabled)
        val item = menu.add("item")
        // assertSame expects the call to hand back the very item it was given, which allows
        // chaining.
        assertSame(item, l_2.c(item, PorterDuff.Mode.SRC_IN))
        assertEquals(PorterDuff.Mode.SRC_IN, j_2.d(item))
        item.setNumericShortcut('1', KeyEvent.META_CTRL_ON)
        assertEquals(KeyEvent.META_CTRL_ON, k_2.b(item))
        item.tooltipText = "tip"
        assertEquals("tip", m_2.e(item).toString())

        // An empty state set matches any state and StateListDrawable picks the first match, so the
        // default entry goes last; two states are added, hence 2.
        val states = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(Color.RED))
            addState(intArrayOf(), ColorDrawable(Color.BLUE))
        }
        assertEquals(2, d.c(states))
    }

    @Test
    fun audioAndMedia() {
        // 16-bit PCM at 48 kHz stereo is the format used for both the plain and the offloaded
        // tracks below.
        val format = AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_PCM_16BIT).setSampleRate(48000)
            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()
        val attributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
        val ac3 = AudioFormat.Builder().setEncoding(AudioFormat.ENCODING_AC3).setSampleRate(48000)
            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build()
        // Direct playback of AC3 must be reported as unsupported until the shadow registers it, so
        // the result tracks the platform's answer.
        assertFalse(e_2.k(ac3, attributes))
        ShadowAudioTrack.addDirectPlaybackSupport(ac3, attributes)
        assertTrue(e_2.k(ac3, attributes))

        val plain = AudioTrack.Builder().setAudioFormat(format).setAudioAttributes(attributes).build()
        assertFalse(c.h(plain))
        // On the non-offloaded track the call with 10 and 20 must throw IllegalStateException; the
        // same call succeeds on the offloaded track below.
        assertThrows(IllegalStateException::class.java) { a_2.h(plain, 10, 20) }

        // Offload support is registered before the offloaded track is built, so the builder
        // accepts setOffloadedPlayback(true).
        ShadowAudioSystem.setDirectPlaybackSupport(format, attributes, AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED)
        val offloaded = AudioTrack.Builder().setAudioFormat(format).setAudioAttributes(attributes)
            .setOffloadedPlayback(true).build()
        assertTrue(c.h(offloaded))
        a_2.h(offloaded, 10, 20)
        val requests = mutableListOf<Boolean>()
        // The executor posts to the main looper's handler, so the callback records true only if it
        // really ran on the main thread.
        c.g(offloaded, HandlerExecutor(Handler(Looper.getMainLooper())), object : AudioTrack.StreamEventCallback() {
            override fun onDataRequest(track: AudioTrack, sizeInFrames: Int) {
                requests += Looper.myLooper() == Looper.getMainLooper()
            }
        })
        // Reflection feeds an event into the track as if it came from native code; the expected
        // outcome is one data request on the main looper.
        AudioTrack::class.java.getDeclaredMethod("handleStreamEventFromNative", Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(offloaded, 9, 256)
        // Delivery may need several rounds, so the loop idles the main looper up to 100 times with
        // 20 ms sleeps, about 2 s at most, and stops at the first request.
        for (attempt in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (requests.isNotEmpty()) break
            Thread.sleep(20)
        }
        // Exactly one request, and it ran on the main looper.
        assertEquals(listOf(true), requests)

        val source = DataSource.toDataSource("media")
        // The shadow is told the source lasts 10,000 ms with no preparation delay, so prepare()
        // completes at once.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(10_000, 0))
        val player = MediaPlayer().apply { setDataSource("media"); prepare() }
        o_2.h(player, 4_000L)
        // The seek completes through the main looper, so the looper is idled before the position
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4_000, player.currentPosition)

        // Vendor and non-vendor codecs are built side by side, so both results are checked.
        assertTrue(FoundationD.m(MediaCodecInfoBuilder.newBuilder().setName("vendor.codec").setIsVendor(true).build()))
        assertFalse(FoundationD.m(MediaCodecInfoBuilder.newBuilder().setName("plain.codec").setIsVendor(false).build()))

        val metrics = PlaybackMetrics.Builder()
        // Both values set here are read back from the built metrics: the progressive stream type
        // and 120 frames played.
        FoundationB.c(metrics, PlaybackMetrics.STREAM_TYPE_PROGRESSIVE)
        g_2.c(metrics, 120)
        val built = metrics.build()
        assertEquals(PlaybackMetrics.STREAM_TYPE_PROGRESSIVE, built.streamType)
        assertEquals(120, built.videoFramesPlayed)
    }

    @Test
    fun imagesAndBitmaps() {
        // The GIF below must decode to an AnimatedImageDrawable, and three arbitrary bytes must
        // throw IOException.
        val drawable = FoundationF2.d(ImageDecoder.createSource(ByteBuffer.wrap(ANIMATED_GIF)))
        assertTrue(drawable is AnimatedImageDrawable)
        val animated = drawable as AnimatedImageDrawable
        assertEquals(2, FoundationE2.a(animated))
        // Starting the drawable first means the assertion that it is not running only holds if the
        // call in between changed that.
        animated.start()
        FoundationF2.f(animated)
        assertFalse(animated.isRunning)
        assertThrows(IOException::class.java) { FoundationF2.d(ImageDecoder.createSource(ByteBuffer.wrap(byteArrayOf(1, 2, 3)))) }

        // PNG is lossless, so quality 100 has no effect; the bytes only need to decode as a 4 x 4
        // ARGB image.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        val options = BitmapFactory.Options()
        // Decoding with options fills in their output config, ARGB_8888 here, which is expected to
        // be null after the next call.
        BitmapFactory.decodeByteArray(png, 0, png.size, options)
        assertEquals(Bitmap.Config.ARGB_8888, i.d(options))
        h_2.k(options)
        assertNull(i.d(options))
    }

    @Test
    fun asyncTraceSectionsEndWithTheSamePair() {
        // Note the argument order: the cookie comes first, then the name.
        e_2.f(7, "load")
        assertEquals(listOf("load" to 7), ShadowTrace.getCurrentAsyncSections().map { it.sectionName to it.cookie })
        // The same name with cookie 8 must leave the section open; only the matching pair, 7 and
        // "load", clears it.
        f_2.f(8, "load")
        assertEquals(1, ShadowTrace.getCurrentAsyncSections().size)
        f_2.f(7, "load")
        assertTrue(ShadowTrace.getCurrentAsyncSections().isEmpty())
    }

    @Test
    fun contextAndSystemServices() {
        // The returned component and the one the shadow records as the next started service must
        // both match the requested one.
        val foreground = Intent().setComponent(ComponentName(context, "ForegroundService"))
        assertEquals(foreground.component, h_2.d(context, foreground))
        assertEquals(foreground.component, shadowOf(RuntimeEnvironment.getApplication()).nextStartedService.component)

        val service = ComponentName(context, "BoundService")
        // The shadow answers a bind to this component with a plain Binder, so the connection can
        // succeed.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service, Binder())
        var connected: ComponentName? = null
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, binder: IBinder) {
                connected = name
            }

            override fun onServiceDisconnected(name: ComponentName) {}
        }
        val ran = mutableListOf<Runnable>()
        // The connection callback goes through the given executor, which only collects runnables:
        // idling the main looper leaves connected null, and running them sets it.
        assertTrue(FoundationD.l(context, Intent().setComponent(service), connection, Context.BIND_AUTO_CREATE, Executor { ran += it }))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(connected)
        ran.forEach { it.run() }
        assertEquals(service, connected)

        // No assertion: the call on the theme must simply not throw.
        FoundationD.h(context.theme)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertFalse(FoundationB.d(activity))
        // Robolectric's package manager service answers no signing query: the call reaching it is the proof.
        val unanswered = assertThrows(UnsupportedOperationException::class.java) {
            FoundationH2.e(context.packageManager, context.packageName, byteArrayOf(1, 2, 3), PackageManager.CERT_INPUT_RAW_X509)
        }
        assertTrue("hasSigningCertificate(java.lang.String,byte[],int)" in unanswered.message!!)

        val job = JobInfo.Builder(1, ComponentName(context, "JobService"))
        j_2.g(job)
        assertTrue(job.build().isRequireStorageNotLow)
        val completed = mutableListOf<Int>()
        // The proxy answers every method with true and records only the second argument of
        // completeWork; the expected 5 shows that argument carries the work item's id.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IJobCallback::class.java)) { _, method, args ->
            if (method.name == "completeWork") completed += args[1] as Int
            true
        } as IJobCallback
        // attachInterface with the stub descriptor makes the binder return the proxy locally, so
        // calls reach it directly without IPC.
        val binder = Binder().apply { attachInterface(callback, IJobCallback.Stub.DESCRIPTOR) }
        val parameters = JobParameters(binder, null, 1, null, null, null, 0, false, false, false, null, null, null)
        p_2.i(parameters, JobWorkItem(Intent()).apply { workId = 5 })
        assertEquals(listOf(5), completed)

        val settings = WebView(activity).settings
        i.m(settings)
        assertFalse(settings.safeBrowsingEnabled)
        val policy = StrictMode.ThreadPolicy.Builder()
        // assertSame expects the same builder back, which lets the call sit inside a chain.
        assertSame(policy, i.g(policy))

        val location = Location("gps").apply { bearingAccuracyDegrees = 3f }
        assertEquals(3f, p_2.a(location))
        // The two satellites differ only in the ninth and tenth arguments, the carrier-frequency
        // flag and its value, which decide the expected true and false.
        val gnss = GnssStatus.Builder()
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 1, 30f, 45f, 90f, true, true, true, true, 1.57542e9f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 2, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f)
            .build()
        assertTrue(k_2.j(gnss, 0))
        assertEquals(1.57542e9f, j_2.b(gnss, 0))
        assertFalse(k_2.j(gnss, 1))

        val socket = javax.net.ssl.SSLContext.getDefault().socketFactory.createSocket() as javax.net.ssl.SSLSocket
        // The expectation is whatever Conscrypt.isConscrypt says of the default socket, so the
        // test holds with either provider.
        assertEquals(com.android.org.conscrypt.Conscrypt.isConscrypt(socket), c.i(socket))

        // Two URIs are given, so the list read back shows that all of them are kept, in order.
        val cursor = MatrixCursor(arrayOf("_id"))
        val uris = listOf(Uri.parse("content://a/1"), Uri.parse("content://a/2"))
        c.e(cursor, context.contentResolver, uris)
        assertEquals(uris, cursor.notificationUris)
        cursor.close()
        // create(null) opens an in-memory database, so nothing touches disk; SELECT 1 yields one
        // row for moveToFirst.
        val database = SQLiteDatabase.create(null)
        val sqlite = database.rawQuery("SELECT 1", null) as SQLiteCursor
        FoundationE2.e(sqlite, true)
        assertTrue(sqlite.moveToFirst())
        sqlite.close()
        database.close()

        val icon = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        val remote = RemoteAction(icon, "title", "description", PendingIntent.getBroadcast(context, 0, Intent("x"), PendingIntent.FLAG_IMMUTABLE))
        // false is the opposite of RemoteAction's enabled default, so isEnabled shows the write.
        h_2.j(remote, false)
        assertFalse(remote.isEnabled)
        assertEquals("title", k_2.f(remote).toString())
    }

    @Test
    fun javaUtilities() {
        // 1,999,999 ns is 1.999999 ms, which is expected to truncate to 1 rather than round to 2.
        assertEquals(1L, i.c(Duration.ofNanos(1_999_999)))
        // Long.MAX_VALUE seconds is far beyond what a long of milliseconds can hold, so
        // ArithmeticException is expected.
        assertThrows(ArithmeticException::class.java) { i.c(Duration.ofSeconds(Long.MAX_VALUE)) }
        val substring = String::class.java.getMethod("substring", Int::class.java, Int::class.java)
        // substring(int, int) takes two parameters, hence 2.
        assertEquals(2, h_2.n(substring).size)

        val file = Files.createTempFile("whole", ".bin")
        Files.write(file, byteArrayOf(1, 2, 3))
        assertArrayEquals(byteArrayOf(1, 2, 3), n_2.l(file))
        // Once the file is deleted, the read must fail with NoSuchFileException instead of
        // returning anything.
        Files.delete(file)
        assertThrows(NoSuchFileException::class.java) { n_2.l(file) }

        val encoders = l_2.d(EncoderSupplier())
        // Two gets on one thread must give the same encoder, while another thread must get its
        // own.
        val mine = encoders.get()
        assertSame(mine, encoders.get())
        var theirs: Any? = null
        // join() makes the other thread's write to theirs visible before the assertion reads it.
        Thread { theirs = encoders.get() }.apply { start(); join() }
        assertNotSame(mine, theirs)
        // The charset check confirms the encoders come from the UTF-8 supplier.
        assertEquals(Charsets.UTF_8, (mine as java.nio.charset.CharsetEncoder).charset())
    }

    companion object {
        /** A 2 x 2 GIF of two frames, red then blue. */
        private val ANIMATED_GIF = byteArrayOf(
            0x47, 0x49, 0x46, 0x38, 0x39, 0x61, 2, 0, 2, 0, 0x80.toByte(), 0, 0,
            0xFF.toByte(), 0, 0, 0, 0, 0xFF.toByte(),
            0x21, 0xFF.toByte(), 11, 0x4E, 0x45, 0x54, 0x53, 0x43, 0x41, 0x50, 0x45, 0x32, 0x2E, 0x30, 3, 1, 0, 0, 0,
            0x21, 0xF9.toByte(), 4, 0, 10, 0, 0, 0,
            0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2, 2, 0x84.toByte(), 0x51, 0,
            0x21, 0xF9.toByte(), 4, 0, 10, 0, 0, 0,
            0x2C, 0, 0, 0, 0, 2, 0, 2, 0, 0, 2, 2, 0x8C.toByte(), 0x53, 0,
            0x3B
        )
    }
}
