/*
 * Supplies a value chosen by $id each time a() is called: the current time, a resource value,
 * null, or, for most ids, a SerializerAdapter wrapping the serializer of a backup entity, sync op,
 * briefing item, suggestion or tool call. Nothing is cached, so every call builds a new object.
 * Ids 0 to 28 each have their own case, and every other id, including negative ones and values
 * above 28, takes the tool-call branch.
 */
package unnamed;

import ai.welneren.agent.BriefingGenerator;
import ai.welneren.agent.ChatCard;
import ai.welneren.agent.Suggestion;
import ai.welneren.data.BackupData;
import ai.welneren.data.db.AssetEntity;
import ai.welneren.data.db.AssetFieldEntity;
import ai.welneren.data.db.AssetRelationEntity;
import ai.welneren.data.db.AssetVaultEntity;
import ai.welneren.data.db.ConversationEntity;
import ai.welneren.data.db.DocumentEntity;
import ai.welneren.data.db.ExpenseEntity;
import ai.welneren.data.db.GoalEntity;
import ai.welneren.data.db.GoalStepEntity;
import ai.welneren.data.db.HealthRecordEntity;
import ai.welneren.data.db.MealEntity;
import ai.welneren.data.db.MemoryEntity;
import ai.welneren.data.db.MessageEntity;
import ai.welneren.data.db.MoodEntity;
import ai.welneren.data.db.NoteEntity;
import ai.welneren.data.db.PersonEntity;
import ai.welneren.data.db.PlanEntity;
import ai.welneren.data.db.PlanEntryEntity;
import ai.welneren.data.db.ProfileEntryEntity;
import ai.welneren.data.db.ReminderEntity;
import ai.welneren.data.db.UserCardEntity;
import ai.welneren.llm.ChatMessage;
import ai.welneren.llm.ToolCall;
import ai.welneren.sync.Batch;
import ai.welneren.sync.Op;

public final class SerializerFactory implements cf2 {
	/**
	 * Selects the branch of a(); it is set once in the constructor.
	 */
	public final byte $id;

	/**
	 * Any byte is accepted here with no range check; out-of-range ids are handled by the default
	 * branch.
	 */
	public SerializerFactory(byte i) {
		$id = i;
	}

	@Override
	public final Object a() {
		// Each case returns directly, so no id falls through into the next case.
		switch ($id) {
			case 0:
				// Returned boxed as a Long of milliseconds since the epoch, read anew on each
				// call.
				long millis = System.currentTimeMillis();
				return millis;
			case 1:
				// Builds a ResourceValue from whatever AssetLookup.lookup returns for this fixed
				// key.
				ResourceValue resourceValue = new ResourceValue(AssetLookup.lookup(1308617531));
				return resourceValue;
			case 2:
				// Id 2 returns a fresh NoopSerializer that wraps no other serializer.
				NoopSerializer noopSerializer = new NoopSerializer();
				return noopSerializer;
			case 3:
				// Touching BackupData.Companion triggers initialisation of the BackupData class
				// before the entity serializer is read; cases 3 to 23 repeat this step, each with
				// a different entity.
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter = new SerializerAdapter(MemoryEntity.$serializer.INSTANCE);
				return serializerAdapter;
			case 4:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter2 = new SerializerAdapter(AssetFieldEntity.$serializer.INSTANCE);
				return serializerAdapter2;
			case 5:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter3 = new SerializerAdapter(DocumentEntity.$serializer.INSTANCE);
				return serializerAdapter3;
			case 6:
				BackupData.Companion.getClass();
				// Some entities expose their serializer through Companion.serializer() instead of
				// $serializer.INSTANCE; cases 6, 16, 18 and 22 use that form.
				SerializerAdapter serializerAdapter4 = new SerializerAdapter(AssetRelationEntity.Companion.serializer());
				return serializerAdapter4;
			case 7:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter5 = new SerializerAdapter(PersonEntity.$serializer.INSTANCE);
				return serializerAdapter5;
			case 8:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter6 = new SerializerAdapter(ReminderEntity.$serializer.INSTANCE);
				return serializerAdapter6;
			case 9:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter7 = new SerializerAdapter(ExpenseEntity.$serializer.INSTANCE);
				return serializerAdapter7;
			case 10:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter8 = new SerializerAdapter(MoodEntity.$serializer.INSTANCE);
				return serializerAdapter8;
			case 11:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter9 = new SerializerAdapter(HealthRecordEntity.$serializer.INSTANCE);
				return serializerAdapter9;
			case 12:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter10 = new SerializerAdapter(MealEntity.$serializer.INSTANCE);
				return serializerAdapter10;
			case 13:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter11 = new SerializerAdapter(NoteEntity.$serializer.INSTANCE);
				return serializerAdapter11;
			case 14:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter12 = new SerializerAdapter(GoalStepEntity.$serializer.INSTANCE);
				return serializerAdapter12;
			case 15:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter13 = new SerializerAdapter(GoalEntity.$serializer.INSTANCE);
				return serializerAdapter13;
			case 16:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter14 = new SerializerAdapter(UserCardEntity.Companion.serializer());
				return serializerAdapter14;
			case 17:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter15 = new SerializerAdapter(ProfileEntryEntity.$serializer.INSTANCE);
				return serializerAdapter15;
			case 18:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter16 = new SerializerAdapter(ConversationEntity.Companion.serializer());
				return serializerAdapter16;
			case 19:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter17 = new SerializerAdapter(MessageEntity.$serializer.INSTANCE);
				return serializerAdapter17;
			case 20:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter18 = new SerializerAdapter(PlanEntity.$serializer.INSTANCE);
				return serializerAdapter18;
			case 21:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter19 = new SerializerAdapter(PlanEntryEntity.$serializer.INSTANCE);
				return serializerAdapter19;
			case 22:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter20 = new SerializerAdapter(AssetVaultEntity.Companion.serializer());
				return serializerAdapter20;
			case 23:
				BackupData.Companion.getClass();
				SerializerAdapter serializerAdapter21 = new SerializerAdapter(AssetEntity.$serializer.INSTANCE);
				return serializerAdapter21;
			// Id 24 yields null, so a caller must handle a missing value for it.
			case 24:
				return null;
			case 25:
				// From here the same pattern touches a different companion: Batch for sync ops,
				// BriefingGenerator.Briefing for briefing items, ChatCard for suggestions and
				// ChatMessage for tool calls.
				Batch.Companion.getClass();
				SerializerAdapter serializerAdapter22 = new SerializerAdapter(Op.$serializer.INSTANCE);
				return serializerAdapter22;
			case 26:
				BriefingGenerator.Briefing.Companion.getClass();
				SerializerAdapter serializerAdapter23 = new SerializerAdapter(BriefingGenerator.Item.$serializer.INSTANCE);
				return serializerAdapter23;
			case 27:
				// Id 27 returns a plain ListSerializer built with no element serializer argument.
				ListSerializer listSerializer = new ListSerializer();
				return listSerializer;
			case 28:
				ChatCard.Companion.getClass();
				SerializerAdapter serializerAdapter24 = new SerializerAdapter(Suggestion.$serializer.INSTANCE);
				return serializerAdapter24;
			// This catches id 29 and any id outside 0 to 28, so all of those yield the tool-call
			// serializer.
			default:
				ChatMessage.Companion.getClass();
				SerializerAdapter serializerAdapter25 = new SerializerAdapter(ToolCall.$serializer.INSTANCE);
				return serializerAdapter25;
		}
	}
}
