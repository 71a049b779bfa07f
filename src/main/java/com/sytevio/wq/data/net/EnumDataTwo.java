package com.sytevio.wq.data.net;

/**
 * Second set of values of the message side: business types and list levels of the message
 * center (same numbers as cn.dorbetec.commonmodule.msgcenter.data), the refresh event codes read
 * by the work screen, and the receive direction of notices.
 */
public class EnumDataTwo {

    /** business_type of a message-center row. */
    public enum MsgBusinessType {
        MSG_CENTER(1),
        DISCUSS(2),
        TASK(3),
        PROJECT(4),
        APPROVAL(5),
        CC_PROJECT(6),
        MC_ENTERPRISE_CONTACT(7);

        private final int value;

        MsgBusinessType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Level of a message-center row: the first list, or the rows inside an item. */
    public enum MsgListLevelType {
        ONE(1),
        TWO(2);

        private final int value;

        MsgListLevelType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Refresh event codes (the same numbers as the modules' refresh constants). */
    public enum RefreshEnum {
        AUTO_SHOW_WEBO_RED(35),
        TITLTPOP_RECOVER(0X27);

        private final int value;

        RefreshEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Direction of a stored notice: received or sent (column receiveType). */
    public enum receiveType {
        receive(1),
        send(2);

        private final int value;

        receiveType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }
}
