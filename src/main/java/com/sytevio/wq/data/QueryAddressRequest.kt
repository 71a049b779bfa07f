/*
 * Request body that carries either a text query or a coordinate pair.
 */
package com.sytevio.wq.data

class QueryAddressRequest {
    var query: String? = null
    var location: QueryAddressData.LocationData? = null
}
