/*
 * Declares the accessors shared by activity DTOs, self-typed through T so that methods typed by T
 * take and return the concrete class. MeetingDTO, for example, implements override and compareTo
 * with a MeetingDTO parameter. Most settings come as a boolean override flag beside a value, each
 * with its own getter and setter.
 */
package com.dorviren.clublead.server.booking.activity;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.MIMEDocument;

import java.util.Collection;

public interface IBaseActivityDTO<T extends IBaseActivityDTO<T>> extends IScopeStructureDTO<T> {

    ActivityType getActivityType();

    void setActivityType(ActivityType activityType);

    boolean getOverrideActivityGroup();

    void setOverrideActivityGroup(boolean overrideActivityGroup);

    Integer getActivityGroupKey();

    void setActivityGroupKey(Integer activityGroupKey);

    boolean getOverrideColourGroup();

    void setOverrideColourGroup(boolean overrideColourGroup);

    Integer getColourGroupKey();

    void setColourGroupKey(Integer colourGroupKey);

    boolean getOverrideDescription();

    void setOverrideDescription(boolean overrideDescription);

    String getDescription();

    void setDescription(String description);

    boolean getOverrideDescriptionDocument();

    void setOverrideDescriptionDocument(boolean overrideDescriptionDocument);

    MIMEDocument getDescriptionDocument();

    void setDescriptionDocument(MIMEDocument descriptionDocument);

    String getAdditionalInfo();

    void setAdditionalInfo(String additionalInfo);

    boolean getOverrideTimeConfig();

    void setOverrideTimeConfig(boolean overrideTimeConfig);

    Integer getTimeConfigId();

    void setTimeConfigId(Integer timeConfigId);

    SeatBookingSupportType getSeatBookingSupportType();

    void setSeatBookingSupportType(SeatBookingSupportType seatBookingSupportType);

    boolean getOverrideExternalId();

    void setOverrideExternalId(boolean overrideExtenalId);

    Optional<String> getExternalId();

    /**
     * The external id is passed as an Optional rather than a nullable String; an absent Optional
     * stands for no id.
     */
    void setExternalId(Optional<String> externalId);

    Boolean getPrintShowupReceipt();

    void setPrintShowupReceipt(Boolean printShowupReceipt);

    /**
     * Only getters are declared for the custom attribute collections; whether a returned
     * collection can be changed is left to each implementation.
     */
    Collection<CustomAttributeConfigDTO> getCustomAttributeConfigs();

    Collection<CustomAttributeDTO> getCustomAttributes();
}
