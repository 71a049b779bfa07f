/*
 * Declares an empty class with no members or behaviour.
 */
package com.sytevio.wq.modules.work.inspect.ft

class InspectStatisticsCompanyFt {

}
