/*
 * Saves the settings form through SettingsWriter, then refreshes the handler, shows the
 * profile-updated message and navigates back, strictly in that order.
 */
package unnamed

import ai.welneren.R
import androidx.compose.runtime.MutableState

/**
 * 保存设置表单，刷新后回报结果并返回上一页。
 */
suspend fun PeopleRpcHandler.performStoredControlAction(
    onMessage: (String) -> Unit,
    navigator: ScreenNavigator,
    text: MutableState<String>,
    profileId: Long,
    draft: SettingsDraft,
    flag: Boolean,
    firstField: MutableState<*>,
    secondField: MutableState<*>,
    thirdField: MutableState<*>,
    fourthField: MutableState<*>,
    fifthField: MutableState<*>,
    sixthField: MutableState<*>,
    seventhField: MutableState<*>,
    eighthField: MutableState<*>,
    ninthField: MutableState<*>,
    tenthField: MutableState<*>,
    eleventhField: MutableState<*>,
    twelfthField: MutableState<*>,
    thirteenthField: MutableState<*>,
    fourteenthField: MutableState<*>
) {
    // The fourteen field states are passed in declared order, with the current text value last, so
    // changing the parameter order changes what SettingsWriter receives.
    SettingsWriter.save(
        profileId, this, draft, flag,
        firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField,
        eighthField, ninthField, tenthField, eleventhField, twelfthField, thirteenthField, fourteenthField,
        text.value
    )
    // If save throws, refresh, the message and navigation are all skipped.
    refresh()
    onMessage(AppStrings.get(R.string.cmd_profile_updated))
    navigator.goBack()
}
