/*
 * Dialog click handler bound to one approver and one grid position. Only the positive button
 * removes the approver through `ApprovalHandler.removeDo`, and every button closes the dialog.
 */
package cn.dorbetec.module.ccbim.task.handle;

import android.content.DialogInterface;

import cn.dorbetec.contactmodule.contact.data.SelData;

class RemoveDialogListener implements DialogInterface.OnClickListener {
    /**
     * Handler, contact and position are fixed when the dialog is built.
     */
    final ApprovalHandler handler;
    final SelData contact;
    final int position;

    RemoveDialogListener(ApprovalHandler handler, SelData contact, int position) {
        this.handler = handler;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other button only dismisses the dialog.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            handler.removeDo(contact, position);
        }
        dialog.dismiss();
    }

}
