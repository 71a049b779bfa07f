/*
 * Empty class with no fields or methods; an instance carries no data beyond its type.
 */
package com.sytevio.wq.modules.work.monitor.data;

public class TowerRefreshEvent {
}
