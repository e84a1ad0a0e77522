package unnamed

import ai.welneren.llm.FunctionSpec
import ai.welneren.llm.ToolSpec
import android.content.Context
import java.time.LocalDate

/**
 * The tools the assistant offers the model, each a PageResolver: its name, what the model is told
 * it does, its parameters (built from the first commit's schema functions), its default policy,
 * the text that describes one call, and the code that runs it.
 */
class ToolRegistry(context: Context, services: AppServices) {
    val tools: List<PageResolver> = listOf(
        tool("add_expense", ToolSchemaMapper(12), ToolSchemaMapper(13)) { args, holder ->
            AddExpenseAction({ LocalDate.now() }, services.database, services.settingsRepository)(args, holder)
        },
    )

    fun lookup(name: String): PageResolver? = tools.firstOrNull { it.keyName == name }

    /** The tools as the chat request lists them. */
    fun specs(): List<ToolSpec> = tools.map { ToolSpec(FunctionSpec(it.keyPrefix, it.keySuffix, it.details)) }

    private fun tool(
        name: String,
        schema: ef2,
        describe: ef2,
        mode: PermissionMode = PermissionMode.AUTO,
        run: suspend (kotlinx.serialization.json.JsonObject, ResultHolder) -> Any?,
    ): PageResolver {
        val label = ToolResourceMap.resolveLabel(name, name)
        return PageResolver(name, label, ComposeSupport.buildObjectSchema(schema), ToolAttributes(mode), label,
            { describe.l(it) }, null, run)
    }
}
