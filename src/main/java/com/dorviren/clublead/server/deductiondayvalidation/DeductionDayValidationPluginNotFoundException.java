/*
 * Checked exception that wraps a ReflectiveOperationException as its cause and stays within the
 * reflective exception hierarchy.
 */
package com.dorviren.clublead.server.deductiondayvalidation;

public class DeductionDayValidationPluginNotFoundException extends ReflectiveOperationException{

	public DeductionDayValidationPluginNotFoundException(ReflectiveOperationException e){
		super(e);
	}
}
