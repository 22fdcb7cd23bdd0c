/*
 * Maps one row of ACCOUNT_VAT_TYPE_GROUP, tying an account, given as a center and id pair, to a
 * global id string; the class holds only column fields with plain accessors, and JPA assigns its
 * id from a table-backed generator.
 */
package com.dorviren.clublead.server.core.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "ACCOUNT_VAT_TYPE_GROUP")
@TableGenerator(
	name = "ACCOUNT_VAT_TYPE_GROUP_SEQ",
	table = "TABLE_SEQUENCES",
	pkColumnName = "NAME",
	valueColumnName = "VALUE",
	pkColumnValue = "AccountVatTypeGroupId",
	allocationSize = 200)
public class AccountVatTypeGroup
{

	/**
	 * Equals the generator's pkColumnValue, so it names the TABLE_SEQUENCES row whose VALUE column
	 * hands out ids for this entity; the two must stay in step.
	 */
	public final static String INTEGER_SEQUENCE_TYPE_NAME = "AccountVatTypeGroupId";

	static final String GENERATOR_SEQ = "ACCOUNT_VAT_TYPE_GROUP_SEQ";

	/**
	 * Ids are reserved from that row in blocks of 200, so stored ids can jump rather than count up
	 * by one.
	 */
	@Id
	@GeneratedValue( strategy = GenerationType.TABLE, generator = GENERATOR_SEQ )
	@Column(name="ID")
	private Integer id;

	@Column(name="ACCOUNT_CENTER",nullable = false)
	private Integer accountCenter;
	
	@Column(name="ACCOUNT_ID",nullable = false)
	private Integer accountId;

	@Column(name="GLOBAL_ID",nullable = false)
	private String globalId;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getAccountCenter() {
		return accountCenter;
	}

	public void setAccountCenter(Integer accountCenter) {
		this.accountCenter = accountCenter;
	}

	public Integer getAccountId() {
		return accountId;
	}

	public void setAccountId(Integer accountId) {
		this.accountId = accountId;
	}

	public String getGlobalId() {
		return globalId;
	}

	public void setGlobalId(String globalId) {
		this.globalId = globalId;
	}
	
}
