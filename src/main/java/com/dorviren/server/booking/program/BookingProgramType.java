/*
 * Lets callers read a booking program type without telling a definition from an override: key,
 * scope, state and definition key come from DefinitionOrOverride, and the getters here give the
 * type's own values. Optional getters mark values that may be unset, while the other reference
 * getters may return null.
 */
package com.dorviren.server.booking.program;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.course.SingleDaysBookingConfigurationDTO;
import com.dorviren.clublead.server.booking.time.TimeConfigKey;
import com.dorviren.clublead.server.product.GlobalProductKey;
import com.dorviren.server.documentation.DocumentationSettingKey;
import com.dorviren.server.scope.DefinitionOrOverride;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeList;

/**
 * A booking program type (course or camp type) definition or one of its overrides (entity).
 * Name, age group, single days configuration and web availability can be overridden; the other
 * values belong to the definition.
 */
public interface BookingProgramType extends DefinitionOrOverride<BookingProgramTypeKey> {

    /** The database id of this definition or override. */
    Integer getId();

    String getName();

    ProgramType getType();

    String getDescription();

    /**
     * The entity gives null here when no time configuration is stored.
     */
    TimeConfigKey getTimeConfigKey();

    /**
     * Absent rather than null when no age group is set.
     */
    Optional<AgeGroupKey> getAgeGroupKey();

    Optional<SingleDaysBookingConfigurationDTO> getSingleDaysBookingConfiguration();

    /** The product that books a whole camp; null when the type has none. */
    GlobalProductKey getFullCampGlobalProductKey();

    DocumentationSettingKey getDocumentationSettingKey();

    /**
     * Boxed, so null when no standby list size is stored.
     */
    Integer getStandbyListSize();

    boolean isAvailableOnWeb();

    /** Where below its scope the definition can be used. */
    ScopeList getAvailability();
}
