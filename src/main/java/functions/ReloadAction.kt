package functions

/** A callback without arguments, as the app's lambda classes implement it (a Kotlin function of none). */
interface ReloadAction<out R> : () -> R
