package com.renlefen.androidmvvmframe.repo;

import api.ApiService;

import com.base.commonality.base.bean.BaseRepository;
import com.common.net.RetrofitUtil;
import com.renlefen.androidmvvmframe.model.SaveRegisterRequest;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Every call hands its request block to executeRequest with the caller's continuation. Under the
 * Kotlin suspend convention, the Object returned is either the result or the suspension marker.
 */
public final class MainRepository extends BaseRepository {
    /**
     * The service is looked up once, when the repository is built, and every request shares it.
     */
    public final ApiService apiService = RetrofitUtil.INSTANCE.getService(ApiService.class);

    public final Object changeLanguage(String str, Continuation continuation2) {
        return executeRequest(new MainRepository$changeLanguage$2(this, str, null), continuation2);
    }

    public final Object getRedirectParams(Continuation continuation) {
        return executeRequest(new MainRepository$getRedirectParams$2(this, null), continuation);
    }

    public final Object getSplashAdConf(Continuation continuation) {
        return executeRequest(new MainRepository$getSplashAdConf$2(this, null), continuation);
    }

    public final Object requestGaId(Continuation continuation) {
        return executeRequest(new MainRepository$requestGaId$2(this, null), continuation);
    }

    public final Object requestUserInfoData(Continuation continuation) {
        return executeRequest(new MainRepository$requestUserInfoData$2(this, null), continuation);
    }

    public final Object requestUserInit(Map map, Continuation $completion) {
        return executeRequest(new MainRepository$requestUserInit$2(this, map, null), $completion);
    }

    public final Object saveCommonAdLog(String str, String str2, String str3, String str4, Continuation $completion) {
        return executeRequest(new MainRepository$saveCommonAdLog$2(this, str, str2, str3, str4, null), $completion);
    }

    public final Object getConfigList(Continuation continuation2) {
        return executeRequest(new MainRepository$getConfigList$2(this, null), continuation2);
    }

    public final Object saveRegister(SaveRegisterRequest saveRegisterRequest, Continuation continuation2) {
        return executeRequest(new MainRepository$saveRegister$2(this, saveRegisterRequest, null), continuation2);
    }

    public final Object saveUserFcmLogs(Continuation continuation2) {
        // The request block always gets an empty string here. Callers cannot supply that argument.
        return executeRequest(new MainRepository$saveUserFcmLogs$2(this, "", null), continuation2);
    }
}
