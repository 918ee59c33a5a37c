package com.renlefen.home.repo;

import com.base.commonality.base.bean.BaseRepository;
import com.common.net.RetrofitUtil;
import com.renlefen.home.model.FeedBackRequest;
import com.renlefen.home.model.RecommendRequest;
import com.renlefen.home.model.VideoSearchRequest;

import api.ApiService;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

/**
 * Video, ad and log requests. Every method forwards its arguments unchanged, in the same order, to
 * a request block run by executeRequest. Nothing is checked or defaulted here.
 */
public final class VideoRepository extends BaseRepository {
    /**
     * Built once when the repository is constructed. All fourteen requests below share it.
     */
    public final ApiService service = RetrofitUtil.INSTANCE.getService(ApiService.class);

    public final Object checkFireflyad(String str, String str2, Continuation continuation) {
        return executeRequest(new VideoRepository$checkFireflyad$2(this, str, str2, null), continuation);
    }

    public final Object getBlock(Continuation continuation) {
        return executeRequest(new VideoRepository$getBlock$2(this, null), continuation);
    }

    public final Object getFireflyAd(String str, Continuation continuation) {
        return executeRequest(new VideoRepository$getFireflyAd$2(this, str, null), continuation);
    }

    /**
     * LinkedHashMap keeps the query parameters in insertion order.
     */
    public final Object getHomeVideoList(LinkedHashMap linkedHashMap, Continuation continuation) {
        return executeRequest(new VideoRepository$getHomeVideoList$2(this, linkedHashMap, null), continuation);
    }

    public final Object getRecommend(LinkedHashMap linkedHashMap, Continuation continuation) {
        return executeRequest(new VideoRepository$getRecommend$2(this, linkedHashMap, null), continuation);
    }

    public final Object getRecommendList(RecommendRequest recommendRequest, Continuation continuation) {
        return executeRequest(new VideoRepository$getRecommendList$2(this, recommendRequest, null), continuation);
    }

    public final Object getVideoDrama(LinkedHashMap linkedHashMap, Continuation continuation) {
        return executeRequest(new VideoRepository$getVideoDrama$2(this, linkedHashMap, null), continuation);
    }

    public final Object report(LinkedHashMap linkedHashMap, Continuation continuation) {
        return executeRequest(new VideoRepository$report$2(this, linkedHashMap, null), continuation);
    }

    public final Object reportSaveReadLogs(LinkedHashMap linkedHashMap, Continuation continuation) {
        return executeRequest(new VideoRepository$reportSaveReadLogs$2(this, linkedHashMap, null), continuation);
    }

    /**
     * The four strings go to the request positionally, so callers must keep their order.
     */
    public final Object saveCommonAdLog(String str, String str2, String str3, String str4, Continuation continuation) {
        return executeRequest(new VideoRepository$saveCommonAdLog$2(this, str, str2, str3, str4, null), continuation);
    }

    public final Object saveFeedback(FeedBackRequest feedBackRequest, Continuation continuation) {
        return executeRequest(new VideoRepository$saveFeedback$2(this, feedBackRequest, null), continuation);
    }

    public final Object searchVideo(VideoSearchRequest videoSearchRequest, Continuation continuation) {
        return executeRequest(new VideoRepository$searchVideo$2(this, videoSearchRequest, null), continuation);
    }

    public final Object startFireflyad(String str, String str2, Continuation continuation) {
        return executeRequest(new VideoRepository$startFireflyad$2(this, str, str2, null), continuation);
    }

    public final Object userfireflylog(String str, String str2, String str3, Continuation continuation) {
        return executeRequest(new VideoRepository$userfireflylog$2(this, str, str2, str3, null), continuation);
    }
}
