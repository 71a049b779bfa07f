/*
 * Groups the nullable point, fence and default values that a real-time map reads together.
 */
package cn.dorbetec.zz.location.model

class RealTimeMapData {
    var pointList: List<PositionData>? = null //点位信息
    var areaList: List<MarkerData>? = null //围栏信息
    var defaultData: CenterData? = null //默认数据
    var selectedId: String? = null //选中点位id
        /**
         * Only this class can assign selectedId; other code can only read it.
         */
        private set
}
