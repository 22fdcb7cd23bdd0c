/*
 * JPA entity for one push message target. Its package-private constructor, update and getDTO let
 * only classes in this package create, change and read it. update overwrites every column from its
 * arguments and turns absent Guava or java.util Optionals into nulls. getDTO turns those nulls
 * back into absent Optionals, so the two methods mirror each other. The property configuration is
 * stored as XML bytes and rebuilt into a PropertyConfiguration on each getDTO.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.server.event.message.PushMessagePropertyConfiguration;
import com.dorviren.server.event.message.PushMessageTargetKey;
import com.dorviren.server.event.message.PushMessageTargetType;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.messaging.PushMessageAuthType;
import dk.talnotia.eclub.person.messaging.PushMessageTargetDTO;
import dk.talnotia.eclub.xml.XmlUtil;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Where push messages are sent, a row of push_message_targets: name, address, credentials, target
 * and authentication type (by name), security header and the property configuration (as xml) of a target configured through properties.
 */
@Entity(name = "PushMessageTarget")
@Table(name = "PUSH_MESSAGE_TARGETS")
@Access(AccessType.FIELD)
@TableGenerator(name = "PUSH_MESSAGE_TARGETS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE",
		pkColumnValue = PushMessageTargetEntity.SEQUENCE_NAME, allocationSize = 20)
public class PushMessageTargetEntity {

	/** The TABLE_SEQUENCES row the ids are taken from. */
	public static final String SEQUENCE_NAME = "PushMessageTargetId";

	/**
	 * Ids are drawn from the TABLE_SEQUENCES row in blocks of 20, so stored ids can leave gaps.
	 * The id stays null until the entity is persisted and flushed or the generator assigns it.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.TABLE, generator = "PUSH_MESSAGE_TARGETS_SEQ")
	@Column(name = "ID")
	private Integer id;

	@Column(name = "NAME", nullable = false)
	private String name;

	@Column(name = "URL")
	private String url;

	@Column(name = "USERNAME")
	private String username;

	@Column(name = "PASSWORD")
	private String password;

	/**
	 * Enums are stored by constant name, so a renamed constant no longer maps rows saved under the
	 * old name.
	 */
	@Enumerated(EnumType.STRING)
	@Column(name = "TARGET_TYPE", nullable = false)
	private PushMessageTargetType targetType;

	@Enumerated(EnumType.STRING)
	@Column(name = "AUTH_TYPE")
	private PushMessageAuthType authType;

	@Column(name = "AUTH_URL")
	private String authUrl;

	/**
	 * A primitive boolean, so it has no absent state, unlike the Optional-backed columns.
	 */
	@Column(name = "USE_SECURITY_HEADER")
	private boolean useSecurityHeader;

	@Column(name = "SECRET_KEY_NAME")
	private String secretKeyName;

	@Column(name = "SECRET_KEY")
	private String secretKey;

	@Enumerated(EnumType.STRING)
	@Column(name = "PROPERTY_CONFIGURATION_TYPE")
	private PushMessagePropertyConfiguration propertyConfigurationType;

	@Column(name = "PROPERTY_CONFIGURATION")
	private byte[] propertyConfiguration;

	protected PushMessageTargetEntity() {
	}

	/**
	 * A new entity starts with only its name. TARGET_TYPE is declared not nullable, so update has
	 * to run before the entity is written.
	 */
	PushMessageTargetEntity(String name) {
		this.name = name;
	}

	Integer getId() {
		return id;
	}

	/**
	 * Guava Optional is used for most fields and java.util.Optional for the two
	 * property-configuration fields. Every Optional argument must be non-null, because orNull or
	 * orElse is called on each.
	 */
	void update(String name, String url, Optional<String> username, Optional<String> password, PushMessageTargetType targetType,
			Optional<PushMessageAuthType> authType, Optional<String> authUrl, boolean useSecurityHeader, Optional<String> secretKeyName,
			Optional<String> secretKey, java.util.Optional<PushMessagePropertyConfiguration> propertyConfigurationType,
			java.util.Optional<PropertyConfiguration> propertyConfiguration) {
		this.name = name;
		this.url = url;
		this.username = username.orNull();
		this.password = password.orNull();
		this.targetType = targetType;
		this.authType = authType.orNull();
		this.authUrl = authUrl.orNull();
		this.useSecurityHeader = useSecurityHeader;
		this.secretKeyName = secretKeyName.orNull();
		this.secretKey = secretKey.orNull();
		// The type and the configuration are set independently. Nothing here checks that both are
		// present or that both are absent.
		this.propertyConfigurationType = propertyConfigurationType.orElse(null);
		// Written as bytes through XmlUtil.toByteArray. An absent configuration clears the column.
		this.propertyConfiguration = propertyConfiguration.isPresent() ? XmlUtil.toByteArray(propertyConfiguration.get().toXml()) : null;
	}

	PushMessageTargetDTO getDTO() {
		// The property configuration type goes to the DTO as the raw field, possibly null, while
		// the stored bytes are parsed back with XmlUtil only when present.
		return new PushMessageTargetDTO(new PushMessageTargetKey(id), name, url, Optional.fromNullable(username), Optional.fromNullable(password),
				targetType, Optional.fromNullable(authType), Optional.fromNullable(authUrl), useSecurityHeader, Optional.fromNullable(secretKeyName),
				Optional.fromNullable(secretKey), propertyConfigurationType,
				propertyConfiguration == null ? null : PropertyConfiguration.fromXml(XmlUtil.getRootElement(propertyConfiguration)));
	}
}
