/*
 * A BaseData subtype with no fields or methods of its own.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.sytevio.wq.data.BaseData;

public class DeviceProductorData extends BaseData {
}
