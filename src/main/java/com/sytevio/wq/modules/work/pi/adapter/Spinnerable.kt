/*
 * Exposes one nullable title string that implementing types must provide.
 */
package com.sytevio.wq.modules.work.pi.adapter

interface Spinnerable {
    val title: String?
}
