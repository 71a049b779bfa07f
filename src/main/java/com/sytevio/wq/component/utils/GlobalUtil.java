package com.sytevio.wq.component.utils;

import android.content.Context;

import com.sytevio.utils.view.pullrefresh.PullToRefreshListView;
import com.sytevio.wq.R;
import com.sytevio.wq.component.utils.request.UserService;

/**
 * Helpers shared by list screens and file views: the end of a list load, the default person
 * picture, ids as text and the addresses of files kept in a storage bucket.
 */
public class GlobalUtil {

    /** Path under the server address where bucket files are read. */
    private static final String BUCKET_PATH = "home/bucket/";

    /**
     * @return the picture shown for a person without an avatar
     */
    public static int getPeopleRes(Context ctx) {
        return R.drawable.people;
    }

    /**
     * An id as text; null stays null.
     */
    public static String getStringByInt(Integer i) {
        return i == null ? null : String.valueOf(i);
    }

    /**
     * A load of the list is over: the refresh spinner stops, and loading more is switched on or
     * off as loadMore says (left as it is for null).
     */
    public static void loadComplete(PullToRefreshListView listView, Context ctx, Boolean loadMore) {
        if (listView == null) {
            return;
        }
        listView.onRefreshComplete();
        if (loadMore != null) {
            listView.setmListLoadMore(loadMore);
        }
    }

    /**
     * A load of the recycler list is over: its footer stops loading, and whether more may follow
     * is set as loadMore says (left as it is for null).
     */
    public static void loadComplete(com.sytevio.component.rcmode.recyclerView.LuRecyclerView listView, Context ctx, Boolean loadMore) {
        if (listView == null) {
            return;
        }
        if (loadMore != null) {
            listView.setNoMore(!loadMore);
        } else {
            listView.refreshComplete();
        }
    }

    /**
     * As loadComplete(listView, ctx, loadMore); the empty-list text is the list's own.
     */
    public static void loadComplete(PullToRefreshListView listView, Context ctx, Boolean loadMore, String emptyText) {
        loadComplete(listView, ctx, loadMore);
    }

    /**
     * @return the address of a file kept in a storage bucket (account type, bucket, key), or null
     * without a key
     */
    public static String wrapBucketUrl(String accountType, String bucket, String key) {
        return wrapBucketUrl(null, accountType, bucket, key);
    }

    /**
     * As wrapBucketUrl(accountType, bucket, key), read from host (the server address when null).
     */
    public static String wrapBucketUrl(String host, String accountType, String bucket, String key) {
        if (key == null || key.isEmpty()) {
            return null;
        }
        if (key.startsWith("http://") || key.startsWith("https://")) {
            return key;
        }
        String base = host != null ? host : UserService.httpServ;
        if (base == null) {
            base = "";
        }
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        StringBuilder sb = new StringBuilder(base).append(BUCKET_PATH);
        if (bucket != null && !bucket.isEmpty()) {
            sb.append(bucket).append('/');
        }
        sb.append(key);
        if (accountType != null && !accountType.isEmpty()) {
            sb.append("?accountType=").append(accountType);
        }
        return sb.toString();
    }

    /**
     * @return the address of the stored version (versionId) of a file
     */
    public static String wrapBucketUrlWithVersionId(String versionId) {
        if (versionId == null || versionId.isEmpty()) {
            return null;
        }
        String base = UserService.httpServ == null ? "" : UserService.httpServ;
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base + BUCKET_PATH + "version/" + versionId;
    }
}
