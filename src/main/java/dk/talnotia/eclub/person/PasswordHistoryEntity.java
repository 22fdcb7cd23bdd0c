/*
 * Keeps one row per password an employee has set, with start, end and log dates, and stores the
 * password only in hashed form. A create call first closes the employee's current open entry (the
 * newest row with no end date) by ending it today, then stamps the new row's dates and hashes the
 * plain text with the method configured for the employee's center. The matching ejbPostCreate then
 * links the employee, so the relation is never set during create itself. The named queries back
 * the finders of PasswordHistoryEntityService, and the entity reaches that service through
 * PasswordHistoryUtil. The resolved hash method is stored as an int so readers know which hash
 * column is filled.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.security.PasswordHasherType;
import dk.talnotia.eclub.security.PasswordVersionHasher;
import dk.talnotia.eclub.security.PasswordVersionHasherFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;
import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JPQL in the queries below refers to the entity name PasswordHistory, not to the table name, so
 * renaming the entity means rewriting every query string.
 */
@Entity(name = "PasswordHistory")
@Table(name = "EMPLOYEE_PASSWORD_HISTORY")
@NamedQueries( {
    // The mapping annotations sit on the getters, so the queries use the property names
    // cmpEndDate, cmpLogDate, cmpPassword and cmrEmployee. Every query sorts by log date, newest
    // first. This query returns the open entries, and updateLatestPasswordHistory ends only the
    // first one it gets back.
    @NamedQuery(name = PasswordHistoryEntity.FIND_MISSING_END_DATE_BY_EMPLOYEE,
        query = "SELECT OBJECT(p) FROM PasswordHistory AS p WHERE p.cmrEmployee = ?1 AND p.cmpEndDate is null ORDER BY p.cmpLogDate DESC"),
    @NamedQuery(name = PasswordHistoryEntity.FIND_BY_EMPLOYEE_AND_ENCRYPTED_PASSWORD,
        query = "SELECT OBJECT(p) FROM PasswordHistory AS p WHERE p.cmrEmployee = ?1 AND p.cmpPassword = ?2 ORDER BY p.cmpLogDate DESC"),
    @NamedQuery(name = PasswordHistoryEntity.FIND_BY_EMPLOYEE_AND_END_DATE_AFTER,
        query = "SELECT OBJECT(p) FROM PasswordHistory AS p WHERE p.cmrEmployee = ?1 AND (p.cmpEndDate >= ?2 OR p.cmpEndDate is null) ORDER BY p.cmpLogDate DESC") } )
public class PasswordHistoryEntity extends IntegerKeyBaseEntity implements PasswordHistory {

  // Holds the hash written by the unversioned hasher, or whatever value setUnsecurePasswordHash is
  // given. It is never the plain text; the encrypted-password query compares against this column.
  private String password;
  // Epoch milliseconds from ServerTimeSource. It is set on create and again whenever setEndDate
  // runs, so the newest-first ordering reflects the last change to a row, not only its creation.
  private long logDate;
  private Date startDate;
  // A null value marks the employee's currently open entry; getEndDate passes that null through.
  private Date endDate;
  // Stays unset until ejbPostCreate runs, so it is null for the whole of ejbCreate.
  private Employee employee;
  // Versioned hash. On create it is filled only when the resolved method is MODERN or
  // MIGRATING_TO_MODERN.
  private String passwordHash;
  // Despite its name, it holds the value of EmployeePasswordHashMethod.getExternalId(), and
  // getPasswordHashMethod decodes it with fromExternalId.
  private int passwordHashMethodOrdinal;

  // These constants are package-private so that other classes in this package can run the named
  // queries by name. Each value must match the name given in the matching @NamedQuery above.
  static final String FIND_MISSING_END_DATE_BY_EMPLOYEE = "PasswordHistory.findMissingEndDateByEmployee";
  static final String FIND_BY_EMPLOYEE_AND_ENCRYPTED_PASSWORD = "PasswordHistory.findByEmployeeAndEncryptedPassword";
  static final String FIND_BY_EMPLOYEE_AND_END_DATE_AFTER = "PasswordHistory.findByEmployeeAndEndDateAfter";

  private static final Logger log = LoggerFactory.getLogger(RoleEntity.class);

  // The getters are protected because the persistence provider needs them, while callers use the
  // SimpleDate views getEndDate and setEndDate or the create methods.
  @Column( name = "START_DATE" )
  protected Date getCmpStartDate() { return startDate; }
  protected void setCmpStartDate( Date pStartDate ) { startDate = pStartDate; }

  @Column( name = "END_DATE" )
  protected Date getCmpEndDate() { return endDate; }
  protected void setCmpEndDate( Date pEndDate ) { endDate = pEndDate; }

