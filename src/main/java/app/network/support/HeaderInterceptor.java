/*
 * Rebuilds each outgoing request with its headers copied, plus Accept: application/json and, when
 * absent, Accept-Language "ar". The URL, method, body and tags are kept. The rebuilt request is
 * handed down the chain, and the response comes back unchanged. The class has no fields, so the
 * one INSTANCE carries no state between calls.
 */
package app.network.support;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Interceptor that adds the Accept header and a default Accept-Language header to every request.
 */
public final class HeaderInterceptor implements Interceptor {

    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(chain, "chain");

        // The cast throws ClassCastException for any chain that is not OkHttp's
        // RealInterceptorChain, such as a test double.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;

        // Rebuild the original request with the extra headers
        Request request = realChain.request();
        Objects.requireNonNull(request);
        Intrinsics.checkNotNullParameter(request, "request");
        HttpUrl url = request.url();
        String method = request.method();
        RequestBody body = request.body();
        Map tags;
        // Tags are copied into a fresh LinkedHashMap, which keeps their insertion order, so the
        // rebuilt request carries the same tags.
        if (request.getTags$okhttp().isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.getTags$okhttp();
            Intrinsics.checkNotNullParameter(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        Headers.Builder headersBuilder = request.headers().newBuilder();

        //Set Accept
        // Added with add, which appends rather than replaces, so a request that already carries
        // Accept ends up with two values.
        headersBuilder.add("Accept", "application/json");

        //Set basic content language
        if (realChain.request().header("Accept-Language") == null) {
            // This branch only runs when the request has no Accept-Language, so the added value is
            // the default "ar". A request that sets its own language keeps it.
            String value = realChain.request().header("Accept-Language");
            if (value == null) value = "ar";
            Intrinsics.checkNotNullParameter(value, "value");
            headersBuilder.add("Accept-Language", value);
        }
        // The Request constructor below needs a URL, so a null one stops here with
        // IllegalStateException.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers headers = headersBuilder.build();
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(tags, "$this$toImmutableMap");
        Map immutableTags;
        // An empty map becomes the shared empty map. Otherwise the copy is wrapped read-only, so
        // later edits to tags cannot reach the request.
        if (tags.isEmpty()) {
            immutableTags = MapsKt.emptyMap();
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            Intrinsics.checkNotNullExpressionValue(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        return realChain.proceed(new Request(url, method, headers, body, immutableTags));
    }
}
