/*
 * Lombok-backed pair of an int supplyId and a companyName string.
 */
package com.sytevio.wq.modules.work.monitor.data;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvSupplyData {
    private int supplyId;
    private String companyName;
}
