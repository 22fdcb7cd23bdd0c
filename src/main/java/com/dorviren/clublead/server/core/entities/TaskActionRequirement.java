/*
 * Maps one row of TASK_ACTIONS_REQUIREMENTS, identified by the owning action's id plus a
 * requirement type. An optional property configuration is stored as an XML MIME document in a
 * binary LOB. The configuration is held in memory as a transient object. updateDocument serializes
 * it into byteMimeDocument whenever it is set, and the post-load callback rebuilds it from those
 * bytes after a read.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.RequirementType;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.xml.XmlUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Serializable;

import javax.ejb.EJBException;
import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "TASK_ACTIONS_REQUIREMENTS")
public class TaskActionRequirement implements Serializable {

    @EmbeddedId
    private TaskActionRequirementPK pk = new TaskActionRequirementPK();

    /**
     * Read-only mapping: TASK_ACTION_ID is written through the embedded key, so ensureTaskActionId
     * must copy the action's id into pk before insert or the key column stays null.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "TASK_ACTION_ID", referencedColumnName = "ID", insertable = false, updatable = false)
    private TaskAction taskAction;

    @Transient
    private PropertyConfiguration propertyConfiguration;

    @Column(name = "MIME_VALUE")
    @Basic(fetch = FetchType.EAGER)
    @Lob
    @Type(type = "org.hibernate.type.BinaryType")
    private byte[] byteMimeDocument;

    @Transient
    private MIMEDocument mimeDocument;

    public TaskActionRequirement() {}

    /**
     * The requirement type must not be null, because the key calls getId on it. Without a
     * configuration the MIME column stays null.
     */
    public <I, V> TaskActionRequirement(RequirementType<I> requirementType) {
        this(requirementType, null);
    }

    public <I> TaskActionRequirement(RequirementType<I> requirementType, PropertyConfiguration configuration) {

        this();

        pk.setRequirementType(requirementType);

        if (requirementType != null && configuration != null) {
            propertyConfiguration = configuration;

            updateDocument();
        }
    }

    /**
     * Serializes the configuration to XML bytes, wraps them as an XML MIME document and keeps that
     * document's bytes for the LOB column; a null configuration clears both stored forms. An
     * IOException is rethrown as the unchecked EJBException.
     */
    private void updateDocument() {
        if (propertyConfiguration == null) {
            this.byteMimeDocument = null;
            this.mimeDocument = null;
            return;
        }

        try {
            ByteArrayInputStream xmlDoc = new ByteArrayInputStream(XmlUtil.toByteArray(propertyConfiguration.toXml()));
            this.mimeDocument = MIMEDocument.getFromInputStream(MIMEType.XML, xmlDoc);
            this.byteMimeDocument = mimeDocument.getValue();

        } catch (IOException e) {
            throw new EJBException(e);
        }

        store();
    }

    @SuppressWarnings("rawtypes")
    public RequirementType getRequirementType() {
        return pk.getRequirementType();
    }

    /**
     * Protected, so requirements are bound by TaskAction and other same-package or subclass code;
     * each call also refreshes the key's action id.
     */
    protected void setTaskAction(TaskAction taskAction) {
        this.taskAction = taskAction;

        ensureTaskActionId();
    }

    public TaskActionRequirementPK getPk() {
        return pk;
    }

    public PropertyConfiguration getPropertyConfiguration() {
        return propertyConfiguration;
    }

    public void setPropertyConfiguration(PropertyConfiguration propertyConfiguration) {
        this.propertyConfiguration = propertyConfiguration;

        updateDocument();
    }

    private void ensureTaskActionId() {
        if (taskAction != null) {
            pk.setTaskActionId(taskAction.getId());
        }
    }

    public TaskAction getTaskAction() {
        return taskAction;
    }

    /**
     * Runs before insert and update, so the key reflects the action's current id even if that id
     * was assigned after setTaskAction.
     */
    @PrePersist
    @PreUpdate
    private void store() {
        ensureTaskActionId();
    }

    /**
     * Both transient fields are rebuilt from the stored bytes; a row with no document leaves them
     * null.
     */
    @PostLoad
    private void load() {
        if (this.byteMimeDocument != null) {
            this.mimeDocument = MIMEDocument.getFromBytes(MIMEType.XML, byteMimeDocument);
            this.propertyConfiguration = PropertyConfiguration.fromXml(XmlUtil.getRootElement(byteMimeDocument));
        }
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(getClass())
                .add("pk", pk)
                .add("document", byteMimeDocument)
                .toString();
    }
}
