package ai.welneren.data.db;

/** The type DocumentEntryContent gives DocumentEntity.Companion (DocumentEntityCompanion implements it). */
public interface CheckHelper {
}
