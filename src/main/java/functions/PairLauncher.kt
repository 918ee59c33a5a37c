package functions

/** A two-argument callback, as the app's lambda classes implement it (a Kotlin function of two arguments). */
interface PairLauncher<in P1, in P2, out R> : (P1, P2) -> R
