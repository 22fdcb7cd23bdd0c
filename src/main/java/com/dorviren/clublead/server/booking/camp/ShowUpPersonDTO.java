/*
 * Groups one person's camp bookings for show-up and works out which participations can be marked
 * as shown up now. It reads the state of each ShowUpCampBookingInfoDTO: any TOO_EARLY booking
 * blocks all of them, otherwise only OK bookings are picked. ShowUpInfoDTO.hasAnyShowUps relies on
 * this result. Equality and hashing cover all four fields, so booking lists compare through their
 * own equals.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.person.PersonPicture;
import com.dorviren.clublead.server.booking.participation.ParticipationKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Objects;
import java.util.stream.Collectors;

public class ShowUpPersonDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private final PersonKey personKey;
    private final String name;
    private final PersonPicture picture;

    private final Collection<ShowUpCampBookingInfoDTO> showUpCampBookingInfoDTOs;

    public ShowUpPersonDTO(final PersonKey personKey, final String name, final PersonPicture picture, final Collection<ShowUpCampBookingInfoDTO> showUpCampBookingInfoDTOs) {

        this.personKey = Preconditions.checkNotNull(personKey);
        this.name = Preconditions.checkNotNull(name);
        this.picture = picture;
        // Not checked for null, unlike key and name; a null here makes
        // getParticipationKeysToShowup and hasAnyShowUps throw a NullPointerException.
        this.showUpCampBookingInfoDTOs = showUpCampBookingInfoDTOs;
    }

    public PersonKey getPersonKey() {
        return personKey;
    }

    public String getName() {
        return name;
    }

    public PersonPicture getPicture() {
        return picture;
    }

    public Collection<ParticipationKey> getParticipationKeysToShowup() {
        // A single TOO_EARLY booking stops the whole person, so nothing is returned even if other
        // bookings are OK. For example, OK plus TOO_EARLY returns an empty list.
        if (showUpCampBookingInfoDTOs.stream().anyMatch(p -> p.getState().isTooEarly())) {
            return Collections.emptyList();
        }
        // Without a TOO_EARLY booking, only OK bookings are kept; ALREADY_SHOWN_UP and TOO_LATE
        // are dropped. For example, OK, TOO_LATE, OK returns two keys in the order of the
        // collection.
        return showUpCampBookingInfoDTOs.stream().filter(p -> p.getState().isOk())
                .map(ShowUpCampBookingInfoDTO::getParticipationKey).collect(Collectors.toList());
    }

    public Collection<ShowUpCampBookingInfoDTO> getShowUpCampBookingInfoDTOs() {
        return showUpCampBookingInfoDTOs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(personKey, name, picture, showUpCampBookingInfoDTOs);
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof ShowUpPersonDTO) {
            final ShowUpPersonDTO that = (ShowUpPersonDTO) object;
            return Objects.equals(this.personKey, that.personKey) && Objects.equals(this.name, that.name)
                    && Objects.equals(this.picture, that.picture)
                    && Objects.equals(this.showUpCampBookingInfoDTOs, that.showUpCampBookingInfoDTOs);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "ShowUpPersonDTO [" + "personKey=" + this.personKey + ", name=" + this.name + ", picture=" + this.picture
                + ", showUpCampBookingInfoDTOs=" + this.showUpCampBookingInfoDTOs + "]";
    }
}
