/*
 * Integer codes for three entry kinds: title, title with content, image.
 */
package cn.dorbetec.zz.deeppit.data

object SituationUiType {

    const val TITLE = 0
    const val TITLE_CONTENT = 1
    const val IMAGE = 2

}
