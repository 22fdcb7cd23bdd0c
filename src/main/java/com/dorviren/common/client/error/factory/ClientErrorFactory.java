package com.dorviren.common.client.error.factory;

import com.dorviren.common.clienterror.ClientError;

/**
 * The definition for how to create ClientErrors from Exceptions.
 */
public interface ClientErrorFactory {

	/**
	 * Create a ClientError for an exception.
	 *
	 * @return a ClientError representing the exception.
	 */
	ClientError createFromException(Throwable exception);
	
}
