package playback

import com.common.bean.EpisodeBean

/** What is being played, shared by the screens that play and the ones that report it. */
class PlaySession private constructor() {
    @JvmField
    var currentEpisode: EpisodeBean? = null

    companion object {
        private val instance = PlaySession()

        @JvmStatic
        fun getInstance(): PlaySession = instance
    }
}
