package com.elravo.webview;

/**
 * Stand-in for the SDK's web page bridge (the JS side of the vendor browser): the page gets no
 * extra calls.
 */
public class SdkBridgeImpl {
}
