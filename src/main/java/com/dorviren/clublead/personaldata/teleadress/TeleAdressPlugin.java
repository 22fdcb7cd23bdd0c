/*
 * Looks up Swedish person records through a SOAP web service, either by phone number or by SSN.
 * Each lookup builds a FindPersonClass request: initialize adds the stored credentials and the
 * PERSON target type, createRequest adds the search value, and getQueryColumns adds the requested
 * columns. Each lookup then sends the request on a fresh service client. parseResult keeps only
 * the PERSON record list and maps each Record to a PersonData with name, address, SSN, birthdate,
 * sex, phones and marketing restrictions. The only shared state is the two final credential
 * fields, and a lookup changes nothing between calls.
 */
package com.dorviren.clublead.personaldata.teleadress;

import com.dorviren.clublead.personaldata.teleadress.ws.ApiResult;
import com.dorviren.clublead.personaldata.teleadress.ws.FindPersonClass;
import com.dorviren.clublead.personaldata.teleadress.ws.NNAPIWebService;
import com.dorviren.clublead.personaldata.teleadress.ws.QueryColumnsClass;
import com.dorviren.clublead.personaldata.teleadress.ws.QueryParamsClass;
import com.dorviren.clublead.personaldata.teleadress.ws.Record;
import com.dorviren.clublead.personaldata.teleadress.ws.RecordList;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.localization.CustomerPhoneNumberChecker;
import dk.talnotia.eclub.localization.IllegalPhoneNumberFormatException;
import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.localization.PhoneNumberCheckerConfiguration;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.localization.SSNCheckerFactory;
import dk.talnotia.eclub.person.PersonData;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.PersonSex;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Swedish public data lookup service.
 * 
 */
public class TeleAdressPlugin implements PersonalDataServicePlugin {

    private static final Logger log = LoggerFactory.getLogger(TeleAdressPlugin.class);

    /**
     * Birth dates come back as eight digits in year, month, day order.
     */
    private static final String DATE_FORMAT = "yyyyMMdd";
    /**
     * The user ID and password are copied into every request by initialize.
     */
    private final String userId;
    private final String password;

    public TeleAdressPlugin(String userId, String password) {
        this.userId = userId;
        this.password = password;
    }

    @Override
    public String getDescription() {
        return "Service by teleadress.se";
    }

    @Override
    public String getURL() {
        return "http://www.teleadress.se/";
    }

    @Override
    public boolean isPhoneNumberSupported() {
        return true;
    }

    @Override
    public boolean isSsnSupported() {
        return true;
    }

    @Override
    public Collection<PersonData> lookupByPhone(PhoneNumber phone) {
        FindPersonClass findPerson = createRequest(phone);
        // A new web service client is created for every lookup, and find is called on its SOAP 1.2
        // port.
        ApiResult result = new NNAPIWebService().getNNAPIWebServiceSoap12().find(findPerson);
        return parseResult(result);
    }

    @Override
    public Collection<PersonData> lookupBySSN(SSN ssn, boolean useLegacyHttpClient) {
        FindPersonClass findPerson = createRequest(ssn);
        // Follows the same path as a phone lookup; only the search field set in createRequest
        // differs.
        ApiResult result = new NNAPIWebService().getNNAPIWebServiceSoap12().find(findPerson);
        return parseResult(result);
    }

    /**
     * Error text from the service is only logged, never thrown, so the records are still parsed.
     * The result is an empty list when no PERSON record list is present.
     */
    private List<PersonData> parseResult(ApiResult result) {
        // A new formatter is made on each call instead of a shared static one, because
        // SimpleDateFormat is not thread-safe.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        if (!StringUtils.isBlank(result.getErrorText())) {
            log.warn("Error from teladress: " + result.getErrorText());
        }
        log.info("Error code: " + result.getErrorCode());
        List<PersonData> personDatas = new ArrayList<PersonData>();

        List<RecordList> recordLists = result.getRecordList();
        log.debug("Record lists: " + recordLists.size());
        for (RecordList recordList : recordLists) {
            log.debug(recordList.getTargetType() + ", " + recordList.getNumRecords());

        }

        // Only the list whose target type id is 1 (PERSON) is used. The other lists are only
        // logged above.
        RecordList recordList = getRecordList(recordLists, TargetType.PERSON);
        if (recordList == null) {
            return personDatas;
        }

