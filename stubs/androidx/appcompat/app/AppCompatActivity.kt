// Stand-in for AppCompat's AppCompatActivity. AppCompat is an AAR with resources and many AAR
// dependencies that this Maven build cannot put on a class path; the app uses it only as an
// Activity that is a LifecycleOwner. Its real LifecycleRegistry follows the Activity's own
// callbacks: up events after them, down events before them.
package androidx.appcompat.app

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * Unlike AppCompat's class, which extends FragmentActivity, this one adds only a LifecycleRegistry
 * to Activity: no themes, action bar, fragments or saved-state support.
 */
open class AppCompatActivity : Activity(), LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
