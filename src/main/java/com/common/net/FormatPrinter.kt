package com.common.net

import okhttp3.MediaType
import okhttp3.Request

/**
 * Printer for logged traffic. Requests and responses each have a JSON variant and a file variant.
 * Only the JSON variants take a body string.
 */
interface FormatPrinter {
    /**
     * 请求Json时
     *
     * @param request
     * @param bodyString
     */
    fun printJsonRequest(request: Request, bodyString: String)

    /**
     * 请求文件时
     *
     * @param request
     */
    fun printFileRequest(request: Request)
    /**
     * 请求Json格式Response
     *
     * @param chainMs     耗时
     * @param isSuccessful 请求是否成功
     * @param code         响应码
     * @param headers      请求头
     * @param contentType  返回的内容格式
     * @param bodyString   返回的信息
     * @param segmentList  返回的层级信息
     */
    fun printJsonResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?,
                          contentType: MediaType?, bodyString: String?, segmentList: MutableList<String>,
                          message: String?, responseUrl: String)

    /**
     * 请求文件格式Response
     *
     * @param chainMs 耗时
     * @param isSuccessful 请求是否成功
     * @param code 响应码
     * @param headers 请求头
     * @param segmentList 返回的层级信息
     */
    fun printFileResponse(chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?,
                          segmentList: MutableList<String?>, message: String?, responseUrl: String)
}
