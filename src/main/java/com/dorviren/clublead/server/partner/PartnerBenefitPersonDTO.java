/*
 * Serializable snapshot of a person as the partner knows them: a partner id, name, gender, birth
 * date, home address, three phone numbers and two email addresses. The constructor stores every
 * argument as given, so any detail that is unavailable can be null. Equality, hashing and toString
 * use every field except partnerPersonId.
 */
package com.dorviren.clublead.server.partner;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.util.Objects;

/**
 * Contains the details to display about a person in the partner system.
 */
public final class PartnerBenefitPersonDTO implements Serializable {
    
    // The identity of the user in the partner system.
    private final String partnerPersonId;
    // The name of the consumer.
    private final String firstName;
    private final String lastName;
    /**
     * Uses the shared PersonSex type, and equals compares it through Objects.equals like the other
     * fields.
     */
    private final PersonSex gender;
    // The birth date we have for the consumer (if available).
    private final SimpleDate birthDate;
    // The home address of the consumer, if available.
    private final AddressRecordDTO homeAddress;
    // The phone numbers we have for the consumer (if available).
    private final PhoneNumber homePhoneNumber;
    private final PhoneNumber workPhoneNumber;
    private final PhoneNumber mobilePhoneNumber;
    // The email addresses we have for the consumer (if available).
    private final String privateEmail;
    private final String workEmail;

    /**
     * There are eleven positional arguments, several of the same type next to each other: first
     * and last name, the three phone numbers, and the two emails. A swapped pair still compiles,
     * so keep callers in this exact order.
     */
    public PartnerBenefitPersonDTO(final String partnerPersonId,
                                   final String firstName,
                                   final String lastName,
                                   final PersonSex gender,
                                   final SimpleDate birthDate,
                                   final AddressRecordDTO homeAddress,
                                   final PhoneNumber homePhoneNumber,
                                   final PhoneNumber workPhoneNumber,
                                   final PhoneNumber mobilePhoneNumber,
                                   final String privateEmail,
                                   final String workEmail) {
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

    /**
     * Accessor for the one field that equals, hashCode and toString leave out.
     */
    public String getPartnerPersonId() {
        return partnerPersonId;
    }
    
    public String getFirstName() {
        return firstName;
    }
    
    public String getLastName() {
        return lastName;
    }
    
    public PersonSex getGender() {
        return gender;
    }
    
    public SimpleDate getBirthDate() {
        return birthDate;
    }

    public AddressRecordDTO getHomeAddress() {
        return homeAddress;
    }
    
    public PhoneNumber getHomePhoneNumber() {
        return homePhoneNumber;
    }
    
    public PhoneNumber getWorkPhoneNumber() {
        return workPhoneNumber;
    }
    
    public PhoneNumber getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }
    
    public String getPrivateEmail() {
        return privateEmail;
    }
    
    public String getWorkEmail() {
        return workEmail;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerBenefitPersonDTO)) {
            return false;
        }
        PartnerBenefitPersonDTO other = (PartnerBenefitPersonDTO) obj;
        // The comparison starts at firstName and never looks at partnerPersonId, so two records
        // that differ only in partner id are equal.
        return Objects.equals(firstName, other.firstName)
            && Objects.equals(lastName, other.lastName)
            && Objects.equals(gender, other.gender)
            && Objects.equals(birthDate, other.birthDate)
            && Objects.equals(homeAddress, other.homeAddress)
            && Objects.equals(homePhoneNumber, other.homePhoneNumber)
            && Objects.equals(workPhoneNumber, other.workPhoneNumber)
            && Objects.equals(mobilePhoneNumber, other.mobilePhoneNumber)
            && Objects.equals(privateEmail, other.privateEmail)
            && Objects.equals(workEmail, other.workEmail);
    }

    @Override
    public int hashCode() {
        // Mirrors equals by leaving out partnerPersonId, so equal objects hash alike. If that
        // field is added to equals, it must be added here too.
        return Objects.hash(
                firstName,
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
    public String toString() {
        // partnerPersonId is not printed. The names, birth date, address, phone numbers and emails
        // are printed, so logging this object writes all of them to the log.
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