        List<Record> records = recordList.getRecord();
        log.debug("Records: " + records.size());
        for (Record record : records) {
            PersonData data = new PersonData();
            PersonName name = new PersonName(record.getFirstName(), record.getMiddleName(), record.getLastName());
            data.setName(name);

            // This country code is used for the address country, for choosing the SSN checker and
            // for parsing phone numbers.
            String countyCode = record.getCountyCode();
            // Default to Sweden when no country code is given
            if (countyCode == null) {
                countyCode = "SE";
            }

            ScopeProvider.getGlobal().getCountry(countyCode).getTimeZone();
            // Blank parts are skipped and the parts that are present are joined with single
            // spaces. Example: street "Storgatan", number "5" and suffix "B" give "Storgatan 5 B".
            // A blank street with number "5" gives " 5", with a leading space.
            String address1 = "";

            if (!StringUtils.isBlank(record.getStreetName())) address1 = record.getStreetName();
            if (!StringUtils.isBlank(record.getStreetNumber())) address1 = address1 + " " + record.getStreetNumber();
            if (!StringUtils.isBlank(record.getStreetSuffix())) address1 = address1 + " " + record.getStreetSuffix();

            // Only the street line, zip code, locality and country are filled in; the other
            // address fields are null.
            AddressRecordDTO address = new AddressRecordDTO(address1, null, null, record.getZipCode(), record.getLocality(), null,
                                                            null, countyCode, null);
            data.setAddress(address);

            SSN ssn = null;
            if (record.getSSNo() != null) {
                // The SSN checker for the record's country validates the raw value, and the parsed
                // SSN from that result is stored.
                ssn = SSNCheckerFactory.getInstance().getSSNChecker(countyCode).validate(record.getSSNo()).getParsedSsn();
                data.setSsn(ssn);
            }

            String birthDateStr = record.getBirthDate();
            // A birth date that cannot be parsed is logged and left unset, and the record is still
            // added.
            if (StringUtils.isNotBlank(birthDateStr)) {
                try {
                    SimpleDate birthdate = new SimpleDate(record.getBirthDate(), dateFormat);
                    data.setBirthdate(birthdate);
                } catch (ParseException e) {
                    log.error(e.toString(), e);
                }
            }

            if (!StringUtils.isBlank(record.getGender())) {
                // Only the first character decides the sex: 'K' means female and 'M' means male.
                // Any other letter leaves sex unset.
                char genderCode = record.getGender().charAt(0);
                if (genderCode == 'K') {
                    data.setSex(PersonSex.FEMALE);
                } else if (genderCode == 'M') {
                    data.setSex(PersonSex.MALE);
                }
            }
            // Only the first number of each semicolon-separated list is kept. It is null if
            // missing or if it cannot be parsed.
            data.setHomePhone(parsePhone(record.getTelephones(), countyCode));
            data.setMobilePhone(parsePhone(record.getMobiles(), countyCode));

            // Only the value "1" clears these flags. Any other value leaves the PersonData
            // defaults as they are.
            if ("1".equals(record.getMailRestriction())) {
                data.setAcceptingEmailNewsLetters(false);
            }
            if ("1".equals(record.getAdRestriction())) {
                data.setAcceptingThirdPartyMaterial(false);
            }

            personDatas.add(data);
        }

        return personDatas;
    }

    /**
     * Returns null for null input, for input made only of separators, or when the first entry
     * cannot be parsed. Example: "08-123 45;070-1" keeps "08-123 45", which becomes "08 123 45"
     * before parsing with the country code.
     */
    private PhoneNumber parsePhone(String phonesStr, String countyCode) {
        if (phonesStr == null) {
            return null;
        }
        String[] phones = phonesStr.split(";");
        // String.split drops trailing empty strings, so ";" gives a zero-length array. This check
        // guards phones[0] in that case.
        if (phones.length > 0) {
            // just pick the first phone
            try {
                String phone = phones[0];

                phone = phone.replace('-', ' ');
                return CustomerPhoneNumberChecker.getInstance(PhoneNumberCheckerConfiguration.defaultBackwards()).parse(phone,
                                                                                                                        new String[] { countyCode });
            } catch (IllegalPhoneNumberFormatException e) {
                log.error(e.toString(), e);
            }
        }

        return null;
    }

    /**
     * Returns the first list whose numeric target type equals the enum's id, or null when none
     * matches.
     */
    private RecordList getRecordList(List<RecordList> recordLists, final TargetType targetType) {
        for (RecordList recordList : recordLists) {
            if (recordList.getTargetType() == targetType.getId()) return recordList;
        }
        return null;
    }

    private FindPersonClass createRequest(SSN ssn) {
        FindPersonClass findPerson = initialize();

        QueryParamsClass queryParams = new QueryParamsClass();
        log.debug("Looking up ssn: " + ssn.getSSN());
        // The SSN's string form is sent as the search value.
        queryParams.setFindSSNo(ssn.getSSN());
        findPerson.setQueryParams(queryParams);

        QueryColumnsClass queryColumns = getQueryColumns();
        findPerson.setQueryColumns(queryColumns);

        return findPerson;
    }

    private FindPersonClass createRequest(PhoneNumber phone) {
        FindPersonClass findPerson = initialize();

        QueryParamsClass queryParams = new QueryParamsClass();

        // The number gets a leading "0" before it is sent; for example "812345" becomes "0812345".
        String value = "0" + phone.getPhoneNumber();
        log.info("Looking up using phone: " + value);

        queryParams.setFindTelephone(value);
        findPerson.setQueryParams(queryParams);

        QueryColumnsClass queryColumns = getQueryColumns();
        findPerson.setQueryColumns(queryColumns);

        return findPerson;
    }

    /**
     * A flag of 1 asks the service to return that column. These are exactly the fields parseResult
     * reads, except CountyCode, which parseResult falls back to "SE" for when it is null.
     */
    private QueryColumnsClass getQueryColumns() {
        QueryColumnsClass queryColumns = new QueryColumnsClass();
        queryColumns.setFirstName(1);
        queryColumns.setMiddleName(1);
        queryColumns.setLastName(1);
        queryColumns.setStreetName(1);
        queryColumns.setStreetNumber(1);
        queryColumns.setStreetSuffix(1);
        queryColumns.setZipCode(1);
        queryColumns.setLocality(1);
        queryColumns.setSSNo(1);
        queryColumns.setBirthDate(1);
        queryColumns.setGender(1);
        queryColumns.setTelephones(1);
        queryColumns.setMobiles(1);
        queryColumns.setMailRestriction(1);
        queryColumns.setAdRestriction(1);
        return queryColumns;
    }

    /**
     * Holds the request parts shared by both lookups, so credentials and target type are set in
     * one place.
     */
    private FindPersonClass initialize() {
        FindPersonClass findPerson = new FindPersonClass();
        findPerson.setUserId(userId);
        findPerson.setPassword(password);
        // The request asks for PERSON records, and parseResult selects the same type when reading
        // the reply.
        findPerson.setTargetType(TargetType.PERSON.getId());
        log.debug("Using '" + userId + "'");
        return findPerson;
    }
}
