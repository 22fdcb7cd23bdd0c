/*
 * Declares the local EJB view used to create and look up password-history entries. The two create
 * overloads match the entity's two ejbCreate variants, and the finders return entries for an
 * employee either by open state, by stored hash or by end-date range.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface PasswordHistoryEntityService {
  /**
   * Takes the password in its encrypted form, the same kind of value that is held in the PASSWORD
   * column, not plain text.
   */
  PasswordHistory getLastUsedPassword(Employee employee, String encryptedPassword);

  /**
   * Matches the entity's two-argument create, which ends the employee's open entry and hashes the
   * given plain text.
   */
  PasswordHistory create( Employee employee, String password );

  /**
   * Matches the date-range create. A null password is rejected there before any existing entry is
   * changed.
   */
  PasswordHistory create( Employee employee, SimpleDate startDate, SimpleDate endDate, String password );

  /**
   * The entity calls this to find the entry to end when a new one is created.
   */
  Collection<? extends PasswordHistory> findMissingEndDateByEmployee( Employee employee );

  /**
   * The second argument is compared with the stored legacy hash, so the caller must pass the
   * already hashed value.
   */
  Collection<? extends PasswordHistory> findByEmployeeAndEncryptedPassword( Employee employee, String encryptedPassword );

  /**
   * Declares ObjectNotFoundException for a key that has no row.
   */
  PasswordHistory findByPrimaryKey( Integer passwordHistoryID ) throws ObjectNotFoundException;

  Collection<? extends PasswordHistory> findAll();

  /**
   * The entity's matching named query takes only the employee and a date. How
   * daysInPasswordHistory is applied is not declared here.
   */
  Collection<? extends PasswordHistory> findByEmployeeAndEndDateAfter( Employee employee, SimpleDate currentDate, int daysInPasswordHistory );
}
