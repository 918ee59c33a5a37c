package callback

/** Something that listens to clicks on the items of a list. */
interface ClickListener
