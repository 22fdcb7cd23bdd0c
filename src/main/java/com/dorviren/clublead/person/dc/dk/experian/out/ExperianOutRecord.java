/*
 * Gathers the values for one outgoing person line. The caller supplies the agency credentials and
 * sign-up type, and the constructor takes the key, name, address, CPR number and birth date from a
 * DCOutgoingPerson. Each getter turns its stored value into the text that ExperianOutRecordWriter
 * places in one column, so formatting rules such as the combined address line and the birth date
 * pattern live here.
 */
package com.dorviren.clublead.person.dc.dk.experian.out;

import com.dorviren.clublead.person.dc.DCOutgoingPerson;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.properties.PropertyParser;
import dk.talnotia.eclub.properties.SimpleDatePropertyParser;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;

import org.apache.commons.lang.StringUtils;

public class ExperianOutRecord {
    /**
     * Shared by all instances, this parser renders birth dates with the ddMMyyyy pattern.
     */
    private static PropertyParser<SimpleDate> dateFormatter = new SimpleDatePropertyParser("ddMMyyyy");
    private final String aksNoegle;
    private final String aksKode;
    private final String customerUserName;
    private final String customerPassword;

    private final FederatedIntegerKey personReferenceNumber;
    private final AddressRecord personAddress;
    private final String personCprNummer;
    private final SimpleDate personBirthDate;
    private final ExperianTilmeldingsType tilmeldingsType;

    private final PersonName personName;

    /**
     * Everything is read from outPerson here, once. A null outPerson or a null identifier
     * therefore fails with a NullPointerException during construction rather than when the row is
     * written.
     */
    public ExperianOutRecord(String aksNoegle, String aksKode, String customerUserName, String customerPassword, DCOutgoingPerson outPerson, ExperianTilmeldingsType tilmeldingsType) {
        this.aksNoegle = aksNoegle;
        this.aksKode = aksKode;
        this.customerUserName = customerUserName;
        this.customerPassword = customerPassword;
        this.personReferenceNumber = outPerson.getIdentifier().getKey();
        this.personAddress = outPerson.getAddress();
        this.personName = outPerson.getName();
        this.personCprNummer = outPerson.getIdentifier().getSSN();
        this.personBirthDate = outPerson.getBirthDate();
        this.tilmeldingsType = tilmeldingsType;
    }

    public String getAksNoegle() {
        return aksNoegle;
    }

    public String getAksKode() {
        return aksKode;
    }

    public String getCustomerUserName() {
        return customerUserName;
    }

    public String getCustomerPassword() {
        return customerPassword;
    }

    public String getPersonReferenceNumber() {
        return personReferenceNumber.toLoginName(LoginNameType.PERSON);
    }

    public String getPersonName() {
        return personName.getFull();
    }

    public String getPersonAddress() {
        // Joins up to three parts: with coName X, address1 Y and address2 Z the result is "C/O X,
        // Y, Z". A blank coName drops the prefix and a null address1 becomes empty. Address2 is
        // tested only for null, so an empty but non-null address2 still adds a trailing ", ".
        String fm = StringUtils.isBlank(this.personAddress.getCoName()) ? "" : "C/O " + this.personAddress.getCoName() + ", ";
        fm += StringUtils.defaultString(this.personAddress.getAddress1());
        if (this.personAddress.getAddress2() != null) {
            fm += ", " + this.personAddress.getAddress2();
        }
        return fm;
    }

    public String getPersonCprNummer() {
        return personCprNummer;
    }

    public String getPersonBirthDate() {
        // A missing birth date gives an empty column instead of null.
        return this.personBirthDate == null ? "" : dateFormatter.format(personBirthDate);
    }

    public String getTilmeldingsType() {
        // Writes the enum's one-letter code; a null type throws NullPointerException here.
        return this.tilmeldingsType.getTypeId();
    }

    public String getPersonZipCode() {
        return personAddress.getZip();
    }
}
