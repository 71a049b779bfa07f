/*
 * Empty subclass of BaseData, adding no fields of its own.
 */
package com.sytevio.wq.modules.work.data;

import com.sytevio.wq.data.BaseData;

public class InspectProjectMan extends BaseData {
}
