/*
 * The local EJB contract for SFTP targets, implemented by SFTPTargetEntityServiceBean, whose
 * deactivate and delete consult the file import configurations that reference a target.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.core.entities.SFTPTargetBean;

import javax.ejb.Local;

/**
 * Creates, changes and finds SFTP targets.
 */
@Local
public interface SFTPTargetEntityService {

    /** @throws javax.ejb.EJBException when there is no target with the key */
    SFTPTargetBean find(SFTPTargetKey key);

    /** Creates the target (with encrypted password and private key) and returns its key. */
    SFTPTargetKey create(SFTPTargetCreateDTO dto);

    /**
     * Overwrites the target's fields from the DTO; the password and private key are replaced only
     * when the DTO marks them as updated.
     */
    void update(SFTPTargetUpdateDTO dto);

    /**
     * Sets the status to ACTIVE with no check of the file imports that use the target.
     */
    void activate(SFTPTargetKey key);

    /** @throws FileImportTargetInUseException when an active file import uses the target */
    void deactivate(SFTPTargetKey key) throws FileImportTargetInUseException;

    /** @throws FileImportTargetInUseException when a file import uses the target */
    void delete(SFTPTargetKey key) throws FileImportTargetInUseException;
}
