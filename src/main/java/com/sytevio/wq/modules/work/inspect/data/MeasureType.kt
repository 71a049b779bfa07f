/*
 * Closed set of measurement categories: each singleton object carries a fixed numeric typeId and a
 * constant name.
 */
package com.sytevio.wq.modules.work.inspect.data

/**
 * typeId is a var on singleton objects, so any change is seen by all users.
 */
sealed class MeasureType constructor(var typeId: Int) {
    object Concrete : MeasureType(221) {
        const val name: String = "混凝土工程"
    }

    object Masonry : MeasureType(222) {
        const val name: String = "砌体工程"
    }

    object RoughDecoration : MeasureType(223) {
        const val name: String = "粗装饰工程"
    }
}
