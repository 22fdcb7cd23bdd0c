package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller responsible for providing a list of available installment plans for
 * a person, for the user to select among.
 */
public final class InstallmentPlanListController extends BaseController<InstallmentPlanListModel> {
    private static final Logger log = LoggerFactory.getLogger(SettleInstallmentPlanPartiallyWizardController.class);

    private final InstallmentPlanListView view;

    /**
     * Constructs the controller with the given parameters.
     * 
     * @param parent Composite in which to hold the initialized view.
     * @param personKey Person key of the person seeking payout from the installment plan.
     * @param preselectedInstallmentPlanKey Preselects the installment plan with the given key in the UI.
     *            Can be null, or an invalid installment plan key for the given person key. If so, no
     *            pre-selection occurs.
     * @param selectedInstallmentPlan Field that the controller sets based on this controller's UI. This
     *            field will be set at creation as a guess, and set again in each case of selection on
     *            the UI.
     *            <ul>
     *            <li>Guess 1: If only one installment plan available, it will be selected.
     *            <li>Guess 2: If preselectedInstallmentPlanKey is valid and matches one in installmentPlans,
     *            it will be selected.
     *            </ul>
     */
    public InstallmentPlanListController(Composite parent, PersonKey personKey, 
            @Nullable InstallmentPlanKey preselectedInstallmentPlanKey, 
            Field<InstallmentPlanPresentationDTO> selectedInstallmentPlan) {
        // The model wraps the caller's field, so every selection here writes directly into state
        // the caller owns.
        super(new InstallmentPlanListModel(selectedInstallmentPlan));
        // Checked after super, but before any server call or view creation.
        Preconditions.checkNotNull(personKey);

        // The view exists before the plans are loaded into the model.
        view = new InstallmentPlanListView(parent, this);

        // Plans and the guessed selection are in place before initController runs.
        initInstallmentPlan(preselectedInstallmentPlanKey, personKey);
        initController();
    }

    @Override
    public InstallmentPlanListView getView() {
        return view;
    }

    private void initInstallmentPlan(@Nullable InstallmentPlanKey preselectedInstallmentPlanKey, PersonKey personKey) {
        // Blocking server call made on the constructing thread.
        List<InstallmentPlanPresentationDTO> installmentPlans = FacadeClient.blocking(InstallmentPlanFacade.class).
                getOpenInstallmentPlanDetailsForPerson(personKey);

        getModel().installmentPlans.set(installmentPlans);

        // A single plan wins over the preselected key. With one plan and a key for some other
        // plan, the one plan is still selected.
        if (installmentPlans.size() == 1) {
            getModel().selectedInstallmentPlan.set(installmentPlans.iterator().next());
        }
        else if (preselectedInstallmentPlanKey != null) {
            Optional<InstallmentPlanPresentationDTO> found = installmentPlans.stream().
                    filter(ip -> ip.getInstallmentPlanKey().equals(preselectedInstallmentPlanKey)).
                    findFirst();
            // If nothing matches, including when the list is empty, the field keeps whatever value
            // the caller gave it. Nothing clears it.
            if (found.isPresent()) {
                getModel().selectedInstallmentPlan.set(found.get());
            }
        }
    }

    /**
     * Returns {@link InstallmentPlanListView}'s validity conditions.
     * 
     * @return Set of valid conditions.
     */
    public Collection<ICondition> getValidConditions() {
        return getView().getValidConditions();
    }
    
    /**
     * Returns the key of the selected installment plan, absent if none is selected.
     * 
     * @return See method description.
     */
    public com.google.common.base.Optional<InstallmentPlanKey> getSelectedInstallmentPlanKey() {
        // Returns Guava's Optional to match the field's getOptional. It is absent when nothing is
        // selected.
        return getModel().selectedInstallmentPlan.getOptional().transform(installmentPlan -> 
                installmentPlan.getInstallmentPlanKey());
    }
}
