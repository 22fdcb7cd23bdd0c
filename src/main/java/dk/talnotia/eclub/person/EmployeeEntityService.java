package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Local-only service for callers in the same container. This is why create can hand back an
 * in-memory bean that does not work over remote calls.
 */
@Local
public interface EmployeeEntityService
{

	/**
	 * Create a new employee entity bean object in memory (does not work with remote calling)
	 *
	 * @param centerInfo center
	 * @param employeeKey employee key
	 *
	 * @return new employee entity bean instance
	 */
	public abstract Employee create(CenterInfo centerInfo, FederatedIntegerKey employeeKey);

	public abstract List<EmployeeEntity> findByPerson(Person person);

	/**
	 * Returns only the person's employments whose blocked flag equals the given value.
	 */
	public abstract List<EmployeeEntity> findByPersonAndBlocked(int personCenter, int personId, boolean blocked);

	public abstract List<EmployeeEntity> findByPersonId(int centerId, int id);

	public abstract Employee findByPrimaryKey(FederatedIntegerKey primary_key) throws ObjectNotFoundException;

	/**
	 * Overload taking the typed employee key, which must not be null. Like the other overload, it
	 * reports a missing employee by throwing ObjectNotFoundException.
	 */
	public abstract Employee findByPrimaryKey(@NonNull EmployeeKey employeeKey) throws ObjectNotFoundException;

	/**
	 * @param subject - identifier of enterprise service
	 * @return employee key of matching enterprise service user
	 * @throws ObjectNotFoundException if no matching employee was found
	 */
	public abstract EmployeeKey findKeyBySubject(String subject) throws ObjectNotFoundException;

	/**
	 * Check if a choosen sales pin is already in use
	 *
	 * @param salespin Sales pin to search for.
	 * @return true if it is still available
	 */
	public abstract boolean isSalesPinAvailable(String salespin);

	/**
	 * Find all employee entities that match a given sales pin.
	 * @param salesPin - sales pin to match
	 * @return list of employee entities with matching sales pin.
	 */
	List<EmployeeEntity> findBySalesPin(String salesPin);

}
