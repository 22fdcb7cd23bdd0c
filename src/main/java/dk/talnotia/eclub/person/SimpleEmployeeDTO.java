package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;

/**
 * Provides a minimal but totally immutable Employee object - meant as the entry
 * point for some datastructures where nested recursion would defeat the purpose
 * - fx. Employee for the President - President for the Employee ... etc.
 */
public final class SimpleEmployeeDTO implements Serializable, Comparable<SimpleEmployeeDTO>, Formattable {

	private final EmployeeKey key;
	private final SimplePersonDTO person;

	/**
	 * @param employee
	 *            is assumed and implied to be a non-null instance!
	 */
	public SimpleEmployeeDTO(Employee employee) {
		// The employee key is cast to FederatedIntegerKey, so any other key type fails with
		// ClassCastException.
		this.key = EmployeeKey.of(employee.getKey());
		this.person = employee.getPerson().getSimplePersonDTO();
	}

	/**
	 * @param key
	 *            of the employee
	 * @param person
	 *            Person aspect of the employee
	 */
	public SimpleEmployeeDTO(EmployeeKey key, SimplePersonDTO person) {
		this.key = key;
		this.person = person;
	}

	/**
	 * @param key
	 *            of the employee
	 * @param person
	 *            Person aspect of the employee
	 */
	public SimpleEmployeeDTO(FederatedIntegerKey key, SimplePersonDTO person) {
		this(EmployeeKey.of(key), person);
	}

	/**
	 * @return a human readable representation of an Employee (not guaranteed to
	 *         be unique). For UI - not principally for forensics!
	 */
	@Override
	public String toString() {
		return key.toString() + " (" + person + ')';
	}

	/**
	 * @param o
	 *            another instance - probably named
	 * @return comparison
	 */
	@Override
	public int compareTo(SimpleEmployeeDTO o) {
		// Orders by person only, while equality uses the key. Two distinct employees with equal
		// persons therefore compare as 0, and a sorted set keeps just one of them.
		return person.compareTo(o.person);
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash uses only the key, consistent with equals. For example, a key hash of 7 gives
		// 31 * 1 + 7 = 38.
		result = prime * result + key.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		SimpleEmployeeDTO other = (SimpleEmployeeDTO) obj;
		return key.equals(other.key);
	}

	public FederatedIntegerKey getKey() {
		return key.toFederatedIntegerKey();
	}

	public EmployeeKey getEmployeeKey() {
		return key;
	}

	public SimplePersonDTO getPerson() {
		return person;
	}

	@Override
	public Data toTemplateData() {
		Data data = new Data();
		// The key is passed as a Key, so the template node carries the employee key itself.
		data.addNode("id", (Key) key);
		data.addNode("person", person);
		return data;
	}

	public static SimpleEmployeeDTO getDefaultTestInstance() {
		return new SimpleEmployeeDTO(TestDataConstants.KEY, SimplePersonDTO.getDefaultTestInstance());
	}

	public PersonName getName() {
		return person.getName();
	}

}
