/*
 * Plain mutable row of the example screens: a key, a scope, a date and a set of typed fields, each
 * read and written through its own getter and setter. copy() is the only logic; the row store
 * hands out copies so that editing a screen's row leaves the stored row as it was until it is
 * written back.
 */
package com.dorviren.clublead.client.example.server;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * One row of the example screens, held by ExampleEntityDB. copy() gives an independent row with the
 * same values, so screens never edit the stored rows directly.
 */
public final class ExampleEntityDTO {

	/**
	 * Every field may be null; a new row starts with all of them unset, and nothing here checks
	 * them.
	 */
	private FederatedIntegerKey key;
	private Scope scope;
	private SimpleDate date;
	private String choice;
	private String name;
	private ExampleEntityType type;
	private BigDecimal amount;
	/**
	 * Boxed types, so an unset count or check can be told apart from 0 or false.
	 */
	private Integer count;
	private Boolean checked;
	private ExampleEntityGroup group;
	private String comment;
	private String account;
	private PersonDTO responsible;

	/**
	 * A new row with the same values; the values themselves are shared, as they are not changed
	 * in place.
	 */
	public ExampleEntityDTO copy() {
		// Shallow: the copy refers to the same key, date, amount and person objects, so a change
		// made inside one of those objects would show in both rows, while replacing a field
		// through its setter affects only one row.
		ExampleEntityDTO copy = new ExampleEntityDTO();
		copy.key = key;
		copy.scope = scope;
		copy.date = date;
		copy.choice = choice;
		copy.name = name;
		copy.type = type;
		copy.amount = amount;
		copy.count = count;
		copy.checked = checked;
		copy.group = group;
		copy.comment = comment;
		copy.account = account;
		// A field added to the class must also be copied here, or copies would quietly lose its
		// value.
		copy.responsible = responsible;
		return copy;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public void setKey(FederatedIntegerKey key) {
		this.key = key;
	}

	public Scope getScope() {
		return scope;
	}

	public void setScope(Scope scope) {
		this.scope = scope;
	}

	public SimpleDate getDate() {
		return date;
	}

	public void setDate(SimpleDate date) {
		this.date = date;
	}

	public String getChoice() {
		return choice;
	}

	public void setChoice(String choice) {
		this.choice = choice;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public ExampleEntityType getType() {
		return type;
	}

	public void setType(ExampleEntityType type) {
		this.type = type;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Boolean getChecked() {
		return checked;
	}

	public void setChecked(Boolean checked) {
		this.checked = checked;
	}

	public ExampleEntityGroup getGroup() {
		return group;
	}

	public void setGroup(ExampleEntityGroup group) {
		this.group = group;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public PersonDTO getResponsible() {
		return responsible;
	}

	public void setResponsible(PersonDTO responsible) {
		this.responsible = responsible;
	}
}
