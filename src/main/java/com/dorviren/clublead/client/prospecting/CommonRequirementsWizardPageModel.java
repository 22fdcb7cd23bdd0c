/*
 * Holds the page's state: the fields shared in through init, the action name shown as the page
 * heading, and the user's choice of whether the note goes into the person's documents. The fields
 * are package-private so that the controller and view in this package read and bind them directly.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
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

public class CommonRequirementsWizardPageModel extends BaseModel {

    // Injected fields
    CollectionField<RequirementType> requirements;
    ListField<TaskCategoryDTO> categories;
    Field<TaskCategoryDTO> fieldCategory;
    Field<PersonDTO> fieldOwner;
    Field<SimplePersonDTO> fieldAsignee;
    StringField fieldNote;
    DateField fieldFollowUp;
    StringField fieldFollowUpTime;
    ListField<SimplePersonDTO> allowedStaffMembers;
    Field<TaskTypeDTO> taskType;

    /**
     * This field is set by init and rendered by the view as the page title.
     */
    final StringField actionName = new StringField();

    // User defined values
    final BooleanField includeInPersonsDocuments = new BooleanField(true);

    /**
     * This must run before the view is constructed, because the view's condition fields
     * dereference these references; until init runs, every injected field is null. The references
     * are shared, not copied.
     */
    public void init(final CommonRequirementsModelFieldImport fieldImport, final String actionName) {
        this.actionName.set(actionName);
        this.requirements = fieldImport.getRequirements();
        this.categories = fieldImport.getCategories();
        this.fieldCategory = fieldImport.getFieldCategory();
        this.fieldFollowUp = fieldImport.getFieldFollowUp();
        this.fieldFollowUpTime = fieldImport.getFieldFollowUpTime();
        this.fieldNote = fieldImport.getFieldNote();
        this.fieldOwner = fieldImport.getFieldOwner();
        this.fieldAsignee = fieldImport.getFieldAsignee();
        this.allowedStaffMembers = fieldImport.getAllowStaffMembers();
        this.taskType = fieldImport.getTaskType();
    }

}
