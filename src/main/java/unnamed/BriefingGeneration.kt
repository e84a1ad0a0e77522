package unnamed

import ai.welneren.agent.BriefingGenerator
import ai.welneren.agent.BriefingGenerator.Briefing

/** Today's briefing for the context [summary] (the system prompt the model answers from). */
suspend fun BriefingGenerator.generate(summary: String): Briefing = BriefingComposer(client).generateBriefing(summary)
