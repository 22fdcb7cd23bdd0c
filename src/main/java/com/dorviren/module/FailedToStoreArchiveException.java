/*
 * Container error thrown when a downloaded archive cannot be stored.
 */
package com.dorviren.module;

public class FailedToStoreArchiveException extends ContainerException {

	private static final long serialVersionUID = -9070756731949341711L;

}
