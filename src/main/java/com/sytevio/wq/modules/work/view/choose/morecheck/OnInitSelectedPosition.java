/*
 * Lets an adapter say which tag positions start out selected.
 */
package com.sytevio.wq.modules.work.view.choose.morecheck;

public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int i);
}
