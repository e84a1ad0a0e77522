package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.LocalDate

/**
 * The repayments route's screen: the plans as
 * the plan layer gives them, each a ComposeScreenLambda 17 (active) or 18 (closed) row opening its plan (plan/{id}); the add button opens
 * the new plan's type picker, ComposeScreenLambda 19's rows (each opens plan/new/{kind}).
 */
@Composable
fun repaymentsScreen() {
    val services = LocalAppServices.current
    val navigator = LocalNavigator.current
    val plans = remember { services.plans.observePlans { LocalDate.now() } }.collectAsState(null).value
    val picker = remember { mutableStateOf(false) }
    val language = LocaleProvider.language()
    val today = remember { LocalDate.now() }
    ListScreenScaffold(
        title = stringResource(ai.welneren.R.string.repay_plans),
        onBack = navigator::back,
        actions = {
            IconButton({ picker.value = true }) {
                Icon(Icons.Filled.Add, stringResource(ai.welneren.R.string.repay_type), tint = AppTheme.colors.textPrimary)
            }
        },
    ) {
        if (plans != null && plans.isEmpty()) {
            item { Text(stringResource(ai.welneren.R.string.repay_plans_empty), Modifier.padding(16.dp)) }
        }
        for (plan in plans.orEmpty()) {
            item(plan.record.id) {
                // As the debt list (OwnerSyncLambdaUnreached.renderDebts): an active plan's row is kind 17, a closed one's 18.
                val row = if (plan.record.status == "active") ComposeScreenLambda(plan, today, navigator, 17.toByte())
                    else ComposeScreenLambda(plan, language, navigator, 18.toByte())
                ComposableContent.remember(-1870337650, row, currentComposer).invoke(this, currentComposer, 0)
            }
        }
    }
    if (picker.value) {
        AppDialog(onDismiss = { picker.value = false }, title = stringResource(ai.welneren.R.string.repay_type)) {
            Box {
                ComposableContent.remember(-1870337651, ComposeScreenLambda(language, navigator, MutableState2.of(picker), 19.toByte()),
                    currentComposer).invoke(this, currentComposer, 0)
            }
        }
    }
}
