/*
 * Wraps one mutable value of any type, null until assigned.
 */
package com.sytevio.wq.modules.work.data

class MapInitData {
    /**
     * Untyped, so readers must check or cast before use.
     */
    var data: Any? = null
}
