/*
 * Checked base type for errors reported by container operations.
 */
package com.dorviren.module;

public class ContainerException extends Exception {

	private static final long serialVersionUID = 8389498418278858914L;

}
