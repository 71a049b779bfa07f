/*
 * Repository that adds no members to what BaseRepository provides.
 */
package cn.dorbetec.personnel.facewhthin.repository

import com.sytevio.wq.component.mvvm.BaseRepository

class SearchListRepository : BaseRepository()
