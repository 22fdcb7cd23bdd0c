/*
 * Local EJB contract for managing file import configurations: create returns the new key, later
 * calls address the configuration by that key, and findByTarget lists configurations tied to one
 * SFTP target.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.server.core.entities.FileImportConfigurationBean;
import com.dorviren.clublead.server.core.entities.SFTPTargetBean;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Entity service interface for FileImportConfigurationEntity
 */
@SuppressWarnings("javadoc")
@Local
public interface FileImportConfigurationEntityService {

  FileImportConfigurationKey create(FileImportConfigurationCreateDTO definitionCreate);

  /**
   * The configuration to change is named by the key inside the update object.
   */
  void update(FileImportConfigurationUpdateDTO definitionUpdate);

  FileImportConfigurationBean find(FileImportConfigurationKey key);

  void activate(FileImportConfigurationKey key);

  void deactivate(FileImportConfigurationKey key);

  void delete(FileImportConfigurationKey key);

  Collection<FileImportConfigurationBean> findByTarget(SFTPTargetBean sftpTargetBean);

}
