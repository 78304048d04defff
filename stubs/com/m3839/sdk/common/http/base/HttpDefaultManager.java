// Stand-in for the HYKB common SDK's HttpDefaultManager: real GET requests with HttpURLConnection on
// one background thread (so requests keep their order); every answer is posted to the main thread.
// The body is decoded with the charset of its Content-Type, else ISO-8859-1, which keeps binary
// bodies (icons) byte for byte.
package com.m3839.sdk.common.http.base;

import android.os.Handler;
import android.os.Looper;

import com.m3839.sdk.common.http.listener.OnHttpRequestListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class HttpDefaultManager {
    private static final HttpDefaultManager INSTANCE = new HttpDefaultManager();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "http");
        t.setDaemon(true);
        return t;
    });

    public static HttpDefaultManager getManager() { return INSTANCE; }

    public void requestBaseGet(String url, Map<String, String> params, Map<String, String> headers,
                               OnHttpRequestListener listener) {
        worker.execute(() -> {
            Runnable answer;
            try {
                StringBuilder q = new StringBuilder(url);
                for (Map.Entry<String, String> e : params.entrySet()) {
                    q.append(q.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
                HttpURLConnection c = (HttpURLConnection) new URL(q.toString()).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(10000);
                for (Map.Entry<String, String> e : headers.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
                int status = c.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    String msg = c.getResponseMessage();
                    answer = () -> listener.onResponseError(status, msg);
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = c.getInputStream()) {
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    String type = String.valueOf(c.getContentType());
                    int at = type.toLowerCase().indexOf("charset=");
                    Charset cs = at < 0 ? StandardCharsets.ISO_8859_1 : Charset.forName(type.substring(at + 8).trim());
                    String body = new String(out.toByteArray(), cs);
                    answer = () -> listener.onResponseSuccess(body);
                }
                c.disconnect();
            } catch (Exception e) {
                answer = () -> listener.onResponseError(-1, e.toString());
            }
            new Handler(Looper.getMainLooper()).post(answer);
        });
    }
}
