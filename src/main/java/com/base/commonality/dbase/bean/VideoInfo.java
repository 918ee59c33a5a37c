package com.base.commonality.dbase.bean;

import androidx.annotation.Keep;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * A series as the server describes it (play list header, search and home lists) and the local
 * progress row of table VideoInfo. Fields are public and nullable: the DAO and Java callers use
 * them directly, and a value the server leaves out stays null (freeNum and unlockNum then fall
 * back to 3 at the caller). The field names are the JSON names.
 */
@Keep
@Entity(tableName = "VideoInfo", indices = {@Index(value = "vid", unique = true)})
public class VideoInfo {
    /**
     * 0 until stored; the insert binds 0 as NULL so the database picks the key.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(defaultValue = "''")
    public String vid;

    @ColumnInfo(defaultValue = "''")
    public String dramaId;

    @ColumnInfo(defaultValue = "''")
    public String unlock;

    @ColumnInfo(defaultValue = "''")
    public String dramaNum;

    @ColumnInfo(defaultValue = "''")
    public String play;

    @ColumnInfo(defaultValue = "''")
    public String thumb;

    @ColumnInfo(defaultValue = "''")
    public String price;

    @ColumnInfo(defaultValue = "''")
    public String title;

    /**
     * Playback position in ms.
     */
    public Long progressSec;

    @ColumnInfo(defaultValue = "''")
    public String name;

    @ColumnInfo(defaultValue = "''")
    public String moment;

    @ColumnInfo(defaultValue = "''")
    public String is_rack;

    @ColumnInfo(defaultValue = "''")
    public String publishCount;

    @ColumnInfo(defaultValue = "0")
    public Integer is_new;

    @ColumnInfo(defaultValue = "0")
    public Integer is_hot;

    @ColumnInfo(defaultValue = "0")
    public Integer is_free;

    @ColumnInfo(defaultValue = "0")
    public Integer is_cache;

    @ColumnInfo(defaultValue = "0")
    public Integer is_local;

    @ColumnInfo(defaultValue = "0")
    public Integer local_thumb;

    @ColumnInfo(defaultValue = "0")
    public Integer freeNum;

    @ColumnInfo(defaultValue = "0")
    public Integer unlockNum;

    @ColumnInfo(defaultValue = "0")
    public Integer isVip;

    @Embedded
    public PlayContent playContent;

    @Ignore
    public VideoInfo() {
    }

    public VideoInfo(String vid, String dramaId, String unlock, String dramaNum, String play,
                     String thumb, String price, PlayContent playContent, String title,
                     Long progressSec, String name, String moment, String is_rack,
                     String publishCount, Integer is_new, Integer is_hot, Integer is_cache,
                     Integer is_local, Integer local_thumb, Integer is_free, Integer unlockNum) {
        this.vid = vid;
        this.dramaId = dramaId;
        this.unlock = unlock;
        this.dramaNum = dramaNum;
        this.play = play;
        this.thumb = thumb;
        this.price = price;
        this.playContent = playContent;
        this.title = title;
        this.progressSec = progressSec;
        this.name = name;
        this.moment = moment;
        this.is_rack = is_rack;
        this.publishCount = publishCount;
        this.is_new = is_new;
        this.is_hot = is_hot;
        this.is_cache = is_cache;
        this.is_local = is_local;
        this.local_thumb = local_thumb;
        this.is_free = is_free;
        this.unlockNum = unlockNum;
    }
}
