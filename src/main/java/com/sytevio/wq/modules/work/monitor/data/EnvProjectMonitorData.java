/*
 * Lombok-backed holder pairing a dustData list with one groupParams object.
 */
package com.sytevio.wq.modules.work.monitor.data;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EnvProjectMonitorData {

    private List<EnvDustData> dustData;
    private EnvGroupParams groupParams;
}
