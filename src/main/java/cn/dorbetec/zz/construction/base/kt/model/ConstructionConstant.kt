/*
 * Holds two string keys in a companion object, so callers read them without creating an instance.
 */
package cn.dorbetec.zz.construction.base.kt.model

class ConstructionConstant {

    companion object{
        // 设备指引
        const val ATTENDANCE_GUIDE = "attendance_guide"
        // 人脸指引
        const val FACE_GUIDE = "face_guide"
    }


}
