package unnamed

import ai.welneren.data.db.AppDatabase
import ai.welneren.data.db.ConversationEntity
import ai.welneren.data.db.ExpenseEntity
import kotlin.coroutines.cancellation.CancellationException

// Functions of SyncTaskCoroutine.kt that nothing in the project calls; they wait here until their callers exist.

// Runs the tool; any failure yields the tool's fallback text instead.
internal fun toolCallTask(tool: Tool, arguments: Arguments) = suspend {
  // tool.fallback() runs only when execute fails; cancellation is passed on to the caller.
  runCatching { tool.execute(arguments) }.getOrElse { if (it is CancellationException) throw it else tool.fallback() }
}

internal fun syncStateTask(
  holder: StateHolder,
  value: Any?,
  callback: Function3<Any?, Any?, Any?, Any?>,
) = suspend<Unit> {
  holder.update(value)
  collectChanges(HolderLambda(holder, 3), HolderSuspendLambda(callback, holder, null, 6))
}

internal fun <T> sendMessageTask(session: ChatSession, text: String, history: List<T>) = suspend {
  val repository = session.repository
  val conversationIdState = session.currentConversationId
  // Creates a conversation on first use and remembers its id.
  val conversationId = conversationIdState.value ?: run {
    val created = repository.conversations.database.conversationDao().insert(ConversationEntity())
    conversationIdState.value = created
    created
  }
  val conversations = repository.conversations
  // Only the last 9 history entries are passed on; shorter histories are passed whole.
  val recent = history.takeLast(9)
  FlowOperator(
    SuspendingFlowWrapper(ReplyStreamBlock(conversations.assistant, conversationId, text, recent, null), 2),
    ConversationBlock(conversations, conversationId, null, 1),
    2
  )
}

internal fun removeFamilyDevicesTask(deviceIds: Set<String>, devices: DeviceRegistry) = suspend<Unit> {
  for (deviceId in deviceIds) {
    devices.store.recordDao().delete(CryptoKeys.deriveUid("familyDevices", deviceId))
  }
}

internal fun runTask(runner: TaskRunner, key: TaskKey, block: suspend (Any?) -> Any?) = suspend {
  runner.execute(key, block)
}

internal fun saveExpensesTask(expenses: ArrayList<ParsedExpense>, database: AppDatabase) = suspend<Unit> {
  for (expense in expenses) {
    database.expenseDao().insert(ExpenseEntity(expense.amount, expense.category, expense.note, expense.date))
  }
}
