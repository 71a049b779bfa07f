/*
 * Describes one kind of BLE measuring device by name, device type, service UUID and notify UUID,
 * as a value with getters only. Instances come only from the nested Builder because the
 * constructor is private, and any field not set on the builder is null. BlueToothManager keeps a
 * list of these and passes it to BluetoothLeService when the service connects.
 */
package cn.dorbetec.zz.measure.bluetooth;

import java.util.UUID;

public class BluetoothLeAuthorization {
    private String name;
    private String type;
    private UUID serviceUuid;
    private UUID notifyUuid;

    private BluetoothLeAuthorization(String name, String type, UUID serviceUuid, UUID notifyUuid) {
        this.name = name;
        this.type = type;
        this.serviceUuid = serviceUuid;
        this.notifyUuid = notifyUuid;
    }

    public String getName() {
        return name;
    }

    public String getDeviceType() {
        return type;
    }

    public UUID getServiceUuid() {
        return serviceUuid;
    }

    public UUID getNotifyUuid() {
        return notifyUuid;
    }

    public static final class Builder {
        private String name;
        private String type;
        private UUID serviceUuid, notifyUuid;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDeviceType(String type) {
            this.type = type;
            return this;
        }

        public Builder setServiceUuid(UUID serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public Builder setNotifyUuid(UUID notifyUuid) {
            this.notifyUuid = notifyUuid;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's current values, so one builder can
         * produce several.
         */
        public BluetoothLeAuthorization build() {
            return new BluetoothLeAuthorization(name, type, serviceUuid, notifyUuid);
        }
    }
}
