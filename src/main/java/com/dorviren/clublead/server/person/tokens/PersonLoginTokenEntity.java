/*
 * Maps one issued login token to a PERSON_LOGIN_TOKENS row holding person center and id, usage,
 * token text and creation time. PersonAccessTokenServiceBean creates rows through the public
 * constructor and reads them back only through the two named queries declared here, binding their
 * positional parameters by number. A row is not changed after creation, since there are no
 * setters.
 */
package com.dorviren.clublead.server.person.tokens;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * An access token of a person for one usage (table PERSON_LOGIN_TOKENS). The token is valid until it is
 * invalidated, which removes the row.
 */
@NamedQueries({
		// Positional parameters: ?1 center, ?2 person id, ?3 usage, ?4 token; JPQL refers to the
		// entity name PersonLoginToken, not to the class name.
		@NamedQuery(name = PersonLoginTokenEntity.FIND_BY_PERSON_AND_USAGE, query = "SELECT OBJECT(t) FROM PersonLoginToken AS t WHERE t.personCenter = ?1 AND t.personId = ?2 AND t.usageType = ?3 ORDER BY t.createdAt DESC"),
		@NamedQuery(name = PersonLoginTokenEntity.FIND_BY_PERSON_USAGE_AND_TOKEN, query = "SELECT OBJECT(t) FROM PersonLoginToken AS t WHERE t.personCenter = ?1 AND t.personId = ?2 AND t.usageType = ?3 AND t.token = ?4"),
})
@Entity(name = "PersonLoginToken")
@Table(name = "PERSON_LOGIN_TOKENS")
@TableGenerator(name = "PERSON_LOGIN_TOKENS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
		valueColumnName = "VALUE", pkColumnValue = PersonLoginTokenEntity.SEQUENCE_NAME, allocationSize = 20)
public class PersonLoginTokenEntity
{
	// Package-private, so only this package's service uses these query names.
	static final String FIND_BY_PERSON_AND_USAGE = "PersonLoginToken.findByPersonAndUsage";
	static final String FIND_BY_PERSON_USAGE_AND_TOKEN = "PersonLoginToken.findByPersonUsageAndToken";

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "PersonLoginTokenId";

	// Ids come from the TABLE_SEQUENCES row in blocks of 20, so ids can skip numbers; the id stays
	// null until JPA persists the row.
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "PERSON_LOGIN_TOKENS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "PERSON_CENTER", nullable = false)
	private int personCenter;

	@Column(name = "PERSON_ID", nullable = false)
	private int personId;

	/** Stored by name, as LoginTokenUsageType says. */
	@Enumerated(EnumType.STRING)
	@Column(name = "USAGE_TYPE", nullable = false)
	private LoginTokenUsageType usageType;

	@Column(name = "TOKEN", nullable = false)
	private String token;

	// Server time in milliseconds when the token was issued; the shown code uses it only to order
	// a person's tokens, newest first.
	@Column(name = "CREATED_AT", nullable = false)
	private long createdAt;

	/**
	 * JPA requires a no-argument constructor.
	 */
	protected PersonLoginTokenEntity()
	{
	}

	// Leaves id unset for the table generator to fill.
	public PersonLoginTokenEntity(int personCenter, int personId, LoginTokenUsageType usageType, String token, long createdAt)
	{
		this.personCenter = personCenter;
		this.personId = personId;
		this.usageType = usageType;
		this.token = token;
		this.createdAt = createdAt;
	}

	public Integer getId()
	{
		return id;
	}

	public int getPersonCenter()
	{
		return personCenter;
	}

	public int getPersonId()
	{
		return personId;
	}

	public LoginTokenUsageType getUsageType()
	{
		return usageType;
	}

	public String getToken()
	{
		return token;
	}

	public long getCreatedAt()
	{
		return createdAt;
	}
}
