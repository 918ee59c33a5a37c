package cleanup

/** Release step a screen runs when it is destroyed; the screens register nothing with it yet. */
class Cleaner(private val kind: Int) {
    fun clear() {}
}
