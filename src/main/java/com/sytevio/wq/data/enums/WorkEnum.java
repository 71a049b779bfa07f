package com.sytevio.wq.data.enums;

/**
 * The work value sets under the enums package: the same nested enums (DSStatusEnum, PunchWorkEnum,
 * WorkDayEnum, RefeshKey ...) as com.sytevio.wq.data.WorkEnum, so both imports name one set.
 */
public class WorkEnum extends com.sytevio.wq.data.WorkEnum {
}
