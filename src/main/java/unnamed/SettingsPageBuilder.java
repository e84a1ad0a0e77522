/*
 * Fills a SectionListScope with the settings page when l is called. The captured navigator, scope,
 * services, strings, context and state holders are handed to the section objects it builds. Each
 * section is wrapped in a ComposableContent with its own integer constant and the flag set to
 * true. Dividers from BlockingUtils are placed between the sections.
 */
package unnamed;

import android.content.Context;

public final class SettingsPageBuilder implements ef2 {
   public final LazyHolder repository;
   public final Settings2 navigator;
   public final LaunchScope scope;
   public final AppServices session;
   public final AppLanguage theme;
   public final MutableState2 state;
   public final String title;
   public final ChatNavigator strings;
   public final Context context;
   public final LazyHolder viewModel;
   public final LazyHolder preferences;
   public final ef2 callback;
   public final MutableState2 visible;

   /**
    * The repository, viewModel and preferences parameters are MutableState2 values stored in
    * LazyHolder fields. Every argument is kept as given.
    */
   public SettingsPageBuilder(MutableState2 repository, Settings2 navigator, LaunchScope scope, AppServices session, AppLanguage theme, MutableState2 state, String title, ChatNavigator strings, Context context, MutableState2 viewModel, MutableState2 preferences, ef2 callback, MutableState2 visible) {
      this.repository = repository;
      this.navigator = navigator;
      this.scope = scope;
      this.session = session;
      this.theme = theme;
      this.state = state;
      this.title = title;
      this.strings = strings;
      this.context = context;
      this.viewModel = viewModel;
      this.preferences = preferences;
      this.callback = callback;
      this.visible = visible;
   }

   @Override
   public final Object l(Object arg) {
      LazyHolder repository = this.repository;
      SectionListScope list = (SectionListScope) arg;
      // The same true flag is passed to every ComposableContent built below.
      boolean tracked = true;
      // The repository holder appears twice: first here with byte 2, and again as the final
      // section with byte 1.
      SectionListScope.addSection$default(list, null, new ComposableContent(623174606, tracked, new HolderContent(repository, (byte) 2)), 3);
      SectionListScope.addSection$default(list, null, BlockingUtils.divider1, 3);
      Settings2 navigator = this.navigator;
      LaunchScope scope = this.scope;
      AppServices session = this.session;
      // The language section is the only one that gets the theme, state and title values.
      LanguageRegionSection languageSection = new LanguageRegionSection(navigator, scope, session, this.theme, this.state, this.title, (byte) 1);
      SectionListScope.addSection$default(list, null, new ComposableContent(865932694, tracked, languageSection), 3);
      SectionListScope.addSection$default(list, null, BlockingUtils.divider2, 3);
      ChatNavigator strings = this.strings;
      // The account section receives the Android context along with the navigator, strings, scope
      // and session.
      AccountSection accountSection = new AccountSection(navigator, strings, scope, session, this.context, (byte) 1);
      SectionListScope.addSection$default(list, null, new ComposableContent(1276543060, tracked, accountSection), 3);
      SectionListScope.addSection$default(list, null, BlockingUtils.divider3, 3);
      PrivacySection privacySection = new PrivacySection(strings, navigator, (byte) 2);
      SectionListScope.addSection$default(list, null, new ComposableContent(1687153426, tracked, privacySection), 3);
      SectionListScope.addSection$default(list, null, BlockingUtils.divider4, 3);
      // Only the advanced section receives the viewModel holder.
      AdvancedSection advancedSection = new AdvancedSection(navigator, scope, session, this.viewModel, (byte) 1);
      SectionListScope.addSection$default(list, null, new ComposableContent(2097763792, tracked, advancedSection), 3);
      SectionListScope.addSection$default(list, null, BlockingUtils.divider5, 3);
      // The menu section reuses the repository holder together with the preferences holder and
      // strings.
      MenuSection menuSection = new MenuSection(strings, this.preferences, repository, (byte) 2);
      SectionListScope.addSection$default(list, null, new ComposableContent(998034869, tracked, menuSection), 3);
      // The dialog handler takes the callback and the visible state. Unlike the sections above it,
      // it has no divider before it.
      DialogContentHandler dialogHandler = new DialogContentHandler((byte) 1, session, scope, this.callback, this.visible);
      SectionListScope.addSection$default(list, null, new ComposableContent(-944143596, tracked, dialogHandler), 3);
      // The final section places repository content after the dialog handler, with no divider
      // before it.
      SectionListScope.addSection$default(list, null, new ComposableContent(1408645235, tracked, new HolderContent(repository, (byte) 1)), 3);
      return Unit2.INSTANCE;
   }
}
