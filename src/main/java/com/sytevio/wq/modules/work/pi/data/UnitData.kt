/*
 * Carries a unit name and optional ids. As an IWheel it shows unitName, which may be null, as its
 * text.
 */
package com.sytevio.wq.modules.work.pi.data

import com.sytevio.wq.modules.work.pi.view.wheel.IWheel

import java.io.Serializable

class UnitData(val unitName: String?, val cooperatorId: String?, val projectId:String? = null) : IWheel,
    Serializable {

    override val showText: String?
        get() {
            return unitName
        }
}
