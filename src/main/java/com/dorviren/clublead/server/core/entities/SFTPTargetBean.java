/*
 * JPA entity mapped to SFTP_TARGETS that holds the connection details of one SFTP server: host,
 * port, user name, credentials and a status. Ids come from the TABLE_SEQUENCES row SftpTargetsId,
 * which the provider reserves in blocks of 200. The accessors only store and return values; no
 * encryption or decryption happens here, so callers hand in and get back the encrypted forms. The
 * key is derived from the generated id, so it exists only once the row has been persisted.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.base.CommonState;

import dk.talnotia.eclub.base.KeyedEntity;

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
 * An SFTP server files are fetched from or sent to. Password and private key are stored encrypted
 * (SFTPTargetPasswordEncrypter / SFTPTargetPrivateKeyEncrypter); the public key in plain text.
 */
@Entity
@Table(name = "SFTP_TARGETS")
@TableGenerator(name = "SFTP_TARGETS_SEQ",
                table = "TABLE_SEQUENCES",
                pkColumnName = "NAME",
                valueColumnName = "VALUE",
                pkColumnValue = "SftpTargetsId",
                allocationSize = 200)
public class SFTPTargetBean extends ScopedBaseEntity implements KeyedEntity<SFTPTargetKey> {

    private static final long serialVersionUID = 1L;

    /**
     * Assigned by the table generator on persist and null before that; getKey and getPrimaryKey_2
     * report that state as a null key.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "SFTP_TARGETS_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "NAME", nullable = false)
    private String name;

    @Column(name = "HOST", nullable = false)
    private String host;

    /**
     * A primitive, so an unset port reads as 0 rather than null, and the not-null column always
     * gets a value.
     */
    @Column(name = "PORT", nullable = false)
    private int port;

    @Column(name = "USERNAME", nullable = false)
    private String username;

    /** Encrypted. */
    @Column(name = "PASSWORD", nullable = false)
    private String password;

    /** Encrypted; null when the target logs in with the password only. */
    @Column(name = "PRIVATE_KEY", nullable = true)
    private String privateKey;

    @Column(name = "PUBLIC_KEY", nullable = true)
    private String publicKey;

    /**
     * Stored as the enum constant's name, so renaming a CommonState constant leaves rows already
     * stored with a name that no longer maps to a constant.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS", nullable = false)
    private CommonState status;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /** Null until the entity has been persisted. */
    @Override
    public SFTPTargetKey getKey() {
        return id == null ? null : SFTPTargetKey.from(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /** The encrypted password. */
    public String getPassword() {
        return password;
    }

    /**
     * Stores the string as given, and getPassword hands back the same stored value, so the caller
     * must already have encrypted it.
     */
    public void setPassword(String encryptedPassword) {
        this.password = encryptedPassword;
    }

    /** The encrypted private key, or null. */
    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String encryptedPrivateKey) {
        this.privateKey = encryptedPrivateKey;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public CommonState getStatus() {
        return status;
    }

    public void setStatus(CommonState status) {
        this.status = status;
    }

    @Override
    public SFTPTargetKey getPrimaryKey_2() {
        // Same value as getKey, so it is also null before persisting.
        return getKey();
    }
}
