/*
 * Empty view contract that the face recognition activity implements.
 */
package cn.dorbetec.zz.construction.base.kt.face

import cn.dorbetec.zz.kt.protocol.BaseViewProtocol

interface FaceRecognitionViewProtocol : BaseViewProtocol
