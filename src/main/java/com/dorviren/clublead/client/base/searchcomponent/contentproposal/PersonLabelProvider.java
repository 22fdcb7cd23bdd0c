/*
 * Supplies the sort order, display label and detail description for person matches in a search
 * proposal list. Ordering falls through three keys: the person's center compared against the
 * current center from DataCache, then status, then name. The description adds a localized row for
 * each field the person actually has, and shows the SSN only when the current user holds the view
 * right in the person's center. Dynamic extended attributes are resolved against the attribute
 * types cached for the person's scope and formatted by their property type, falling back to the
 * raw id and toString.
 */
package com.dorviren.clublead.client.base.searchcomponent.contentproposal;

import com.dorviren.clublead.client.base.bind.conv.AddressRecordToAddress1Converter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToAddress2Converter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToCityConverter;
import com.dorviren.clublead.client.base.bind.conv.AddressRecordToZipConverter;
import com.dorviren.clublead.client.base.bind.conv.BirthdateToMaskableStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PhoneNumberToStringConverter;
import com.dorviren.clublead.client.base.comp.search.IMatchLabelProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonStatusComparator;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.List;
import java.util.Map;

/**
 * Label provider for person
 */
public final class PersonLabelProvider implements IMatchLabelProvider<PersonDTO> {

    /**
     * Each later key is consulted only when the earlier comparison returns 0.
     */
    @Override
    public int compare(PersonDTO o1, PersonDTO o2) {
        // Both centers are looked up by person key in the same global scope provider used by
        // getDescription.
        CenterInfo c1 = ScopeProvider.getGlobal().getCenter(o1.getPersonKey());
        CenterInfo c2 = ScopeProvider.getGlobal().getCenter(o2.getPersonKey());

        // The comparator is obtained per call for the current center in DataCache, so ordering
        // follows whatever center is current when sorting runs.
        int res = CenterInfo.getClosestComparator(DataCache.getCenter()).compare(c1, c2);
        if (res != 0)
            return res;

        // Persons in the same center are ordered by status using the shared status comparator.
        res = PersonStatusComparator.getInstance().compare(o1.getStatus(), o2.getStatus());
        if (res != 0)
            return res;

        // Only persons equal on center and status reach the natural ordering of their names.
        return o1.getPersonName().compareTo(o2.getPersonName());
    }

    @Override
    public String getText(PersonDTO match, List<? extends PersonDTO> list) {
        // The list of other matches is ignored, so two persons with the same name get identical
        // text, unlike SimplePersonLabelProvider, which appends the center.
        return (String) new PersonNameToStringConverter(true).convert(match.getPersonName());
    }

