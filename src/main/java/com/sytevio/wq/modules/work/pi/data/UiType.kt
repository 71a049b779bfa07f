/*
 * Lists the home page row kinds, each carrying its item type number.
 */
package com.sytevio.wq.modules.work.pi.data

enum class UiType(val value: Int) {
    HEAD(1), TITLE(2), PROJECT(3), PERSONAL(4)
}