  // Because this is a primitive long, a row always has a log date. The value written is
  // milliseconds, not a date.
  @Column( name = "LOG_DATE" )
  protected long getCmpLogDate() { return logDate; }
  protected void setCmpLogDate( long fLastUpdated ) { logDate = fLastUpdated; }

  @Column( name = "PASSWORD" )
  protected String getCmpPassword() { return password; }
  protected void setCmpPassword( String pPassword ) { password = pPassword; }

  // This getter is public through PasswordHistory, whereas the legacy PASSWORD column is exposed
  // only through the UnsecurePasswordHash accessors.
  @Override
  @Column( name = "PASSWORD_HASH" )
  public String getPasswordHash() { return passwordHash; }
  @Override
  public void setPasswordHash( String pPasswordHashed ) { passwordHash = pPasswordHashed; }

  // This is a lazy many-to-one to EmployeeEntity over a two-column key: EMPLOYEE_CENTER joins to
  // CENTER and EMPLOYEE_ID joins to ID.
  @ManyToOne( fetch = FetchType.LAZY, targetEntity = EmployeeEntity.class )
  @JoinColumns( { @JoinColumn(name = "EMPLOYEE_CENTER", referencedColumnName = "CENTER"), @JoinColumn(name = "EMPLOYEE_ID", referencedColumnName="ID") } )
  protected Employee getCmrEmployee() { return employee; }
  // Within this class it is called only from the two ejbPostCreate methods.
  protected void setCmrEmployee( Employee pEmployee ) { employee = pEmployee; }

  // Supplies PASSWORD_HISTORY_ID to the base class. It is marked @Transient so that it is not
  // mapped as a column.
  @Override
  @Transient
  protected IntegerSequenceType getSequenceType() {
    return IntegerSequenceType.PASSWORD_HISTORY_ID;
  }

  // The new entry gets today's start date and no end date, so it becomes the employee's open
  // entry. The employee must not be null, because its key supplies the center for hash selection.
  // Like any CMP create it returns null.
  public Integer ejbCreate( Employee employee, String plainTextPassword ) {
    // This must run before this row is created, so that the finder sees only the previous entries.
    // The old open entry then gets an end date equal to the new entry's start date.
    updateLatestPasswordHistory( employee );
    commonCreate();
    setCmpStartDate( ServerTimeSource.getSqlDate() );
    setCmpLogDate( ServerTimeSource.getMillis() );
    // The employee's center selects which per-center system property value decides the hash
    // method.
    hashAndSetPassword( plainTextPassword, employee.getEmployeeKey().getCenter() );
    return null;
  }

  // Sets the relation only after ejbCreate has finished; the parameters mirror the two-argument
  // ejbCreate.
  public void ejbPostCreate( Employee employee, String plainTextPassword ) {
    setCmrEmployee( employee );
  }

  /**
   * Create new password history with start date and end date
   * 
   * @param aEmployee This is the Employee for which the password belongs to
   * @param startDate This is the startdate of the password
   * @param endDate This is the enddate of the password
   * @param password This is the password
   */

  public Integer ejbCreate( Employee aEmployee, SimpleDate startDate, SimpleDate endDate, String password ) {
    // The null check happens before updateLatestPasswordHistory, so a null password leaves the
    // previous open entry untouched. startDate and endDate must also be non-null, since both are
    // dereferenced below.
    if ( password == null ) {
      throw new NullPointerException( "password cannot be null" );
    }

    // Even though this entry has an explicit date range, the employee's current open entry is
    // still ended today.
    updateLatestPasswordHistory( aEmployee );
    commonCreate();
    setCmpStartDate( startDate.getDateForSQL() );
    // Because the end date is set here, this entry never counts as open, and a later create will
    // not end it.
    setCmpEndDate( endDate.getDateForSQL() );
    setCmpLogDate( ServerTimeSource.getMillis() );
    hashAndSetPassword( password, aEmployee.getEmployeeKey().getCenter() );
    return null;
  }

