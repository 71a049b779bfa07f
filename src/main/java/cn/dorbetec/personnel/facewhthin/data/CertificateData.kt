package cn.dorbetec.personnel.facewhthin.data

import java.io.Serializable

/**
 * 证书
 */
data class CertificateData(
    val frontPicture: String,
    val backPictureThumb: String,
    val backPicture: String,
    val frontPictureThumb: String,
    val name: String,
    val type: String
):Serializable
