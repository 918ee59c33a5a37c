package functions

/** A one-argument callback, as the app's lambda classes implement it (a Kotlin function of one argument). */
interface ViewModelLauncher<in P1, out R> : (P1) -> R
