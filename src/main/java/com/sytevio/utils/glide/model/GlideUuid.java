package com.sytevio.utils.glide.model;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A Glide model for a stored file's address. Addresses of the same file may differ in their
 * query (signatures, expiry), so the cache key is the address without its query: one file is
 * cached once.
 */
public class GlideUuid extends GlideUrl {

    private final String url;

    public GlideUuid(String url) {
        super(url == null ? "" : url);
        this.url = url == null ? "" : url;
    }

    @Override
    public String getCacheKey() {
        int q = url.indexOf('?');
        return q < 0 ? url : url.substring(0, q);
    }
}
