/*
 * Supplies an application descriptor, or fails with ApplicationUpdateException when it cannot.
 */
package com.dorviren.common.application.updater;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;

public interface ApplicationDescriptorProvider {

	public ApplicationDescriptor getApplicationDescriptor() throws ApplicationUpdateException;

}
