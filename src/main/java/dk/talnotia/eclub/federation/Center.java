/*
 * Read and write view of a stored center whose key is its integer id. Besides the stored values it
 * offers derived views: getDTO and getInfo build the transfer and scope structure forms, and the
 * manager getters resolve a person from the stored manager key. update writes an UpdateCenterDTO
 * and returns the center as then stored. Callers check a manager key for null before asking for
 * that manager.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.CenterDTO;
import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.Coordinate;

/**
 * A center as stored: the entity behind {@link CenterInfo} and {@link CenterDTO}. Its key is the
 * center id.
 */
public interface Center extends KeyedEntity<Integer>
{
    String getName();

    String getShortName();

    String getWebName();

    PhoneNumber getPhoneNumber();

    PhoneNumber getFaxNumber();

    String getEmail();

    AddressRecordDTO getAddress();

    /**
     * Replaces every address part at once with those of the given record.
     */
    void setAddress( AddressRecordDTO address );

    /**
     * @return the geographic position, or null when not known
     */
    Coordinate getCoordinate();

    String getOrganizationCode();

    String getOrganizationCodeTwo();

    SimpleDate getStartupDate();

    CenterType getCenterType();

    String getExternalId();

    String getWebsiteUrl();

    String getFacilityUrl();

    /**
     * @return the id of the center's own time zone, or null when the country's zone applies
     */
    String getTimeZoneId();

    /**
     * @return the id of the country of the center
     */
    String getCountry();

    /**
     * @return the key of the general manager, or null when there is none
     */
    FederatedIntegerKey getManagerKey();

    /**
     * @return the general manager; only meaningful when {@link #getManagerKey()} is not null
     */
    Person getGeneralManager();

    /**
     * @return the key of the assistant manager, or null when there is none
     */
    FederatedIntegerKey getAssistantManagerKey();

    /**
     * @return the assistant manager; only meaningful when {@link #getAssistantManagerKey()} is not null
     */
    Person getAssistantManager();

    /**
     * Gives the transfer form of the center, which carries the managers themselves rather than
     * their keys.
     */
    CenterDTO getDTO();

    /**
     * @return the center as known to the scope structure, built from the stored data
     */
    CenterInfo getInfo();

    /**
     * Writes the editable data of the center.
     *
     * @return the center as stored after the update
     */
    CenterDTO update( UpdateCenterDTO data );
}
