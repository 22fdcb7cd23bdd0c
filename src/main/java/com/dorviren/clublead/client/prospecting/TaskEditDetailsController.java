/*
 * Drives a dialog that edits a task together with the contact details of the person the task
 * belongs to. The constructor copies the person, the task and the task type's allowed staff into a
 * TaskEditDetailsModel, builds the dialog and then calls initController. postInitController fills
 * the languages, quick channels and field configuration, then marks the model unchanged. Listeners
 * keep the quick-channel choices in step with the email and SMS permissions. ok() stores the
 * edited person and attribute values before closing, and callers read the results afterwards
 * through the getResulting and selected-value getters.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ModelStatus;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.membership.sale.MessageCategoriesUtil;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.MessageCategoryDTO;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.ViewSourceType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.AttributeComponentListener;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.DynamicAttributeSettings;
import dk.talnotia.eclub.person.DynamicAttributesUI;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonMiddleNameMode;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.validators.controls.CountriesData;
import dk.talnotia.eclub.util.general.validators.controls.CountriesProvider;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskEditDetailsController extends BaseDialogController<TaskEditDetailsModel> implements CountriesProvider, ICenterProvider {

    private static final Logger log = LoggerFactory.getLogger(TaskEditDetailsController.class);

    private final TaskEditDetailsDialog dialog;
    private DynamicAttributesUI dynamicAttributesUI;
    /**
     * Set only by ok(), so getResultingPerson returns null until ok() has run.
     */
    private PersonDTO finalPersonDTO;
    /**
     * Read once, for the person's home center, and used both when splitting the name into fields
     * and when joining it back in getPersonDTO, so the two sides agree.
     */
    private PersonMiddleNameMode personMiddleNameMode;

    /**
     * The model is filled completely before the dialog is created and initController runs.
     * allowedStaffMembers must be set before selectCurrentAssignee, because that method checks
     * membership in the list.
     */
    public TaskEditDetailsController(Shell parent, PersonDTO person, TaskDTO task, DynamicExtendedAttributeTypeDTO dynamicExtendedAttribute, AttributeValueMap attributeValueMap, TaskCategoryDTO selectedTaskCategory, List<TaskCategoryDTO> availableTaskCategories, SimplePersonDTO selectedAssignee) {
        super(new TaskEditDetailsModel());
        getModel().person.set(person);
        getModel().isGuest.set(person.getPersonType() == PersonType.GUEST);
        // The center is the person's home club, so getHomeClubId must not be null. The middle-name
        // mode and the field configuration are both read for this center.
        getModel().center.set(ScopeProvider.getGlobal().getCenter(person.getHomeClubId().intValue()));
        personMiddleNameMode = DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, getModel().center.get());

        getModel().description.set(task.getPermanentNote());
        getModel().followUp.set(task.getFollowUp());
        getModel().followUpTime.set(task.getFollowUpTime() != null ? task.getFollowUpTime().toString() : null);
        getModel().taskTitle.set(task.getTitle());

        PersonName personName = person.getPersonName();
        // In MERGE_WITH_FIRSTNAME the first-name field shows first and middle together, and in
        // MERGE_WITH_LASTNAME the last-name field shows middle and last. In any other mode each
        // part has its own field.
        getModel().firstName.set(personMiddleNameMode == PersonMiddleNameMode.MERGE_WITH_FIRSTNAME ? personName.getFirstAndMiddle() : personName.getFirst());
        getModel().midddleName.set(personName.getMiddle());
        getModel().lastName.set(personMiddleNameMode == PersonMiddleNameMode.MERGE_WITH_LASTNAME ? personName.getMiddleAndLast() : personName.getLast());
        getModel().workPhone.set(person.getWorkPhoneNumber());
        getModel().mobilePhone.set(person.getMobilePhoneNumber());
        getModel().homePhone.set(person.getHomePhoneNumber());
        getModel().email.set(person.getEmail());
        getModel().selectedLanguage.set(person.getLanguagePreferred());
        updateModelWithMessageCategoriesFrom(person);
        getModel().allowLetter.set(person.isAllowingLetters());
        getModel().allowEmail.set(person.isAllowingEmails());
        getModel().allowSMS.set(person.isAllowingSMSs());
        getModel().allowChargedSMS.set(person.getAllowsChargedSMS());
        getModel().selectedQuickChannel.set(person.getDefaultQuickChannel());
        getModel().extendedAttributeConfig.set(dynamicExtendedAttribute);
        getModel().attributeValueMap.set(attributeValueMap);
        getModel().selectedCategory.set(selectedTaskCategory);
        getModel().availableCategories.set(availableTaskCategories);

        PersonDTO currentUser = SessionHandler.getInstance().getActiveSession().getPerson();
        TaskTypeDTO taskTypeDTO = DataCache.getTaskTypeDataCache().getTaskTypeDTO(task.getCenter(), task.getTaskTypeId());
        List<SimplePersonDTO> allowedStaff = taskTypeDTO.getAllowedStaffMembersInCenter(getModel().person.get().getPersonKey());
        // The list is changed in place, so the task type must return a mutable list. The current
        // user is removed here and appears only through the Me entry.
        allowedStaff.removeIf(p -> p.getKey().equals(currentUser.getPersonKey()));
        // Each insert goes to index 0, so the final order is reversed from these lines. For
        // example, staff [A, current user, B] becomes [Me, Unassigned, separator, A, B].
        allowedStaff.add(0, DummyValueFactory.getSeparatorPerson());
        allowedStaff.add(0, DummyValueFactory.getUnassignedPerson());
        allowedStaff.add(0, DummyValueFactory.getMePerson(currentUser.getPersonKey()));
        getModel().allowedStaffMembers.set(allowedStaff);
        getModel().taskType.set(taskTypeDTO);
        selectCurrentAssignee(selectedAssignee);

        this.dialog = new TaskEditDetailsDialog(parent, this);

        initController();
    }

    /**
     * Builds one checkbox per message category, starting from its enabled flag and keeping the
     * person's order. getPersonDTO depends on that positional match. A person with no categories
     * gives an empty list.
     */
    private void updateModelWithMessageCategoriesFrom(PersonDTO person) {
        List<BooleanField> messageCategorySelection = new ArrayList<>();
        for (int i = 0; i < person.getMessageCategories().size(); i++) {
            MessageCategoryDTO messageCategoryDTO = person.getMessageCategories().get(i);
            messageCategorySelection.add(new BooleanField(messageCategoryDTO.getEnabled()));
        }
        getModel().messageCategorySelection.set(messageCategorySelection);
    }

    /**
     * Membership uses the list's equality test. An assignee missing from the list, such as one
     * removed in the constructor, falls back to the Unassigned entry.
     */
    private void selectCurrentAssignee(SimplePersonDTO selectedAssignee){
        if (getModel().allowedStaffMembers.get().contains(selectedAssignee))
            getModel().selectedAsignee.set(selectedAssignee);
        else
            getModel().selectedAsignee.set(DummyValueFactory.getUnassignedPerson());
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        loadLanguages();
        loadQuickChannels();
        loadFieldsConfiguration();
        // This runs after the loads above, so the values set during setup leave the model marked
        // unchanged.
        getModel().modelStatusNew.set(ModelStatus.UNCHANGED);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        getModel().email.addListener(new IFieldListener<String>() {
            @Override
            public void valueChanged(String oldValue, String newValue) {
                // Entering a non-empty email turns email permission on, which in turn rebuilds the
                // quick channels. Clearing the email does not turn the permission off.
                if (!StringUtils.isEmpty(newValue)) {
                    getModel().allowEmail.set(true);
                }
            }
        });
        // One shared listener rebuilds the quick-channel list whenever a permission or
        // message-category checkbox changes.
        IFieldListener<Object> listener = new IFieldListener<Object>() {
            @Override
            public void valueChanged(Object oldValue, Object newValue) {
                loadQuickChannels();
            }
        };

        getModel().allowEmail.addListener(listener);
        getModel().allowSMS.addListener(listener);
        getModel().allowPhone.addListener(listener);

        // Only the checkboxes in the list at this moment get the listener.
        for (BooleanField booleanField : getModel().messageCategorySelection.get()) {
            booleanField.addListener(listener);
        }

        // When the center changes, the field configuration is reloaded for the new center. The
        // middle-name mode stays as it was read in the constructor.
        getModel().center.addListener(new IFieldListener<CenterInfo>() {
            @Override
            public void valueChanged(CenterInfo oldValue, CenterInfo newValue) {
                loadFieldsConfiguration();
            }
        });

    }

    /**
     * Both the person and the guest field configurations are loaded for the current center.
     */
    private void loadFieldsConfiguration() {
        getModel().personFieldConfiguration.set(DataCache.getSystemPropertyValue(SystemPropertyKey.PERSON_CREATION_FIELDS, getModel().center.get()));
        getModel().guestFieldConfiguration.set(DataCache.getSystemPropertyValue(SystemPropertyKey.GUEST_CREATION_FROM_CRM_FIELDS, getModel().center.get()));
    }

    @Override
    public TaskEditDetailsDialog getDialog() {
        return dialog;
    }

    /**
     * The person is built from the current field values and the attribute values are taken from
     * the attribute UI, both before close(). createDynamicAttributesUI must therefore have run
     * first.
     */
    public void ok() {
        finalPersonDTO = getPersonDTO();
        getModel().newAttributesValueMap.set(dynamicAttributesUI.getValues());
        close();
    }

    public SimpleDate getResultingFollowUp() {
        return getModel().followUp.get();
    }

    public SimpleTime getResultingFollowUpTime() {
        // A null or blank time gives null. Any other text is parsed by SimpleTime, and the field
        // starts as the task time's toString() form.
        return StringUtils.isNotBlank(getModel().followUpTime.get()) ? new SimpleTime(getModel().followUpTime.get()) : null;
    }

    public String getResultingTaskTitle() {
        return getModel().taskTitle.get();
    }

    public PersonDTO getResultingPerson() {
        return finalPersonDTO;
    }

    public TaskCategoryDTO getSelectedTaskCategory() {
        return getModel().selectedCategory.get();
    }

    public AttributeValueMap getUpdatedAttributeValueMap() {
        return getModel().newAttributesValueMap.get();
    }

    public SimplePersonDTO getSelectedAssignee() {
        return getModel().selectedAsignee.get();
    }

    public String getResultingDescription() {
        return getModel().description.get();
    }

    private void loadLanguages() {
        getModel().languages.set(new ArrayList<>(DataCache.getMemberConfiguration().getLanguagesAvailableForMembers()));
    }

    /**
     * Rebuilds the channel choices from the permissions. NONE always comes first, then EMAIL and
     * SMS when their flags are true, and a null flag counts as off. For example, email allowed and
     * SMS not gives [NONE, EMAIL]. allowPhone triggers a rebuild but adds no channel.
     */
    private void loadQuickChannels() {
        final List<QuickChannel> quickChannels = new ArrayList<>();
        quickChannels.add(QuickChannel.NONE);

        if (!getModel().allowEmail.isNull() && getModel().allowEmail.get()) {
            quickChannels.add(QuickChannel.EMAIL);
        }

        if (!getModel().allowSMS.isNull() && getModel().allowSMS.get()) {
            quickChannels.add(QuickChannel.SMS);
        }

        getModel().quickChannels.set(quickChannels);
    }

    @Override
    public CountriesData getCountries() {
        // The default country, plus the center's country when a person is set.
        CountriesData data = new CountriesData();
        data.add(getModel().defaultCountry.get());
        if (!getModel().person.isNull()) {
            data.add(getModel().center.get().getCountryInfo());
        }
        return data;
    }

    @Override
    public CenterInfo getCenter() {
        return getModel().center.get();
    }

    private PersonDTO getPersonDTO() {
        // Starts from a PersonDTO made from the original person, so any field not overwritten
        // below keeps its original value.
        PersonDTO personDTO = new PersonDTO(getModel().person.get());

        personDTO.setEmail(getModel().email.get());
        personDTO.setWorkPhoneNumber(getModel().workPhone.get());
        personDTO.setMobilePhoneNumber(getModel().mobilePhone.get());
        personDTO.setHomePhoneNumber(getModel().homePhone.get());

        // Combines the original categories with the checkbox states by position, using the order
        // set up in updateModelWithMessageCategoriesFrom.
        personDTO.setMessageCategories(MessageCategoriesUtil.assembleUpdatedMessageCategories(getModel().person.get().getMessageCategories(), getModel().messageCategorySelection.get()));
        personDTO.setAllowingLetters(getModel().allowLetter.get());
        personDTO.setAllowingEmails(getModel().allowEmail.get());
        personDTO.setAllowingSMSs(getModel().allowSMS.get());
        personDTO.setAllowsChargedSMS(getModel().allowChargedSMS.get());
        personDTO.setDefaultQuickChannel(getModel().selectedQuickChannel.get());
        personDTO.setLanguagePreferred(getModel().selectedLanguage.get());

        // In a merge mode, the first or last field holds the combined text as edited, so the
        // middle name is not passed again.
        boolean middleMerged = personMiddleNameMode == PersonMiddleNameMode.MERGE_WITH_FIRSTNAME || personMiddleNameMode == PersonMiddleNameMode.MERGE_WITH_LASTNAME;
        personDTO.setPersonName(new PersonName(getModel().firstName.get(), middleMerged ? null : getModel().midddleName.get(),  getModel().lastName.get()));
        return personDTO;
    }

    /**
     * Builds the extended-attribute editor for the task type's attributes. It loads the original
     * value map, and its settings never save by themselves, so the edited values leave only
     * through getValues() in ok().
     */
    protected void createDynamicAttributesUI(Composite cmParent) {
        // Null when no person is set.
        Integer personId = getModel().person.get() == null ? null : Integer.valueOf(getModel().person.get().getPersonKey().getId());
        dynamicAttributesUI = new DynamicAttributesUI(cmParent, new DynamicAttributeSettings() {
            @Override
            public AttributeValueMap loadValues() {
                return getModel().attributeValueMap.get();
            }

            @Override
            public boolean saveValues() {
                return false;
            }

            @Override
            public boolean isUsingEditMode() {
                return false;
            }

            @Override
            public String getEditButtonCondition() {
                return null;
            }
        }, getModel().extendedAttributeConfig.get(), getModel().center.get(), personId, getModel().taskType.get().getExtendedAttributes(), ViewSourceType.TASK_WORKFLOW);
        dynamicAttributesUI.createUI();
        // The settings report no edit mode, but the UI is put into editing directly here.
        dynamicAttributesUI.setEditMode(true);
        dynamicAttributesUI.addListener(new AttributeComponentListener() {
            @Override
            public void valueChanged() {
                getModel().extendedAttributesValid.set(dynamicAttributesUI.validate());
            }
        });
        dynamicAttributesUI.loadValues();
        // Validates once after loading, so extendedAttributesValid reflects the loaded values and
        // not its false default. The listener above repeats the check on every change.
        getModel().extendedAttributesValid.set(dynamicAttributesUI.validate());
    }

    /**
     * Returns null until ok() has stored the edited attribute values.
     */
    public AttributeValueMap getUpdatedValues() {
        if (getModel().newAttributesValueMap.isNull()) {
            return null;
        } else {
            return getModel().newAttributesValueMap.get();
        }
    }

    public PersonMiddleNameMode getPersonMiddleNameMode() {
        return personMiddleNameMode;
    }

    protected Point getSizeHint() {
        // Uses the default width and a fixed height of 600 pixels.
        return new Point(SWT.DEFAULT, 600);
    }
}
