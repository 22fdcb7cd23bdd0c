/*
 * Stores SFTP target entities through the JPA entity manager. create copies a DTO into a new
 * entity, encrypting the password and any private key before setting them, and persists it as
 * ACTIVE or DRAFT as the DTO asks. The other operations load the managed entity through find and
 * change it in place within the container transaction. deactivate and delete first ask the file
 * import configuration service which configurations reference the target and throw before the
 * status changes, so a refused call leaves the target as it was.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.core.entities.FileImportConfigurationBean;
import com.dorviren.clublead.server.core.entities.SFTPTargetBean;
import com.dorviren.clublead.server.security.SFTPTargetPasswordEncrypter;
import com.dorviren.clublead.server.security.SFTPTargetPrivateKeyEncrypter;

import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Collection;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores SFTP targets; password and private key are kept encrypted.
 */
@Stateless
public class SFTPTargetEntityServiceBean implements SFTPTargetEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    /**
     * Used only by checkNotUsed, to find the configurations that reference a target.
     */
    @EJB
    private FileImportConfigurationEntityService fileImportConfigurationEntityService;

    @Override
    public SFTPTargetBean find(SFTPTargetKey key) {
        // key.get() gives the primary key value; a missing row becomes an EJBException, so callers
        // never receive null.
        SFTPTargetBean target = em.find(SFTPTargetBean.class, key.get());
        if (target == null) {
            throw new EJBException("No SFTP target with key " + key);
        }
        return target;
    }

    @Override
    public SFTPTargetKey create(SFTPTargetCreateDTO dto) {
        SFTPTargetBean target = new SFTPTargetBean();
        // The scope key is resolved through the global ScopeProvider, so the entity holds the
        // scope itself.
        target.setScope(ScopeProvider.getGlobal().getScope(dto.getScopeKey()));
        target.setName(dto.getName());
        target.setHost(dto.getHost());
        target.setPort(dto.getPort());
        // Username and password are required on creation: get() on an absent Optional throws, so a
        // DTO without them fails before anything is persisted.
        target.setUsername(dto.getUsername().get());
        target.setPassword(SFTPTargetPasswordEncrypter.getInstance().encrypt(dto.getPassword().get()));
        // The private key is optional; when it is absent the column is set to null instead of
        // being encrypted.
        target.setPrivateKey(dto.getPrivateKey().isPresent() ? SFTPTargetPrivateKeyEncrypter.getInstance().encrypt(dto.getPrivateKey().get()) : null);
        // The public key is stored as given, without encryption.
        target.setPublicKey(dto.getPublicKey().orNull());
        // Example: activateAfterCreation true gives ACTIVE at once; false gives DRAFT, which
        // activate later moves on.
        target.setStatus(dto.activateAfterCreation() ? CommonState.ACTIVE : CommonState.DRAFT);
        em.persist(target);
        return target.getKey();
    }

    /** Password and private key change only when the DTO says they were updated. */
    @Override
    public void update(SFTPTargetUpdateDTO dto) {
        SFTPTargetBean target = find(dto.getKey());
        target.setName(dto.getName());
        target.setHost(dto.getHost());
        target.setPort(dto.getPort());
        target.setUsername(dto.getUsername().get());
        // getPassword() holds a second Optional inside the first; when the flag is set, both
        // levels must be present, else get() throws.
        if (dto.isPasswordUpdated()) {
            target.setPassword(SFTPTargetPasswordEncrypter.getInstance().encrypt(dto.getPassword().get().get()));
        }
        if (dto.isPrivateKeyUpdated()) {
            // With the flag set, an absent private key clears the stored one to null.
            target.setPrivateKey(dto.getPrivateKey().isPresent() ? SFTPTargetPrivateKeyEncrypter.getInstance().encrypt(dto.getPrivateKey().get()) : null);
        }
        // The public key is always overwritten; when it is absent in the DTO, the stored value
        // becomes null.
        target.setPublicKey(dto.getPublicKey().orNull());
    }

    @Override
    public void activate(SFTPTargetKey key) {
        find(key).setStatus(CommonState.ACTIVE);
    }

    @Override
    public void deactivate(SFTPTargetKey key) throws FileImportTargetInUseException {
        SFTPTargetBean target = find(key);
        // true: only ACTIVE configurations block deactivation, so drafts and inactive ones may
        // still point at an inactive target.
        checkNotUsed(target, true);
        target.setStatus(CommonState.INACTIVE);
    }

    @Override
    public void delete(SFTPTargetKey key) throws FileImportTargetInUseException {
        SFTPTargetBean target = find(key);
        // false: every configuration that findByTarget returns blocks deletion, whatever its
        // status.
        checkNotUsed(target, false);
        target.setStatus(CommonState.DELETED);
    }

    /** Refuses when a file import (an active one, when onlyActive) uses the target; names the imports. */
    private void checkNotUsed(SFTPTargetBean target, boolean onlyActive) throws FileImportTargetInUseException {
        // Example: configurations A (ACTIVE) and B (DRAFT) use the target; with onlyActive true
        // only A is kept and the exception names "A"; with onlyActive false it names "A, B".
        Collection<FileImportConfigurationBean> users = fileImportConfigurationEntityService.findByTarget(target).stream()
                .filter(configuration -> !onlyActive || configuration.getStatus() == CommonState.ACTIVE)
                .collect(Collectors.toList());
        if (!users.isEmpty()) {
            // The names are joined by ", " in the order findByTarget returned the configurations.
            throw new FileImportTargetInUseException(users.stream().map(FileImportConfigurationBean::getName).collect(Collectors.joining(", ")));
        }
    }
}
