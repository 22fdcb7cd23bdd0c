/*
 * Shows a confirmation dialog for a sale made on behalf of a staff member. The message comes from
 * the windowText bundle entry, filled with the employee's full name and key; a null employee gives
 * empty strings for both. The dialog's own buttons replace MessageDialog's label buttons: Cancel
 * and Confirmed, with Confirmed as the default. Pressing either one sets that button's id as the
 * return code and closes the dialog, so callers compare the result of open() with
 * IDialogConstants.OK_ID.
 */
package com.dorviren.clublead.client.gl.payment;

import dk.talnotia.eclub.person.EmployeeDTO;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class StaffSaleConfirmationDialog extends MessageDialog {
    private final static BundleHandle BUNDLE = ClientBundleHandleFactory.getCustom(StaffSaleConfirmationDialog.class);

    public StaffSaleConfirmationDialog(Shell parentShell, EmployeeDTO employeeDTO) {
        // No button labels are passed here, because createButtonsForButtonBar below adds the
        // buttons itself; the message is built before the dialog is constructed.
        super(parentShell, BUNDLE.getText("windowTitle"), null, getMessage(employeeDTO), CONFIRM, new String[] {}, 0);
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.CANCEL_ID, CommonBundleHandleFactory.getGeneral().getText("_eClub_CANCEL"), false);

        // Confirmed is created last and marked as the default button, so Enter confirms the sale.
        createButton(parent, IDialogConstants.OK_ID, CommonBundleHandleFactory.getGeneral().getText("_eClub_CONFIRMED"), true);
    }

    @Override
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) {
            setReturnCode(IDialogConstants.OK_ID);
            close();
        } else if (buttonId == IDialogConstants.CANCEL_ID) {
            setReturnCode(IDialogConstants.CANCEL_ID);
            close();
        } else {
            // Ids other than OK and Cancel fall through to MessageDialog's own handling.
            super.buttonPressed(buttonId);
        }
    }

    private static String getMessage(EmployeeDTO employeeDTO) {
        return BUNDLE.getText("windowText", getEmployeeName(employeeDTO), getEmployeeKey(employeeDTO));
    }

    private static String getEmployeeName(EmployeeDTO employeeDTO) {
        if (employeeDTO == null) {
            return "";
        }
        return employeeDTO.getPerson().getName().getFull();
    }

    private static String getEmployeeKey(EmployeeDTO employeeDTO) {
        if (employeeDTO == null) {
            return "";
        }
        return employeeDTO.getEmployeeKey().toString();
    }
}
