/*
 * Logs every HTTP call that passes through the OkHttp chain. It prints the request, times
 * chain.proceed, then prints the response and returns it unchanged. JSON, text and form-encoded
 * bodies are printed in full, and any other call only by method, status and URL. Printing goes
 * through a FormatPrinter, by default LogPrinter, which hands each line to L.d.
 */
package com.common.net

import com.base.commonality.utils.L
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response through a FormatPrinter: JSON and text bodies in full, other
 * bodies (files, media) by their headers only.
 */
class LogInterceptor(private val printer: FormatPrinter = LogPrinter()) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body
        // A request with no body, such as a GET, takes the file branch and logs only its method
        // and URL. A text body is written into a Buffer so it can be read back as UTF-8.
        if (body != null && isText(body.contentType())) {
            val buffer = Buffer()
            body.writeTo(buffer)
            printer.printJsonRequest(request, buffer.readUtf8())
        } else {
            printer.printFileRequest(request)
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        // The time covers the rest of the chain and the network, truncated to whole milliseconds.
        // For example, 1_234_567_890 ns becomes 1234 ms.
        val chainMs = (System.nanoTime() - start) / 1_000_000
        val segments = request.url.pathSegments.toMutableList()
        val contentType = response.body?.contentType()
        if (isText(contentType)) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // whole response. Long.MAX_VALUE puts no cap on how much is copied.
            val bodyString = response.peekBody(Long.MAX_VALUE).string()
            printer.printJsonResponse(chainMs, response.isSuccessful, response.code, response.headers.toString(),
                contentType, bodyString, segments, response.message, response.request.url.toString())
        } else {
            printer.printFileResponse(chainMs, response.isSuccessful, response.code, response.headers.toString(),
                segments.toMutableList<String?>(), response.message, response.request.url.toString())
        }
        return response
    }

    /**
     * For example, application/json; charset=utf-8 and text/plain count as text, while
     * multipart/form-data and image/png do not.
     */
    private fun isText(type: MediaType?): Boolean =
        type != null && (type.subtype.contains("json") || type.type == "text" || type.subtype.contains("x-www-form-urlencoded"))

    /** Writes the traffic to the app log. */
    class LogPrinter : FormatPrinter {
        override fun printJsonRequest(request: Request, bodyString: String) {
            L.d("--> ${request.method} ${request.url}\n$bodyString")
        }

        override fun printFileRequest(request: Request) {
            L.d("--> ${request.method} ${request.url}")
        }

        override fun printJsonResponse(
            chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?, contentType: MediaType?,
            bodyString: String?, segmentList: MutableList<String>, message: String?, responseUrl: String,
        ) {
            L.d("<-- $code $responseUrl (${chainMs}ms)\n$bodyString")
        }

        override fun printFileResponse(
            chainMs: Long, isSuccessful: Boolean, code: Int, headers: String?,
            segmentList: MutableList<String?>, message: String?, responseUrl: String,
        ) {
            L.d("<-- $code $responseUrl (${chainMs}ms)")
        }
    }
}
