package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** Picks where an exported backup goes: the system's create-document screen, for a binary file. */
class CreateBackupDocument : ActivityResultContracts.CreateDocument("application/octet-stream")

/** Picks a backup or a text file to import: the system's open-document screen. */
class OpenBackupDocument : ActivityResultContracts.OpenDocument()
