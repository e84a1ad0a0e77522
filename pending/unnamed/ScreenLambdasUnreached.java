package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import ai.welneren.data.db.PersonEntity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/** Slots 0, 6, 7, 9, 11, 12, 14, 20 and 26 of ScreenLambdas: nothing in the project constructs ScreenLambdas (only its static fields are read); they wait here until their creators exist. */
public final class ScreenLambdasUnreached implements SuspendFunction2 {
    public final byte slot;

    /**
     * The argument is ignored and slot is always 26, so instances built this way run only the slot
     * 26 body.
     */
    public ScreenLambdasUnreached(int i) {
        this.slot = 26;
    }

    @Override
    public final Object render(Object first, Object second) {
        // Bodies taking a Composer must call rememberedValue and changed in the same order on
        // every run, because these calls read their stored values by position.
        byte slot = this.slot;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object sentinel = RememberSentinel.EMPTY;
        boolean falseBool = false;
        Unit2 unit = Unit2.INSTANCE;

        switch (slot) {
            case 0: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // The second argument is false only when the low two bits of flags are exactly 2;
                // when shouldExecute returns false the group is skipped and nothing is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    IconView.show(JsonParser.icon(), null, SizeModifiers.width(SizeModifiers.height(Hashes.padding(modifier, 4.0f, 0.0f, 0.0f, 0.0f, 14), 13.0f), 13.0f), Theme.colors(composer).iconColor, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SharedHelpers.PersonAvatar("", null, true, 0.0f, null, composer, 390, 26);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SharedHelpers.PersonAvatar("", "", false, 0.0f, null, composer, 54, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    JsonParser.placeholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 11: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    SharedHelpers.PersonAvatar("", null, true, 0.0f, null, composer, 390, 26);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 12: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    JsonParser.placeholder(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2 ? true : falseBool)) {
                    String recognizing = ComposeSupport.getStringRes(2131690436, composer);
                    JoinStatusViews.statusChip(recognizing, Hashes.background(Hashes.clip(modifier, ShapeFactory.rounded(14.0f)), Color3.withAlpha(0.6f, Theme.colors(composer).overlayColor), ComposeCommon.defaultShape), null, ChipLayout.ROW, "photo-recognizing", composer, 27648, 4);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The services object and navigator are read from composition locals, so a new
                    // value supplied from above makes this body run again.
                    AppServices services = (AppServices) composer.consume(DateTimeComposables.lightScheme);
                    ChatNavigator navigator = (ChatNavigator) composer.consume(NavigatorLocals.navigator);
                    DataFlow recentFlow = services.database.inferenceDao().observeAll();
                    EmptyList emptyList = EmptyList.INSTANCE;
                    MutableState2 recentInferencesState = ComposeUtils.rememberCollectedStateDefault(recentFlow, emptyList, composer, 48);
                    MutableState3 persons = ComposeUtils.rememberCollectedStateDefault(services.database.personDao().observeAll(), emptyList, composer, 48);
                    // The owner id can be null, and in that case no person is filtered out.
                    MutableState2 ownerId = ComposeUtils.rememberStateOf((SettingsHolder) services.familySync.state.ownerId, composer);
                    Iterable<PersonEntity> all = (List) persons.getValue();
                    ArrayList filteredPersons = new ArrayList();

                    // leave out the person whose id matches the current owner id
                    for (PersonEntity person : all) {
                        long id = person.id;
                        Long ownerIdValue = (Long) ownerId.getValue();
                        if (ownerIdValue == null || id != ownerIdValue.longValue()) {
                            filteredPersons.add(person);
                        }
                    }

                    Object filtered = composer.rememberedValue();
                    if (filtered == sentinel) {
                        // The date is captured only when this value is first stored, so today
                        // stays the same across later runs even after the calendar day changes.
                        filtered = LocalDate.now();
                        composer.updateRememberedValue(filtered);
                    }
                    LocalDate today = (LocalDate) filtered;
                    List recentList = (List) recentInferencesState.getValue();
                    boolean changed1 = composer.changedInstance(services);
                    Object onRefresh = composer.rememberedValue();
                    if (changed1 || onRefresh == sentinel) {
                        // The refresh lambda is rebuilt only when a different services instance is
                        // supplied.
                        onRefresh = new ServicesLambdas(services, null, (byte) 0);
                        composer.updateRememberedValue(onRefresh);
                    }
                    SuspendFunction2 onRefreshLambda = (SuspendFunction2) onRefresh;
                    MutableState2 filteredFlow = SharedHelpers.rememberValueState(DefaultKey.INSTANCE, recentList, onRefreshLambda, composer);
                    String label = ComposeSupport.getStringRes(2131691316, composer);
                    boolean navChanged22 = composer.changedInstance(navigator);
                    Object popAction2 = composer.rememberedValue();
                    if (navChanged22 || popAction2 == sentinel) {
                        popAction2 = new ContentCaptureCallback(0, navigator, ChatNavigator.class, "back", "back()V", 0, (byte) 10);
                        composer.updateRememberedValue(popAction2);
                    }
                    Action popAction = (Action) (CallableReference) popAction2;

                    // As in the asset list body, | keeps every changed call running so none of
                    // their stored values is skipped.
                    boolean changedAll = composer.changed(recentInferencesState) | composer.changedInstance(navigator) | composer.changed(persons) | composer.changed(ownerId) | composer.changed(filteredFlow) | composer.changedInstance(filteredPersons) | composer.changedInstance(today);
                    Object content = composer.rememberedValue();
                    if (changedAll || content == sentinel) {
                        content = new OwnerSyncLambdaUnreached(filteredPersons, recentInferencesState, navigator, persons, ownerId, filteredFlow, today, (byte)1);
                        composer.updateRememberedValue(content);
                    }

                    CoroutineLauncher.scaffold(label, popAction, null, null, null, (Function1) content, composer, 0, 28);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int flags = (Integer) second;
                // This is the body that instances built with the int constructor run.
                CoroutineLauncher.content(ChangedFlags.update(1), composer);
                return unit;
            }
            default:
                throw new IllegalStateException("kind " + slot);
        }
    }

}
