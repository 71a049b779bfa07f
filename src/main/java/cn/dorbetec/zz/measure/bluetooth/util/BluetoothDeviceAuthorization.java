/*
 * Holds one allow-list entry: a device type, a name, an address and two UUIDs, built through the
 * nested Builder because the constructor is private. The Bluetooth service matches found devices
 * against the name and address of each entry.
 */
package cn.dorbetec.zz.measure.bluetooth.util;

import java.util.UUID;

/**
 * 设备鉴权
 *
 */
public class BluetoothDeviceAuthorization {
    private String type;
    private String name;
    private String address;
    private UUID serviceUuid,notifyUuid;

    /**
     * The class has no setters, so the fields never change after construction.
     */
    private BluetoothDeviceAuthorization(String type, String name, String address,UUID serviceUuid,UUID notifyUuid) {
        this.type = type;
        this.name = name;
        this.address = address;
        this.serviceUuid = serviceUuid;
        this.notifyUuid = notifyUuid;
    }


    public String getDeviceAddress() {
        return address;
    }

    public String getDeviceName() {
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


    /**
     * Fields left unset stay null, and a null name or address never matches in the service. build
     * may be called repeatedly; each call makes a new entry from the current values.
     */
    public static final class Builder {
        private String type;
        private String name;
        private String address;
        private UUID serviceUuid,notifyUuid;

        public Builder setDeviceType(String type) {
            this.type = type;
            return this;
        }

        public Builder setDeviceName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDeviceAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setServiceUuid(UUID serviceUuid){
            this.serviceUuid = serviceUuid ;
            return this;
        }
        public Builder setNotifyUuid(UUID notifyUuid){
            this.notifyUuid = notifyUuid;
            return this;
        }

        public BluetoothDeviceAuthorization build() {
            return new BluetoothDeviceAuthorization(type, name, address,serviceUuid,notifyUuid);
        }
    }
}
