/*
 * Container error thrown when module descriptors cannot be stored.
 */
package com.dorviren.module;

public class FailedToStoreModuleDescriptorException extends ContainerException {

	private static final long serialVersionUID = 6885182967800078489L;

}
