package com.sytevio.wq.modules.work.monitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.dorbetec.monitor.data.MonitorMsgBusinessType;
import cn.dorbetec.monitor.data.MonitorPushEnum;
import cn.dorbetec.monitor.impl.msglist.MonitorMsgReceiverImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The monitor module's part in receiving messages: its business types are level-one rows, its
 * push codes map to their payload, and other modules' types are left alone (null).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MonitorMsgReceiverTest {

    private final MonitorMsgReceiverImpl receiver = MonitorMsgReceiverImpl.getInstance();

    @Test
    public void monitorBusinessTypesAreLevelOneOthersAreNotItsOwn() {
        assertTrue(receiver.receiverIsLevelOneType(MonitorMsgBusinessType.TC_MONITOR.value()));
        assertTrue(receiver.receiverIsLevelOneType(MonitorMsgBusinessType.ENV_MONITOR_COMPANY.value()));
        assertTrue(receiver.receiverIsLevelOneType(MonitorMsgBusinessType.WEEKLY.value()));
        assertNull(receiver.receiverIsLevelOneType(MonitorMsgBusinessType.WEEKLY_COMPANY.value()));
        assertNull(receiver.receiverIsLevelOneType(1));
        assertNull(receiver.receiverIsLevelTwoType(MonitorMsgBusinessType.TC_MONITOR.value()));
    }

    @Test
    public void pushCodesMapToTheirPushOnlyWhenKnown() {
        assertEquals(MonitorPushEnum.LIFT_MONITOR, receiver.receiverGetBusinessPush(7102, null));
        assertEquals(MonitorPushEnum.VIDEO_MONITOR, receiver.receiverGetBusinessPush(7301, null));
        assertNull(receiver.receiverGetBusinessPush(7199, null));
    }
}
