/*
 * A base ViewModel that holds the screen's parameters, delivers one-off events to the screen
 * through eventLiveData, and runs work in viewModelScope. request runs a block on IO with optional
 * loading events and routes errors. The requestWithFlow variants collect a Flow in the same way.
 * Both paths report failures through onRequestError unless a handler is passed, so the screen's
 * event() shows them.
 */
package cn.dorbetec.zz.kt.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.dorbetec.zz.kt.view.LoadEvent
import cn.dorbetec.zz.kt.view.ObserveCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 页面 ViewModel：页面参数（bundle）、页面事件（postEvent）与协程请求（request）
 */
open class BaseViewModel : ViewModel() {

    /**
     * Written by BaseActivity or BaseFragment before initData. It is null until then.
     */
    private var mBundle: Bundle? = null

    /**
     * 页面事件，页面在 event(code, msg) 中处理
     */
    val eventLiveData = MutableLiveData<LoadEvent>()

    /**
     * 页面参数（Activity 的 intent extras / Fragment 的 arguments）
     */
    val bundle: Bundle?
        @JvmName("bundle") get() = mBundle

    /**
     * Reads the same field as the bundle property. The property's JVM getter is renamed to
     * bundle(), so the two do not clash on the JVM.
     */
    fun getBundle(): Bundle? = mBundle

    fun setBundle(bundle: Bundle?) {
        mBundle = bundle
    }

    /**
     * 页面创建后调用
     */
    open fun initData() {}

    /**
     * 每个事件都送到页面（主线程上逐个 setValue；postValue 在主线程处理前只留下最后一个）
     */
    fun postEvent(event: LoadEvent) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            eventLiveData.value = event
        } else {
            // Posting one message per event keeps every event, in order. A direct setValue is
            // illegal off the main thread.
            mainHandler.post { eventLiveData.value = event }
        }
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showLoading() {
        postEvent(LoadEvent(ObserveCode.SHOW_LOADING))
    }

    fun hideLoading() {
        postEvent(LoadEvent(ObserveCode.DISMISS_LOADING))
    }

    /**
     * 在 IO 线程执行请求。showLoading / isShowDialog 为 true 时请求期间显示加载框；
     * 出错时调用 onError，没有 onError 时以错误信息提示
     */
    fun request(
        block: (suspend CoroutineScope.() -> Unit)? = null,
        onError: ((Throwable) -> Unit)? = null,
        showLoading: Boolean = false,
        isShowDialog: Boolean = false,
        action: (suspend CoroutineScope.() -> Unit)? = null,
        isLoadMore: Boolean = false
    ): Unit {
        // When both are given, block wins over action. Either loading flag turns the dialog on.
        // The Job from launchRequest is discarded, so callers cannot cancel a single request.
        launchRequest(block ?: action, onError, showLoading || isShowDialog, isLoadMore)
    }

    /**
     * 请求出错（没有传 onError 时）：以错误信息提示
     */
    protected open fun onRequestError(e: Throwable, isLoadMore: Boolean) {
        // e.message can be null, and a null message makes the screen show no toast. Subclasses may
        // override this to use isLoadMore.
        postEvent(LoadEvent(ObserveCode.ERROR, e.message))
    }

    /**
     * 收集接口返回的 Flow，每个结果交给 success；出错时以错误信息提示
     */
    fun <T> requestWithFlow(
        action: () -> Flow<T>,
        success: (T) -> Unit,
        showLoading: Boolean = false
    ) {
        // onCompletion runs after both success and failure, so the dialog is hidden either way.
        // catch sits above collect, so it handles failures from the Flow itself, not exceptions
        // thrown inside success.
        viewModelScope.launch {
            action()
                .onStart { if (showLoading) showLoading() }
                .onCompletion { if (showLoading) hideLoading() }
                .catch { e -> onRequestError(e, false) }
                .collect { success(it) }
        }
    }

    /**
     * 收集接口返回的 Flow，每个结果交给 success；出错时交给 error
     */
    fun <T> requestWithFlow(
        action: () -> Flow<T>,
        success: (T) -> Unit,
        error: (Throwable) -> Unit,
        showLoading: Boolean = false
    ) {
        // Same chain as above, but failures go to error instead of onRequestError.
        viewModelScope.launch {
            action()
                .onStart { if (showLoading) showLoading() }
                .onCompletion { if (showLoading) hideLoading() }
                .catch { e -> error(e) }
                .collect { success(it) }
        }
    }

    private fun launchRequest(
        block: (suspend CoroutineScope.() -> Unit)?,
        onError: ((Throwable) -> Unit)?,
        loading: Boolean,
        isLoadMore: Boolean
    ): Job? {
        // A null block launches nothing and returns null.
        block ?: return null
        // 经主线程消息队列开始（不立即执行）：构造 ViewModel 时发起的请求在页面设置 bundle 之后才读取它
        return viewModelScope.launch(Dispatchers.Main) {
            // The loading event is posted on Main before the switch to IO.
            if (loading) showLoading()
            try {
                // Only the block runs on IO. onError, onRequestError and hideLoading run back on
                // Main.
                withContext(Dispatchers.IO) { block() }
            } catch (e: CancellationException) {
                // Rethrowing cancellation lets clearing the ViewModel end the request without
                // reporting it as an error.
                throw e
            } catch (e: Throwable) {
                if (onError != null) {
                    onError(e)
                } else {
                    onRequestError(e, isLoadMore)
                }
            } finally {
                // In finally, so the dialog is hidden after success, error or cancellation alike.
                if (loading) hideLoading()
            }
        }
    }
}
