/*
 * Declares private minLevel, maxLevel and baseUrl fields and no methods.
 */
package com.sytevio.wq.modules.work.personlocationgps.realtimelocationgps.data;

public class TitleOverlay {

    private int minLevel;

    private int maxLevel;

    private String baseUrl;
}
