/*
 * Response shape for address queries: a return code and description, a total count, and sites that
 * each carry a formatted address, a name, coordinates and administrative areas.
 */
package com.sytevio.wq.data

class QueryAddressData {

    val returnCode: String? = null
    val returnDesc: String? = null
    val totalCount: Number? = null
    val sites: List<SitesData>? = null

    class SitesData {
        val formatAddress: String? = null
        val name: String? = null
        val location: LocationData? = null
        val address: AddressData? = null
    }

    class LocationData {
        /**
         * Unlike the other fields these are mutable, because request builders fill in lat and lng
         * before sending.
         */
        var lng: Double? = null
        var lat: Double? = null
    }

    class AddressData {
        val country: String? = null
        val adminArea: String? = null
        val city: String? = null
        val tertiaryAdminArea: String? = null
    }
}
