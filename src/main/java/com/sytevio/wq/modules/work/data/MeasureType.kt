/*
 * Sealed set of three measure categories, each a singleton with a fixed numeric type id and a
 * Chinese display name.
 */
package com.sytevio.wq.modules.work.data

sealed class MeasureType(var typeId: Int){
    object Concrete:MeasureType(221){
        const val name = "混凝土工程"
    }
    object Masonry:MeasureType(222){
        const val name = "砌体工程"
    }
    object RoughDecoration:MeasureType(223){
        const val name = "粗装饰工程"
    }
}
