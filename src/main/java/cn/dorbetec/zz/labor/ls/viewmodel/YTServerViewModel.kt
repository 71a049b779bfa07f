/*
 * Uploads OCR image data for one card side through LaborApi and hands back either the result
 * string or an error message.
 */
package cn.dorbetec.zz.labor.ls.viewmodel

import cn.dorbetec.zz.kt.base.BaseViewModel
import cn.dorbetec.zz.kt.http.Net
import cn.dorbetec.zz.labor.ls.api.LaborApi

class YTServerViewModel: BaseViewModel() {

    fun uploadOcrImg(imageData: String, cardSide: String, callBack: ((result: String) -> Unit), error: (String) -> Unit) {
        request({
            with(Net.create(LaborApi::class.java).uploadOcrImg(imageData, cardSide)) {
                // With the response as receiver, a null obj sends msg to error, or an empty string
                // when msg is null. Otherwise obj goes to callBack.
                if (obj == null) {
                    error(msg ?: "")
                }else {
                    callBack(obj!!)
                }
            }
        }, {
            error(it.toString())
        })
    }




}
