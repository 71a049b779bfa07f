/*
 * Declares the integer event codes that face-consultation screens exchange, on top of the shared
 * ObserveCode base.
 */
package cn.dorbetec.personnel.facewhthin

import cn.dorbetec.zz.kt.view.ObserveCode

/**
 * Des:People module observe codes
 */
class FaceConsultFilesObserveCode: ObserveCode() {

    companion object{
        /**
         * These codes occupy the range 6001 to 6004.
         */
        const val SHOW_CONSULT_FILES_LIST = 6001

        const val GET_FACE_DETECTION_RESULT = 6002

        const val GET_TOTAL_COUNT = 6003

        const val FACE_END = 6004
    }
}
