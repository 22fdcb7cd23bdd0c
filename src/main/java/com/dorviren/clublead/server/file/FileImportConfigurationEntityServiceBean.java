/*
 * Stores file import configurations as JPA entities and changes their status, as a stateless EJB.
 * create copies a DTO into a new entity, resolves its SFTP target by key and persists it with
 * status DRAFT. update, activate, deactivate and delete all load the managed entity through find
 * and change it in place, so each change is written when the container's transaction commits.
 * Deleting only sets the DELETED status and leaves the row in place. findByTarget serves the SFTP
 * target service, which refuses to deactivate or delete a target that its configurations use.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.core.entities.FileImportConfigurationBean;
import com.dorviren.clublead.server.core.entities.SFTPTargetBean;

import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores file import configurations. A new configuration starts as a draft.
 */
@Stateless
public class FileImportConfigurationEntityServiceBean implements FileImportConfigurationEntityService {

  /**
   * Container-injected; the entities it finds stay managed, so the setter calls in the methods
   * below need no merge or second persist.
   */
  @PersistenceContext(unitName = "clublead_persistence_ctx")
  private EntityManager em;

  @Override
  public FileImportConfigurationKey create(FileImportConfigurationCreateDTO definitionCreate) {
    FileImportConfigurationBean configuration = new FileImportConfigurationBean();
    // The scope key of the DTO is resolved through the global ScopeProvider, so the entity holds
    // the scope itself and not its key.
    configuration.setScope(ScopeProvider.getGlobal().getScope(definitionCreate.getScopeKey()));
    configuration.setName(definitionCreate.getName());
    configuration.setService(definitionCreate.getServiceId());
    configuration.setAgency(definitionCreate.getAgencyId());
    // An unknown target key throws an EJBException from findTarget before persist is reached, so
    // no half-made configuration is stored.
    configuration.setSftpTarget(findTarget(definitionCreate.getSFTPTargetKey()));
    // Absent optional values (source, filename pattern, description) are stored as null.
    configuration.setSource(definitionCreate.getSource().orNull());
    configuration.setFilenamePattern(definitionCreate.getFilenamePattern().orNull());
    configuration.setDescription(definitionCreate.getDescription().orNull());
    configuration.setQuickFileProcess(definitionCreate.isQuickFileProcess());
    // The status is set here and not taken from the DTO; activate is the only method in this bean
    // that later moves it to ACTIVE.
    configuration.setStatus(CommonState.DRAFT);
    em.persist(configuration);
    return configuration.getKey();
  }

  @Override
  public void update(FileImportConfigurationUpdateDTO definitionUpdate) {
    // Scope and status are left untouched, and every other field is overwritten, so the DTO must
    // carry the full current values, not only the changed ones.
    FileImportConfigurationBean configuration = find(definitionUpdate.getKey());
    configuration.setName(definitionUpdate.getName());
    configuration.setService(definitionUpdate.getServiceId());
    configuration.setAgency(definitionUpdate.getAgencyId());
    configuration.setSftpTarget(findTarget(definitionUpdate.getSFTPTargetKey()));
    configuration.setSource(definitionUpdate.getSource().orNull());
    configuration.setFilenamePattern(definitionUpdate.getFilenamePattern().orNull());
    configuration.setDescription(definitionUpdate.getDescription().orNull());
    configuration.setQuickFileProcess(definitionUpdate.isQuickFileProcess());
  }

  @Override
  public FileImportConfigurationBean find(FileImportConfigurationKey key) {
    // key.get() gives the primary key value; em.find returns null for a missing row, and that is
    // turned into an EJBException, so callers never receive null.
    FileImportConfigurationBean configuration = em.find(FileImportConfigurationBean.class, key.get());
    if (configuration == null) {
      throw new EJBException("No file import configuration with key " + key);
    }
    return configuration;
  }

  @Override
  public void activate(FileImportConfigurationKey key) {
    find(key).setStatus(CommonState.ACTIVE);
  }

  @Override
  public void deactivate(FileImportConfigurationKey key) {
    find(key).setStatus(CommonState.INACTIVE);
  }

  @Override
  public void delete(FileImportConfigurationKey key) {
    // A soft delete: the row stays and only its status becomes DELETED.
    find(key).setStatus(CommonState.DELETED);
  }

  /** The configurations (not deleted) that use the target. */
  @Override
  public Collection<FileImportConfigurationBean> findByTarget(SFTPTargetBean sftpTargetBean) {
    // Runs the entity's named query with the target entity itself bound as the "target" parameter.
    return em.createNamedQuery(FileImportConfigurationBean.QUERY_FIND_BY_TARGET, FileImportConfigurationBean.class)
        .setParameter("target", sftpTargetBean)
        .getResultList();
  }

  /**
   * The same lookup rule as find, for SFTP targets: a missing row becomes an EJBException instead
   * of null.
   */
  private SFTPTargetBean findTarget(SFTPTargetKey key) {
    SFTPTargetBean target = em.find(SFTPTargetBean.class, key.get());
    if (target == null) {
      throw new EJBException("No SFTP target with key " + key);
    }
    return target;
  }
}
