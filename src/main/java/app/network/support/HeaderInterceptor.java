package app.network.support;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import k.l.i_2;
import k.p.b.g_2;

import m.a0;
import m.b0;
import m.g0;
import m.j0;
import m.k0;
import m.p0.c_2;
import m.z;

/**
 * Interceptor that adds the Accept header and a default Accept-Language header to every request.
 */
public final class HeaderInterceptor implements b0 {

    /**
     * Shared instance; the class has no fields, so one instance can serve every client.
     */
    public static final HeaderInterceptor INSTANCE = new HeaderInterceptor();

    @Override
    public final k0 a(b0.a chain) {
      g_2.e(chain, "chain");

        m.p0.h.g_2 realChain = (m.p0.h.g_2) chain;

        // Rebuild the original request with the extra headers
        g0 request = realChain.f_4;
        Objects.requireNonNull(request);
        g_2.e(request, "request");
        new LinkedHashMap<>();
        a0 url = request.b;
        String method = request.c;
        j0 body = request.e;
        Map tags;
        // An empty tag map gets a fresh mutable map, otherwise the tags are copied so the rebuilt
        // request does not share the original's map.
        if (request.f_4.isEmpty()) {
            tags = new LinkedHashMap<>();
        } else {
            Map requestTags = request.f_4;
            g_2.e(requestTags, "$this$toMutableMap");
            tags = new LinkedHashMap<>(requestTags);
        }
        z.a headersBuilder = request.d.j();

        //Set Accept
        g_2.e("Accept", "name");
        g_2.e("application/json", "value");
        // Added with "a", which appends rather than replaces, so a request that already carries
        // Accept ends up with two values.
        headersBuilder.a("Accept", "application/json");

        //Set basic content language
        if (realChain.f_4.b("Accept-Language") == null) {
            String value = realChain.f_4.b("Accept-Language");
            // Inside this branch the lookup was already null, so the value is always "ar".
            if (value == null) value = "ar";
            g_2.e("Accept-Language", "name");
            g_2.e(value, "value");
            headersBuilder.a("Accept-Language", value);
        }
        // A request must have a URL; the rebuilt request cannot be built without one.
        if (url == null) {
            throw new IllegalStateException("url == null".toString());
        }
        z headers = headersBuilder.c();
        byte[] emptyBytes = c_2.a_4;
        g_2.e(tags, "$this$toImmutableMap");
        Map immutableTags;
        // Empty tags use the shared empty map; otherwise an unmodifiable copy, so later edits to
        // tags cannot leak into the request.
        if (tags.isEmpty()) {
            immutableTags = i_2.e;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
            g_2.d(immutableTags, "Collections.unmodifiableMap(LinkedHashMap(this))");
        }
        // Passes the rebuilt request down the chain; the original request object is not modified.
        return realChain.c(new g0(url, method, headers, body, immutableTags));
    }
}
