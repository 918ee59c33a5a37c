package com.base.commonality.dbase.bean;

import androidx.annotation.Keep;

/**
 * Play address and subtitles of an episode, stored flat inside the VideoInfo row through
 * {@code @Embedded}. A row whose three columns are all NULL reads back as a null PlayContent.
 */
@Keep
public class PlayContent {
    public String playUrl;

    public String subtitlesUrl;

    public String subtitlesHeight;

    public PlayContent() {
    }
}
