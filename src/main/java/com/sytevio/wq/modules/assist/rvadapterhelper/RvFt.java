package com.sytevio.wq.modules.assist.rvadapterhelper;

import com.sytevio.wq.component.utils.request.ResultEx;
import com.sytevio.wq.component.utils.request.ServiceParams;
import com.sytevio.wq.component.utils.request.ServiceRequester;
import com.sytevio.wq.component.utils.request.UserService;

import java.util.List;

/**
 * List fragment that loads its rows page by page from the server: the request is getParams()
 * (by default getParam()) with the page number added, the answer's list is read as getTClass()
 * items. Pull down reloads from page 1, scrolling to the end loads the next page; loadComplete()
 * is called after each answer.
 */
public abstract class RvFt<T> extends RvBaseFt<T> {

    /**
     * Takes the answers of the list instead of the adapter: the fragment fills its rows itself
     * (usually in loadComplete).
     */
    public interface GetDataFromServer {
        void onResult(ResultEx result);
    }

    private GetDataFromServer getDataFromServer;

    public void setGetDataFromServer(GetDataFromServer getDataFromServer) {
        this.getDataFromServer = getDataFromServer;
    }

    /** rows asked per page */
    public int pageSize = 15;

    /** the items of the last page loaded */
    protected List<T> items;

    /**
     * The request of the list, without page (override this or getParams).
     */
    public ServiceParams getParam() {
        return null;
    }

    /**
     * The request of the list; by default getParam().
     */
    public ServiceParams getParams() {
        return getParam();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        getData();
    }

    /**
     * Called after each answer of the list (after the rows are shown).
     */
    public void loadComplete() {
    }

    public void getData() {
        ServiceParams params = getParams();
        if (params == null) {
            stopLoading();
            return;
        }
        params.setPage(String.valueOf(pageIndex));
        if (params.getSize() == null) {
            params.setSize(pageSize);
        }
        final int page = pageIndex;
        UserService.getDataFromServer(params, new ServiceRequester(getActivity()) {
            @Override
            public void onResult(ResultEx result) {
                if (!isAdded()) {
                    return;
                }
                if (getDataFromServer != null) {
                    if (result.isSuccess()) {
                        getDataFromServer.onResult(result);
                    }
                } else if (result.isSuccess()) {
                    List<T> list = result.getDataArray(getTClass());
                    items = list;
                    if (mAdapter != null) {
                        if (page <= 1) {
                            mAdapter.setItems(list);
                        } else {
                            mAdapter.addItems(list);
                        }
                    }
                    if (mRecyclerView != null) {
                        mRecyclerView.setNoMore(list == null || list.size() < pageSize);
                    }
                }
                stopLoading();
                // fragments that fill their rows themselves do it in loadComplete: the empty view
                // follows the rows after it
                loadComplete();
                showEmpty();
            }

            @Override
            public void onError(Integer errCode) {
                if (page > 1) {
                    pageIndex--;
                }
                if (isAdded()) {
                    stopLoading();
                    showEmpty();
                }
            }
        });
    }

    private void stopLoading() {
        if (mRecyclerView != null) {
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreComplete();
        }
    }
}