    @Override
    public String getDescription(PersonDTO person) {
        BundleHandle general = ClientBundleHandleFactory.getGeneral();
        DescriptionBuilder db = new DescriptionBuilder();
        // Person id, center, status and type rows are always added; the remaining rows depend on
        // the data present.
        db.add(general.getText("_eClub_PERSON_ID"), person.getPersonKey().toLoginName());
        db.add(general.getText("_eClub_CENTER"), ScopeProvider.getGlobal().getCenter(person.getPersonKey()).getName());
        // Status and person type are passed as keys to the general bundle, so the shown value is
        // their translated text.
        db.add(general.getText("_eClub_STATUS"), general.getText(person.getStatus()));
        db.add(general.getText("_eClub_PERSON_TYPE"), general.getText(person.getPersonType()));

        // Both conditions must hold: an SSN must exist, and the current security handler must
        // grant VIEW_SSN_NUMBERS in the scope of the person's own center key.
        if (person.getSocialSecurityNumber() != null
                && SecurityHandlerManager.getInstance().getCurrent()
                        .hasRoleInScope(Actions.VIEW_SSN_NUMBERS, person.getPersonKey().getCenterKey())) {
            db.add(general.getText("_eClub_SSN"), person.getSocialSecurityNumber().getSSN());
        }

        // The birth date goes through the maskable converter rather than being printed directly.
        if (person.getBirthDate() != null) {
            db.add(general.getText("_eClub_BIRTH_DATE"),
                    (String) new BirthdateToMaskableStringConverter().convert(person.getBirthDate()));
        }

        // Each address line is added only when its own field is non-null; the converters receive
        // the whole address record, not the single field.
        if (person.getAddress() != null) {
            if (person.getAddress().getAddress1() != null) {
                db.add(general.getText("_eClub_ADDRESS_1"), (String) new AddressRecordToAddress1Converter(true).convert(person.getAddress()));
            }
            if (person.getAddress().getAddress2() != null) {
                db.add(general.getText("_eClub_ADDRESS_2"), (String) new AddressRecordToAddress2Converter(true).convert(person.getAddress()));
            }
            if (person.getAddress().getAddress3() != null) {
                db.add(general.getText("_eClub_ADDRESS_3"), person.getAddress().getAddress3());
            }
            // The city row needs both zip and zip name, then joins the zip converter output and
            // the city converter output with one space, e.g. "1000" and "Town" give "1000 Town".
            if (person.getAddress().getZip() != null && person.getAddress().getZipName() != null) {
                db.add(general.getText("_eClub_CITY"), new AddressRecordToZipConverter(true).convert(person.getAddress()) + " " + new AddressRecordToCityConverter(true).convert(person.getAddress()));
            }
        }

        // Each of the three phone numbers gets its own row only when present, all formatted by the
        // same converter.
        if (person.getHomePhoneNumber() != null) {
            db.add(general.getText("_eClub_HOME_PHONE"), (String) new PhoneNumberToStringConverter(true).convert(person.getHomePhoneNumber()));
        }

        if (person.getMobilePhoneNumber() != null) {
            db.add(general.getText("_eClub_MOBILE_PHONE"), (String) new PhoneNumberToStringConverter(true).convert(person.getMobilePhoneNumber()));
        }

        if (person.getWorkPhoneNumber() != null) {
            db.add(general.getText("_eClub_WORK_PHONE"), (String) new PhoneNumberToStringConverter(true).convert(person.getWorkPhoneNumber()));
        }

        // Entries with a null value are dropped, and the rest are added in the iteration order of
        // the map view.
        if (person.getDynamicExtendedAttributes() != null) {
            person.getDynamicExtendedAttributes().getMapView().entrySet().stream()
                    .filter(entry -> entry.getValue() != null)
                    .forEach(entry -> addDynamicExtendedAttribute(person, db, entry));
        }

        return db.getDescription();
    }

    /**
     * The type definitions for the person's scope are fetched from DataCache for every entry;
     * getById may find no type, which the two helpers below handle.
     */
    private void addDynamicExtendedAttribute(PersonDTO person, DescriptionBuilder descriptionBuilder, Map.Entry<AttributeName<?>, Object> entry) {
        DynamicExtendedAttributeTypeDTO personDynamicExtendedAttributeTypes = DataCache
                .getPersonDynamicExtendedAttributeTypes(person.getScope());
        DynamicExtendedAttributeType<?> attributeType = personDynamicExtendedAttributeTypes.getById(entry.getKey().getId());
        descriptionBuilder.add(getAttributeName(entry, attributeType), getAttributeValue(attributeType, entry.getValue()));
    }

    /**
     * Without a known type the label falls back to the attribute id.
     */
    private String getAttributeName(Map.Entry<AttributeName<?>, Object> entry,
            DynamicExtendedAttributeType<?> attributeType) {
        return attributeType != null ? attributeType.getName() : entry.getKey().getId();
    }

    /**
     * The type's formatter is used when both the type and a formatted value exist; otherwise the
     * value's toString is used, or null for a null value.
     */
    private String getAttributeValue(DynamicExtendedAttributeType<?> attributeType, Object value) {
        // The unchecked cast lets any stored value be handed to format regardless of the type's
        // declared parameter.
        PropertyType<Object> type = attributeType != null ? (PropertyType<Object>) attributeType.getDataType().getType() : null;
        PropertyValue propertyValue = type != null ? type.format(value) : null;
        if (propertyValue != null) {
            return propertyValue.getTextValue();
        }
        return value != null ? value.toString() : null;
    }
}
