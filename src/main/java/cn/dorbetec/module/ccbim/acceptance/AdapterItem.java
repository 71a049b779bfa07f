package cn.dorbetec.module.ccbim.acceptance;

/**
 * A list row that carries one data object.
 */
public interface AdapterItem<T> {

    T getData();
}
