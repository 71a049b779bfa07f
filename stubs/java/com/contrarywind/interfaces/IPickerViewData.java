// Stand-in for Android-PickerView's wheelview module (com.contrarywind:wheelview): the text an
// item shows on a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
