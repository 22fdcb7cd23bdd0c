/*
 * Runs the dialog that edits one TaskAction: its name, external id, automatic flag and the
 * requirement types it needs. The constructor fills the model with all requirement types, the
 * action's current types, and option lists loaded from the message and questionnaire facades, then
 * starts the base controller. A listener keeps visiblePropertiesRequirementTypes, the chosen types
 * that have configurable properties, in step with actionRequirementTypes.
 * createPropertyConfigurationController edits one type's property configuration and stores the
 * result in actionTaskRequirements, and ok writes the model back into the TaskAction before
 * closing.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.server.core.entities.TaskAction;
import com.dorviren.clublead.server.core.entities.TaskActionRequirement;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.EditPropertiesConfigurationController;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;
import dk.talnotia.eclub.person.messaging.MessageFacade;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignDTO;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireCampaignType;
import dk.talnotia.eclub.person.questionnaires.QuestionnaireFacade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskActionController extends BaseDialogController<TaskActionModel> {
    
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(TaskActionController.class);


    private final TaskActionDialog dialog;

    private Map<RequirementType, PropertyConfigurationController> propertyConfigurationControllerMap = new HashMap<>();
    
    public TaskActionController(final Shell parent, final TaskAction taskAction, final ViewMode viewMode) {
        super(new TaskActionModel(taskAction));
        getModel().viewModeNew.set(viewMode);
        // The dialog is made before sorting because the comparator below asks it for each type's
        // display text.
        dialog = new TaskActionDialog(parent, this);
        
        List<RequirementType> list = Lists.newArrayList(RequirementType.getAll());
        // Sorts by display text ignoring case, so "alpha" comes before "Beta"; a plain compareTo
        // would put "Beta" first because upper-case letters sort lower.
        Collections.sort(list, new Comparator<RequirementType>() {
            public int compare(RequirementType o1, RequirementType o2) {
                String name1 = dialog.getGeneralRequirementTypeText(o1);
                String name2 = dialog.getGeneralRequirementTypeText(o2);
                return name1.compareToIgnoreCase(name2);
            }});
        getModel().allRequirementTypes.set(list);
        
        initRequirements(taskAction);
        
        initEventConfigurations();
        initQuestionnaires();
        
        initController();
        
        // Treats every current type as newly added by passing an empty old list, so each one with
        // properties enters the visible list, which initRequirements has just set to an empty
        // list.
        updateRequirementProperties(Lists.<RequirementType>newArrayList(), taskAction.getRequirementTypes());

        getView().layout(true, true);
    }

    private void initRequirements(TaskAction taskAction) {
        
        // Copies the action's types into a new list, so edits to the model list do not reach the
        // TaskAction before merge.
        List<RequirementType> listRequirementTypes = new ArrayList<RequirementType>(taskAction.getRequirementTypes());
        getModel().actionRequirementTypes.set(listRequirementTypes);

        // Starts empty; updateRequirementProperties adds to it.
        getModel().visiblePropertiesRequirementTypes.set(Lists.<RequirementType>newArrayList());
        
    }
    
    private void initEventConfigurations() {

        List<EventConfigurationDTO> eventConfigurations =
                FacadeCaller.callFacade(MessageFacade.class, "Loading event configurations", new IFacadeCallerProvider<MessageFacade, List<EventConfigurationDTO>>() {
                    @Override
                    public List<EventConfigurationDTO> callFacade(MessageFacade facade) throws EJBException {
                        // Event configurations are loaded for the global scope and later offered
                        // as choices for EVENT_CONFIGURATION_IDS properties.
                        return facade.getMessageTypeConfigurations(ScopeProvider.getGlobal(), false, false);
                    }
                });
        getModel().eventConfigurations.set(eventConfigurations);

    }
    
    private void initQuestionnaires() {
        
        List<QuestionnaireCampaignDTO> campaigns = FacadeCaller.callFacade(QuestionnaireFacade.class, "Loading questionnaire campaigns", new IFacadeCallerProvider<QuestionnaireFacade, List<QuestionnaireCampaignDTO>>() {
            @Override
            public List<QuestionnaireCampaignDTO> callFacade(QuestionnaireFacade facade)
                    throws EJBException {
                // Only STAFF and NONE campaigns are requested; they feed
                // QUESTIONNAIRE_CAMPAIGN_IDS properties, and the result is copied into a new
                // ArrayList.
                return facade.getAllQuestionnaireCampaigns(QuestionnaireCampaignType.STAFF, QuestionnaireCampaignType.NONE);
            }
        });
        
        getModel().questionnaireCampaigns.set(Lists.newArrayList(campaigns));
        
    }
    
    @Override
    protected void initListeners() {
        super.initListeners();
        // Each new value of actionRequirementTypes is compared with the previous one, so only
        // added or removed types change the visible list.
        getModel().actionRequirementTypes.addListener(new IFieldListener<List<RequirementType>>() {
            public void valueChanged(List<RequirementType> oldValue, List<RequirementType> newValue) {
                updateRequirementProperties(oldValue, newValue);
            }});
    }
    
    @Override
    protected Point getSizeHint() {
        return new Point(400, 500);
    }
    
    /**
     * Recomputes which chosen types show property editors. Example: old [A, B] and new [B, C],
     * where B and C have properties: the removed list is [A], the new list stays [B, C], and
     * visibleHolders becomes [B, C], which forceSet then installs as the whole visible list.
     */
    private void updateRequirementProperties(List<RequirementType> oldValue, List<RequirementType> newValue) {
        List<RequirementType> oldRequirementTypes = Lists.newArrayList(oldValue);
        oldRequirementTypes.removeAll(newValue); // oldRequirementTypes now contains the removed requirement types
        Iterables.transform(oldRequirementTypes, new Function<RequirementType,RequirementType>() {
            public RequirementType apply(final RequirementType input) {
                getModel().visiblePropertiesRequirementTypes.get().remove(input);
                return input;
            }});
        
        List<RequirementType> newRequirementTypes = Lists.newArrayList(newValue);
        newRequirementTypes.removeAll(oldRequirementTypes);
        List<RequirementType> visibleHolders = Lists.newArrayList(Iterables.transform(newRequirementTypes, new Function<RequirementType, RequirementType>() {
            public RequirementType apply(final RequirementType input) {
                if (input.getProperties() != null && !input.getProperties().isEmpty()) {
                    getModel().visiblePropertiesRequirementTypes.get().add(input);
                    return input;
                }
                return null;
            }}));
        getModel().visiblePropertiesRequirementTypes.forceSet(visibleHolders);
    }
    
    /**
     * Opens the property editor for one requirement type, starting from the configuration already
     * stored for it or else the type's default. A type without properties gets null at once and
     * opens no editor.
     */
    PropertyConfigurationController createPropertyConfigurationController(RequirementType requirementType) {
        if (requirementType.getProperties() == null || requirementType.getProperties().isEmpty())
            return null;

        PropertyConfiguration configuration;
        // The editor gets its option lists keyed by property type: user choices, event
        // configurations and questionnaire campaigns, all taken from the model.
        Map<PropertyType, Object> mapInput = new HashMap<PropertyType, Object>();
        mapInput.put(RequirementType.Properties.USER_CHOICE_IDS.getType(), getModel().activeUserChoices.get());
        mapInput.put(RequirementType.Properties.EVENT_CONFIGURATION_IDS.getType(), getModel().eventConfigurations.get());
        mapInput.put(RequirementType.Properties.QUESTIONNAIRE_CAMPAIGN_IDS.getType(), getModel().questionnaireCampaigns.get());
        
        TaskActionRequirement existingActionRequirement = getModel().actionTaskRequirements.get().get(requirementType);
        if (existingActionRequirement != null) {
            configuration = existingActionRequirement.getPropertyConfiguration();
        } else {
            configuration = PropertyConfiguration.getDefault(requirementType, null);
        }
        
        final EditPropertiesConfigurationController controller = new EditPropertiesConfigurationController(getDialog().getShell(),
                ScopeProvider.getGlobal(),
                configuration,
                requirementType,
                mapInput);
        controller.open();

        // On confirm, a new TaskActionRequirement replaces any entry for this type; on cancel, the
        // stored entry stays as it was.
        if (!controller.wasCancelled()) {
            TaskActionRequirement actionRequirement = new TaskActionRequirement(requirementType, controller.getPropertyConfiguration());
            getModel().actionTaskRequirements.get().put(requirementType, actionRequirement);
        }

        // Every path returns null, so callers reach the edited result through
        // actionTaskRequirements, which merge reads.
        return null;
    }
    
    public Map<RequirementType, PropertyConfigurationController> getPropertyConfigurationControllerMap() {
        return propertyConfigurationControllerMap;
    }
    
    @Override
    public TaskActionDialog getDialog() {
        return dialog;
    }

    public void ok() {
        // merge runs before close, so the TaskAction holds the edited values once the dialog is
        // gone.
        merge();
        close();
    }

    private void merge() {
        getModel().taskAction.get().setName(getModel().taskActionName.get());
        getModel().taskAction.get().setExternalId(getModel().taskActionExternalId.get());
        getModel().taskAction.get().setAutomatic(getModel().automaticAction.get());
        
        // Requirements are rebuilt from scratch in the order of actionRequirementTypes: types in
        // the visible list are added with their TaskActionRequirement from actionTaskRequirements,
        // and the rest by type only.
        getModel().taskAction.get().clearRequirements();
        for (RequirementType requirementType : getModel().actionRequirementTypes.get()) {
            if (getModel().visiblePropertiesRequirementTypes.get().contains(requirementType)) {
                TaskActionRequirement requirement = getModel().actionTaskRequirements.get().get(requirementType); 
                getModel().taskAction.get().addRequirement(requirement);
            } else {
                getModel().taskAction.get().addRequirement(requirementType);
            }
        }
    }
    
}
