/*
 * Writes person change log rows. logUpdate and logCreate reduce a PersonTO to an ordered map of
 * attribute values through getLoggedValues and hand each value to logAttribute. logAttribute skips
 * unchanged values, looks up the highest existing entry id of that person and attribute as the
 * previous link, and inserts a row with the time, the source and, when the caller is an employee,
 * the employee key.
 */
package dk.talnotia.eclub.person;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSON_CHANGE_LOGS;

import com.dorviren.clublead.logging.PersonChangeAttribute;
import com.dorviren.clublead.logging.PersonChangeSource;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.jdbc.SQLInsert;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;

/**
 * Writes the person change log (table person_change_logs): one entry per changed attribute with the new
 * value, linked to the attribute's previous entry of the person, so the log shows what each value was
 * before. The attributes of the person record itself are logged here; the SSN and the external id are
 * logged by their setters through logAttribute.
 */
@Stateless
public class PersonChangeLogServiceBean implements PersonChangeLogService
{
    /**
     * Used only to resolve the calling employee through SecurityChecker.
     */
    @Resource
    private SessionContext context;

    /**
     * PersonEntity passes the new data first and the data before the change last.
     */
    @Override
    public void logUpdate( final PersonTO person, final PersonChangeSource source, final PersonTO updatedPerson )
    {
        // Both maps are filled with the same keys by getLoggedValues, so oldValues.get always
        // finds its attribute; a null value means the attribute is empty.
        Map<PersonChangeAttribute, String> newValues = getLoggedValues( person );
        Map<PersonChangeAttribute, String> oldValues = getLoggedValues( updatedPerson );
        for ( Map.Entry<PersonChangeAttribute, String> entry : newValues.entrySet() )
        {
            // Example: a first name changed from Ann to Anna gives one FIRST_NAME entry from Ann
            // to Anna, while unchanged attributes stop at logAttribute's equality check. The key
            // comes from the new data's person.
            logAttribute( person.getPk(), entry.getKey().getExternalName(), oldValues.get( entry.getKey() ), entry.getValue(), source );
        }
    }

    /**
     * Logs the attributes the new person is created with.
     */
    @Override
    public void logCreate( final PersonTO person, final PersonChangeSource source, final FederatedIntegerKey key )
    {
        // The old value is always null, so only attributes that hold a value produce an entry; the
        // key comes from the parameter, not from the transfer object.
        for ( Map.Entry<PersonChangeAttribute, String> entry : getLoggedValues( person ).entrySet() )
        {
            logAttribute( key, entry.getKey().getExternalName(), null, entry.getValue(), source );
        }
    }

    /**
     * Nothing is logged when the value does not change. The employee making the change is logged with it.
     */
    @Override
    public void logAttribute( final FederatedIntegerKey key, final String fieldName, final String oldValue, final String newValue,
        final PersonChangeSource source )
    {
        // Objects.equals treats two nulls as equal but an empty string and null as different, so
        // clearing "" to null is logged.
        if ( Objects.equals( oldValue, newValue ) )
        {
            return;
        }
        SQLQuery previous = new SQLQuery();
        // MAX of the ids over this person and attribute names the latest earlier entry, which
        // becomes the link.
        previous.select( Projections.max( PERSON_CHANGE_LOGS.ID ), "previous" );
        previous.where( PERSON_CHANGE_LOGS.PERSON_CENTER, PERSON_CHANGE_LOGS.PERSON_ID, key );
        previous.where( PERSON_CHANGE_LOGS.CHANGE_ATTRIBUTE, fieldName );
        // The result is null for the attribute's first entry, and the inserted row then has no
        // previous link.
        Integer previousEntryId = previous.executeFirst( row -> row.getAliasedInt( "previous" ) ).orNull();

        SQLInsert insert = new SQLInsert( PERSON_CHANGE_LOGS );
        insert.add( PERSON_CHANGE_LOGS.PERSON_CENTER, PERSON_CHANGE_LOGS.PERSON_ID, key );
        insert.add( PERSON_CHANGE_LOGS.CHANGE_ATTRIBUTE, fieldName );
        insert.add( PERSON_CHANGE_LOGS.NEW_VALUE, newValue );
        insert.add( PERSON_CHANGE_LOGS.CHANGE_SOURCE, source );
        // The server time in milliseconds, the same scale the readers use for their interval
        // bounds.
        insert.add( PERSON_CHANGE_LOGS.ENTRY_TIME, ServerTimeSource.getMillis() );
        insert.add( PERSON_CHANGE_LOGS.PREVIOUS_ENTRY_ID, previousEntryId );
        Optional<EmployeeKey> employee = SecurityChecker.getInstance( context ).getCallerEmployeeKeyOptional();
        if ( employee.isPresent() )
        {
            // When the caller has no employee key, the employee columns are left out of the
            // insert.
            insert.add( PERSON_CHANGE_LOGS.EMPLOYEE_CENTER, PERSON_CHANGE_LOGS.EMPLOYEE_ID, employee.get().toFederatedIntegerKey() );
        }
        insert.execute();
    }

    /**
     * @return the logged attributes of the person record, in the forms the change log view shows as current
     *         values
     */
    private static Map<PersonChangeAttribute, String> getLoggedValues( final PersonTO person )
    {
        // LinkedHashMap keeps the order of the puts below, so the entries of one update are
        // written in that fixed order.
        Map<PersonChangeAttribute, String> values = new LinkedHashMap<>();
        PersonName name = person.getPersonName();
        // A missing name sets all three name parts to null, so clearing a name logs each part that
        // held a value.
        values.put( PersonChangeAttribute.FIRST_NAME, name != null ? name.getFirst() : null );
        values.put( PersonChangeAttribute.MIDDLE_NAME, name != null ? name.getMiddle() : null );
        values.put( PersonChangeAttribute.LAST_NAME, name != null ? name.getLast() : null );
        // The birth date is logged in its toString form and the sex by its external name.
        values.put( PersonChangeAttribute.BIRTHDATE, person.getBirthDate() != null ? person.getBirthDate().toString() : null );
        values.put( PersonChangeAttribute.SEX, person.getSex() != null ? person.getSex().getExternalName() : null );
        AddressRecordDTO address = person.getAddress();
        values.put( PersonChangeAttribute.CO_NAME, address != null ? address.getCoName() : null );
        values.put( PersonChangeAttribute.ADDRESS_1, address != null ? address.getAddress1() : null );
        values.put( PersonChangeAttribute.ADDRESS_2, address != null ? address.getAddress2() : null );
        values.put( PersonChangeAttribute.ADDRESS_3, address != null ? address.getAddress3() : null );
        values.put( PersonChangeAttribute.COUNTRY, address != null ? address.getCountry() : null );
        values.put( PersonChangeAttribute.ZIP_CODE, address != null ? address.getZip() : null );
        // CITY is taken from the address's zip name.
        values.put( PersonChangeAttribute.CITY, address != null ? address.getZipName() : null );
        // National and resident ids are logged as the text get() returns, or null when absent.
        values.put( PersonChangeAttribute.NATIONAL_ID, person.getNationalId() != null ? person.getNationalId().get() : null );
        values.put( PersonChangeAttribute.RESIDENT_ID, person.getResidentId() != null ? person.getResidentId().get() : null );
        return values;
    }
}
