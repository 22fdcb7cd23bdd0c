/*
 * Shows a dialog whose content comes from a FutureSubscriptionPrivilegeUsageController placed in
 * the dialog's view composite. init and anyUsages pass straight through to that sub-controller,
 * and ok only closes the dialog.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public final class SubscriptionPrivilegeUsageController extends BaseDialogController<SubscriptionPrivilegeUsageModel> {

    private final SubscriptionPrivilegeUsageDialog dialog;

    private final FutureSubscriptionPrivilegeUsageController subController;

    public SubscriptionPrivilegeUsageController(Shell parent) {
        super(new SubscriptionPrivilegeUsageModel());
        dialog = new SubscriptionPrivilegeUsageDialog(parent, this);

        initController();

        // The dialog must exist before the sub-controller is built, because the sub-controller
        // draws into the dialog's view composite.
        subController = new FutureSubscriptionPrivilegeUsageController(dialog.getViewComposite());
    }

    protected Point getSizeHint() {
        // The dialog asks for a fixed 500 by 500 size.
        return new Point(500, 500);
    }

    public void init(FederatedIntegerKey subscriptionKey, SimpleDate date) {
        subController.init(subscriptionKey, date);
    }

    public boolean anyUsages() {
        return subController.anyUsages();
    }

    @Override
    public SubscriptionPrivilegeUsageDialog getDialog() {
        return dialog;
    }

    public void ok() {
        // Nothing is saved; OK only closes the dialog.
        close();
    }
}