  // The resolved method decides which columns get filled. LEGACY fills only PASSWORD, using
  // MD5_UNVERSIONED. MODERN fills only PASSWORD_HASH, using MD5_AND_BCRYPTED_VERSIONED.
  // MIGRATING_TO_MODERN fills both. Any other resolved value fills neither column, but it is still
  // recorded as the method.
  protected void hashAndSetPassword( String plainTextPassword, int center ) {

    // The value is dereferenced two lines below, so the property must resolve to a non-null method
    // for every center that creates history.
    EmployeePasswordHashMethod hashMethod =
        SystemPropertyCache.getInstance().getValue( SystemPropertyKey.EMPLOYEE_PASSWORD_HASH, center );

    // The global backwards-compatibility flag can map the configured method to another one. The
    // mapped result, not the configured value, drives hashing and is what gets stored.
    boolean isBackwardsCompatibilityFlagOnLegacyFeatureEnabled =
        BackwardsCompatibilityFlags.instance().isSet( BackwardsCompatibilityFlag.USE_LEGACY_PASSWORD_HASHING_AS_ORIGINAL_FEATURE );

    hashMethod = hashMethod.resolveToMappedMethod( isBackwardsCompatibilityFlagOnLegacyFeatureEnabled );

    // The two ifs are deliberately not else-if, so that MIGRATING_TO_MODERN passes through both
    // and writes both hashes from the same plain text.
    if ( hashMethod == EmployeePasswordHashMethod.LEGACY || hashMethod == EmployeePasswordHashMethod.MIGRATING_TO_MODERN ) {
      PasswordVersionHasher passwordHasher = new PasswordVersionHasherFactory().getPasswordHasher( PasswordHasherType.MD5_UNVERSIONED );
      setCmpPassword( passwordHasher.hashPlainText( plainTextPassword ) );
    }

    if ( hashMethod == EmployeePasswordHashMethod.MODERN || hashMethod == EmployeePasswordHashMethod.MIGRATING_TO_MODERN ) {
      PasswordVersionHasher passwordHasher = new PasswordVersionHasherFactory().getPasswordHasher( PasswordHasherType.MD5_AND_BCRYPTED_VERSIONED );
      setPasswordHash( passwordHasher.hashPlainText( plainTextPassword ) );
    }

    // Recording the resolved method lets later readers know which of the two hash columns holds a
    // value.
    setPasswordHashMethod( hashMethod );
  }

  // This is the post-create counterpart of the date-range ejbCreate; only the employee is used
  // here.
  public void ejbPostCreate( Employee employee, SimpleDate pStartDate, SimpleDate pEndDate, String password) {
    setCmrEmployee( employee );
  }

  // Looks up the service through PasswordHistoryUtil's cached instance. If the employee has no
  // open entry, nothing happens. If there are several, only the first one is ended, which is the
  // one with the newest log date. The rest stay open.
  private void updateLatestPasswordHistory( Employee employee ) {
    Collection<? extends PasswordHistory> passwordHistories = PasswordHistoryUtil.getLocalHome().findMissingEndDateByEmployee( employee );
    if (passwordHistories.size() > 0){
      // Today's SQL date is wrapped as a SimpleDate only for setEndDate to convert back. Through
      // setEndDate this also refreshes the closed row's log date.
      passwordHistories.iterator().next().setEndDate( SimpleDate.fromSQLDate( ServerTimeSource.getSqlDate() ) );
    }
  }

  /**
   * Get the endDate of the password
   * 
   * @return This returns the enddate
   */

  @Transient
  @Override
  public SimpleDate getEndDate() {
    // Returns null for the open entry rather than converting a missing date.
    if ( getCmpEndDate() == null ) {
      return null;
    }
    return SimpleDate.fromSQLDate( getCmpEndDate() );
  }

  /**
   * Set the endDate of the password
   * 
   * @param endDate This is the end date of the password
   */

  @Override
  public void setEndDate( SimpleDate endDate ) {
    // endDate is dereferenced, so this cannot reopen an entry; passing null throws.
    setCmpEndDate( endDate.getDateForSQL() );
    // Refreshing the log date moves this row to the front of every newest-first query result.
    setCmpLogDate( ServerTimeSource.getMillis() );
  }

  @Override
  @Transient
  public String getUnsecurePasswordHash() {
    // Returns the legacy PASSWORD column, which is null on rows created while the resolved method
    // was MODERN.
    return getCmpPassword();
  }

  @Override
  @Transient
  public void setUnsecurePasswordHash( String unsecurePasswordHash ) {
    // Writes the value as given, with no hashing and no change to the recorded hash method.
    setCmpPassword( unsecurePasswordHash );
  }

  // The accessors are package-private so that only the persistence mapping and this package touch
  // the raw int. Everything else goes through the enum accessors.
  @Column( name = "PASSWORD_HASH_METHOD" )
  int getPasswordHashMethodOrdinal() {
    return passwordHashMethodOrdinal;
  }

  void setPasswordHashMethodOrdinal( int passwordHashMethodOrdinal ) {
    this.passwordHashMethodOrdinal = passwordHashMethodOrdinal;
  }

  @Override
  @Transient
  public EmployeePasswordHashMethod getPasswordHashMethod() {
    // Decodes the stored int back to the enum by its external id, not by enum position.
    return EmployeePasswordHashMethod.fromExternalId( passwordHashMethodOrdinal );
  }

  @Override
  @Transient
  public void setPasswordHashMethod( EmployeePasswordHashMethod passwordHashMethod ) {
    // The argument must be non-null, since getExternalId is called on it.
    setPasswordHashMethodOrdinal( passwordHashMethod.getExternalId() );
  }
}
