/*
 * Runs a dialog that embeds the privilege set list and lets the user pick one set from it. The
 * dialog supplies an inner composite, and a PrivilegeSetListController built on that composite
 * reports back through the parent callbacks. Those callbacks store the choice in the model, where
 * the dialog's Select action and getSelected read it.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.PrivilegeType;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListSelectController extends BaseDialogController<PrivilegeSetListSelectModel> implements PrivilegeSetListParentController {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListSelectController.class);
    private final PrivilegeSetListSelectDialog dialog;
    private PrivilegeSetListController subController;

    /**
     * The order matters: the dialog is created before initController, and the list controller is
     * built last, inside the composite the dialog hands back, with this controller as its parent
     * for callbacks.
     */
    public PrivilegeSetListSelectController(Shell parent, ViewMode viewMode, Scope lowestScope, PrivilegeType privilegeType) {
        super(new PrivilegeSetListSelectModel());
        dialog = new PrivilegeSetListSelectDialog(parent, this);
        initController();
        subController = new PrivilegeSetListController(dialog.getInnerComposite(), this, viewMode, lowestScope, privilegeType, false, true);
    }

    /**
     * Initial dialog size in pixels, 900 wide by 500 high.
     */
    protected Point getSizeHint() {
        return new Point(900, 500);
    }

    /**
     * Both init overloads only forward to the list controller, so they must run after the
     * constructor has created it.
     */
    public void init(PrivilegeSetDTO privilegeSet) {
        subController.init(privilegeSet);
    }

    public void init(Scope scope) {
        subController.init(scope);
    }

    /**
     * Called once the dialog is open, so the list can scroll to the selected row now that it is
     * shown.
     */
    @Override
    protected void postOpen() {
        subController.revealSelected();
    }

    @Override
    public PrivilegeSetListSelectDialog getDialog() {
        return dialog;
    }

    /**
     * Storing the set in the model is what enables the dialog's Select action, whose condition
     * requires this field to be non-null.
     */
    @Override public void privilegeSetSelected(PrivilegeSetDTO privilegeSet) {
        getModel().selected.set(privilegeSet);
    }

    /**
     * A double-click takes the same path as pressing Select.
     */
    @Override public void privilegeSetDoubleClicked() {
        actionSelect();
    }

    public PrivilegeSetDTO getSelected() {
        return getModel().selected.get();
    }

    /**
     * Only closes the dialog; the chosen set stays in the model, so callers read it through
     * getSelected after the dialog closes.
     */
    public void actionSelect() {
        close();
    }
}
