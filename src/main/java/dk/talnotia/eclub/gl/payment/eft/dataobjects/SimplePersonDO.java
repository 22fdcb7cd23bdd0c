/*
 * An immutable person reference built only through its Builder, which collects key, name and
 * optional employee number. build hands the builder to the private constructor, which throws
 * NullPointerException when key or name is missing. Equality and hash code use only the key, so
 * two instances with the same key but different names count as one person in sets and maps.
 */
package dk.talnotia.eclub.gl.payment.eft.dataobjects;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Objects;

/**
 * A person named on an invoice line: key, name and, for an employee of a company, the employee
 * number.
 */
public final class SimplePersonDO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey personKey;

	private final PersonName personName;

	/**
	 * Not null-checked. A builder left alone gives absent, but setEmployeeNumber(null) stores
	 * null.
	 */
	private final Optional<String> employeeNumber;

	private SimplePersonDO(Builder builder) {
		this.personKey = Objects.requireNonNull(builder.personKey, "personKey");
		this.personName = Objects.requireNonNull(builder.personName, "personName");
		this.employeeNumber = builder.employeeNumber;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public PersonName getPersonName() {
		return personName;
	}

	public Optional<String> getEmployeeNumber() {
		return employeeNumber;
	}

	public String getPersonFullName() {
		return personName.getFull();
	}

	/**
	 * The person's id as the system shows it.
	 */
	public String getPersonLoginName() {
		return personKey.toLoginName(LoginNameType.PERSON);
	}

	/**
	 * The person's full name followed by the person's id, for lists.
	 */
	public String getPresentableStringRepresentation() {
		// Example: full name "Test Person" and login name "X" give "Test Person (X)".
		return getPersonFullName() + " (" + getPersonLoginName() + ")";
	}

	@Override
	public boolean equals(Object obj) {
		// Compares the keys only and ignores name and employee number, which keeps it consistent
		// with hashCode.
		return obj instanceof SimplePersonDO && ((SimplePersonDO) obj).personKey.equals(personKey);
	}

	@Override
	public int hashCode() {
		return personKey.hashCode();
	}

	/**
	 * Builds a {@link SimplePersonDO}; key and name are required.
	 */
	public static final class Builder {

		private FederatedIntegerKey personKey;

		private PersonName personName;

		/**
		 * Defaults to absent, so a person built without an employee number still gets a non-null
		 * Optional.
		 */
		private Optional<String> employeeNumber = Optional.absent();

		public Builder setPersonKey(FederatedIntegerKey personKey) {
			this.personKey = personKey;
			return this;
		}

		public Builder setPersonKey(PersonKey personKey) {
			// Converts the key at once, so a null PersonKey throws NullPointerException here
			// rather than in build.
			this.personKey = personKey.toFederatedIntegerKey();
			return this;
		}

		public Builder setPersonName(PersonName personName) {
			this.personName = personName;
			return this;
		}

		public Builder setEmployeeNumber(Optional<String> employeeNumber) {
			this.employeeNumber = employeeNumber;
			return this;
		}

		public SimplePersonDO build() {
			// The builder is not reset, so repeated calls give separate instances with the current
			// values.
			return new SimplePersonDO(this);
		}
	}
}
