/*
 * Immutable description of a person as the partner knows them: names, gender, birth date and
 * nested address, phone and email objects, set once in the constructor and exposed through
 * getters. PartnerBenefitLookupResult carries it as personDetails and includes it in its own
 * equality. Equality, hashing and the string form all leave out partnerPersonId, so two records
 * with the same personal data but different partner ids count as the same person.
 */
package com.dorviren.clublead.plugins.partner;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

import java.util.Objects;

public final class PartnerBenefitPerson
{
    /**
     * Partner-side identifier, readable through its getter but left out of equals, hashCode and
     * toString.
     */
    private final String partnerPersonId;
    private final String firstName;
    private final String lastName;
    private final PersonSex gender;
    private final SimpleDate birthDate;
    /**
     * The address, phone and email types supply their own equals and hashCode, and this class's
     * equality depends on them.
     */
    private final PartnerBenefitPersonAddress homeAddress;
    private final PartnerBenefitPersonPhoneNumber homePhoneNumber;
    private final PartnerBenefitPersonPhoneNumber workPhoneNumber;
    private final PartnerBenefitPersonPhoneNumber mobilePhoneNumber;
    private final PartnerBenefitPersonEmailAddress privateEmail;
    private final PartnerBenefitPersonEmailAddress workEmail;

    /**
     * Stores each argument as given with no null checks, so any field, including the nested
     * contact objects, may be null.
     */
    public PartnerBenefitPerson(final String partnerPersonId,
                                final String firstName,
                                final String lastName,
                                final PersonSex gender,
                                final SimpleDate birthDate,
                                final PartnerBenefitPersonAddress homeAddress,
                                final PartnerBenefitPersonPhoneNumber homePhoneNumber,
                                final PartnerBenefitPersonPhoneNumber workPhoneNumber,
                                final PartnerBenefitPersonPhoneNumber mobilePhoneNumber,
                                final PartnerBenefitPersonEmailAddress privateEmail,
                                final PartnerBenefitPersonEmailAddress workEmail)
    {
        this.partnerPersonId = partnerPersonId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.birthDate = birthDate;
        this.homeAddress = homeAddress;
        this.homePhoneNumber = homePhoneNumber;
        this.workPhoneNumber = workPhoneNumber;
        this.mobilePhoneNumber = mobilePhoneNumber;
        this.privateEmail = privateEmail;
        this.workEmail = workEmail;
    }

    public String getPartnerPersonId()
    {
        return partnerPersonId;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public PersonSex getGender()
    {
        return gender;
    }

    public SimpleDate getBirthDate()
    {
        return birthDate;
    }

    public PartnerBenefitPersonAddress getHomeAddress()
    {
        return homeAddress;
    }

    public PartnerBenefitPersonPhoneNumber getHomePhoneNumber()
    {
        return homePhoneNumber;
    }

    public PartnerBenefitPersonPhoneNumber getWorkPhoneNumber()
    {
        return workPhoneNumber;
    }

    public PartnerBenefitPersonPhoneNumber getMobilePhoneNumber()
    {
        return mobilePhoneNumber;
    }

    public PartnerBenefitPersonEmailAddress getPrivateEmail()
    {
        return privateEmail;
    }

    public PartnerBenefitPersonEmailAddress getWorkEmail()
    {
        return workEmail;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Rejects null and other types; the class is final, so no subclass can break symmetry.
        if (!(obj instanceof PartnerBenefitPerson))
        {
            return false;
        }
        // The ten fields that follow are compared with Objects.equals, so two nulls match while a
        // null against a value does not.
        PartnerBenefitPerson other = (PartnerBenefitPerson) obj;
        // partner person id is ignored for equality
        return Objects.equals(this.firstName, other.firstName)
                && Objects.equals(this.lastName, other.lastName)
                && Objects.equals(this.gender, other.gender)
                && Objects.equals(this.birthDate, other.birthDate)
                && Objects.equals(this.homeAddress, other.homeAddress)
                && Objects.equals(this.homePhoneNumber, other.homePhoneNumber)
                && Objects.equals(this.workPhoneNumber, other.workPhoneNumber)
                && Objects.equals(this.mobilePhoneNumber, other.mobilePhoneNumber)
                && Objects.equals(this.privateEmail, other.privateEmail)
                && Objects.equals(this.workEmail, other.workEmail);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same ten fields equals compares, so persons that differ only in
        // partnerPersonId are equal and share a hash code, as the equals and hashCode contract
        // requires.
        return Objects.hash(firstName,
                            lastName,
                            gender,
                            birthDate,
                            homeAddress,
                            homePhoneNumber,
                            workPhoneNumber,
                            mobilePhoneNumber,
                            privateEmail,
                            workEmail);
    }

    @Override
    public String toString()
    {
        // Prints the same ten fields, so the partner id never appears in logs of this object.
        return MoreObjects.toStringHelper(this)
                .add("firstName", firstName)
                .add("lastName", lastName)
                .add("gender", gender)
                .add("birthDate", birthDate)
                .add("homeAddress", homeAddress)
                .add("homePhoneNumber", homePhoneNumber)
                .add("workPhoneNumber", workPhoneNumber)
                .add("mobilePhoneNumber", mobilePhoneNumber)
                .add("privateEmail", privateEmail)
                .add("workEmail", workEmail)
                .toString();
    }
}
