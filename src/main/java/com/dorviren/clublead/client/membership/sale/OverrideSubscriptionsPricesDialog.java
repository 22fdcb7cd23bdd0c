/*
 * Lays out the subscription price dialog: a single-column area that the controller fills with one
 * child view per subscription, plus OK and Cancel buttons. The OK button is kept so that the
 * controller can attach the children's conditions to it.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class OverrideSubscriptionsPricesDialog
        extends BaseDialogView<OverrideSubscriptionsPricesModel, OverrideSubscriptionsPricesController> {

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private Composite cmControllers;
    private ClubLeadButton btnOk;

    /**
     * Needs btnOk, which is assigned only in fillButtonComposite, so this must be called after the
     * buttons exist.
     */
    protected void addOkConditions(Collection<ICondition> conditions) {
        btnOk.addConditions(conditions);
    }

    public OverrideSubscriptionsPricesDialog(Shell parent, OverrideSubscriptionsPricesController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        // Left empty here; the controller adds the child views to it later.
        cmControllers = new Composite(mainComposite, SWT.NONE);
        cmControllers.setLayout(GridLayoutFactory.swtDefaults().create());
        // Grabs and fills space in both directions, so the child views take up the dialog's free
        // area.
        Layouts.applyGridData(cmControllers).grab(true, true).fill();
    }

    Composite getControllersComposite() {
        return cmControllers;
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // The returned button is kept for addOkConditions.
        btnOk = buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    /**
     * Binds nothing and does not call the base method; the values this dialog collects are read
     * from the child controllers instead.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
    }
}
