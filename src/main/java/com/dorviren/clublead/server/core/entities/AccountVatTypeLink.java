/*
 * Maps ACCOUNT_VAT_TYPE_LINK rows, each tying a VAT type group id to one VAT type given as a
 * center and id pair, and declares a named query that loads the links of one group. Callers run
 * the query by QUERY_NAME_FIND_BY_VAT_TYPE_GROUP_ID and bind the group id under
 * QUERY_PARAM_ACCOUNT_VAT_TYPE_GROUP_ID; ids come from the shared TABLE_SEQUENCES generator in
 * blocks of 200.
 */
package com.dorviren.clublead.server.core.entities;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table( name = "ACCOUNT_VAT_TYPE_LINK" )
@TableGenerator(
	name = "ACCOUNT_VAT_TYPE_LINK_SEQ",
	table = "TABLE_SEQUENCES",
	pkColumnName = "NAME",
	valueColumnName = "VALUE",
	pkColumnValue = "AccountVatTypeLinkId",
	allocationSize = 200 )
@NamedQueries( {
		@NamedQuery( name = AccountVatTypeLink.QUERY_NAME_FIND_BY_VAT_TYPE_GROUP_ID, query = AccountVatTypeLink.QUERY_JPQL_FIND_BY_VAT_TYPE_GROUP_ID ) } )
public class AccountVatTypeLink
{
	public final static String INTEGER_SEQUENCE_TYPE_NAME = "AccountVatTypeLinkId";

	static final String GENERATOR_SEQ = "ACCOUNT_VAT_TYPE_LINK_SEQ";

	// The query registered under this name returns AccountVatTypeLink rows whose group id matches,
	// and one group can have several.
	public static final String QUERY_NAME_FIND_BY_VAT_TYPE_GROUP_ID = "findAccountVatTypeGroupByVatTypeGroupId";
	public static final String QUERY_PARAM_ACCOUNT_VAT_TYPE_GROUP_ID = "vatTypeGroupId";
	// The parameter constant doubles as the entity property name, giving vatTypeGroupId =
	// :vatTypeGroupId, so renaming the vatTypeGroupId field without changing this constant breaks
	// the query.
	static final String QUERY_JPQL_FIND_BY_VAT_TYPE_GROUP_ID = "FROM AccountVatTypeLink WHERE "
		+ QUERY_PARAM_ACCOUNT_VAT_TYPE_GROUP_ID + " = :" + QUERY_PARAM_ACCOUNT_VAT_TYPE_GROUP_ID;

	@Id
	@GeneratedValue( strategy = GenerationType.TABLE, generator = GENERATOR_SEQ )
	@Column( name = "ID" )
	private Integer id;

	// Group this link belongs to; the named query filters on this property.
	@Column( name = "ACCOUNT_VAT_TYPE_GROUP_ID", nullable = false )
	private Integer vatTypeGroupId;

	@Column( name = "VAT_TYPE_CENTER", nullable = false )
	private Integer vatTypeCenter;

	@Column( name = "VAT_TYPE_ID", nullable = false )
	private Integer vatTypeId;

	public Integer getId()
	{
		return this.id;
	}

	public void setId( Integer id )
	{
		this.id = id;
	}

	public Integer getVatTypeGroupId()
	{
		return this.vatTypeGroupId;
	}

	public void setVatTypeGroupId( Integer vatTypeGroupId )
	{
		this.vatTypeGroupId = vatTypeGroupId;
	}

	public Integer getVatTypeCenter()
	{
		return this.vatTypeCenter;
	}

	public void setVatTypeCenter( Integer vatTypeCenter )
	{
		this.vatTypeCenter = vatTypeCenter;
	}

	public Integer getVatTypeId()
	{
		return this.vatTypeId;
	}

	public void setVatTypeId( Integer vatTypeId )
	{
		this.vatTypeId = vatTypeId;
	}

}
