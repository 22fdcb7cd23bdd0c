/*
 * Immutable serializable snapshot of an identifier given to an entity: its text, validity times,
 * status, identity methods, the employees who assigned and blocked it and an optional quantity.
 * toTemplateData turns it into a Data tree for templates, and getDefaultTestInstance builds a
 * fixed sample value.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;

public class EntityIdentifierDTO implements Serializable, Formattable {

	private final int key;
	private final String identification;
	private final Long startTime;
	private final Long stopTime;
	private final EntityIdentifierStatus status;
	private final IdentityMethod identityMethod;
	private final SubIdentityMethod subIdentityMethod;
	private final SimpleEmployeeDTO assignEmployee;
	private final SimpleEmployeeDTO blockEmployee;
	private final Optional<Integer> quantity;

	public EntityIdentifierDTO(final int key, final String identification, final Long startTime, final Long stopTime,
			final EntityIdentifierStatus status, final IdentityMethod identityMethod, final SubIdentityMethod subIdentityMethod,
			final SimpleEmployeeDTO assignEmployee, final SimpleEmployeeDTO blockEmployee, final Optional<Integer> quantity) {
		// Quantity must not be null; a missing quantity is passed as Optional.absent(). No other
		// argument is checked, so times, methods and employees may be null.
		Preconditions.checkNotNull(quantity);

		this.key = key;
		this.status = status;
		this.startTime = startTime;
		this.stopTime = stopTime;
		this.identification = identification;
		this.identityMethod = identityMethod;
		this.subIdentityMethod = subIdentityMethod;
		this.assignEmployee = assignEmployee;
		this.blockEmployee = blockEmployee;
		this.quantity = quantity;
	}


	public int getKey() {
		return key;
	}


	public EntityIdentifierStatus getStatus() {
		return status;
	}

	public String getIdentification() {
		return identification;
	}

	public Long getStartTime() {
		return startTime;
	}

	public Long getStopTime() {
		return stopTime;
	}

	public IdentityMethod getIdentityMethod() {
		return identityMethod;
	}

	public SubIdentityMethod getSubIdentityMethod() {
		return subIdentityMethod;
	}

	public SimpleEmployeeDTO getAssignEmployee() {
		return assignEmployee;
	}

	public SimpleEmployeeDTO getBlockEmployee() {
		return blockEmployee;
	}

	public Optional<Integer> getQuantity() {
		return quantity;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("key", key);
		data.addNode("identification", getIdentification());
		data.addNode("idMethod", getIdentityMethod());
		data.addNode("startTime", getStartTime());
		data.addNode("stopTime", getStopTime());
		data.addNode("status", getStatus());
		// Each employee node holds the employee's key formatted as an employee login name, or null
		// when no employee is set.
		data.addNode("assignEmployee", getAssignEmployee() == null ? null
				: getAssignEmployee().getKey(), LoginNameType.EMPLOYEE);
		data.addNode("blockEmployee", getBlockEmployee() == null ? null
				: getBlockEmployee().getKey(), LoginNameType.EMPLOYEE);
		// The quantity node is added only when a quantity is present, so templates find no
		// quantity node rather than a null one. subIdentityMethod is not put into the template
		// data.
		if (getQuantity().isPresent()) {
			data.addNode("quantity", getQuantity().get());
		}

		return data;
	}

	/**
	 * Sample values: key 1, a fixed identification, a start time from the test constants, no stop
	 * time, status OK, PIN method and no sub-method, employees or quantity.
	 */
	public static EntityIdentifierDTO getDefaultTestInstance() {
		return new EntityIdentifierDTO(1, "123456", TestDataConstants.START_TIME.getTime(), null,
				EntityIdentifierStatus.OK, IdentityMethod.PIN, null, null, null, Optional.<Integer> absent());
	}


	@Override
	public String toString() {
		// Lists every field, with quantity shown as the Optional wrapper rather than its value.
		return MoreObjects.toStringHelper(this)
				.add("key", key)
				.add("status", status)
				.add("startTime", startTime)
				.add("stopTime", stopTime)
				.add("identification", identification)
				.add("identityMethod", identityMethod)
				.add("subIdentityMethod", subIdentityMethod)
				.add("assignEmployee", assignEmployee)
				.add("blockEmployee", blockEmployee)
				.add("quantity", quantity)
				.toString();
	}
}
