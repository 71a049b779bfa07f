/*
 * Empty subclass of BaseData, with no fields of its own.
 */
package com.sytevio.wq.modules.work.crm.data;

import com.sytevio.wq.data.BaseData;

public class Customer extends BaseData {
}
