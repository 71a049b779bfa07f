package com.sytevio.wq.component.utils.request;

import android.os.Handler;
import android.os.Looper;

import com.sytevio.wq.ModuleHandler;
import com.sytevio.wq.SytevioApplication;
import com.sytevio.wq.data.LoginUserData;
import com.sytevio.wq.service.RequestInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The form requests of the app. A request goes as a POST to httpServ + the service alias of its
 * itype (+ the request path for codes of 30000 and above), the alias being found through the
 * modules registered with ModuleHandler ("app" when no module knows the code). The form carries
 * itype, the login user's mid, mCoId (when hasCoId) and size besides the request's own fields; the
 * headers carry itype, mid and the login token. The answer, the envelope {ret,msg,object,list,...},
 * is handed to the ServiceRequester on the main thread.
 */
public class UserService {

    /**
     * The server, ending with "/". A setting: the app start points it at the server it is to use.
     */
    public static String httpServ = System.getProperty("sytevio.server", "http://127.0.0.1:8080/");

    /** alias of the codes that no registered module knows */
    public static final String DEFAULT_ALIAS = "app";

    /** the file-address request: field urls, answer list[0] (the same as ApiCompanyService.getFileRealUrl) */
    private static final int FILE_URL_ITYPE = 5001;

    private static final String FILE_URL_ALIAS = "home";

    private static OkHttpClient client;

    private static Handler mainHandler;

    private UserService() {
    }

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void getDataFromServer(ServiceParams params, ServiceRequester requester) {
        getDataFromServer(false, params, requester);
    }

