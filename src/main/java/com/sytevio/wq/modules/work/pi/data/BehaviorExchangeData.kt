/*
 * Holds paired day and month figures for praise and criticism behaviors, tickets and exchanges.
 */
package com.sytevio.wq.modules.work.pi.data

import java.io.Serializable

/**
 * Every count is a nullable String, so callers must parse it before doing arithmetic.
 */
data class BehaviorExchangeData(
    val dayPraiseBehaviorCount:String?,
    val dayCriticismBehaviorCount:String?,
    val monthPraiseBehaviorCount:String?,
    val monthCriticismBehaviorCount:String?,
    val dayTicketNumber:String?,
    val monthTicketNumber:String?,
    val dayExchangeCount:String?,
    val monthExchangeCount:String?
) : Serializable
