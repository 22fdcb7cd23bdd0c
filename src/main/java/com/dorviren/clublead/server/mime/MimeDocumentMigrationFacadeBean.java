/*
 * Stateless session bean that answers whether MIME document storage is configured for S3 or for
 * pure S3 by forwarding both questions to the injected MimeDocumentMigrationService.
 */
package com.dorviren.clublead.server.mime;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class MimeDocumentMigrationFacadeBean implements MimeDocumentMigrationFacade {

	@EJB
	private MimeDocumentMigrationService migrationService;

	@Override
	public boolean isConfiguredForS3() {
		return migrationService.isConfiguredForS3();
	}

	@Override
	public boolean isConfiguredForPureS3() {
		return migrationService.isConfiguredForPureS3();
	}
}
