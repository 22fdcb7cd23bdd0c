/*
 * Opens a contextual access privilege audit dialog for a given scope, access group, activity id
 * and resource, and places the full audit controller inside it. The constructor builds the dialog
 * first, because the details controller is created on the dialog's main composite.
 */
package com.dorviren.clublead.client.privilege.audit;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.booking.resource.ResourceDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegesContextualAuditController extends BaseDialogController<AccessPrivilegesContextualAuditModel> {

    private static final Logger log = LoggerFactory.getLogger(AccessPrivilegesContextualAuditController.class);

    /**
     * Dialog
     */

    private final AccessPrivilegesContextualAuditDialog dialog;
    /**
     * This is the audit controller embedded in the dialog. The getter below exposes it to callers.
     */
    private final AccessPrivilegesAuditController detailsController;

    /**
     * Controller
     */

    public AccessPrivilegesContextualAuditController(Shell parent, Scope scope, AccessGroupDTO accessGroup, Integer activityId, ResourceDTO resource) {
        super(new AccessPrivilegesContextualAuditModel());

        this.dialog = new AccessPrivilegesContextualAuditDialog(parent, this);
        this.initController();

        // Get any center in the given scope
        CenterInfo center = DataCache.getCenter();
        // The default is DataCache's current center. If the scope has child centers, the first one
        // replaces it; for example, a scope with centers A and B is audited against A.
        if (!scope.getAllChildCenters().isEmpty()) {
            center = scope.getAllChildCenters().get(0);
        }

        // Create the details controller
        this.detailsController = new AccessPrivilegesAuditController(dialog.getViewBuilder().getMainComposite(), center, accessGroup, activityId, resource);
    }

    @Override
    public AccessPrivilegesContextualAuditDialog getDialog() {
        return dialog;
    }

    public AccessPrivilegesAuditController getDetailsController() {
        return detailsController;
    }
}
