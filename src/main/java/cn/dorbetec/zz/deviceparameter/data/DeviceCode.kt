/*
 * Extends ObserveCode with three consecutive request codes, 5000 to 5002, for device list, detail
 * and member requests.
 */
package cn.dorbetec.zz.deviceparameter.data

import cn.dorbetec.zz.kt.view.ObserveCode

class DeviceCode : ObserveCode() {
    companion object {
        const val REQUEST_DEVICE_LIST = 5000
        const val REQUEST_DEVICE_DETAIL = 5001
        const val REQUEST_DEVICE_MEMBER = 5002
    }
}
