package unnamed;

/** The data sources page's request for Health Connect access, under the name SettingsRowsContent gives it. */
public interface SourceInfo extends RetryAction {
}
