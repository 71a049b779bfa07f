/*
 * Fetches a page with the shared UserService client and turns its HTML into a LinksData card using
 * regular expressions. getHtmlLinkData checks the address, builds the request and enqueues it,
 * then posts exactly one of fetchCancel, fetchError or fetchComplete to the main looper. parse can
 * also be called directly on HTML text already in hand.
 */
package com.sytevio.wq.modules.html;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sytevio.utils.StrUtil;
import com.sytevio.wq.component.utils.request.UserService;
import com.sytevio.wq.data.LinksData;

import java.io.IOException;
import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Reads a web page to make a link card of it: the page's title (og:title, else &lt;title&gt;), its
 * first image (og:image, else the first &lt;img&gt;, made absolute) and its address.
 */
public class HtmlFetchUtil {

    /**
     * Matches only meta tags whose property attribute comes before content; group 1 is the content
     * value and may be empty. OG_IMAGE works the same way.
     */
    private static final Pattern OG_TITLE = Pattern.compile("<meta[^>]+property=[\"']og:title[\"'][^>]+content=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);
    /**
     * The lazy [\s\S] lets a title that spans lines be taken, up to the first closing tag.
     */
    private static final Pattern TITLE = Pattern.compile("<title[^>]*>([\\s\\S]*?)</title>", Pattern.CASE_INSENSITIVE);
    private static final Pattern OG_IMAGE = Pattern.compile("<meta[^>]+property=[\"']og:image[\"'][^>]+content=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE);
    /**
     * Group 1 is the src of the first img tag whose src is quoted and not empty.
     */
    private static final Pattern IMG = Pattern.compile("<img[^>]+src=[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);

    private HtmlFetchUtil() {
    }

    public static void getHtmlLinkData(Context ctx, final String url, final HtmlFetchInterface callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        // Even the early exits are posted rather than called, so the callback always arrives
        // later, on the main thread.
        if (StrUtil.isEmptyOrNull(url)) {
            main.post(callback::fetchCancel);
            return;
        }
        Request request;
        try {
            // OkHttp's builder throws IllegalArgumentException for an address it cannot take as
            // http or https; that is reported as fetchError.
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            main.post(callback::fetchError);
            return;
        }
        // OkHttp runs these callbacks on its own threads; each result goes to the main thread
        // through the handler.
        UserService.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(callback::fetchError);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                String html;
                try {
                    // Reads the whole body into memory; if the read fails, the response is still
                    // closed before the error is reported.
                    html = body == null ? null : body.string();
                } catch (IOException e) {
                    response.close();
                    main.post(callback::fetchError);
                    return;
                }
                response.close();
                // Parsing runs on the network thread. A successful status whose text has no title
                // gives fetchComplete(null); any other status gives fetchError.
                final LinksData data = response.isSuccessful() ? parse(url, html) : null;
                if (!response.isSuccessful()) {
                    main.post(callback::fetchError);
                } else {
                    main.post(() -> callback.fetchComplete(data));
                }
            }
        });
    }

    /** The link card of a page, or null when the text has no title. */
    public static LinksData parse(String url, String html) {
        if (html == null) {
            return null;
        }
        String title = first(OG_TITLE, html);
        // Falls back to the title tag when og:title is missing or empty.
        if (StrUtil.isEmptyOrNull(title)) {
            title = first(TITLE, html);
        }
        // A page without any title gives no card, even if it has an image.
        if (StrUtil.isEmptyOrNull(title)) {
            return null;
        }
        String image = first(OG_IMAGE, html);
        if (StrUtil.isEmptyOrNull(image)) {
            image = first(IMG, html);
        }
        LinksData data = new LinksData();
        data.setTitle(title.trim());
        data.setUrl(url);
        if (StrUtil.notEmptyOrNull(image)) {
            try {
                // Resolves the image against the page address. A page at /a/b.html with src
                // img/x.png gives /a/img/x.png on the same host, and an absolute src stays as it
                // is. When URI rejects the address, the trimmed raw value is kept.
                data.setImage(URI.create(url).resolve(image.trim()).toString());
            } catch (IllegalArgumentException e) {
                data.setImage(image.trim());
            }
        }
        return data;
    }

    private static String first(Pattern p, String html) {
        Matcher m = p.matcher(html);
        // Only the first match counts; later tags are ignored.
        return m.find() ? m.group(1) : null;
    }
}
