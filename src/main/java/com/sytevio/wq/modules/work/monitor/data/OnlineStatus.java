/*
 * Offers one online-status choice to a picker view, which shows the status name as its label.
 */
package com.sytevio.wq.modules.work.monitor.data;

import com.contrarywind.interfaces.IPickerViewData;
import com.sytevio.wq.data.BaseData;

public class OnlineStatus extends BaseData implements IPickerViewData {
    private int onlineStatus;
    private String onlineStatusName;
    private String pickerViewText;

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public String getOnlineStatusName() {
        return onlineStatusName;
    }

    public OnlineStatus() {
    }

    /**
     * The status arrives as a byte and widens to int, so this constructor can only store values
     * from -128 to 127.
     */
    public OnlineStatus(byte onlineStatus, String onlineStatusName) {
        this.onlineStatus = onlineStatus;
        this.onlineStatusName = onlineStatusName;
    }

    @Override
    public String getPickerViewText() {
        // Returns the status name, not the pickerViewText field, so the picker label always
        // follows onlineStatusName.
        return onlineStatusName;
    }
}
