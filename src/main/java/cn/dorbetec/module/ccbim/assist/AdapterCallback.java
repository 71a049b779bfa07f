package cn.dorbetec.module.ccbim.assist;

/**
 * Adapter相关回调
 */
public interface AdapterCallback<Data> {
    /**
     * 更新数据，并通知刷新当前的ViewHolder
     *
     * @param newData 新的数据
     * @param holder  ViewHolder
     */
    void update(Data newData, BimAdpter.ViewHodler<Data> holder);
}
