/*
 * Maps an agency to the DATACLEANING_AGENCIES table. The create DTO fills a new row. The plugin is
 * stored only by its id, and the configuration is stored as the bytes of its XML. getDTO reverses
 * both steps: it looks the plugin up in DatacleaningAgencyPluginFactory and parses the bytes back
 * into a PropertyConfiguration. update is the single place where the name and configuration are
 * written, both at creation and on later edits. Ids come from the "DatacleaningAgencyId" row of
 * TABLE_SEQUENCES, which hands out blocks of 20 ids at a time.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DatacleaningAgencyPlugin;
import com.dorviren.clublead.server.core.entities.ScopedBaseEntity;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.xml.XmlUtil;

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
 * A data cleaning agency of a club or the headquarter (table DATACLEANING_AGENCIES): its name, the id of its plugin,
 * the plugin's configuration (the XML of {@link PropertyConfiguration#toXml()}) and its state.
 */
@Entity(name = "DatacleaningAgency")
@Table(name = "DATACLEANING_AGENCIES")
@TableGenerator(name = "DATACLEANING_AGENCIES_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME",
        valueColumnName = "VALUE", pkColumnValue = DatacleaningAgencyEntity.SEQUENCE_NAME, allocationSize = 20)
public class DatacleaningAgencyEntity extends ScopedBaseEntity implements DatacleaningAgency {

    private static final long serialVersionUID = 1L;

    /** The TABLE_SEQUENCES row the ids are taken from. */
    public static final String SEQUENCE_NAME = "DatacleaningAgencyId";

    /**
     * Generated by the table generator, so it is null on a new entity until the persistence
     * provider assigns it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "DATACLEANING_AGENCIES_SEQ")
    @Column(name = "ID")
    private Integer id;

    @Column(name = "NAME")
    private String name;

    @Column(name = "PLUGIN_ID", nullable = false)
    private String pluginId;

    /**
     * The serialized XML of the configuration, or null when the agency has no configuration.
     */
    @Column(name = "CONFIGURATION")
    private byte[] configuration;

    @Enumerated(EnumType.STRING)
    @Column(name = "STATE", nullable = false)
    private DatacleaningAgencyState state;

    /**
     * The no-argument constructor the persistence provider needs to load rows.
     */
    protected DatacleaningAgencyEntity() {
    }

    /**
     * A new agency is active.
     */
    public DatacleaningAgencyEntity(DatacleaningAgencyCreateDTO dto) {
        setScope(dto.getScope());
        // Only the plugin's id is kept, so the plugin must still be known to
        // DatacleaningAgencyPluginFactory under that id when getDTO runs.
        this.pluginId = dto.getPlugin().getId();
        this.state = DatacleaningAgencyState.ACTIVE;
        // Uses the same path as later edits, so creation and change serialize the configuration in
        // the same way.
        update(dto.getName(), dto.getConfiguration());
    }

    @Override
    public Integer getKey() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public DatacleaningAgencyState getState() {
        return state;
    }

    @Override
    public void setState(DatacleaningAgencyState state) {
        this.state = state;
    }

    @Override
    public DatacleaningAgencyDTO getDTO() {
        // The plugin is looked up again on every call rather than held by the entity.
        DatacleaningAgencyPlugin plugin = DatacleaningAgencyPluginFactory.getById(pluginId);
        // When no configuration is stored, fromXml is given null instead of a root element.
        return new DatacleaningAgencyDTO(id, getScope(), name, plugin,
                PropertyConfiguration.fromXml(configuration == null ? null : XmlUtil.getRootElement(configuration)), state);
    }

    @Override
    public void update(String name, PropertyConfiguration parameters) {
        this.name = name;
        // Setting parameters to null clears the stored configuration. Otherwise the configuration
        // replaces the old bytes completely.
        this.configuration = parameters == null ? null : XmlUtil.toByteArray(parameters.toXml());
    }
}
