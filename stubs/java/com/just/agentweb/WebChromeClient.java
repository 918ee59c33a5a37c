// Stands in for AgentWeb's WebChromeClient (Justson AgentWeb, not served): the base of chrome clients handed to
// AgentWeb.CommonBuilder.setWebChromeClient.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
