package ai.welneren

import ai.welneren.data.db.MemoryEntity
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.MutableState2
import unnamed.PageLaunchAction

/** The memory screen's editor (its Save, PageLaunchAction 13): a new memory is stored trimmed, an opened one is changed in place; the editor closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WelnerenApp::class)
class MemoryEditorTest {
    private fun state(value: Any?) = MutableState2.of(mutableStateOf(value))

    @Test
    fun savesNewAndEditedMemories() = runBlocking {
        val services = (RuntimeEnvironment.getApplication() as WelnerenApp).container
        val memories = services.database.memoryDao()
        val editing = state(MemoryEntity(3, 0, "", "other", "manual"))
        coroutineScope {
            PageLaunchAction(this, editing.value as MemoryEntity, services, state(" likes tea "), state("preference"), state(4), editing, 13).invoke()
        }
        val saved = memories.getAll().single()
        assertEquals("likes tea", saved.content)
        assertEquals("preference", saved.category)
        assertEquals(4, saved.importance)
        assertNull(editing.value)

        coroutineScope {
            PageLaunchAction(this, saved, services, state("likes green tea"), state("preference"), state(5), editing, 13).invoke()
        }
        assertEquals(listOf("likes green tea"), memories.getAll().map { it.content })
    }
}
