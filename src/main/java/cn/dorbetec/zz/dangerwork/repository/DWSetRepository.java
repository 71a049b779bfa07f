package cn.dorbetec.zz.dangerwork.repository;

import com.sytevio.wq.component.mvvm.BaseRepository;

/**
 * @des 高危作业在线管理 设置 mvvm repository
 */

public class DWSetRepository extends BaseRepository {
}
