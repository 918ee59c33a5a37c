package com.base.commonality.base.bean

import com.base.commonality.interfaces.Callback
import com.base.commonality.utils.IOUtils
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

open class BaseRepository {
    /**
     * Any Exception from block but a cancellation is caught, so callers always get a BaseData and
     * check state instead of catching.
     */
    suspend fun <T> executeRequest(block: suspend () -> BaseData<T>): BaseData<T> {
        return try {
            val response = block()
            // Code "0" marks a successful response
            response.state = if (response.code == "0") ReqState.Success else ReqState.Error
            response
        } catch (e: Exception) {
            // A cancelled caller stops here rather than going on with an error result.
            if (e is CancellationException) throw e
            val data = BaseData<T>()
            // The failure reason goes into msg, or an empty string if there is no message. data
            // stays null.
            data.msg = e.message ?: ""
            data.state = ReqState.Error
            data
        }
    }

    fun jsonRequest(): JsonMap {
        return JsonMap()
    }

    fun jsonRequestBody(map: Map<Any?, Any?>?): RequestBody {
        // A null or empty map sends an empty body, not "{}". Otherwise the map is serialized as a
        // JSON object.
        return if (map.isNullOrEmpty()) "".toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()) else GsonBuilder().create().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
    }

    inner class JsonMap : HashMap<Any?, Any?>() {
        fun p(k: Any?, v: Any?): JsonMap {
            // Null keys and values are skipped, so p("a", null) leaves the map unchanged. Returns
            // this for chaining.
            if (k != null && v != null) put(k, v)
            return this
        }

        suspend fun body(): RequestBody {
            return jsonRequestBody(this)
        }

        /**
         * Builds the body on IO, then hands it to callback on Main. A null callback receives nothing.
         */
        fun body(callback: Callback<RequestBody?>?) {
            IOUtils.ioScope.launch(Dispatchers.IO) {
                val requestBody = body()
                withContext(Dispatchers.Main) { callback?.call(requestBody) }
            }
        }
    }
}
