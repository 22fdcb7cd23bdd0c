package com.dorviren.clublead.server.mime;

import javax.ejb.Remote;

/**
 * Remote EJB view, so it is called from outside the server JVM.
 */
@Remote
public interface MimeDocumentMigrationFacade {

	/**
	 * Checks whether the system has AWS S3 properties configured.
	 */
	boolean isConfiguredForS3();

	boolean isConfiguredForPureS3();

}
