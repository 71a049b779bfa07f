package cn.dorbetec.zz.labor.ls.data

import com.sytevio.wq.modules.work.data.LaborWorkerNewParams
import java.io.Serializable

//劳务工人疫情信息
data class WorkerEpidemicInfo(val health_code: Int?, val health_record_date: Long?, val travel_card: Int?, val travel_card_date: Long?, val trip: String?, val is_risk_area: Int?,//7天内是否去过中高风险地区 1是  0否
                              val nuclein: Int?, //是否做过核酸检测1是 0否
                              val nuclein_start_date: Long?, val nuclein_end_date: Long?, val vaccines: Int?, //是否接种疫苗 1是 0否
                              val first_inoculation_date: Long?, val second_inoculation_date: Long?, val third_inoculation_date: Long?,
                              val fourth_inoculation_date: Long?, val thirdInoculationDate: Long?, val fourthInoculationDate: Long?,
                              //疫情防控附件
                              val epidemicWorkerFiles: List<LaborWorkerNewParams.EpidemicWorkerFiles>) : Serializable
