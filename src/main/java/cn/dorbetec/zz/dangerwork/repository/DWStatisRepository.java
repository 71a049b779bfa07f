package cn.dorbetec.zz.dangerwork.repository;

import com.sytevio.wq.component.mvvm.BaseRepository;

/**
 * @des 高危作业在线管理 统计 mvvm repository
 */

public class DWStatisRepository extends BaseRepository {
}
