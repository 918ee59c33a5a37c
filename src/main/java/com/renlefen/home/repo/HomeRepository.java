package com.renlefen.home.repo;

import com.base.commonality.base.bean.BaseRepository;
import com.common.net.RetrofitUtil;

import api.ApiService;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;

/**
 * Home screen requests. Each one runs through executeRequest, so every call gets the same result
 * and error handling from BaseRepository.
 */
public final class HomeRepository extends BaseRepository {
    /**
     * One service instance is created with the repository and reused by every request.
     */
    public final ApiService service = RetrofitUtil.INSTANCE.getService(ApiService.class);

    public final Object changeLanguage(String str, Continuation continuation) {
        return executeRequest(new HomeRepository$changeLanguage$2(this, str, null), continuation);
    }

    public final Object getBlock(Continuation continuation) {
        return executeRequest(new HomeRepository$getBlock$2(this, null), continuation);
    }

    public final Object getHomeVideoList(LinkedHashMap linkedHashMap, Continuation continuation) {
        return executeRequest(new HomeRepository$getHomeVideoList$2(this, linkedHashMap, null), continuation);
    }
}
