package unnamed

/** A tool call's arguments (the real JSON object) under the names the tools' files use. */
typealias JsonObject = kotlinx.serialization.json.JsonObject
typealias ToolArguments = kotlinx.serialization.json.JsonObject
typealias ToolArgs = kotlinx.serialization.json.JsonObject
typealias ArgMap = kotlinx.serialization.json.JsonObject
typealias JsonMap = kotlinx.serialization.json.JsonObject

/** Where a tool puts its card (ResultHolder) under the names the tools' files use. */
typealias ToolCallContext = ResultHolder
typealias CardResultHolder = ResultHolder
typealias ArgumentMap = ResultHolder
typealias CardHolder = ResultHolder
