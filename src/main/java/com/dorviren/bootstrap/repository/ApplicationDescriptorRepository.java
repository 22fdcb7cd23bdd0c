/*
 * Storage contract for application descriptors: get loads the descriptor a reference points to,
 * and set stores one. Failures come back as ApplicationDescriptorRepositoryException.
 */
package com.dorviren.bootstrap.repository;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationRef;

public interface ApplicationDescriptorRepository {
    public ApplicationDescriptor get(ApplicationRef applicationRef) throws ApplicationDescriptorRepositoryException;

    public void set(ApplicationDescriptor application) throws ApplicationDescriptorRepositoryException;
}
