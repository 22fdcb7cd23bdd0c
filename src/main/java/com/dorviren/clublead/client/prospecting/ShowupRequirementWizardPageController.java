/*
 * Runs the wizard page where the user picks which of a person's participations count as a show-up
 * for a transition. The constructor fills the model from the imported fields when no model is
 * passed, then builds the view and initializes the controller. The view binds its checkboxes to
 * the model's selected participations. fillRequirementValues turns that selection into
 * participation ids and adds them, together with the person's key, to the shared requirement map
 * under SHOW_UP. isVisible delegates to the view's conditions, which require at least one
 * participation.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.server.booking.participation.ParticipationDTO;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.RequirementTypeValueDTO;
import com.dorviren.clublead.server.prospecting.ShowupCheckinInfoDTO;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;
import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * Implementation of the show-up wizard page.
 */
public class ShowupRequirementWizardPageController
    extends BaseWizardPageNewController<ShowupRequirementWizardPageModel> implements TransitionInfoDetailsBuilder
{
    private ShowupRequirementWizardPageView view;
    /**
     * Asked by fillRequirementValues whether the transition includes the show-up requirement.
     */
    private TransitionRequirementsWizardController parentController;

    /**
     * Creates a new <code>ShowupRequirementWizardPageController</code>
     *
     * @param parent the parent <code>Composite</code>
     * @param parentController the controller that owns the wizard
     * @param model Model for the wizard. Set <code>model</code> to null to sync model from imported fields.
     * @param importFields <code>FieldImport</code> wizard data that creates the model.
     * @param actionName action name to be displayed
     */
    public ShowupRequirementWizardPageController(Composite parent, TransitionRequirementsWizardController parentController,
        ShowupRequirementWizardPageModel model, ShowupRequirementModelFieldImport importFields, String actionName)
    {
        super(parentController.getWizardController(), model);
        this.parentController = parentController;

        // With a null model the page syncs its model from the imported fields and action name.
        if (model == null)
        {
            getModel().init(importFields, actionName);
        }

        // Built after the model is initialized, since the view reads the model's participations
        // field in its own field initializer.
        view = new ShowupRequirementWizardPageView(parent, this);
        initController();
    }

    @Override
    public ShowupRequirementWizardPageView getView()
    {
        return view;
    }

    @Override
    protected ShowupRequirementWizardPageModel createNewModel()
    {
        return new ShowupRequirementWizardPageModel();
    }

    @Override
    public void fillRequirementValues(Map<RequirementType, RequirementTypeValueDTO> typeValues)
    {
        if (parentController.contains(RequirementType.SHOW_UP))
        {
            // Starts empty, so a null selection still yields a show-up value with no accepted
            // participations.
            List<FederatedIntegerKey> acceptedParticipations = Lists.newArrayList();

            if (! getModel().selectedParticipations.isNull())
            {
                // Copies the selection into a new list and maps each participation to its id,
                // keeping the order. For example, two checked participations yield a list of their
                // two ids.
                acceptedParticipations = Lists.transform( //
                    Lists.newArrayList(getModel().selectedParticipations.get()),
                    new Function<ParticipationDTO, FederatedIntegerKey>()
                    {

                        @Override
                        public FederatedIntegerKey apply(ParticipationDTO part)
                        {
                            return part.getParticipationId();
                        }
                    });
            }

            // The person field's value is read here without a null check, and its federated key
            // becomes the person part of the check-in info.
            typeValues.put(RequirementType.SHOW_UP, new RequirementTypeValueDTO(RequirementType.SHOW_UP,
                new ShowupCheckinInfoDTO(getModel().person.get().getFederatedIntegerKey(), acceptedParticipations)));
        }
    }


    @Override
    public boolean isVisible()
    {
        // A disposed view counts as hidden.
        if (getView().isDisposed())
        {
            return false;
        }
        else
        {
            // Visible only while the model's participations list is non-null and non-empty.
            return ConditionUtil.getStatus(getView().getVisibleConditions()).isOK();
        }
    }
}
