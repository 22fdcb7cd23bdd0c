/*
 * Persists one line of an incoming data cleaning file and rebuilds typed values from its flat
 * columns. The first constructor makes a RECEIVED line stamped with the server time for sign-ups
 * and sign-offs. The UPDATE constructor chains to it and then copies each part of the update into
 * columns. The readers, getDTO among them, turn those columns back into names, addresses, phone
 * numbers and dates, giving null where nothing was stored. The links to monitoring periods are the
 * inverse side and are kept in step by the period's setters, which call startsPeriod and
 * stopsPeriod.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.DCStatus;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A line of an incoming data cleaning file (table DATA_CLEANING_IN_LINE): a confirmed sign-up or sign-off, or an
 * update of a person, as the agency's reader gave it; the person when it was found (by key, else by social security
 * number), the line's state and when it was read. The monitoring periods it confirms hold the link
 * (DATA_CLEANING_MONITORING_PERIOD.START_IN_LINE_ID, STOP_IN_LINE_ID).
 */
@Entity(name = "DataCleaningInLine")
@Table(name = "DATA_CLEANING_IN_LINE")
@TableGenerator(name = "DATA_CLEANING_IN_LINE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
        pkColumnValue = "DataCleaningInLineId", allocationSize = 20)
public class DataCleaningInLineEntity implements DataCleaningInLine, Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DATA_CLEANING_IN_LINE_SEQ")
    @Column(name = "ID")
    private Integer id;

    /**
     * This side owns DATA_CLEANING_IN_ID, which the file's lines list reads through mappedBy. The
     * file is loaded lazily.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "DATA_CLEANING_IN_ID")
    private DataCleaningInEntity dataCleaningIn;

    /**
     * The person key is split over two columns, and both are null when no person was found for the
     * line.
     */
    @Column(name = "PERSON_CENTER")
    private Integer personCenter;

    @Column(name = "PERSON_ID")
    private Integer personId;

    /**
     * Enums are stored by constant name, so renaming a DataCleaningInLineState or
     * DataCleaningInLineType constant makes existing rows unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "LINE_TYPE")
    private DataCleaningInLineType lineType;

    @Enumerated(EnumType.STRING)
    @Column(name = "LINE_STATE")
    private DataCleaningInLineState lineState;

    /**
     * Server time in milliseconds, taken once in the constructor.
     */
    @Column(name = "ENTRY_TIME")
    private Long entryTime;

    /**
     * The social security number from the agency's identifier. It is kept apart from newSsn, which
     * only an update fills.
     */
    @Column(name = "SSN")
    private String ssn;

    @Column(name = "ADDRESS_PROTECTED")
    private Boolean addressProtected;

    @Column(name = "REJECTS_ADVERTISING")
    private Boolean rejectsAdvertising;

    @Column(name = "FIRST_NAME")
    private String firstName;

    @Column(name = "MIDDLE_NAME")
    private String middleName;

    @Column(name = "LAST_NAME")
    private String lastName;

    @Column(name = "ADDRESS1")
    private String address1;

    @Column(name = "ADDRESS2")
    private String address2;

    @Column(name = "ADDRESS3")
    private String address3;

    @Column(name = "ZIP")
    private String zip;

    @Column(name = "ZIP_NAME")
    private String zipName;

    @Column(name = "COUNTY")
    private String county;

    @Column(name = "COUNTRY")
    private String country;

    @Column(name = "CO_NAME")
    private String coName;

    @Column(name = "HOME_PHONE_COUNTRY")
    private String homePhoneCountry;

    @Column(name = "HOME_PHONE_PREFIX")
    private String homePhonePrefix;

    @Column(name = "HOME_PHONE")
    private String homePhone;

    @Column(name = "MOBILE_PHONE_COUNTRY")
    private String mobilePhoneCountry;

    @Column(name = "MOBILE_PHONE_PREFIX")
    private String mobilePhonePrefix;

    @Column(name = "MOBILE_PHONE")
    private String mobilePhone;

    @Column(name = "EMAIL")
    private String email;

    @Temporal(TemporalType.DATE)
    @Column(name = "BIRTHDAY")
    private Date birthday;

    @Enumerated(EnumType.STRING)
    @Column(name = "SEX")
    private PersonSex sex;

    @Temporal(TemporalType.DATE)
    @Column(name = "STATUS_DATE")
    private Date statusDate;

    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS")
    private DCStatus status;

    @Column(name = "NEW_SSN")
    private String newSsn;

    /**
     * The AGENCY_ID column holds the value of the update's getAgencyId, not a link to the agency
     * entity.
     */
    @Column(name = "AGENCY_ID")
    private String agencyPersonId;

    /**
     * Inverse one-to-one, because DataCleaningMonitoringPeriodEntity owns START_IN_LINE_ID;
     * setting this field alone writes nothing.
     */
    @OneToOne(mappedBy = "startInLine", fetch = FetchType.LAZY)
    private DataCleaningMonitoringPeriodEntity startMonitoringPeriod;

    @OneToOne(mappedBy = "stopInLine", fetch = FetchType.LAZY)
    private DataCleaningMonitoringPeriodEntity stopMonitoringPeriod;

    /**
     * No-argument constructor needed by JPA to load rows.
     */
    protected DataCleaningInLineEntity() {
    }

    /** A line RECEIVED now of the given person (null when not found), identified to the agency as given. */
    public DataCleaningInLineEntity(DataCleaningInEntity dataCleaningIn, FederatedIntegerKey personKey, DataCleaningInLineType type,
            DCPersonIdentifier identifier) {
        this.dataCleaningIn = dataCleaningIn;
        this.lineType = type;
        // Every new line starts as RECEIVED; later states are set through setLineState.
        this.lineState = DataCleaningInLineState.RECEIVED;
        this.entryTime = ServerTimeSource.getMillis();
        // A null identifier leaves ssn null.
        this.ssn = identifier == null ? null : identifier.getSSN();
        // Goes through setPersonKey so that a null key clears both columns together.
        setPersonKey(personKey);
    }

    /** An UPDATE line holding what the update tells. */
    public DataCleaningInLineEntity(DataCleaningInEntity dataCleaningIn, FederatedIntegerKey personKey, DCIncomingUpdate update) {
        // update must not be null, because its identifier is read before anything else.
        this(dataCleaningIn, personKey, DataCleaningInLineType.UPDATE, update.getIdentifier());
        this.addressProtected = update.isAddressIsProtected();
        this.rejectsAdvertising = update.isRejectsAdvertising();
        PersonName name = update.getName();
        // A null name leaves all three name columns null, which getName then reports as null.
        if (name != null) {
            this.firstName = name.getFirst();
            this.middleName = name.getMiddle();
            this.lastName = name.getLast();
        }
        AddressRecord address = update.getAddress();
        // A null address leaves all its columns null, which getAddress then reports as null.
        if (address != null) {
            this.address1 = address.getAddress1();
            this.address2 = address.getAddress2();
            this.address3 = address.getAddress3();
            this.zip = address.getZip();
            this.zipName = address.getZipName();
            this.county = address.getCounty();
            this.country = address.getCountry();
            this.coName = address.getCoName();
        }
        // A phone number is stored as three columns: country id, prefix and number. toPhoneNumber
        // rebuilds them.
        if (update.getHomePhone() != null) {
            this.homePhoneCountry = update.getHomePhone().getCountryId();
            this.homePhonePrefix = update.getHomePhone().getCountryPrefix();
            this.homePhone = update.getHomePhone().getPhoneNumber();
        }
        if (update.getMobilePhone() != null) {
            this.mobilePhoneCountry = update.getMobilePhone().getCountryId();
            this.mobilePhonePrefix = update.getMobilePhone().getCountryPrefix();
            this.mobilePhone = update.getMobilePhone().getPhoneNumber();
        }
        this.email = update.getEmailAddress();
        // Dates go through getDateForSQL into DATE columns, so only the day is kept.
        this.birthday = update.getBirthday() == null ? null : update.getBirthday().getDateForSQL();
        this.sex = update.getSex();
        this.statusDate = update.getStatusDate() == null ? null : update.getStatusDate().getDateForSQL();
        this.status = update.getStatus();
        this.newSsn = update.getNewSSN();
        this.agencyPersonId = update.getAgencyId();
    }

    @Override
    public Integer getKey() {
        return id;
    }

    @Override
    public DataCleaningInLineDTO getDTO() {
        // Calling dataCleaningIn.getKey() may load the lazy file. The new SSN is rebuilt with this
        // line's address country, which may be null.
        return new DataCleaningInLineDTO(id, dataCleaningIn.getKey(), getPersonKey(), lineType, lineState, addressProtected,
                rejectsAdvertising, getName(), getAddress(), getHomePhone(), getMobilePhone(), email, getBirthday(), sex,
                statusDate == null ? null : new SimpleDate(statusDate), status,
                newSsn == null ? null : new SSN(newSsn, country, null, null), agencyPersonId);
    }

    @Override
    public FederatedIntegerKey getPersonKey() {
        // Only the center column decides whether there is a key, because setPersonKey always
        // writes both columns from the same key.
        return personCenter == null ? null : new FederatedIntegerKey(personCenter, personId);
    }

    @Override
    public void setPersonKey(FederatedIntegerKey personKey) {
        this.personCenter = personKey == null ? null : personKey.getCenter();
        this.personId = personKey == null ? null : personKey.getId();
    }

    @Override
    public DataCleaningInLineType getLineType() {
        return lineType;
    }

    @Override
    public DataCleaningInLineState getLineState() {
        return lineState;
    }

    @Override
    public void setLineState(DataCleaningInLineState lineState) {
        this.lineState = lineState;
    }

    @Override
    public DataCleaningIn getDataCleaningIn() {
        return dataCleaningIn;
    }

    /** When the line was read: the confirmation of its sign-up or sign-off. */
    public Long getEntryTime() {
        return entryTime;
    }

    /** The social security number the agency identified the person by, or null. */
    public String getSSN() {
        return ssn;
    }

    /** The name the update tells, or null. */
    public PersonName getName() {
        // Gives null only when all three parts are null; a line with just a last name gives a
        // PersonName whose first and middle names are null.
        return firstName == null && middleName == null && lastName == null ? null : new PersonName(firstName, middleName, lastName);
    }

    /** The address the update tells, or null. */
    public AddressRecordDTO getAddress() {
        // county is not part of the emptiness check, so a line whose only address value is a
        // county returns null. The argument between county and country is always passed as null.
        return address1 == null && address2 == null && address3 == null && zip == null && zipName == null && country == null
                && coName == null ? null : new AddressRecordDTO(address1, address2, address3, zip, zipName, county, null, country, coName);
    }

    public PhoneNumber getHomePhone() {
        return toPhoneNumber(homePhoneCountry, homePhonePrefix, homePhone);
    }

    public PhoneNumber getMobilePhone() {
        return toPhoneNumber(mobilePhoneCountry, mobilePhonePrefix, mobilePhone);
    }

    public String getEmailAddress() {
        return email;
    }

    public SimpleDate getBirthday() {
        return birthday == null ? null : new SimpleDate(birthday);
    }

    public PersonSex getSex() {
        return sex;
    }

    public DCStatus getStatus() {
        return status;
    }

    public String getNewSSN() {
        return newSsn;
    }

    public String getAgencyPersonId() {
        return agencyPersonId;
    }

    private static PhoneNumber toPhoneNumber(String countryId, String prefix, String number) {
        // A missing number gives null whatever the country and prefix hold.
        if (number == null) {
            return null;
        }
        try {
            return new PhoneNumber(countryId, prefix, number);
        } catch (IllegalPhoneNumberFormatException e) {
            // A stored number that no longer parses is dropped as null, so getDTO then shows no
            // phone rather than failing.
            return null;
        }
    }

    @Override
    public DataCleaningMonitoringPeriod getStartMonitoringPeriod() {
        return startMonitoringPeriod;
    }

    @Override
    public DataCleaningMonitoringPeriod getStopMonitoringPeriod() {
        return stopMonitoringPeriod;
    }

    /**
     * Only moves the inverse field in memory; DataCleaningMonitoringPeriodEntity's setters call it
     * to mirror the side they own.
     */
    public void startsPeriod(DataCleaningMonitoringPeriodEntity period) {
        this.startMonitoringPeriod = period;
    }

    public void stopsPeriod(DataCleaningMonitoringPeriodEntity period) {
        this.stopMonitoringPeriod = period;
    }

    @Override
    public void clearStartMonitoringPeriod() {
        // Delegates to the period, whose setter unhooks this line through startsPeriod(null) and
        // nulls its own column. With no period, nothing happens.
        if (startMonitoringPeriod != null) {
            startMonitoringPeriod.setStartDataCleaningInLine(null);
        }
    }

    @Override
    public void clearStopMonitoringPeriod() {
        if (stopMonitoringPeriod != null) {
            // Works the same way for the stop link: the period's setter calls stopsPeriod(null) on
            // this line.
            stopMonitoringPeriod.setStopDataCleaningInLine(null);
        }
    }
}
