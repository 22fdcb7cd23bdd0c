/*
 * A dialog whose OK and Cancel buttons call the controller's ok and cancel methods. Its main
 * composite gets a FillLayout and is stored, then handed out package-privately through
 * getViewComposite. It binds no model fields.
 */
package com.dorviren.clublead.client.subscription;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionPrivilegeUsageDialog extends
        BaseDialogView<SubscriptionPrivilegeUsageModel, SubscriptionPrivilegeUsageController> {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionPrivilegeUsageDialog.class);

    /**
     * The anonymous run reads the controller field only when the action fires, so it sees the
     * value the constructor assigns after this initializer has already run.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        public void run() {
            controller.ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        public void run() {
            controller.cancel();
        }
    };

    private final SubscriptionPrivilegeUsageController controller;
    private Composite cmView;

    public SubscriptionPrivilegeUsageDialog(Shell parent,
            SubscriptionPrivilegeUsageController controller) {
        super(parent, controller);
        this.controller = controller;
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(new FillLayout());
        // cmView stays null until the base class calls fillMainComposite, so getViewComposite
        // returns null before that.
        this.cmView = mainComposite;
    }

    Composite getViewComposite() {
        return cmView;
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Left empty because the model declares no fields to bind.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
    }
}
