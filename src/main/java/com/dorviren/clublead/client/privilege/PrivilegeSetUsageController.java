/*
 * Runs a dialog listing where a privilege set is granted. init stores the set id and loads its
 * grants from the privilege facade; grants whose granter is marked deleted are dropped, and the
 * rest are sorted before going into the model. View and Edit open the selected grant's granter
 * through OpenPrivilegeGranterAction, and Edit then loads the grants again so the list reflects
 * any changes.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.privilege.PrivilegeFacade;
import com.dorviren.clublead.server.privilege.grant.GranterReferenceState;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGranter;

import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetUsageController extends BaseDialogController<PrivilegeSetUsageModel> {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetUsageController.class);

    private final PrivilegeSetUsageDialog dialog;

    public PrivilegeSetUsageController(Shell parent) {
        super(new PrivilegeSetUsageModel());
        dialog = new PrivilegeSetUsageDialog(parent, this);
        initController();
    }

    /**
     * Initial dialog size in pixels, 800 wide by 400 high.
     */
    protected Point getSizeHint() {
        return new Point(800, 400);
    }

    /**
     * The id has to be stored first, because loadUsages reads it back from the model.
     */
    public void init(int privilegeSetId) {
        getModel().privilegeSetId.set(privilegeSetId);
        loadUsages();
    }

    /**
     * Fetches the grants for the stored id, filters and sorts them in place in the returned list,
     * then stores that list in the model.
     */
    private void loadUsages() {
        PrivilegeFacade facade = FacadeFactory.getFacade(PrivilegeFacade.class);
        try {
            List<PrivilegeGrantDTO> usages = facade.getUsages(getModel().privilegeSetId.get());
            final BundleHandle general = ClientBundleHandleFactory.getGeneral();
            // Removes every grant whose granter has reference state DELETED.
            CollectionUtils.filter(usages, new Predicate<PrivilegeGrantDTO>() {
                @Override
                public boolean evaluate(PrivilegeGrantDTO grantDTO) {
                    return grantDTO.getGranter().getReferenceState() != GranterReferenceState.DELETED;
                }
            });
            // Sorts by the service's text from the general bundle, then by granter name ignoring
            // case. With two grants whose services give the same text and names "beta" and
            // "Alpha", the comparison of names returns a negative value for "Alpha" against
            // "beta", so Alpha comes first.
            Collections.sort(usages, new Comparator<PrivilegeGrantDTO>() {
                @Override
                public int compare(PrivilegeGrantDTO o1, PrivilegeGrantDTO o2) {
                    int res = general.getText(o1.getGranter().getService()).compareTo(general.getText(o2.getGranter().getService()));
                    if (res != 0) return res;
                    return o1.getGranter().getName().compareToIgnoreCase(o2.getGranter().getName());
                }
            });
            getModel().grants.set(usages);
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // Runs on success and on failure, so the facade is released once per load.
            FacadeFactory.releaseFacade(facade);
        }
    }

    @Override
    public PrivilegeSetUsageDialog getDialog() {
        return dialog;
    }

    public void ok() {
        close();
    }

    /**
     * Opens the selected grant's granter in view mode and does not reload the list.
     */
    public void actionView() {
        PrivilegeGrantDTO grant = getModel().selectedGrant.get();
        PrivilegeGranter granter = grant.getGranter();
        open(granter, UIMode.VIEW);
    }

    /**
     * Opens the granter in edit mode, then reloads the grants once the open call returns, so any
     * change shows in the list.
     */
    public void actionEdit() {
        PrivilegeGrantDTO grant = getModel().selectedGrant.get();
        PrivilegeGranter granter = grant.getGranter();
        open(granter, UIMode.EDIT);
        loadUsages();
    }

    /**
     * Opens the granter through OpenPrivilegeGranterAction with the dialog's shell as parent, and
     * only runs it if the action finds itself valid.
     */
    private void open(PrivilegeGranter granter, UIMode mode) {
        OpenPrivilegeGranterAction action = new OpenPrivilegeGranterAction(granter, mode, dialog.getShell());
        action.runIfValid();
    }
}
