/*
 * Runs a three-page wizard that changes one person's existing installment plan: pick the plan,
 * pick a new configuration, then pick a first deduction date. The constructor stores the person
 * and an optional preselected plan key in the model before initController, and the page
 * controllers all share that model. On finish, the chosen plan key, configuration key and optional
 * first deduction date are sent to InstallmentPlanFacade.changeInstallmentPlan.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controls the edit installment plan wizard workflow.
 * 
 */
public class ChangeInstallmentPlanWizardController extends BaseWizardController<ChangeInstallmentPlanWizardModel> {

    private final static Logger log = LoggerFactory.getLogger(ChangeInstallmentPlanWizardController.class);

    /**
     * Constructs a new wizard controller.
     * 
     * @param parent
     *            the parent shell
     * @param personKey
     *            the person the installment plan is for
     * @param preselectedInstallmentPlanKey
     *            the already selected installment plan
     */
    public ChangeInstallmentPlanWizardController(final Shell parent, PersonKey personKey,
            @Nullable InstallmentPlanKey preselectedInstallmentPlanKey) {

        super(parent, new ChangeInstallmentPlanWizardModel());

        getModel().personKey.set(personKey);
        // May be null, in which case no plan is preselected.
        getModel().preselectedInstallmentPlanKey.set(preselectedInstallmentPlanKey);

        initController();
    }

    @Override
    protected ChangeInstallmentPlanWizardModel createNewModel() {

        return new ChangeInstallmentPlanWizardModel();
    }

    @Override
    protected Point getSizeHint() {

        return new Point(800, 500);
    }

    /**
     * Pages are created in wizard order. The configuration page reloads its options whenever the
     * plan chosen on the list page changes.
     */
    @Override
    protected void createPageControllers(Composite mainComposite) {

        new InstallmentPlanListWizardPageController(this, mainComposite);
        new InstallmentPlanConfigWizardPageController(this, mainComposite);
        new InstallmentPlanDateWizardPageController(this, mainComposite);
    }

    @Override
    protected boolean finish() {

        try {
            // Reads selectedInstallmentPlan and selectedInstallmentPlanConfig without null checks,
            // relying on the pages having filled them. The configuration page's Next condition
            // demands a configuration, and the deduction date is sent as an Optional that may be
            // absent.
            FacadeClient.blocking(InstallmentPlanFacade.class).changeInstallmentPlan(
                    getModel().selectedInstallmentPlan.get().getInstallmentPlanKey(),
                    getModel().selectedInstallmentPlanConfig.get().getKey(),
                    getModel().firstDeductionDate.getOptional());

        } catch (ClientException e) {
            // The error goes to the application-wide handler and finish still returns true, so the
            // wizard reports completion even when the change call failed.
            SystemExceptionHandler.getSingleton().handle(e);
        }

        return true;
    }

}
