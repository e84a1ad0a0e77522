/*
 * Renders one of two setting rows, chosen by kind: 0 for visionFallback and any other value for
 * searchFallback. Each row looks up the stored id in the options list and shows a localized
 * display name, with the model appended for kind 0. When nothing usable is found it falls back to
 * grouped string resource text. Each row passes a cached StateSetter over selection to
 * CoroutineLauncher.settingRow. Both branches build their row only when composer.R returns true;
 * otherwise only composer.U() runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListItemContent implements tf2 {
    public final byte kind;
    public final
            Settings2 settings;
    public final
            MutableState2 options;
    public final
            MutableState2 selection;

    public ListItemContent(
            Settings2 settings2,
            MutableState2 mutableState2,
            MutableState2 mutableState22,
            byte b) {
        this.kind = b;
        this.settings = settings2;
        this.options = mutableState2;
        this.selection = mutableState22;
    }

    @Override // unnamed.tf2
    public Object g(
            Object obj, Object obj2, Object obj3) {
        byte k = kind;
        Unit2 unit2 = Unit2.INSTANCE;
        final Object credentialHelper = ComposerMarkers.EMPTY;
        MutableState2 mutableState2 = selection;
        LazyHolder lazyHolder = options;
        Settings2 current = settings;
        switch (k) {
            case 0:
                LayoutScope layoutScope =
                        (LayoutScope)
                                obj;
                ug2 composer = (ug2) obj2;
                // The third argument is an int of flags. composer.R gets its low bit and whether
                // bits 0 and 4 differ from exactly 16; for example, flags 16 give false and 17
                // give true.
                int intValue = ((Number) obj3).intValue();
                layoutScope.getClass();
                if (composer.R(
                        intValue & 1,
                        (intValue & 17) != 16)) {
                    String stringRes = ComposeSupport.getStringRes(2131690596, composer);
                    // With no vision fallback stored, string stays null and the resource text
                    // below is used.
                    String str = current.visionFallback;
                    String string = null;
                    if (str != null) {
                        List list =
                                (List)
                                        lazyHolder.getValue();
                        Object entry = null;
                        Iterator it = list.iterator();
                        // Linear search for the first option whose id equals the stored id. If
                        // nothing matches, entry stays null and the raw id is shown.
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            if (LocaleOps.areEqual(((RemoteConfigEntry) next).id, str)) {
                                entry = next;
                                break;
                            }
                        }
                        RemoteConfigEntry config =
                                (RemoteConfigEntry) entry;
                        if (config != null) {
                            String name = config.displayName(AppLocale.current());
                            // A null display name keeps the raw id, so the label falls back rather
                            // than disappearing. The model is appended with " · ": name "A" and
                            // model "m" give "A · m".
                            if (name != null) {
                                str = name;
                            }
                        }
                        string = HashUtils.join(str, " · ", current.visionFallbackModel);
                    }
                    // The two outcomes call the composer with different literal keys; keep each
                    // key with its own branch.
                    if (string == null) {
                        string = Concatenator.groupedString(composer, 490648487, 2131690592, composer, false);
                    } else {
                        composer.a0(490644457);
                        composer.p(false);
                    }
                    // A new StateSetter (kind 8 here, kind 11 in the other branch) is built only
                    // when composer.O() returns ComposerMarkers.EMPTY, and it is then passed to
                    // k0. Otherwise the object O() returned is used.
                    Object cached = composer.O();
                    if (cached == credentialHelper) {
                        cached = new StateSetter(mutableState2, (byte) 8);
                        composer.k0(cached);
                    }
                    CoroutineLauncher.settingRow(stringRes, string, null, null, null, true, (cf2) cached, null, null, null, composer, 1769472, 924);
                } else {
                    composer.U();
                }
                return unit2;
            default:
                LayoutScope layoutScope2 =
                        (LayoutScope)
                                obj;
                ug2 composer2 = (ug2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                layoutScope2.getClass();
                if (composer2.R(
                        intValue2 & 1,
                        (intValue2 & 17) != 16)) {
                    String stringRes2 = ComposeSupport.getStringRes(2131690582, composer2);
                    // Unlike kind 0, a match with no display name, or no match at all, leaves
                    // string2 null. The resource text then replaces the raw id, and no model is
                    // appended.
                    String str2 = current.searchFallback;
                    String string2 = null;
                    if (str2 != null) {
                        Iterator it2 =
                                ((List)
                                        lazyHolder.getValue())
                                        .iterator();
                        Object provider = null;
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            Object next2 = it2.next();
                            if (LocaleOps.areEqual(((RemoteConfigEntry) next2).id, str2)) {
                                provider = next2;
                                break;
                            }
                        }
                        RemoteConfigEntry provider2 =
                                (RemoteConfigEntry) provider;
                        if (provider2 != null) {
                            string2 = provider2.displayName(AppLocale.current());
                        }
                    }
                    if (string2 == null) {
                        string2 = Concatenator.groupedString(composer2, -957359576, 2131690592, composer2, false);
                    } else {
                        composer2.a0(-957362428);
                        composer2.p(false);
                    }
                    Object cached2 = composer2.O();
                    if (cached2 == credentialHelper) {
                        cached2 = new StateSetter(mutableState2, (byte) 11);
                        composer2.k0(cached2);
                    }
                    CoroutineLauncher.settingRow(stringRes2, string2, null, null, null, true, (cf2) cached2, null, null, null, composer2, 1769472, 924);
                } else {
                    composer2.U();
                }
                return unit2;
        }
    }
}
