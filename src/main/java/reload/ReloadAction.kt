package reload

/** What a tap on a load-state page runs. */
fun interface ReloadAction {
    fun invoke()
}
