/*
 * Maps one table that holds both booking program type definitions and their overrides, told apart
 * by the self-referencing definition link. The two constructors and the setDefinitionData and
 * setOverrideData pair fill a row from DTOs, while getDefinitionData and getOverrideData turn it
 * back into DTOs. Getters for definition-only values delegate to the linked definition on an
 * override row, so the definition's columns are the single source for them. State changes are
 * checked with DefinitionState.isValidStateChange both when definition data is set and in
 * changeState, and the named queries serve the entity service.
 */
package com.dorviren.server.booking.program;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.clublead.server.booking.course.SingleDaysBookingConfigurationDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigKey;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.JpaScopeKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.TimeSpan;

import javax.ejb.EJBException;
import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * A booking program type definition (DEFINITION_ID null) or an override of one (DEFINITION_ID the
 * definition's id). Every row keeps the overridable values (name, age group, single days
 * configuration, web availability) with a flag per value saying whether the row overrides it; the
 * other values are kept on the definition, and an override answers them from its definition.
 */
@Entity(name = "BookingProgramType")
@Table(name = "BOOKING_PROGRAM_TYPES")
@TableGenerator(name = "BOOKING_PROGRAM_TYPES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "BookingProgramTypesId", allocationSize = 200)
@NamedQueries({
        // Every query except the override ones restricts to definitions with definition IS NULL;
        // the name lookup also excludes deleted definitions, so a deleted definition never matches
        // a name.
        @NamedQuery(name = BookingProgramTypeEntity.QUERY_FIND_DEFINITION_BY_NAME,
                query = "SELECT t FROM BookingProgramType t WHERE t.definition IS NULL AND t.name = :name AND t.state <> :deleted"),
        @NamedQuery(name = BookingProgramTypeEntity.QUERY_FIND_DEFINITIONS_BY_STATES,
                query = "SELECT t FROM BookingProgramType t WHERE t.definition IS NULL AND t.state IN :states ORDER BY t.id"),
        @NamedQuery(name = BookingProgramTypeEntity.QUERY_FIND_OVERRIDES,
                query = "SELECT t FROM BookingProgramType t WHERE t.definition = :definition ORDER BY t.id"),
        @NamedQuery(name = BookingProgramTypeEntity.QUERY_FIND_BY_DEFINITION_AND_SCOPE,
                query = "SELECT t FROM BookingProgramType t WHERE t.definition = :definition"
                        + " AND t.scopeKey.scopeType = :scopeType AND t.scopeKey.scopeId = :scopeId")
})
public class BookingProgramTypeEntity implements BookingProgramType {

    // Package-private, unlike the two public query names below.
    static final String QUERY_FIND_DEFINITION_BY_NAME = "BookingProgramType.findDefinitionByName";
    static final String QUERY_FIND_BY_DEFINITION_AND_SCOPE = "BookingProgramType.findByDefinitionAndScope";
    /** The definitions in one of the states (parameter states), by id. */
    public static final String QUERY_FIND_DEFINITIONS_BY_STATES = "BookingProgramType.findDefinitionsByStates";
    /** The overrides of the definition (parameter definition), by id. */
    public static final String QUERY_FIND_OVERRIDES = "BookingProgramType.findOverrides";

    // Ids come from the TABLE_SEQUENCES row BookingProgramTypesId, reserved 200 at a time, so ids
    // need not be consecutive.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "BOOKING_PROGRAM_TYPES_SEQ")
    @Column(name = "ID")
    private Integer id;

    /** Null for a definition. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DEFINITION_ID")
    private BookingProgramTypeEntity definition;

    // The scope is stored as two columns, type and id; the definition-and-scope query filters on
    // these two embedded fields.
    @Embedded
    @AttributeOverrides({ @AttributeOverride(name = "scopeType", column = @Column(name = "SCOPE_TYPE")),
            @AttributeOverride(name = "scopeId", column = @Column(name = "SCOPE_ID")) })
    private JpaScopeKey scopeKey;

    // Overridable values, each with its flag.

    @Column(name = "NAME")
    private String name;

    // Like the other override flags, read in this class only by getOverrideData; none of the value
    // getters consults these flags.
    @Column(name = "OVERRIDE_NAME")
    private boolean overrideName;

    // Stored as a bare id; getAgeGroupKey wraps it back into a key, or gives absent when null.
    @Column(name = "AGE_GROUP_ID")
    private Integer ageGroupId;

    @Column(name = "OVERRIDE_AGE_GROUP")
    private boolean overrideAgeGroup;

    // Boxed so null can mean not set; the single days configuration reads as absent only when this
    // and the from time are both null.
    @Column(name = "SINGLE_DAYS_BOOKING_ENABLED")
    private Boolean singleDaysBookingEnabled;

    // The from value and its unit are the two halves of one TimeSpan; setOverrideData always sets
    // both or clears both.
    @Column(name = "SINGLE_DAYS_FROM_VALUE")
    private Integer singleDaysFromValue;

    // The id of the span's unit; TimeSpan.fromNullable rebuilds the span from this pair on read.
    @Column(name = "SINGLE_DAYS_FROM_UNIT")
    private Integer singleDaysFromUnit;

    @Column(name = "OVERRIDE_SINGLE_DAYS_BOOKING")
    private boolean overrideSingleDaysBooking;

    // Primitive column, so a row always holds true or false here and never null.
    @Column(name = "AVAILABLE_ON_WEB")
    private boolean availableOnWeb;

    @Column(name = "OVERRIDE_AVAILABLE_ON_WEB")
    private boolean overrideAvailableOnWeb;

    // Values of the definition (unused on override rows).

    @Column(name = "STATE")
    @Enumerated(EnumType.STRING)
    private DefinitionState state;

    // Enums are stored by constant name, so renaming a ProgramType or DefinitionState constant
    // breaks reading of existing rows.
    @Column(name = "TYPE")
    @Enumerated(EnumType.STRING)
    private ProgramType type;

    @Column(name = "DESCRIPTION")
    private String description;

    @Column(name = "TIME_CONFIG_ID")
    private Integer timeConfigId;

    // The global product key stored in its string form; getFullCampGlobalProductKey rebuilds the
    // key from it.
    @Column(name = "FULL_CAMP_GLOBAL_PRODUCT_ID")
    private String fullCampGlobalProductId;

    @Column(name = "DOCUMENTATION_SETTING_ID")
    private Integer documentationSettingId;

    @Column(name = "STANDBY_LIST_SIZE")
    private Integer standbyListSize;

    /** The scopes of the availability, as {@link ScopeList#toString()} writes them. */
    @Column(name = "AVAILABILITY")
    private String availability;

    /** For JPA. */
    protected BookingProgramTypeEntity() {
    }

    /** A new definition in the scope, available in all of its scope. */
    BookingProgramTypeEntity(Scope scope, ProgramTypeDefinitionDTO definitionData, ProgramTypeOverrideDTO overrideData) {
        // A new definition starts available throughout its own scope; setAvailability can change
        // that later.
        this.scopeKey = new JpaScopeKey(scope);
        this.availability = new ScopeList(scope).toString();
        // The state is set before setDefinitionData so that the check there sees no change and
        // lets the initial state through; a null state in the DTO leaves the new row with a null
        // state.
        this.state = definitionData.getState();
        setDefinitionData(definitionData);
        setOverrideData(overrideData);
    }

    /** A new override of the definition in the scope. */
    BookingProgramTypeEntity(BookingProgramTypeEntity definition, Scope scope, ProgramTypeOverrideDTO overrideData) {
        // An override keeps only its link, scope and overridable values; its definition-only
        // columns, including state and availability, stay null and are read from the definition.
        this.definition = definition;
        this.scopeKey = new JpaScopeKey(scope);
        setOverrideData(overrideData);
    }

    /**
     * Takes over the definition values; a new state must be a valid change from the current one.
     */
    void setDefinitionData(ProgramTypeDefinitionDTO definitionData) {
        // A null state in the DTO keeps the current one, so other values can be updated without
        // touching the state. Example: ACTIVE to ACTIVE skips the check; any real change must pass
        // isValidStateChange, else the EJBException aborts before any other value is taken over.
        DefinitionState newState = definitionData.getState();
        if (newState != null && newState != this.state) {
            if (!DefinitionState.isValidStateChange(this.state, newState)) {
                throw new EJBException("Changing state from '" + this.state + "' to '" + newState + "' is not allowed!");
            }
            this.state = newState;
        }
        // The remaining values are replaced outright, so a value the DTO leaves unset becomes null
        // on the row.
        this.type = definitionData.getType();
        this.description = definitionData.getDescription();
        // Each key is unwrapped to its stored form, null staying null.
        this.timeConfigId = definitionData.getTimeConfigKey() == null ? null : definitionData.getTimeConfigKey().get();
        this.fullCampGlobalProductId = definitionData.getFullCampGlobalProductKey() == null ? null
                : definitionData.getFullCampGlobalProductKey().get();
        this.documentationSettingId = definitionData.getDocumentationSettingKey() == null ? null
                : definitionData.getDocumentationSettingKey().toInt();
        this.standbyListSize = definitionData.getStandbyListSize();
    }

    /** Takes over the overridable values and their flags. */
    void setOverrideData(ProgramTypeOverrideDTO overrideData) {
        this.name = overrideData.getName();
        this.overrideName = overrideData.getOverrideName();
        // The DTO's age group is an Optional and must not be null here; an absent one becomes a
        // null column.
        this.ageGroupId = overrideData.getAgeGroupKey().isPresent() ? overrideData.getAgeGroupKey().get().get() : null;
        this.overrideAgeGroup = overrideData.isOverrideAgeGroupKey();
        // The nested single days configuration is flattened into three columns; an absent
        // configuration, or an absent from time, clears the matching columns.
        SingleDaysBookingConfigurationDTO singleDays = overrideData.getSingleDaysBookingConfiguration().orNull();
        this.singleDaysBookingEnabled = singleDays == null ? null : singleDays.isSingleDaysBookingEnabled();
        TimeSpan from = singleDays == null ? null : singleDays.getAllowSingleDaysFrom().orNull();
        this.singleDaysFromValue = from == null ? null : from.getValue();
        this.singleDaysFromUnit = from == null ? null : from.getUnit().getId();
        this.overrideSingleDaysBooking = overrideData.isOverrideSingleDaysBookingConfiguration();
        this.availableOnWeb = overrideData.getAvailableOnWeb();
        this.overrideAvailableOnWeb = overrideData.isOverrideAvailableOnWeb();
    }


    /**
     * Changes the state of the definition (its overrides share it).
     *
     * @throws EJBException when the state may not change to the new one
     */
    public void changeState(DefinitionState newState) {
        // Only a definition holds the state, so calling this on an override always fails; the
        // message then shows the definition's state through getState.
        if (!isDefinition() || !DefinitionState.isValidStateChange(this.state, newState)) {
            throw new EJBException("Changing state from '" + getState() + "' to '" + newState + "' is not allowed!");
        }
        this.state = newState;
    }

    /** Where below its scope the definition can be used. */
    public void setAvailability(ScopeList availability) {
        // Stored as the list's string form; getAvailability parses it back with
        // ScopeList.fromString.
        this.availability = availability.toString();
    }

    /** Moves the definition or override to another scope. */
    public void setScope(Scope scope) {
        // Only the two scope columns change; an override keeps its link to its definition.
        this.scopeKey = new JpaScopeKey(scope);
    }

    /** The values of the definition (the activity items are kept apart, with their own service). */
    public ProgramTypeDefinitionDTO getDefinitionData() {
        // Filled through the getters, so on an override every value, the state included, is the
        // definition's.
        ProgramTypeDefinitionDTO data = new ProgramTypeDefinitionDTO();
        data.setState(getState());
        data.setType(getType());
        data.setDescription(getDescription());
        data.setTimeConfigKey(getTimeConfigKey());
        data.setFullCampGlobalProductKey(getFullCampGlobalProductKey());
        data.setDocumentationSettingKey(getDocumentationSettingKey());
        data.setStandbyListSize(getStandbyListSize());
        return data;
    }

    /** The overridable values of this row with their flags. */
    public ProgramTypeOverrideDTO getOverrideData() {
        ProgramTypeOverrideDTO data = new ProgramTypeOverrideDTO();
        // Reads this row's own fields, not the definition's, for definitions and overrides alike.
        data.setName(this.name);
        data.setOverrideName(this.overrideName);
        data.setAgeGroupKey(getAgeGroupKey().orNull());
        data.setOverrideAgeGroupKey(this.overrideAgeGroup);
        data.setSingleDaysBookingConfiguration(getSingleDaysBookingConfiguration().orNull());
        data.setOverrideSingleDaysBookingConfiguration(this.overrideSingleDaysBooking);
        data.setAvailableOnWeb(this.availableOnWeb);
        data.setOverrideAvailableOnWeb(this.overrideAvailableOnWeb);
        return data;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    @Override
    public BookingProgramTypeKey getKey() {
        // The id is set only by the table generator, so the key is meaningful only once the row
        // has been persisted.
        return BookingProgramTypeKey.from(this.id);
    }

    @Override
    public BookingProgramTypeKey getDefinitionKey() {
        // the definition may be a lazy proxy: it is read through its methods only
        return isDefinition() ? getKey() : this.definition.getKey();
    }

    @Override
    public boolean isDefinition() {
        // The single test separating the two kinds of rows; every definition-only getter branches
        // on it.
        return this.definition == null;
    }

    @Override
    public Scope getScope() {
        return this.scopeKey == null ? null : this.scopeKey.toScope();
    }

    @Override
    public DefinitionState getState() {
        // An override's constructor never writes its state column, so its state is always read
        // from the definition.
        return isDefinition() ? this.state : this.definition.getState();
    }

    @Override
    public String getName() {
        // The row's own name for both kinds, with no fallback to the definition when the override
        // flag is off.
        return this.name;
    }

    @Override
    public ProgramType getType() {
        return isDefinition() ? this.type : this.definition.getType();
    }

    @Override
    public String getDescription() {
        return isDefinition() ? this.description : this.definition.getDescription();
    }

    @Override
    public TimeConfigKey getTimeConfigKey() {
        if (!isDefinition()) {
            return this.definition.getTimeConfigKey();
        }
        // A definition with no time configuration gives null, not a key.
        return this.timeConfigId == null ? null : TimeConfigKey.from(this.timeConfigId);
    }

    @Override
    public Optional<AgeGroupKey> getAgeGroupKey() {
        // Read from this row even on an override, so an override whose flag is off still answers
        // its own stored value, possibly absent.
        return this.ageGroupId == null ? Optional.<AgeGroupKey> absent() : Optional.of(AgeGroupKey.from(this.ageGroupId));
    }

    /** Absent when the row holds neither the single days flag nor the time before the program. */
    @Override
    public Optional<SingleDaysBookingConfigurationDTO> getSingleDaysBookingConfiguration() {
        // Example: enabled null with a from value of 2 and a unit gives a configuration with a
        // null flag and a two-unit span; all three null gives absent.
        Optional<TimeSpan> from = TimeSpan.fromNullable(this.singleDaysFromValue, this.singleDaysFromUnit);
        if (this.singleDaysBookingEnabled == null && !from.isPresent()) {
            return Optional.absent();
        }
        // The flag may still be null here when only the from time is stored, and is passed to the
        // DTO as it is.
        return Optional.of(new SingleDaysBookingConfigurationDTO(this.singleDaysBookingEnabled, from.orNull()));
    }

    @Override
    public GlobalProductKey getFullCampGlobalProductKey() {
        if (!isDefinition()) {
            return this.definition.getFullCampGlobalProductKey();
        }
        return this.fullCampGlobalProductId == null ? null : GlobalProductKey.from(this.fullCampGlobalProductId);
    }

    @Override
    public DocumentationSettingKey getDocumentationSettingKey() {
        if (!isDefinition()) {
            return this.definition.getDocumentationSettingKey();
        }
        return this.documentationSettingId == null ? null : new DocumentationSettingKey(this.documentationSettingId);
    }

    @Override
    public Integer getStandbyListSize() {
        return isDefinition() ? this.standbyListSize : this.definition.getStandbyListSize();
    }

    @Override
    public boolean isAvailableOnWeb() {
        // Unlike the definition-only getters, an override answers its own flag rather than its
        // definition's.
        return this.availableOnWeb;
    }

    @Override
    public ScopeList getAvailability() {
        // An override's constructor never sets availability, so an override always answers its
        // definition's.
        return isDefinition() ? ScopeList.fromString(this.availability) : this.definition.getAvailability();
    }
}
