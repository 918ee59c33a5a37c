package callback

/** Asked for more of a list: the next page, or the same one again after a failure. */
interface ReloadListener {
    fun reload()
}
