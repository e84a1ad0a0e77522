package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex

class LockedRunner(name: String) {
  val mutex: Mutex = Mutex()
  val counter: TypedHolder = TypedHolder(7)
  val flow: kotlinx.coroutines.flow.Flow<Unit> = kotlinx.coroutines.flow.flow {}

  val count: Int
    get() {
      return (this.counter.value_ as AtomicInteger).get()
    }

  suspend fun <T> runExclusive(block: suspend () -> T): T {
    val handle = this.mutex
    // The lock is taken before the try block, so unlock only runs once the lock is held.
    handle.lock()
    try {
      return block()
    } finally {
      handle.unlock(null)
    }
  }

  // Runs the block whether or not the lock was free; releases it only if it was taken here.
  suspend fun <T> runWithLockState(block: suspend (isHeld: Boolean) -> T): T {
    val handle = this.mutex
    val isHeld = handle.tryLock()
    try {
      return block(isHeld)
    } finally {
      if (isHeld) {
        handle.unlock(null)
      }
    }
  }
}
