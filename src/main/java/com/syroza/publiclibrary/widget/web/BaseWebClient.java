/*
 * WebViewClient subclass that overrides nothing, so all default behaviour stays.
 */
package com.syroza.publiclibrary.widget.web;

import android.webkit.WebViewClient;

public class BaseWebClient extends WebViewClient {
}
