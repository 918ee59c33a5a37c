package mathutil

import kotlin.random.Random

/** Picks the gender page's layout: 1 as laid out, 2 with the man and woman cards swapped. */
object RandomHelper {
    fun nextType(): Int = Random.nextInt(1, 3)
}
