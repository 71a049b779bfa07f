package com.sytevio.data;

/**
 * Base of the single-instance stores that keep a module's state (e.g. MonitorSP).
 */
public class StatedPerference {
}
