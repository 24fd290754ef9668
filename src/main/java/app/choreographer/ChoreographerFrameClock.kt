/*
 * Supplies Compose's MonotonicFrameClock from the main thread's Choreographer. Each withFrameNanos
 * call suspends and posts a one-shot frame callback. That callback runs onFrame with the frame
 * time and resumes the caller with its result or exception. Cancelling the caller removes the
 * pending callback.
 */
package app.choreographer

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine

internal object ChoreographerFrameClock : MonotonicFrameClock {
    // Choreographer instances are per thread, so obtain the main thread's one
    val choreographer: Choreographer = runBlocking(Dispatchers.Main.immediate) {
        Choreographer.getInstance()
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCancellableCoroutine { continuation ->
            val callback = FrameCallbackResumer(continuation, onFrame)
            choreographer.postFrameCallback(callback)
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }

    private class FrameCallbackResumer<R>(
        private val continuation: CancellableContinuation<R>,
        private val onFrame: (Long) -> R
    ): Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // runCatching passes an exception from onFrame into the continuation, so it is
            // rethrown in the suspended caller rather than inside Choreographer.
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
    }
}
