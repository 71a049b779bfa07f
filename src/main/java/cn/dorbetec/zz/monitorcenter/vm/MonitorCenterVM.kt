/*
 * Queries the local msg_center table with raw SQL for monitor-type messages, grouped by itype. It
 * posts the same rows to both liveData and listData. The scope filter is built once and used in
 * both subqueries, so each group's read count covers the same rows as the group itself.
 */
package cn.dorbetec.zz.monitorcenter.vm

import androidx.lifecycle.MutableLiveData

import cn.dorbetec.commonmodule.enums.MessageTypeEnum
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.zz.kt.client.page.list.BaseListViewModel

import com.sytevio.wq.SytevioApplication
import com.sytevio.wq.data.MsgCenterData
import com.sytevio.wq.data.enums.CurrentOrganizationModule

class MonitorCenterVM : BaseListViewModel<MsgCenterData>() {
    /**
     * Second observable for the query result; it gets the same list as liveData on every load.
     */
    val listData=MutableLiveData<List<MsgCenterData>>()

    override fun getData() {
        getData2()
    }

    private fun getData2(){
        // Reads the monitor messages grouped by itype, with the read count per itype, from the local database
        request({
            val sql = StringBuffer(
                " select t1.gId, t1.pjId, t1.coid, t1.mid, t1.gmtCreate, t1.title, t1.content, " +
                        "t1.readed, t1.business_type, t1.itype, t2.count gCoId  from (select * from msg_center where 1=1  AND business_type ="
            )
            // The scope filter always includes the company id. PROJECT adds pjId, BRANCH adds
            // departmentId, and any other module keeps only rows with a null or empty pjId.
            val bussSql: StringBuffer = StringBuffer()
            bussSql.append("     and coId = '" + SytevioApplication.getgMCoId() + "'")
            if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.PROJECT) {
                bussSql.append("     and pjId = '" + ContactApplicationLogic.gWorkerPjId() + "'")
            } else if (SytevioApplication.getInstance().currentModule == CurrentOrganizationModule.BRANCH) {
                bussSql.append("     and departmentId = '" + SytevioApplication.getInstance().currentOrganization.subCoId + "'")
            } else {
                bussSql.append("     and (pjId is null or pjId = '') ")
            }
            // The itype value completes the open "business_type =" clause. The t2 count of rows
            // with readed = 1 is aliased as gCoId, so MsgCenterData holds the read count in that
            // field. An itype with no read rows gets null there from the left join.
            sql.append(MessageTypeEnum.MONITOR.msgItype).append(bussSql).append(" group by itype) t1  " +
                        "left join (select count(1) count, itype from msg_center where readed = 1 ").append(bussSql)
                .append(" group by itype) t2   on t1.itype = t2.itype ")
            var  arrayList= SytevioApplication.getInstance().dbUtil.findAllBySql(MsgCenterData::class.java, sql.toString())
            liveData.postValue(arrayList)
            listData.postValue(arrayList)
        },{

        })

    }
}
