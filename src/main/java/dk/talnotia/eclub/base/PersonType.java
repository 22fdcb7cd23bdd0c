package dk.talnotia.eclub.base;

import dk.talnotia.eclub.base.props.PersonCreationFieldsDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * Static class representing all the PersonType types.
 *
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class PersonType extends Type<PersonType> implements Serializable, Comparable<PersonType> {

    private static final long serialVersionUID = -2795359629337677214L;

    public static final PersonType PRIVATE;
    public static final PersonType STUDENT;
    public static final PersonType STAFF;
    public static final PersonType FRIEND;
    public static final PersonType CORPORATE;
    public static final PersonType ONEMANCORPORATE;
    public static final PersonType FAMILY;
    public static final PersonType SENIOR;
    public static final PersonType GUEST;
    public static final PersonType CHILD;
    public static final PersonType EXTERNAL_STAFF;

    /**
     * Transient fields are not serialized. Only selectableForStatus and the Type state travel with
     * a serialized instance.
     */
    private final transient Actions action;
    private final transient Supplier<SystemPropertyKey<DocumentationIntervalDTO>> documentationPropertyKey;
    private final transient EventType<Void> expireMessageType;
    private final transient EventType<Void> reminderMessageType;
    private final transient RelationTarget relationTarget;
    private final transient ExtendedAttributeName<SimpleDate> expirationDateAttributeName;
    private final transient boolean setDirectlyOnPerson;
    private final transient Supplier<SystemPropertyKey<PersonCreationFieldsDTO>> personCreationFieldsPropertyKey;
    private final transient boolean canBuySubscriptions;
    /**
     * Null means selectable for every status, as isSelectableForStatus shows. GUEST's list is
     * fixed-size.
     */
    private List<PersonStatus> selectableForStatus;

    static {
        // Arguments in order: id, resource key, external name, action, documentation key, expire
        // event, reminder event, relation target, expiry attribute, set directly on person,
        // creation fields key, can buy subscriptions, selectable statuses. Ids must stay distinct
        // because get(int), compareTo and the is* checks go by id.
        PRIVATE = new PersonType(0, "_eClub_PERSON_TYPE_PRIVATE", "private", null, null, null, null, null, null, true, () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        // Property keys are wrapped in suppliers, so SystemPropertyKey is not read while this
        // class initializes, only when a getter is called.
        STUDENT = new PersonType(1, "_eClub_PERSON_TYPE_STUDENT", "student", Actions.SET_PERSON_TYPE_STUDENT, () -> SystemPropertyKey.DOCUMENTATION_STUDENT, EventType.EXPIRED_STUDENT_DOCUMENTATION, EventType.REMINDER_STUDENT_DOCUMENTATION,
                null, ExtendedAttributeName.STUDY_DOC_VALID_UNTIL, true, () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        STAFF = new PersonType(2, "_eClub_PERSON_TYPE_STAFF", "staff", Actions.SET_PERSON_TYPE_STAFF, null, null, null, null, null, true, () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        FRIEND = new PersonType(3, "_eClub_PERSON_TYPE_FRIEND", "friend", Actions.SET_PERSON_TYPE_FRIEND, () -> SystemPropertyKey.DOCUMENTATION_FRIEND, EventType.EXPIRED_FRIEND_DOCUMENTATION, EventType.REMINDER_FRIEND_DOCUMENTATION, RelationTarget.FRIEND, null, true,
                () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        // Has expire and reminder events but no documentation key, so isDocumentationRequired is
        // false here.
        CORPORATE = new PersonType(4, "_eClub_PERSON_TYPE_CORPORATE", "corporate", Actions.SET_PERSON_TYPE_CORPORATE, null, EventType.EXPIRED_CORPORATE_DOCUMENTATION, EventType.REMINDER_CORPORATE_DOCUMENTATION, RelationTarget.COMPANYAGREEMENT, null, true, () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        ONEMANCORPORATE = new PersonType(5, "_eClub_PERSON_TYPE_ONEMANCORPORATE", "oneManCorporate", Actions.SET_PERSON_TYPE_ONEMANCORPORATE, null, null, null, null, null, true, () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        FAMILY = new PersonType(6, "_eClub_PERSON_TYPE_FAMILY", "family", Actions.SET_PERSON_TYPE_FAMILY, () -> SystemPropertyKey.DOCUMENTATION_FAMILY, EventType.EXPIRED_FAMILY_DOCUMENTATION, EventType.REMINDER_FAMILY_DOCUMENTATION, RelationTarget.FAMILY, null, true, () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        SENIOR = new PersonType(7, "_eClub_PERSON_TYPE_SENIOR", "senior", Actions.SET_PERSON_TYPE_SENIOR, () -> SystemPropertyKey.DOCUMENTATION_SENIOR, EventType.EXPIRED_SENIOR_DOCUMENTATION, EventType.REMINDER_SENIOR_DOCUMENTATION,
                null, ExtendedAttributeName.SENIOR_DOC_VALID_UNTIL, true, () -> SystemPropertyKey.PERSON_CREATION_FIELDS, true, null);
        // Only selectable for LEAD and PROSPECT. It cannot buy subscriptions and uses the
        // quick-search creation fields.
        GUEST = new PersonType(8, "_eClub_PERSON_TYPE_GUEST", "guest", null, null, null, null, null, null, true, () -> SystemPropertyKey.GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS, false, Arrays.asList(PersonStatus.LEAD, PersonStatus.PROSPECT));
        // The only type not set directly on the person.
        CHILD = new PersonType(9, "_eClub_PERSON_TYPE_CHILD", "child", null, null, null, null, null, null, false, () -> SystemPropertyKey.CHILD_ADDITION_FIELDS, false, null);
        // Shares the guest creation fields but, unlike GUEST, can buy subscriptions.
        EXTERNAL_STAFF = new PersonType(10, "_eClub_EXTERNAL_STAFF", "externalStaff", Actions.CREATE_EXTERNAL_STAFF, null, null, null, null, null, true, () -> SystemPropertyKey.GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS, true, null);
    }

    private PersonType(final int id, final String resourceKey, final String externalName, final Actions action, final Supplier<SystemPropertyKey<DocumentationIntervalDTO>> documentationPropertyKeyName, final EventType<Void> expireMessageType, final EventType<Void> reminderMessageType, final RelationTarget relationTarget, final ExtendedAttributeName<SimpleDate> expirationDateAttributeName, final boolean setDirectlyOnPerson, final Supplier<SystemPropertyKey<PersonCreationFieldsDTO>> personCreationFieldsPropertyKey, final boolean canBuySubscriptions, final List<PersonStatus> selectableForStatus) {
        super(id, resourceKey, externalName);
        this.action = action;
        this.documentationPropertyKey = documentationPropertyKeyName;
        this.expireMessageType = expireMessageType;
        this.reminderMessageType = reminderMessageType;
        this.relationTarget = relationTarget;
        this.expirationDateAttributeName = expirationDateAttributeName;
        this.setDirectlyOnPerson = setDirectlyOnPerson;
        this.personCreationFieldsPropertyKey = personCreationFieldsPropertyKey;
        this.canBuySubscriptions = canBuySubscriptions;
        this.selectableForStatus = selectableForStatus;
    }

    /**
     * Get the action required to assign this person type
     */
    public Actions getAction() {
        return this.action;
    }

    /**
     * Gets whether this PersonType requires documentation.
     *
     * @return whether the given PersonType requires documentation.
     */
    public final boolean isDocumentationRequired() {
        // True for STUDENT, FRIEND, FAMILY and SENIOR with the constants above.
        return documentationPropertyKey != null;
    }

    /**
     * Gets the SystemPropertyKey for documentation for this PersonType, or null
     * if none exists.
     *
     * @return the SystemPropertyKey for documentation for this PersonType, or
     * null if none exists.
     */
    public final SystemPropertyKey<DocumentationIntervalDTO> getDocumentationPropertyKey() {
        // The supplier is evaluated on every call.
        return documentationPropertyKey != null ? documentationPropertyKey.get() : null;
    }

    public EventType<Void> getExpireMessageType() {
        return expireMessageType;
    }

    public EventType<Void> getReminderMessageType() {
        return reminderMessageType;
    }

    /**
     * Gets the relation target for this PersonType, or null if none exists.
     *
     * @return the relation target for this PersonType, or null if none exists.
     */
    public RelationTarget getRelationTarget() {
        return relationTarget;
    }

    /**
     * Gets whether this PersonType has a relation.
     *
     * @return whether this PersonType has a relation.
     */
    public boolean hasRelation() {
        // True for FRIEND, CORPORATE and FAMILY.
        return relationTarget != null;
    }

    /**
     * Gets the extended attribute for expiration date for this PersonType, or
     * null if none exists.
     *
     * @return the extended attribute for expiration date for this PersonType,
     * or null if none exists.
     */
    public ExtendedAttributeName<SimpleDate> getExpirationDateAttributeName() {
        // Only STUDENT and SENIOR have one.
        return expirationDateAttributeName;
    }

    /**
     * Gets whether this PersonType can buy subscriptions.
     *
     * @return whether this PersonType can buy subscriptions.
     */
    public boolean canBuySubscriptions() {
        return canBuySubscriptions;
    }

    @Override
    public String toString() {
        return getExternalName();
    }

    @Override
    public int compareTo(PersonType o) {
        // Orders by id. Subtraction cannot overflow for ids 0 to 10; example: STAFF (2) against
        // SENIOR (7) gives -5.
        return this.getId() - o.getId();
    }

    public static PersonType get(final int id) {
        return Type.getById(PersonType.class, id);
    }

    public static PersonType get(final String externalName) {
        return Type.getByExternalName(PersonType.class, externalName);
    }

    public static PersonType[] getAll() {
        return Type.getAll(PersonType.class).toArray(new PersonType[0]);
    }

    /**
     * Returns if any value in this class has the given external name.
     *
     * @param externalName the external name to check.
     * @return if any value in this class has the given external name.
     */
    public static boolean existsByExternalName(final String externalName) {
        return Type.existsByExternalName(PersonType.class, externalName);
    }

    /**
     * Gets all PersonType elements for which documentation is required.
     *
     * @return all PersonType elements for which documentation is required.
     */
    public static PersonType[] getAllWithDocumentationRequired() {
        List<PersonType> filtered = new ArrayList<>();
        for (PersonType element : getAll()) {
            if (element.isDocumentationRequired()) {
                filtered.add(element);
            }
        }

        return filtered.toArray(new PersonType[0]);
    }

    /**
     * If this PersonType is set directly on the Person.
     *
     * @return true if set on person
     */
    public boolean isSetDirectlyOnPerson() {
        return this.setDirectlyOnPerson;
    }

    /**
     * With no arguments every type is returned. Exclusion is decided by contains, which uses
     * equals.
     */
    public static Collection<PersonType> getAllExcluding(PersonType... excludeTypes) {
        Collection<PersonType> result = new ArrayList<>();

        Collection<PersonType> excludeTypesCollection = Arrays.asList(excludeTypes);
        for (PersonType personType : getAll()) {
            if (!excludeTypesCollection.contains(personType)) {
                result.add(personType);
            }
        }

        return result;
    }

    /**
     * Returns the resource bundle text for this PersonType using the given
     * locale.
     *
     * @param locale the locale.
     * @return the resource bundle text for this PersonType using the given
     * locale.
     */
    public String getNameForWeb(final Locale locale) {
        return ServerBundleHandleFactory.getGeneral(locale).getText(this);
    }

    public SystemPropertyKey<PersonCreationFieldsDTO> getPersonCreationFieldsPropertyKey() {
        // Never null for the defined types, since each passes a supplier.
        return this.personCreationFieldsPropertyKey.get();
    }

    public List<PersonStatus> getSelectableForStatus() {
        return selectableForStatus;
    }

    /**
     * Returns true if the personType is selectable for the given personstatus.
     */
    public boolean isSelectableForStatus(PersonStatus status) {
        // A null list or a null status both count as selectable. For GUEST any status other than
        // LEAD or PROSPECT gives false.
        if (getSelectableForStatus() == null || status == null) {
            return true;
        }
        return getSelectableForStatus().indexOf(status) > -1;
    }

    public boolean isStaff() {
        // Compares ids, not references, so any instance with STAFF's id matches.
        return getId() == PersonType.STAFF.getId();
    }

    public boolean isGuest() {
        return getId() == PersonType.GUEST.getId();
    }

    
    public boolean canHavePaymentAgreement() {
        // False for GUEST, CHILD and EXTERNAL_STAFF. Membership uses equals.
        return !Arrays.asList(PersonType.GUEST, PersonType.CHILD, PersonType.EXTERNAL_STAFF).contains(this);
    }

    public boolean isChild() {
        return getId()== PersonType.CHILD.getId();
    }
}
