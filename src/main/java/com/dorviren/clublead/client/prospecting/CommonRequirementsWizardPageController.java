/*
 * Drives the common-requirements wizard page: it prepares the model, builds the view, preselects
 * an assignee, and turns the user's entries into requirement values. fillRequirementValues adds
 * one map entry for each requirement type the parent controller reports as contained, so types
 * that are not required get no entry and any value already in the map for them is left alone.
 * Visibility comes from the view's visible conditions, which show the page when at least one of
 * the five handled types is required.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.cond.ConditionUtil;
import com.dorviren.clublead.server.prospecting.CreateCommentDTO;
import com.dorviren.clublead.server.prospecting.FollowUpDTO;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.RequirementTypeValueDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

public class CommonRequirementsWizardPageController extends BaseWizardPageNewController<CommonRequirementsWizardPageModel> implements
        TransitionInfoDetailsBuilder {
    private CommonRequirementsWizardPageView view;
    private TransitionRequirementsWizardController parentController;

    /**
     * When a model is passed in, it is used as is and importFields and actionName are ignored;
     * otherwise the model returned by getModel() is filled from importFields.
     */
    public CommonRequirementsWizardPageController(final Composite parent, final TransitionRequirementsWizardController parentController,
                                                  final CommonRequirementsWizardPageModel model,
                                                  final CommonRequirementsModelFieldImport importFields, final String actionName) {
        super(parentController.getWizardController(), model);
        this.parentController = parentController;

        if (model == null) {
            getModel().init(importFields, actionName);
        }
        // The view is built only after init because its field initialisers read
        // getModel().requirements and the other injected fields at construction.
        view = new CommonRequirementsWizardPageView(parent, this);
        selectCurrentAssignee();
        initController();
    }

    /**
     * A preset assignee is kept. Otherwise the logged-in person is chosen if they are among the
     * allowed staff, else the first allowed member. With allowed [A, B] and login C, A is chosen;
     * with an empty list the field stays null. The contains test relies on SimplePersonDTO
     * equality.
     */
    private void selectCurrentAssignee() {
        if (!getModel().fieldAsignee.isNull()) {
            return;
        }

        SimplePersonDTO currentLoggedInPerson = PersonDataCache.getInstance()
                .getPersonDTO(FrontControl.getApplicationResources().getSecurityHandlerManager().getCurrent().getPerson().getPersonKey())
                .toSimple();

        if (getModel().allowedStaffMembers.get().contains(currentLoggedInPerson)) {
            getModel().fieldAsignee.set(currentLoggedInPerson);
        } else if (!getModel().allowedStaffMembers.get().isEmpty()) {
            getModel().fieldAsignee.set(getModel().allowedStaffMembers.get().get(0));
        }
    }

    @Override
    public CommonRequirementsWizardPageView getView() {
        return view;
    }

    @Override
    protected CommonRequirementsWizardPageModel createNewModel() {
        return new CommonRequirementsWizardPageModel();
    }

    @Override
    public void fillRequirementValues(final Map<RequirementType, RequirementTypeValueDTO> typeValues) {
        // The owner is sent as its federated integer key and the assignee as its key. An empty
        // field still produces an entry, built from a null value.
        if (parentController.contains(RequirementType.OWNER)) {
            typeValues.put(RequirementType.OWNER,
                RequirementType.createValue(RequirementType.OWNER, getModel().fieldOwner.isNull() ? null : getModel().fieldOwner.get()
                        .getFederatedIntegerKey()));
        }
        if (parentController.contains(RequirementType.ASIGNEE)) {
            typeValues.put(RequirementType.ASIGNEE,
                RequirementType.createValue(RequirementType.ASIGNEE, getModel().fieldAsignee.isNull() ? null : getModel().fieldAsignee.get()
                        .getKey()));
        }

        // The follow-up is built before the note because the note's comment embeds it; when
        // FOLLOW_UP is not contained, the note receives null.
        FollowUpDTO followUpDTO = null;
        if (parentController.contains(RequirementType.FOLLOW_UP)) {
            // StringUtils.isEmpty is true for both null and "". Either way the time is null, but
            // the date is still taken from fieldFollowUp, giving a date-only follow-up.
            SimpleTime followUpTime =
                    StringUtils.isEmpty(getModel().fieldFollowUpTime.get()) ? null : new SimpleTime(getModel().fieldFollowUpTime.get());
            followUpDTO = new FollowUpDTO(getModel().fieldFollowUp.get(), followUpTime);
            typeValues.put(RequirementType.FOLLOW_UP, RequirementType.createValue(RequirementType.FOLLOW_UP, followUpDTO));
        }
        if (parentController.contains(RequirementType.NOTE)) {
            typeValues.put(RequirementType.NOTE, RequirementType.createValue(RequirementType.NOTE, getCreateCommentDTO(followUpDTO)));
        }

        if (parentController.contains(RequirementType.CATEGORY)) {
            // The category is passed as the selected TaskCategoryDTO itself, or null when nothing
            // is selected.
            typeValues.put(RequirementType.CATEGORY, RequirementType.createValue(RequirementType.CATEGORY, getModel().fieldCategory.get()));
        }

    }

    /**
     * A synchronized comment is chosen when the include-in-person's-documents box is checked,
     * which is the model's default; otherwise a plain comment is chosen. Both carry the same note
     * text and follow-up.
     */
    private CreateCommentDTO getCreateCommentDTO(final @Nullable FollowUpDTO followUpDTO) {
        return getModel().includeInPersonsDocuments.get() ? CreateCommentDTO.synchronizedComment(getModel().fieldNote.get(), followUpDTO)
                : CreateCommentDTO.plainComment(getModel().fieldNote.get(), followUpDTO);
    }

    @Override
    public boolean isVisible() {
        // A disposed view's conditions are not consulted; the page is reported hidden.
        if (getView().isDisposed()) {
            return false;
        }

        // The view supplies a single OR condition over the five requirement types, so this is true
        // as soon as any one of them is required.
        return ConditionUtil.getStatus(getView().getVisibleConditions()).isOK();
    }
}
