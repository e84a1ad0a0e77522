/*
 * Each function builds a new entity from the receiver: every parameter defaults to the receiver's
 * current value, and all of them go, in a fixed order, to the entity's positional constructor.
 * That order must match the constructor's exactly, because most parameters share types such as
 * String, Long or LocalDate?. A swap would still compile and silently put values into the wrong
 * fields. A few parameter names differ from the property they default from, such as expiresAt from
 * expiry, text from content and favourite from pinned.
 */
package unnamed

import ai.welneren.data.db.AssetEntity
import ai.welneren.data.db.DocumentEntity
import ai.welneren.data.db.GoalEntity
import ai.welneren.data.db.GoalStepEntity
import ai.welneren.data.db.MemoryEntity
import ai.welneren.data.db.MessageEntity
import ai.welneren.data.db.NoteEntity
import ai.welneren.data.db.PlanEntity
import java.time.LocalDate

// The entities' copy (a data class's copy: the named values replaced, every other field kept) as the Kotlin callers
// write it; the Java entities hold only their positional constructors.

fun DocumentEntity.copy(
    id: Long = this.id, type: String = this.type, name: String = this.name, number: String = this.number,
    holder: String = this.holder, issuedAt: LocalDate? = this.issuedAt, expiresAt: LocalDate? = this.expiry,
    note: String = this.note, imagePath: String? = this.imagePath, createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt, personId: Long? = this.personId, uid: String = this.uid,
    extraImages: List<*> = this.extraImages,
): DocumentEntity =
    DocumentEntity(id, type, name, number, holder, issuedAt, expiresAt, note, imagePath, createdAt, updatedAt, personId, uid, extraImages)

/**
 * For example, goal.copy(status = "done") passes the new status as the fourth argument and keeps
 * the other six values as they were.
 */
fun GoalEntity.copy(
    id: Long = this.id, title: String = this.title, why: String = this.why, status: String = this.status,
    targetDate: LocalDate? = this.targetDate, createdAt: Long = this.createdAt, uid: String = this.uid,
): GoalEntity = GoalEntity(id, title, why, status, targetDate, createdAt, uid)

/**
 * Here position is the only Int and done the only Boolean, so step.copy(done = true) changes only
 * the seventh argument.
 */
fun GoalStepEntity.copy(
    id: Long = this.id, goalId: Long = this.goalId, position: Int = this.position, title: String = this.title,
    detail: String = this.detail, dueDate: LocalDate? = this.dueDate, done: Boolean = this.done, uid: String = this.uid,
): GoalStepEntity = GoalStepEntity(id, goalId, position, title, detail, dueDate, done, uid)

/**
 * Passing null for remindTime or personId sets that field to null; leaving the argument out keeps
 * the receiver's value.
 */
fun PlanEntity.copy(
    id: Long = this.id, kind: String = this.kind, title: String = this.title, params: String = this.params,
    status: String = this.status, remindTime: Int? = this.remindTime, logExpense: Boolean = this.logExpense,
    personId: Long? = this.personId, note: String = this.note, createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt, uid: String = this.uid,
): PlanEntity = PlanEntity(id, kind, title, params, status, remindTime, logExpense, personId, note, createdAt, updatedAt, uid)

/**
 * The identifier parameter is named memoryId here, not id, so callers must name it that way.
 */
fun MemoryEntity.copy(
    memoryId: Long = this.memoryId, content: String = this.content, category: String? = this.category,
    importance: Int = this.importance, source: String = this.source, createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt, uid: String = this.uid,
): MemoryEntity = MemoryEntity(memoryId, content, category, importance, source, createdAt, updatedAt, uid)

/**
 * This call passes sixteen values in constructor order, and nine of them are String?, so this is
 * where a reordering would most easily go unnoticed.
 */
fun MessageEntity.copy(
    id: Long = this.id, conversationId: Long = this.conversationId, role: String = this.role, content: String = this.content,
    imagePath: String? = this.imagePath, toolCallsJson: String? = this.toolCallsJson, toolCallId: String? = this.toolCallId,
    toolName: String? = this.toolName, toolArgs: String? = this.toolArgs, toolTitle: String? = this.toolTitle,
    toolStatus: String? = this.toolStatus, error: String? = this.error, createdAt: Long = this.createdAt,
    cardJson: String? = this.cardJson, uid: String = this.uid, extraImages: List<*> = this.extraImages,
): MessageEntity = MessageEntity(
    id, conversationId, role, content, imagePath, toolCallsJson, toolCallId, toolName, toolArgs, toolTitle, toolStatus, error,
    createdAt, cardJson, uid, extraImages,
)

/**
 * The identifier is recordId; kind, title and ext are plain strings, while serviceId and quota may
 * be null.
 */
fun AssetEntity.copy(
    recordId: Long = this.recordId, kind: String = this.kind, title: String = this.title, serviceId: String? = this.serviceId,
    tags: String = this.tags, notes: String = this.notes, favorite: Boolean = this.favorite, quota: String? = this.quota,
    ext: String = this.ext, createdAt: Long = this.createdAt, updatedAt: Long = this.updatedAt, uid: String = this.uid,
): AssetEntity = AssetEntity(recordId, kind, title, serviceId, tags, notes, favorite, quota, ext, createdAt, updatedAt, uid)

/** The note's copy as the note editor writes it: its text is the content, favourite the pin. */
fun NoteEntity.copy(
    id: Long = this.id, title: String = this.title, text: String = this.content, tags: String = this.tags,
    summary: String = this.summary, favourite: Boolean = this.pinned, createdAt: Long = this.createdAt,
    updatedAt: Long = this.updatedAt, uid: String = this.uid,
): NoteEntity = NoteEntity(id, title, text, tags, summary, favourite, createdAt, updatedAt, uid)
