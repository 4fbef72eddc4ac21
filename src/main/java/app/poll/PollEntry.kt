package app.poll

/** A poll's texts as the app ships them, with final results for archived polls. */
data class PollEntry(
    val title: String,
    val options: List<String>,
    val optionImageUrls: List<String>,
    val archivedTotals: List<Long>?,
    val archivedEndedAt: Long?,
)

/** Results of an archived poll, shown instead of its chain account. */
data class ArchivedPollResults(
    val pollId: Long,
    val totals: List<Long>,
    val endedAt: Long,
    val title: String,
    val options: List<String>,
    val optionImageUrls: List<String?>,
)
