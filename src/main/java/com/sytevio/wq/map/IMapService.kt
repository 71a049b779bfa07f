/*
 * Contract for a location and map-search provider. initLocation or an initLocationAddress variant
 * wires up a callback, and startLocation begins updates. The remaining methods issue one-off text
 * searches, reverse geocoding and nearby searches, and report through the callback types nested in
 * HuaWeiMapServiceImpl.
 */
package com.sytevio.wq.map

import android.content.Context

interface IMapService {
    fun initLocation(context: Context?, onLocationCallback: HuaWeiMapServiceImpl.onLocationCallback?)

    fun initLocationAddress(context: Context?,onLocationCallback: HuaWeiMapServiceImpl.onLocationCallback?)

    fun initLocationAddress(context: Context?, onMyLocationCallback: HuaWeiMapServiceImpl.onMyLocationCallback?)

    fun startLocation()

    fun searchAddress(context: Context?, address: String?,
                      onAddressSearchCallback: HuaWeiMapServiceImpl.onLocationsCallback?)

    /**
     * Both callbacks default to null, so callers pass whichever form they need.
     */
    fun geocodeAddress(latitude: Double?, longitude: Double?,
                               onLocationCallback: HuaWeiMapServiceImpl.onLocationCallback? = null,
                               onLocationsCallback: HuaWeiMapServiceImpl.onLocationsCallback? = null)

    fun searchNearBy(context: Context?, latitude: Double?, longitude: Double?,
                      onAddressSearchCallback: HuaWeiMapServiceImpl.onLocationsCallback?)
}
