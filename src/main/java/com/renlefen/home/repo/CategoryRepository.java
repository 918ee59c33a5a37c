package com.renlefen.home.repo;

import com.base.commonality.base.bean.BaseRepository;
import com.common.net.RetrofitUtil;
import com.renlefen.home.model.VideoExposeRequest;

import api.ApiService;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

/**
 * Category feed requests. Each method hands a request block to executeRequest and suspends through
 * the given continuation.
 */
public final class CategoryRepository extends BaseRepository {
    /**
     * Created once per repository and shared by all its calls.
     */
    public final ApiService service = RetrofitUtil.INSTANCE.getService(ApiService.class);

    public final Object getHomeVideoList(LinkedHashMap linkedHashMap, Continuation continuation) {
        return executeRequest(new CategoryRepository$getHomeVideoList$2(this, linkedHashMap, null), continuation);
    }

    public final Object saveVideoExpose(VideoExposeRequest videoExposeRequest, Continuation continuation) {
        return executeRequest(new CategoryRepository$saveVideoExpose$2(this, videoExposeRequest, null), continuation);
    }
}
