/*
 * Wraps a single list of EnvDeviceDetail entries, with Lombok accessors.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvProjectDeviceList {
    private List<EnvDeviceDetail> list;
}
