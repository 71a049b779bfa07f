/*
 * Pairs a model type code and its name with a nullable Float count.
 */
package cn.dorbetec.zz.dangerproject.bean

class EngineeringDistributionData {
    var modelType: Int? = null
    var modelName: String? = null
    var count: Float? = null
}
