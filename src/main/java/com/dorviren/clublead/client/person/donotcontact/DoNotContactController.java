/*
 * Hosts three do-not-contact list tabs, for calls, email and SMS, on a parent composite. The
 * caller supplies the three list models, and the view's tab factories fetch them through
 * package-private getters. The controller's own model carries no state.
 */
package com.dorviren.clublead.client.person.donotcontact;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.person.donotcontact.bycalls.DoNotCallListModel;
import com.dorviren.clublead.client.person.donotcontact.byemail.DoNotEmailListModel;
import com.dorviren.clublead.client.person.donotcontact.bysms.DoNotSmsListModel;
import com.google.common.base.Preconditions;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public final class DoNotContactController extends BaseController<DoNotContactModel> {

    private static final Logger LOG = Logger.getLogger(DoNotContactController.class);

    private final DoNotContactView view;
    private final DoNotCallListModel doNotCallListModel;
    private final DoNotEmailListModel doNotEmailListModel;
    private final DoNotSmsListModel doNotSmsListModel;

    public DoNotContactController(Composite parent, DoNotCallListModel doNotCallListModel, DoNotEmailListModel doNotEmailListModel, DoNotSmsListModel doNotSmsListModel) {
        super(new DoNotContactModel());
        // A null parent fails fast with NullPointerException; the three list models are stored
        // without any check.
        Preconditions.checkNotNull(parent);
        this.doNotCallListModel = doNotCallListModel;
        this.doNotEmailListModel = doNotEmailListModel;
        this.doNotSmsListModel = doNotSmsListModel;
        // The models are assigned before the view is built, so they are in place whenever the tab
        // factories ask for them.
        view = new DoNotContactView(parent, this);
        initController();
    }

    @Override
    public DoNotContactView getView() {
        return view;
    }

    DoNotCallListModel getDoNotCallListModel() {
        return doNotCallListModel;
    }

    DoNotEmailListModel getDoNotEmailListModel() {
        return doNotEmailListModel;
    }

    DoNotSmsListModel getDoNotSmsListModel() {
        return doNotSmsListModel;
    }
}
