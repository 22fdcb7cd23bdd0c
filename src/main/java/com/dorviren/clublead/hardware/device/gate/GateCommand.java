/*
 * Immutable message telling a gate what to do for a presented card: whether to open, whose name
 * and optional salutation to show, free-text details and optional clipcard usage. An instance is
 * built in one constructor call, passed to GateDevice.sendCardIdentCommand, and compared by value
 * across all six fields.
 */
package com.dorviren.clublead.hardware.device.gate;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;

import java.io.Serializable;
import java.util.Objects;

public final class GateCommand implements Serializable {

    private final String cardId;
    private final boolean open;
    private final PersonName name;
    /**
     * This is Guava's Optional, not java.util.Optional; absent means no salutation, and a null
     * reference does not equal absent in equals.
     */
    private final Optional<String> salutation;
    private final String details;
    private final Optional<GateClipcardUsageDescription> clipcardUsageDescription;

    /**
     * Values are stored as given; Objects.equals and Objects.hash below accept null fields, so a
     * null cardId or details still compares and hashes without error.
     */
    public GateCommand(String cardId,
                       boolean open,
                       PersonName name,
                       Optional<String> salutation,
                       String details,
                       Optional<GateClipcardUsageDescription> clipcardUsageDescription) {
        this.cardId = cardId;
        this.details = details;
        this.name = name;
        this.salutation = salutation;
        this.open = open;
        this.clipcardUsageDescription = clipcardUsageDescription;
    }

    public String getCardId() {
        return cardId;
    }

    public boolean shouldOpen() {
        return open;
    }

    public PersonName getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public Optional<String> getSalutation() {
        return salutation;
    }

    public Optional<GateClipcardUsageDescription> getClipcardUsageDescription() {
        return clipcardUsageDescription;
    }

    /**
     * Two commands are equal only when all six fields match, so commands that differ only in open
     * being true versus false are unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof GateCommand)) return false;

        GateCommand other = (GateCommand) obj;

        return Objects.equals(cardId, other.cardId) &&
               open == other.open &&
               Objects.equals(name, other.name) &&
               Objects.equals(salutation, other.salutation) &&
               Objects.equals(details, other.details) &&
               Objects.equals(clipcardUsageDescription, other.clipcardUsageDescription);
    }

    /**
     * The hash uses the same six fields as equals, so equal commands always produce the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cardId, open, name, salutation, details, clipcardUsageDescription);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                            .add("cardId", cardId)
                            .add("open", open)
                            .add("name", name)
                            .add("salutation", salutation)
                            .add("details", details)
                            .add("clipcardUsageDescription", clipcardUsageDescription)
                            .toString();
    }
}
