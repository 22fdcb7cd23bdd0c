/*
 * Persistent record of one push-notification device token registered for a person, tagged with the
 * device platform and environment. The constructor fills the person, platform, environment and
 * token, while the id is assigned on persist and the registration time is set separately. One
 * named query returns every token for a person, and the other looks for a row that matches all
 * four identifying values, so a caller can check for an identical registration before adding one.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.person.PushDeviceEnvironment;
import com.dorviren.clublead.server.person.PushDevicePlatform;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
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

@Entity
@Table(name = "PUSH_DEVICE_TOKENS")
@NamedQueries({
// Binds :personKey against the embedded key, so the parameter must be a FederatedIntegerKey whose
// center and id match the stored pair.
@NamedQuery(
        name = PushDeviceToken.QUERY_GET_PERSON_PUSH_DEVICE_TOKENS,
        query = "SELECT t FROM PushDeviceToken t WHERE personKey = :personKey"),
@NamedQuery(
        name = PushDeviceToken.QUERY_GET_PUSH_DEVICE_TOKEN,
        query = "SELECT t FROM PushDeviceToken t " +
                "WHERE personKey = :personKey " +
                "and platform = :platform " +
                "and environment = :environment " +
                "and deviceToken = :deviceToken")
})
public class PushDeviceToken extends BaseEntity implements Serializable {

    public static final String QUERY_GET_PERSON_PUSH_DEVICE_TOKENS = "findPersonDeviceTokens";
    public static final String QUERY_GET_PUSH_DEVICE_TOKEN = "findPushDeviceToken";

    // Ids come from the TABLE_SEQUENCES row named "PushDeviceTokenId", reserved in blocks of 100.
    @Id
    @TableGenerator(name = "PUSH_DEVICE_TOKEN_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "PushDeviceTokenId", allocationSize = 100)
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "PUSH_DEVICE_TOKEN_SEQ")
    private Integer id;

    // Stores the embedded key's id and center in PERSON_ID and PERSON_CENTER, the same pair the
    // named queries match on.
    @AttributeOverrides({
        @AttributeOverride(name="cmpId", column=@Column(name="PERSON_ID")),
        @AttributeOverride(name="cmpCenter", column=@Column(name="PERSON_CENTER"))
    })
    private FederatedIntegerKey personKey;

    // EnumType.STRING stores the constant's name, so renaming a PushDevicePlatform or
    // PushDeviceEnvironment constant would leave existing rows unreadable as that enum.
    @Column(name = "PLATFORM")
    @Enumerated(EnumType.STRING)
    private PushDevicePlatform platform;

    @Column(name = "ENVIRONMENT")
    @Enumerated(EnumType.STRING)
    private PushDeviceEnvironment environment;

    @Column(name = "DEVICE_TOKEN")
    private String deviceToken;

    // Primitive long, so it is 0 unless setRegisterDateTime is called before the row is persisted.
    @Column(name = "REGISTER_DATE_TIME")
    private long registerDateTime;

    // Does not set id or registerDateTime; call setRegisterDateTime before persisting to record a
    // real registration time.
    public PushDeviceToken(final FederatedIntegerKey personKey, final PushDevicePlatform platform, final PushDeviceEnvironment environment, final String deviceToken) {
        this.personKey = personKey;
        this.platform = platform;
        this.environment = environment;
        this.deviceToken = deviceToken;
    }

    // No-argument constructor that JPA uses when it loads rows.
    public PushDeviceToken() {

    }

    public long getRegisterDateTime() {
        return registerDateTime;
    }

    public void setRegisterDateTime(final long registerDateTime) {
        this.registerDateTime = registerDateTime;
    }

    // Boxed Integer, so it returns null until the provider assigns an id on persist.
    public Integer getId() {
        return id;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public PushDevicePlatform getPlatform() {
        return platform;
    }

    public PushDeviceEnvironment getEnvironment() {
        return environment;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("personKey", personKey)
                .add("platform", platform)
                .add("environment", environment)
                .add("deviceToken", deviceToken)
                .add("registerDateTime", registerDateTime)
                .toString();
    }
}
