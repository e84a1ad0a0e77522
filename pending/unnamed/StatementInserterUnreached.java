package unnamed;

/**
 * StatementInserter.CloudSettingsScreen and runCloudAction: nothing in the project calls them (CloudSettingsScreen only from its own
 * restart lambda, ComposeSwitchFunction kind 3, which it alone creates); they wait here until their callers exist.
 * newGroupState and the lambdas codecZero, codecOne and codecTwenty: nothing in the project calls or reads them; they wait here too.
 */
public final class StatementInserterUnreached {
    public static final qy0 codecZero = new qy0(636288403, false, new ShareLauncher((byte) 0));
    public static final qy0 codecOne = new qy0(-1357803046, false, new ShareLauncher((byte) 1));
    public static final qy0 codecTwenty = new qy0(731292337, false, new az0((byte) 20));

    public static NewGroupState newGroupState() {
        return new NewGroupState(0);
    }


    public static final void CloudSettingsScreen(int i, ug2 composer) {
        composer.c0(-31841672);
        if (composer.R(1 & i, (i != 0))) {
            final AppServices appServices = (AppServices) composer.j(SizeInfoBox.LocalAppServices);
            final ChatNavigator chatNavigator = (ChatNavigator) composer.j(LocalizedCompose.LocalNavigator);
            Object composer2 = composer.O();
            final Object empty = j01.a;
            if (composer2 == empty) {
                composer2 = i03.y(composer);
                composer.k0(composer2);
            }
            final d61 coroutineScope = (d61) composer2;
            final ef2 onNavigateToPage = SizeInfoBox.rememberPageNavigator(composer);
            final rt3 collectAsStateX = m02.J(appServices.cloud.account, composer);
            final rt3 collectAsStateX2 = m02.I(appServices.settings.cloudConfig, null, composer, 48);
            Object composer3 = composer.O();
            if (composer3 == empty) {
                composer3 = jx1.N(null);
                composer.k0(composer3);
            }
            final rt3 text = (rt3) composer3;
            final String string = ((CloudState) collectAsStateX.getValue()).email;
            final boolean br4 = composer.f(collectAsStateX) | composer.h(appServices);
            Object composer5 = composer.O();
            if (br4 || (composer5 == empty)) {
                composer5 = new z4(appServices, null, collectAsStateX, text);
                composer.k0(composer5);
            }
            i03.i((sf2) composer5, composer, string);
            // accountEmail holds the provider's localized title, not an address. It is used as the
            // screen title below and as an input that forces o4 to be rebuilt.
            final SyncProvider provider = SyncProviders.find("welneren_cloud");
            final String accountEmail = provider.title(LocaleProvider.current());
            final boolean br5 = composer.h(chatNavigator);
            Object composer6 = composer.O();
            if (br5 || (composer6 == empty)) {
                composer6 = new ContentCaptureCallback(0, chatNavigator, ChatNavigator.class, "back", "back()V", 0, (byte) 1);
                composer.k0(composer6);
            }
            final cf2 action = (cf2) (dg2) composer6;
            final boolean br6 = composer.f(collectAsStateX) | composer.f(collectAsStateX2) | composer.h(coroutineScope) | composer.h(appServices) | composer.f(onNavigateToPage) | composer.f(accountEmail) | composer.h(chatNavigator);
            Object composer8 = composer.O();
            if (br6 || (composer8 == empty)) {
                o4 content = new o4(coroutineScope, appServices, onNavigateToPage, accountEmail, chatNavigator, text, collectAsStateX, collectAsStateX2);
                composer.k0(content);
                composer8 = content;
            }
            f24.g(accountEmail, action, null, null, null, (ef2) composer8, composer, 0, 28);
        } else {
            composer.U();
        }
        final hr4 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d(new ComposeSwitchFunction(i, (byte) 3));
        }
    }

    public static final void runCloudAction(d61 scope, rt3 busy, rt3 error, ef2 navigate) {
        // Same order as runFamilyAction: busy and error are updated before z is launched.
        busy.setValue(Boolean.TRUE);
        error.setValue(null);
        f24.i0(scope, null, null, new z(navigate, error, busy, null, (byte) 2), 3);
    }
}
