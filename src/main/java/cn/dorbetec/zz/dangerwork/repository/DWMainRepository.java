package cn.dorbetec.zz.dangerwork.repository;

import com.sytevio.wq.component.mvvm.BaseRepository;

/**
 * @des 首页 mvvm数据仓库
 */

public class DWMainRepository extends BaseRepository {
}
