/*
 * Bundles ten field objects so that CommonRequirementsWizardPageModel.init can take them over in a
 * single call. The constructor stores each reference as given, and each getter returns that same
 * object. The model, and through it the page's view and controller, therefore read and write the
 * very fields the caller built, so a value set on the page is seen by every other holder of that
 * field. Nothing here copies, checks or defaults a field.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

public class CommonRequirementsModelFieldImport {

    /**
     * Each field backs one requirement or one option list; nothing in this class rejects a null
     * argument, so a null is stored and handed on to the model as is.
     */
    private final CollectionField<RequirementType> requirements;
    private final ListField<TaskCategoryDTO> categories;
    private final Field<TaskCategoryDTO> fieldCategory;
    private final Field<PersonDTO> fieldOwner;
    private final Field<SimplePersonDTO> fieldAsignee;
    private final StringField fieldNote;
    private final DateField fieldFollowUp;
    private final StringField fieldFollowUpTime;
    private final ListField<SimplePersonDTO> allowStaffMembers;
    private final Field<TaskTypeDTO> taskType;

    /**
     * The assignment order differs from the parameter order, which is harmless because each
     * assignment targets a distinct final field. Callers must still pass the two StringFields as
     * note first, then follow-up time: both have the same type, so a swap would compile.
     */
    public CommonRequirementsModelFieldImport(final CollectionField<RequirementType> requirements, final ListField<TaskCategoryDTO> categories,
                                              final Field<TaskCategoryDTO> fieldCategory, final Field<PersonDTO> fieldOwner,
                                              final Field<SimplePersonDTO> fieldAsignee, final StringField fieldNote,
                                              final DateField fieldFollowUp, final StringField fieldFollowUpTime,
                                              final ListField<SimplePersonDTO> allowStaffMembers, final Field<TaskTypeDTO> taskType) {
        this.requirements = requirements;
        this.categories = categories;
        this.fieldCategory = fieldCategory;
        this.fieldOwner = fieldOwner;
        this.fieldAsignee = fieldAsignee;
        this.fieldNote = fieldNote;
        this.fieldFollowUp = fieldFollowUp;
        this.allowStaffMembers = allowStaffMembers;
        this.fieldFollowUpTime = fieldFollowUpTime;
        this.taskType = taskType;
    }

    /**
     * The model stores this result in allowedStaffMembers, the list the assignee combo offers and
     * selectCurrentAssignee picks from.
     */
    public final ListField<SimplePersonDTO> getAllowStaffMembers() {
        return allowStaffMembers;
    }

    public final ListField<TaskCategoryDTO> getCategories() {
        return categories;
    }

    public final Field<TaskCategoryDTO> getFieldCategory() {
        return fieldCategory;
    }

    public final Field<PersonDTO> getFieldOwner() {
        return fieldOwner;
    }

    public final Field<SimplePersonDTO> getFieldAsignee() {
        return fieldAsignee;
    }

    public final StringField getFieldNote() {
        return fieldNote;
    }

    public final DateField getFieldFollowUp() {
        return fieldFollowUp;
    }

    /**
     * Unlike the getters above, this one and the two below are not final, so a subclass may
     * substitute the fields the model receives.
     */
    public StringField getFieldFollowUpTime() {
        return fieldFollowUpTime;
    }

    public CollectionField<RequirementType> getRequirements() {
        return requirements;
    }

    public Field<TaskTypeDTO> getTaskType() {
        return taskType;
    }
}
