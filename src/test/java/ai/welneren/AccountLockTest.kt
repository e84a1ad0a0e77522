package ai.welneren

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.Account
import unnamed.Session

/** (issue 16h, held back until the cluster compiles) The start's vault watch (FirstRunCoroutine 2): a signed-in password account whose key this device doesn't hold needs its password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class AccountLockTest {
    @Test
    fun passwordAccountWithoutItsKeyNeedsItsPassword() = runBlocking {
        val account = (RuntimeEnvironment.getApplication() as WelnerenApp).container.cloudClient
        val session = Session("token-1", Account("ann@example.org", null, 0, listOf("password")), false)
        account.applySettings(session, null)
        withTimeout(5000) { account.state.first { it.needsPassword } }
        Unit
    }
}
