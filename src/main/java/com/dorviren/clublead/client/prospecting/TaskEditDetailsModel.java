/*
 * Holds the observable field state for the task edit dialog. The controller fills it from a
 * person, a task and its task type, then reads it back to build the results. The fields are
 * package-private so the controller in the same package works with them directly.
 */
package com.dorviren.clublead.client.prospecting;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.PhoneNumberField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.prospecting.TaskCategoryDTO;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.LanguageType;
import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.person.AttributeValueMap;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskEditDetailsModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(TaskEditDetailsModel.class);

    final CenterField center = new CenterField();
    /**
     * The person as passed in. The edited result is built from it, and its message-category order
     * defines what each checkbox means.
     */
    final Field<PersonDTO> person = new Field<>(PersonDTO.class, true);
    final Field<CountryInfo> defaultCountry = new Field<>(CountryInfo.class, true);
    final StringField email = new StringField();
    final StringField firstName = new StringField();
    /**
     * Ignored when building the result if the middle name is merged into the first or last name.
     */
    final StringField midddleName = new StringField();
    final StringField lastName = new StringField();
    final BooleanField isGuest = new BooleanField();

    /**
     * Both configurations are read per center and reloaded when the center changes.
     */
    final Field<PersonCreationFieldsDTO> personFieldConfiguration = new Field<>(PersonCreationFieldsDTO.class);
    final Field<PersonCreationFieldsDTO> guestFieldConfiguration = new Field<>(PersonCreationFieldsDTO.class);

    final PhoneNumberField mobilePhone = new PhoneNumberField();
    final PhoneNumberField homePhone = new PhoneNumberField();
    final PhoneNumberField workPhone = new PhoneNumberField();
    final Field<QuickChannel> selectedQuickChannel = new Field<>(QuickChannel.class, true);
    /**
     * Derived from the permissions by loadQuickChannels and always headed by NONE.
     */
    final CollectionField<QuickChannel> quickChannels = new CollectionField<>(true);
    final CollectionField<LanguageType> languages = new CollectionField<>(true);
    final Field<LanguageType> selectedLanguage = new Field<>(LanguageType.class);

    final BooleanField allowEmail = new BooleanField();
    final BooleanField allowSMS = new BooleanField();
    final BooleanField allowLetter = new BooleanField();
    final BooleanField allowChargedSMS = new BooleanField();
    /**
     * Not filled from the person. A change only triggers a quick-channel rebuild.
     */
    final BooleanField allowPhone = new BooleanField();
    /**
     * One checkbox per message category of the person, in the same order.
     */
    final ListField<BooleanField> messageCategorySelection = new ListField<>(BooleanField.class, true);

    final StringField taskTitle = new StringField();
    final DateField followUp = new DateField();
    /**
     * Kept as text and parsed into a SimpleTime when read. A blank value means no time.
     */
    final StringField followUpTime = new StringField();
    final StringField description = new StringField();

    final ListField<TaskCategoryDTO> availableCategories = new ListField<>(TaskCategoryDTO.class, true);
    final Field<TaskCategoryDTO> selectedCategory = new Field<>(TaskCategoryDTO.class);
    /**
     * Begins with the Me, Unassigned and separator entries, followed by the allowed staff without
     * the current user.
     */
    final ListField<SimplePersonDTO> allowedStaffMembers = new ListField<>(SimplePersonDTO.class, true);
    final Field<SimplePersonDTO> selectedAsignee = new Field<>(SimplePersonDTO.class);
    
    @SecondaryState
    final Field<TaskTypeDTO> taskType = new Field<>(TaskTypeDTO.class);

    /**
     * Starts false until the attribute editor has validated its loaded values.
     */
    final BooleanField extendedAttributesValid = new BooleanField(false);
    final Field<DynamicExtendedAttributeTypeDTO> extendedAttributeConfig = new Field<DynamicExtendedAttributeTypeDTO>(DynamicExtendedAttributeTypeDTO.class);
    /**
     * The original attribute values, used to fill the editor.
     */
    final Field<AttributeValueMap> attributeValueMap = new Field<AttributeValueMap>(AttributeValueMap.class);
    /**
     * Filled only by ok() with the edited attribute values.
     */
    final Field<AttributeValueMap> newAttributesValueMap = new Field<AttributeValueMap>(AttributeValueMap.class);
}
