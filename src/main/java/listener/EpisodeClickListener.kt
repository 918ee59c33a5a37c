package listener

import callback.ClickListener

/** Listens to clicks on the episode cells of the chooser; the cells act on their own taps. */
class EpisodeClickListener : ClickListener
