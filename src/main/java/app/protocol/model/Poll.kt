/*
 * Holds one poll's state with per-option vote totals, and derives total votes and whole
 * percentages that add up to 100.
 */
package app.protocol.model

data class Poll(
    val id: Long,
    @JvmField val active: Boolean,
    val createdAt: Long,
    val endedAt: Long,
    val totals: List<Long>,
    val bump: Int,
    @JvmField val version: Int,
    val title: String,
    val options: List<String>,
    val optionImageUrls: List<String?>,
) {
    val totalVotes: Long get() = totals.sum()

    // Floored percentages; the points missing to 100 go to the largest fractional remainders.
    val roundedPercentages: List<Int> get() {
        val t = totalVotes
        // A zero total gives all zeros and avoids dividing by zero.
        if (t == 0L) return List(totals.size) { 0 }
        val floors = totals.map { (it * 100.0) / t }
        val base = floors.map { it.toInt() }.toMutableList()
        val used = base.sum()
        val rem = floors.mapIndexed { i, d -> d - base[i] }
            .withIndex().sortedByDescending { it.value }.map { it.index }
        var k = 0
        // Totals [1,1,1] give 33.33 each, a base of 33 each and used 99. The remainders are equal,
        // and the sort is stable, so index 0 gets the point: [34,33,33].
        while (used + k < 100 && k < rem.size) { base[rem[k]] += 1; k++ }
        return base
    }
}
