/*
 * Background job that downloads one mini-program package. It finds the module by its type, streams
 * the response into a .part file while publishing progress, then replaces any earlier package with
 * it by renaming. Only the rename puts a file under the final .wgt name, so a partial download
 * never appears there.
 */
package cn.dorbetec.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.dorbetec.data.UniModuleConstant;

import com.sytevio.utils.L;
import com.sytevio.utils.StrUtil;
import com.sytevio.utils.datastorage.file.PathUtil;
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils;
import com.sytevio.wq.data.global.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * 小程序模块下载: fetches the package of the module whose type is the input Constant.TYPE
 * (UniModuleConstant.UniModuleEnum) into the folder Constant.KEY (the mini-program folder by
 * default) as moduleName + ".wgt". While it runs it reports the share done (0..1) under
 * Constant.DATA in its progress.
 */
public class UniModuleDownloadWork extends Worker {

    interface UniModuleApi {
        @Streaming
        @GET("unimp/{moduleName}.wgt")
        Call<ResponseBody> download(@Path("moduleName") String moduleName);
    }

    public UniModuleDownloadWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        int type = getInputData().getInt(Constant.TYPE, -1);
        UniModuleConstant.UniModuleEnum module = null;
        // The loop does not stop at a match, so if two modules share a type the last one wins. An
        // unknown or missing type (-1) leaves module null.
        for (UniModuleConstant.UniModuleEnum item : UniModuleConstant.UniModuleEnum.values()) {
            if (item.getType() == type) {
                module = item;
            }
        }
        if (module == null) {
            return Result.failure();
        }
        String dir = getInputData().getString(Constant.KEY);
        if (StrUtil.isEmptyOrNull(dir)) {
            dir = PathUtil.getUniMiniProgram();
        }
        File target = new File(dir, module.getModuleName() + ".wgt");
        File part = new File(dir, module.getModuleName() + ".wgt.part");
        try {
            Response<ResponseBody> response = RetrofitUtils.getInstance().create(UniModuleApi.class)
                    .download(module.getModuleName()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return Result.failure();
            }
            // OkHttp reports -1 when the server sends no length, and in that case no progress is
            // published.
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // Example: 4096 of 16384 bytes done gives 0.25. Progress is sent after
                        // each buffer of up to 8192 bytes.
                        setProgressAsync(new Data.Builder().putFloat(Constant.DATA, (float) done / total).build());
                    }
                }
            }
            // If a stale package cannot be deleted, the work fails and the new download stays only
            // in the .part file.
            if (target.exists() && !target.delete()) {
                return Result.failure();
            }
            return part.renameTo(target) ? Result.success() : Result.failure();
        } catch (Exception e) {
            L.e("小程序模块下载出错: " + e.getMessage());
            // An error during the transfer removes the unfinished .part file.
            part.delete();
            return Result.failure();
        }
    }
}
