package cn.dorbetec.zz.face.camera.model

/**
 * 一次拍照的结果：图片字节（JPEG）
 */
data class Picture(var data: ByteArray? = null)
