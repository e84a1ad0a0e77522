/*
 * Runs a one-shot test chat against the named model, records what it learns about the model's
 * capabilities, and publishes the outcome into Compose state holders. invoke first hands the
 * settings and the input, token, error and progress states to applySettings. It then sends a
 * single user message asking for a short self-introduction, probes chat capability with a fresh
 * request builder and, in probe mode, runs the service capability check. Every path is folded into
 * a success flag plus display text, while secondary warnings collect in a separate list.
 * loadingState is reset on every exit, including cancellation and exceptions.
 */
package unnamed

import ai.welneren.llm.ChatMessage
import ai.welneren.llm.newUserMessage
import androidx.compose.runtime.MutableState
import kotlin.Pair
import kotlinx.coroutines.CancellationException

class IntroGenerator(
  private val context: AppServices,
  private val modelName: String,
  private val config: SettingValue?,
  private val streaming: Boolean,
  private val options: SettingEntry,
  private val inputState: MutableState<Any>,
  private val tokenState: MutableState<Any>,
  private val errorState: MutableState<Any>,
  private val progressState: MutableState<Any>,
  private val initialState: MutableState<Any>,
  private val messagesState: MutableState<Any>,
  private val loadingState: MutableState<Any>
) {
  /**
   * Must run in a coroutine; each catch rethrows CancellationException so cancellation propagates
   * instead of being shown as a test failure.
   */
  suspend operator fun invoke() {
    val networkMonitor = context.networkMonitor
    val httpClient = context.apiClient

    try {
      applySettings(
        streaming,
        context,
        modelName,
        config,
        options,
        inputState,
        tokenState,
        errorState,
        progressState
      )

      // The timer starts after applySettings, and elapsedTime is taken right after sendChatRequest
      // returns, so only the main request is timed and the capability probes are excluded.
      val startTime = System.currentTimeMillis()
      // Non-fatal notes; they can accumulate even when the test succeeds and are published
      // alongside the result.
      val messagesList = mutableListOf<String>()

      val result: Pair<Boolean, String> = try {
        val prefWriter = PreferenceWriter(context, modelName, null, null, 0)
        val builder = ChatRequestBuilder(httpClient, prefWriter)
        val chatMessages = listOf(
          ChatMessage.newUserMessage("用一句话介绍你自己，不超过 20 字")
        )

        val response = builder.sendChatRequest(chatMessages)
        val elapsedTime = System.currentTimeMillis() - startTime

        val providerConfig = networkMonitor.resolveProvider(modelName, null)

        // The probe uses its own builder and PreferenceWriter rather than reusing the one from the
        // main request.
        val probeBuilder = ChatRequestBuilder(httpClient, PreferenceWriter(context, modelName, null, null, 0))
        val supported = probeCapability(probeBuilder)

        // A null probe result means the capability could not be determined
        if (supported != null) {
          context.networkMonitor.updateCapabilities(
            modelName,
            providerConfig.modelId,
            chatCapability = supported
          )
        } else {
          messagesList.add(ResourceStrings.getString(2131690553))
        }

        // In probe mode the capability check failures are reported but do not fail the test
        if (config?.mode == ProbeMode.PROBE) {
          try {
            val modelId = providerConfig.modelId
            val verified = context.capabilityChecker.check(providerConfig)
            networkMonitor.updateCapabilities(
              modelName,
              modelId,
              serviceCapability = verified
            )
          } catch (e: CancellationException) {
            throw e
          } catch (e: ProviderException) {
            // A failed service check adds a note but leaves the overall result as success.
            messagesList.add(
              ResourceStrings.getString(2131690552, e.getUserMessage(ZeroHelper.context()))
            )
          } catch (e: Exception) {
            val message = e.message
            messagesList.add(
              ResourceStrings.getString(2131690552, message ?: e.javaClass.simpleName)
            )
          }
        }

        // The success text holds the formatted elapsed time and at most the first 60 characters of
        // the reply, so a 200-character answer is cut to 60.
        true to ResourceStrings.getString(
          2131690589,
          formatElapsed(elapsedTime),
          response.contentText().take(60)
        )
      } catch (e: CancellationException) {
        throw e
      } catch (e: ProviderException) {
        val message = e.message
        // A BAD_REQUEST, a missing key or a blank message shows only the user-facing text; otherwise the raw
        // message follows on a second line.
        if (e.errorType != ErrorKind.BAD_REQUEST && e.errorType != ErrorKind.NO_KEY && !message.isNullOrBlank()) {
          false to "${e.getUserMessage(ZeroHelper.context())}\n${e.message}"
        } else {
          false to e.getUserMessage(ZeroHelper.context())
        }
      } catch (e: Exception) {
        val message = e.message
        // With no message, the exception's simple class name is used, so the text is never built
        // from null.
        false to ResourceStrings.getString(2131689932, message ?: e.javaClass.simpleName)
      }

      // Reached only if applySettings did not throw; otherwise neither state is updated.
      initialState.value = g74(result.first, result.second)
      messagesState.value = messagesList
    } finally {
      // Runs on success, failure and cancellation alike, so the loading flag is always cleared.
      loadingState.value = false
    }
  }
}
