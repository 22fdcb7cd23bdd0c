/*
 * JPA entity for one row of FILE_IMPORT_CONFIGS. Each row ties a named import setup, with its
 * service, agency, optional source, filename pattern and description, to a required SFTP target,
 * along with a status and a quick-processing flag. Ids are drawn from the shared TABLE_SEQUENCES
 * row "FileImportConfigsId". The named query lists a target's configurations and leaves out those
 * marked DELETED. Both key accessors wrap the same generated id, so before persist assigns an id
 * they are built from null.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.server.base.CommonState;

import dk.talnotia.eclub.base.KeyedEntity;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * With allocationSize 200 the provider reserves ids in blocks of 200 from the sequence row, so
 * gaps in ID values are expected when reserved blocks go unused.
 */
@Entity
@Table(name = "FILE_IMPORT_CONFIGS")
@TableGenerator(name = "FILE_IMPORT_CONFIGS_SEQ",
                table = "TABLE_SEQUENCES",
                pkColumnName = "NAME",
                valueColumnName = "VALUE",
                pkColumnValue = "FileImportConfigsId",
                allocationSize = 200)
@NamedQueries({
    // The literal 'DELETED' matches only because status is stored as the enum name
    // (EnumType.STRING). Switching the mapping to ORDINAL would make this filter stop excluding
    // anything.
    @NamedQuery(name = FileImportConfigurationBean.QUERY_FIND_BY_TARGET, //
            query = "SELECT o FROM FileImportConfigurationBean o WHERE o.target = :target AND o.status != 'DELETED'") })
public class FileImportConfigurationBean extends ScopedBaseEntity implements KeyedEntity<FileImportConfigurationKey> {

    public static final String QUERY_FIND_BY_TARGET = "FileImportConfigurationBean.QUERY_FIND_BY_TARGET";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "FILE_IMPORT_CONFIGS_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "NAME", nullable = false)
    private String name;

    @Column(name = "SERVICE", nullable = false)
    private String service;

    @Column(name = "AGENCY", nullable = false)
    private int agency;

    // The target is loaded lazily, so it is fetched only when first accessed while the persistence
    // context is open. Only REFRESH cascades, so the target must already be persisted before this
    // bean is saved.
    @ManyToOne(fetch = FetchType.LAZY,
               targetEntity = SFTPTargetBean.class,
               cascade = {
                   CascadeType.REFRESH,
                   CascadeType.REFRESH })
    @JoinColumn(name = "TARGET_ID", nullable = false)
    private SFTPTargetBean target;

    @Column(name = "SOURCE", nullable = true)
    private String source;

    @Column(name = "FILENAME_PATTERN", nullable = true)
    private String filenamePattern;

    @Column(name = "DESCRIPTION", nullable = true)
    private String description;

    // Stored as the constant's name, which the named query above compares as text.
    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS", nullable = false)
    private CommonState status;

    @Column(name = "QUICK_FILE_PROCESS", nullable = false)
    private boolean quickFileProcess;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public FileImportConfigurationKey getKey() {
        // Wraps the generated id. Until persist assigns one, this passes null to the key factory.
        return FileImportConfigurationKey.from(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getAgency() {
        return agency;
    }

    public void setAgency(int agency) {
        this.agency = agency;
    }

    // The accessors say sftpTarget, but the mapped field and the JPQL path in the named query are
    // "target". Renaming the field means updating the query too.
    public SFTPTargetBean getSftpTarget() {
        return target;
    }

    public void setSftpTarget(SFTPTargetBean sftpTarget) {
        this.target = sftpTarget;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFilenamePattern() {
        return filenamePattern;
    }

    public void setFilenamePattern(String filenamePattern) {
        this.filenamePattern = filenamePattern;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CommonState getStatus() {
        return status;
    }

    public void setStatus(CommonState status) {
        this.status = status;
    }

    public boolean isQuickFileProcess() {
        return quickFileProcess;
    }

    public void setQuickFileProcess(boolean quickFileProcess) {
        this.quickFileProcess = quickFileProcess;
    }

    // Delegates to getKey so both key views always agree.
    @Override
    public FileImportConfigurationKey getPrimaryKey_2() {
        return getKey();
    }
}
