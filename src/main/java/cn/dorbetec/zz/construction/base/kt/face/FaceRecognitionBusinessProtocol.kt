/*
 * Contract for the face data sync that the view model implements.
 */
package cn.dorbetec.zz.construction.base.kt.face

import cn.dorbetec.zz.kt.protocol.BaseBusinessProtocol

interface FaceRecognitionBusinessProtocol : BaseBusinessProtocol {

    fun getFaceData()

}
