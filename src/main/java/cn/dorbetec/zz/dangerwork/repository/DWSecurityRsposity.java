package cn.dorbetec.zz.dangerwork.repository;

import com.sytevio.wq.component.mvvm.BaseRepository;

/**
 * @des 高危作业隐患整改 相关 mvvm repository
 */

public class DWSecurityRsposity extends BaseRepository {
}
