package unnamed;

/** AppUiUtils' static helpers under the name the sync server form calls (ComposeScreenLambda 3: mutableStateOf). */
public abstract class LeaveRequests extends AppUiUtils {
}
