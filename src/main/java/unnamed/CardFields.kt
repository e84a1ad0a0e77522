package unnamed

import ai.welneren.data.db.DocumentEntity

// What CardActionHandler reads: the account card's amount, the document card's pages.

/** An account's amount as its card shows it: the plan's monthly cost, "" when it has none. */
fun AccountEntry.formattedAmount(): String = planUsage?.monthlyCost ?: ""

/** A document's page: the path of one of its images, the main image first. */
typealias DocumentPageEntity = String

@Suppress("UNCHECKED_CAST")
val DocumentEntity.pages: ArrayList<DocumentPageEntity> get() = getImagesList() as ArrayList<DocumentPageEntity>
