/*
 * Contract for any type that can supply a String title through getTitle.
 */
package cn.dorbetec.zz.safetystart.pi.adapter

interface Spinnerable {
    fun getTitle(): String
}
