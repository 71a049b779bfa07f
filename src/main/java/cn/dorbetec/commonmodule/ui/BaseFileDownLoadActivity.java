/*
 * Drives a screen's wait for native libraries. initView creates a FileDownLoadViewModel owned by
 * this activity and observes two of its LiveData. A download request marks the service bound and
 * goes to startDownload, and a true load flag calls soLoadSuccess. When the bound
 * DownloadFileService reports completion, connection unbinds, then passes a successful request to
 * downloacSuccess or logs the failure. Subclasses should bind with connection inside
 * startDownload, since unbind releases only that connection.
 */
package cn.dorbetec.commonmodule.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.sytevio.utils.L;
import com.sytevio.wq.component.mvvm.BaseActivity;
import com.sytevio.wq.data.DownloadRequest;
import com.sytevio.wq.service.DownloadFileService;

import cn.dorbetec.viewmodel.FileDownLoadViewModel;

/**
 * A screen that needs a module's native libraries: fileViewModel checks them; a download it asks
 * for goes to startDownload (which binds DownloadFileService with connection), a finished download
 * to downloacSuccess (which unpacks it through fileViewModel), and ready libraries to
 * soLoadSuccess.
 */
public abstract class BaseFileDownLoadActivity<B extends ViewBinding, VM extends ViewModel> extends BaseActivity<B, VM> {

    /**
     * Created in initView; getFileViewModel returns null before that.
     */
    private FileDownLoadViewModel fileViewModel;

    /** Follows the bound DownloadFileService; a whole download goes to downloacSuccess. */
    protected final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Only a DownloadFileService binder gets the callback; any other binder is ignored.
            if (service instanceof DownloadFileService.ServiceBinder) {
                ((DownloadFileService.ServiceBinder) service).getService().setDownLoadCallback(
                        new DownloadFileService.DownLoadCallback() {
                            @Override
                            public void start() {
                            }

                            @Override
                            public void progress(long totalSize, int curPos) {
                            }

                            @Override
                            public void complete(DownloadRequest request, boolean success) {
                                // The service is released before the subclass is told, so
                                // downloacSuccess runs with nothing still bound.
                                unbind();
                                if (success) {
                                    downloacSuccess(request);
                                } else {
                                    L.e("download failed");
                                }
                            }
                        });
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Set when a download is requested, because the subclass binds inside startDownload; unbind
     * clears it, so a second unbind does nothing.
     */
    private boolean bound;

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        fileViewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(FileDownLoadViewModel.class);
        fileViewModel.getDownloadLiveData().observe(this, request -> {
            bound = true;
            startDownload(request);
        });
        fileViewModel.getSoLoadLiveData().observe(this, ready -> {
            // Boolean.TRUE.equals treats both false and a null value as not ready.
            if (Boolean.TRUE.equals(ready)) {
                soLoadSuccess();
            }
        });
    }

    public FileDownLoadViewModel getFileViewModel() {
        return fileViewModel;
    }

    private void unbind() {
        if (bound) {
            bound = false;
            // unbindService throws IllegalArgumentException when connection was never bound, for
            // example if startDownload did not bind; that case is logged instead of crashing.
            try {
                unbindService(connection);
            } catch (IllegalArgumentException e) {
                L.e("service not bound");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases a binding that is still open when the screen closes before the download
        // completes.
        unbind();
        super.onDestroy();
    }

    /** Starts the download of request (binding DownloadFileService with connection). */
    public abstract void startDownload(DownloadRequest downloadRequest);

    /** The download of request arrived whole. */
    public abstract void downloacSuccess(DownloadRequest downloadRequest);

    /** The module's libraries are ready. */
    public abstract void soLoadSuccess();
}
