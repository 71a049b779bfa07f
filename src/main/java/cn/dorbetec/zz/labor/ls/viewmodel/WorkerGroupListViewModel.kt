/*
 * Turns dispatched actions into UI state. dispatch queues a WorkerGroupAction on a channel, and
 * one collector started in init handles the actions in the order they were sent. A LoadDataAction
 * fetches the worker group list through LaborApi on the IO dispatcher and publishes it on uiState
 * as a LoadState. uiState starts as IDEL, and every coroutine runs in viewModelScope.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import cn.dorbetec.zz.labor.ls.api.LaborApi
import com.sytevio.wq.component.mvvm.BaseRepository
import com.sytevio.wq.component.mvvm.BaseViewModel
import com.sytevio.wq.component.utils.retrofit.RetrofitUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow

class WorkerGroupListViewModel(app: Application) :BaseViewModel<BaseRepository>(app) {

    /**
     * UNLIMITED capacity means send never suspends, so queued actions wait in the channel however
     * far behind the collector is.
     */
    private val _action = Channel<WorkerGroupAction>(Channel.UNLIMITED)
    private val _uiSate = MutableStateFlow<WorkerGroupState>(WorkerGroupState.IDEL)

    val uiState: StateFlow<WorkerGroupState> = _uiSate

    private val api: LaborApi by lazy {
        RetrofitUtils.getInstance()
                .create(LaborApi::class.java)
    }

    init {
        viewModelScope.launch {
            // consumeAsFlow can be collected only once, so this must remain the channel's sole
            // consumer. Each load still runs its network call in a separate coroutine.
            _action.consumeAsFlow().collect {
                when (it) {
                    is WorkerGroupAction.LoadDataAction -> workerGroupList(it.params)
                }
            }

        }
    }

    fun dispatch(action: WorkerGroupAction) {
        viewModelScope.launch {
            _action.send(action)
        }
    }


    internal fun workerGroupList(params: Map<String, String>) {
        launchIO {
            val result = api.workerGroupList(params)
            _uiSate.value = WorkerGroupState.LoadState(result.list)
        }
    }


    /**
     * A thrown exception's message goes to error. workerGroupList passes none, so the empty
     * default receives it.
     */
    private fun launchIO(error: (String?) -> Unit = {}, block: suspend CoroutineScope.() -> Unit) {
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            error(throwable.message)
        }
        viewModelScope.launch(errorHandler + Dispatchers.IO)
        { block() }
    }
}
