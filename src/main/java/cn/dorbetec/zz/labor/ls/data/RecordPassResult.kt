/*
 * Holds a result type and per-ID-card result strings; private setters let outside code read but
 * never assign them.
 */
package cn.dorbetec.zz.labor.ls.data

class RecordPassResult{
   var resultVOList : List<RecordPassItem>? = null
       private set

    var type: Int? = null
        private set

    class RecordPassItem {
        var idCard : String ? = null
            private set
        var result : String? = null
            private set
    }
}
