/*
 * Defines a configurable event plugin that decides whether a contact information change should
 * trigger a message. It has two properties: the means of contact to watch and the person statuses
 * to accept. Both are read once from the configuration when getEventFilter builds its filter, and
 * the filter keeps them. The filter's preValidation screens on person status, and
 * validateEventData compares the old and new contact values.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.kpi.system.impl.PersonStatusesProperty;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.MeanOfContact;
import dk.talnotia.eclub.person.PersonStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ContactInformationChangedEventPlugin extends BaseEventPlugin<ContactInformationChangedEventData, PersonStatus> {
   /**
    * A multi-select over every MeanOfContact value, with an empty array given as its default.
    */
   public static final Property<MeanOfContact[]> MEAN_OF_CONTACT = new SimpleProperty("MeanOfContact", new SelectEnumMultiplePropertyType(Arrays.asList(MeanOfContact.values()), new MeanOfContact[0]), false);
   private static final PersonStatusesProperty PERSON_STATUSES;

   public EventFilter<ContactInformationChangedEventData, PersonStatus> getEventFilter(PropertyConfiguration configuration) {
      final MeanOfContact[] meansOfContact = configuration.getValue(MEAN_OF_CONTACT);
      final List<PersonStatus> personStatuses = (List)configuration.getValue(PERSON_STATUSES);
      return new BaseEventFilter<ContactInformationChangedEventData, PersonStatus>() {
         public boolean validateEventData(ContactInformationChangedEventData data) {
            PhoneNumber mobilePhone = data.getOldPerson().getMobilePhoneNumber();
            PhoneNumber workPhone = data.getOldPerson().getWorkPhoneNumber();
            PhoneNumber homePhone = data.getOldPerson().getHomePhoneNumber();
            String email = data.getOldPerson().getEmail();

            // Returns true on the first watched channel whose old value was set and differs from
            // the new one. A value added where none existed does not count. An empty selection
            // never matches, so the loop ends in false.
            for (MeanOfContact meanOfContact : meansOfContact) {
               if (meanOfContact.getName() == ExtendedAttributeName.MOBILE_PHONE && mobilePhone != null && !mobilePhone.equals(data.getNewPerson().getMobilePhoneNumber())) {
                  return true;
               }

               if (meanOfContact.getName() == ExtendedAttributeName.WORK_PHONE && workPhone != null && !workPhone.equals(data.getNewPerson().getWorkPhoneNumber())) {
                  return true;
               }

               if (meanOfContact.getName() == ExtendedAttributeName.HOME_PHONE && homePhone != null && !homePhone.equals(data.getNewPerson().getHomePhoneNumber())) {
                  return true;
               }

               // Email counts as changed only if the old one is not blank and the two differ when
               // case is ignored, so a change of letter case alone does not fire.
               if (meanOfContact.getName() == ExtendedAttributeName.EMAIL && !StringUtils.isBlank(email) && !email.equalsIgnoreCase(data.getNewPerson().getEmail())) {
                  return true;
               }
            }

            return false;
         }

         public boolean preValidation(PersonStatus personStatus) {
            // A null or empty status list lets every status through.
            return personStatuses == null || personStatuses.isEmpty() || personStatuses.contains(personStatus);
         }
      };
   }

   public Collection<? extends Property<?>> getProperties() {
      Collection<Property<?>> properties = new ArrayList();
      properties.add(MEAN_OF_CONTACT);
      properties.add(PERSON_STATUSES);
      return properties;
   }

   static {
      PERSON_STATUSES = new PersonStatusesProperty("PersonStatuses", "ContactInformationChangedEventPlugin.statuses", false);
   }
}
