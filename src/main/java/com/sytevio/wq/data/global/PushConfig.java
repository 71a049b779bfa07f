package com.sytevio.wq.data.global;

/**
 * The push switches under this package: the same static fields (xinge, igetui_safe, huawei,
 * xiaomi, pushType) as cn.dorbetec.remotemsgmodule.data.PushConfig, which the push provider sets.
 */
public class PushConfig extends cn.dorbetec.remotemsgmodule.data.PushConfig {
}