    /**
     * @param bCache (null: false) with a requester id: answer from the cache (ServiceRequester.getReqCache) when it
     *               holds the id, else ask the server and keep a successful answer under the id
     */
    public static void getDataFromServer(Boolean bCache, ServiceParams params, final ServiceRequester requester) {
        final String key = Boolean.TRUE.equals(bCache) && requester != null ? requester.getId() : null;
        if (key != null) {
            final ResultEx cached = ServiceRequester.getReqCache().get(key);
            if (cached != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        requester.onResult(cached);
                    }
                });
                return;
            }
        }
        send(buildRequest(params, false), requester, key);
    }

    /**
     * Like getDataFromServer(params, requester), with a progress dialog showing msg over the
     * requester's screen (when bDialog and the requester has an activity) until the answer or the
     * failure arrives; cancelable: whether back closes the dialog.
     */
    public static void getDataFromServer(boolean bDialog, String msg, boolean cancelable, ServiceParams params,
                                         final ServiceRequester requester) {
        final android.app.ProgressDialog dialog;
        if (bDialog && requester != null && requester.getCtx() instanceof android.app.Activity
                && !((android.app.Activity) requester.getCtx()).isFinishing()) {
            dialog = new android.app.ProgressDialog(requester.getCtx());
            dialog.setMessage(msg);
            dialog.setCancelable(cancelable);
            dialog.show();
        } else {
            dialog = null;
        }
        if (dialog == null || requester == null) {
            getDataFromServer(false, params, requester);
            return;
        }
        getDataFromServer(false, params, new ServiceRequester(requester.getCtx(), requester.getId()) {
            @Override
            public void onResult(ResultEx result) {
                dismiss(dialog);
                requester.onResult(result);
            }

            @Override
            public void onErrorMsg(Integer code, String msg) {
                requester.onErrorMsg(code, msg);
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {
                dismiss(dialog);
                requester.onFailure(t, strMsg);
            }
        });
    }

    private static void dismiss(android.app.Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Sends the request as multipart, with the file parts put into params.
     */
    public static void getDataFromServerForUpFile(ServiceParams params, final ServiceRequester requester) {
        Request request;
        try {
            request = buildRequest(params, true);
        } catch (final RuntimeException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (requester != null) {
                        requester.onFailure(e.getCause() != null ? e.getCause() : e, "网络错误");
                    }
                }
            });
            return;
        }
        send(request, requester, null);
    }

    /**
     * Sends the request and waits for it (not on the main thread).
     *
     * @return the answer's body text, or null when there was none
     */
    public static Object sendSyncPost(ServiceParams params) {
        try (Response response = getClient().newCall(buildRequest(params, false)).execute()) {
            if (response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Sends the request as multipart, with the file parts put into params, and waits for it (not on
     * the main thread; the send queue uploads this way).
     *
     * @return the answer's body text, or null when there was none
     */
    public static String sendSyncPostForUpFile(ServiceParams params) {
        try (Response response = getClient().newCall(buildRequest(params, true)).execute()) {
            if (response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Exchanges a stored file's id for its download address (waits; not on the main thread).
     *
     * @return the address, or null when the server gave none
     */
    public static String getDownloadUrl(String fileId) {
        ServiceParams params = new ServiceParams(FILE_URL_ITYPE);
        params.put("urls", fileId);
        try (Response response = getClient().newCall(buildRequest(params, false, FILE_URL_ALIAS)).execute()) {
            if (response.body() == null) {
                return null;
            }
            ResultEx r = ResultEx.parse(response.body().string());
            if (!r.isSuccess()) {
                return null;
            }
            List<String> urls = r.getDataArray(String.class);
            if (urls != null && !urls.isEmpty()) {
                return urls.get(0);
            }
            return r.getObject();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The URL of a request code: httpServ + alias, + the path for codes of 30000 and above.
     */
    public static String getUrl(Integer itype) {
        String alias = DEFAULT_ALIAS;
        String path = "";
        if (itype != null) {
            RequestInterface ri = ModuleHandler.getModules().getRequestInfo(itype);
            if (ri != null) {
                if (ri.serviceAlias() != null && !ri.serviceAlias().isEmpty()) {
                    alias = ri.serviceAlias();
                }
                if (itype >= 30000 && ri.strName() != null && ri.strName().startsWith("/")) {
                    path = ri.strName();
                }
            }
        }
        return joinUrl(alias) + path;
    }

    static String joinUrl(String alias) {
        String base = httpServ == null ? "" : httpServ;
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base + alias;
    }

    private static Request buildRequest(ServiceParams params, boolean multipart) {
        return buildRequest(params, multipart, null);
    }

    private static Request buildRequest(ServiceParams params, boolean multipart, String alias) {
        LoginUserData user = SytevioApplication.getInstance() == null ? null
                : SytevioApplication.getInstance().getLoginUser();
        String mid = params.getMid();
        if ((mid == null || mid.isEmpty()) && user != null) {
            mid = user.getMid();
        }
        Map<String, String> form = params.getFormMap();
        if (mid != null) {
            form.put("mid", mid);
        }
        if (params.isHasCoId() && !form.containsKey("mCoId")) {
            String coId = SytevioApplication.getgMCoId();
            if (coId != null) {
                form.put("mCoId", coId);
            }
        }
        if (params.getItype() != null) {
            form.put("itype", String.valueOf(params.getItype()));
        }
        RequestBody body;
        if (multipart) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : form.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, ServiceParams.FileItem> e : params.getFiles().entrySet()) {
                ServiceParams.FileItem f = e.getValue();
                MediaType type = MediaType.parse(f.contentType == null || f.contentType.isEmpty()
                        ? "application/octet-stream" : f.contentType);
                mb.addFormDataPart(e.getKey(), f.fileName, RequestBody.create(type, readAll(f.stream)));
            }
            body = mb.build();
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> e : form.entrySet()) {
                fb.add(e.getKey(), e.getValue());
            }
            body = fb.build();
        }
        Request.Builder rb = new Request.Builder()
                .url(alias == null ? getUrl(params.getItype()) : joinUrl(alias))
                .post(body);
        if (params.getItype() != null) {
            rb.header("itype", String.valueOf(params.getItype()));
        }
        if (mid != null) {
            rb.header("mid", mid);
        }
        if (user != null && user.getWebToken() != null) {
            rb.header("token", user.getWebToken());
        }
        return rb.build();
    }

    private static byte[] readAll(InputStream in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return out.toByteArray();
    }

    private static void send(Request request, final ServiceRequester requester, final String cacheKey) {
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (requester != null) {
                            requester.onFailure(e, "网络错误");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text = null;
                try {
                    if (response.body() != null) {
                        text = response.body().string();
                    }
                } catch (IOException ignored) {
                } finally {
                    response.close();
                }
                final boolean got = response.isSuccessful() && text != null;
                final String body = text;
                final int httpCode = response.code();
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (requester == null) {
                            return;
                        }
                        if (!got) {
                            requester.onFailure(new IOException("HTTP " + httpCode), "网络错误");
                            return;
                        }
                        ResultEx result = ResultEx.parse(body);
                        if (!result.isSuccess()) {
                            requester.onErrorMsg(result.getRet(), result.getMsg());
                        } else if (cacheKey != null) {
                            ServiceRequester.getReqCache().put(cacheKey, result);
                        }
                        requester.onResult(result);
                    }
                });
            }
        });
    }

    private static synchronized void post(Runnable r) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(r);
    }
}
