/*
 * Produces the person-data export for one person. execute resolves the person from the file's
 * center scope and its entity reference id. It then lets the PersonDataExportService facade write
 * the export into the supplied stream, and reports the result as ZIP with a generated file name.
 * The operation is valid only for files in the CREATED status and cannot be run manually.
 */
package com.dorviren.clublead.server.person.export;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileNameGenerator;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.person.PersonDataExportService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.MIMEType;

import java.io.OutputStream;

public class PersonDataGenerateOperation extends BaseExchangedFileGenerateOperation
{
	@Override
	public ExchangedFileOperationValidity getValidity( final ExchangedFileStatus status , final String currentOperationId , final boolean errors )
	{
		if ( status == ExchangedFileStatus.CREATED ) {
			return ExchangedFileOperationValidity.VALID;
		} else {
			return ExchangedFileOperationValidity.NOT_VALID;
		}
	}


	@Override
	public ExchangedFileGenerateResult execute( final ExchangedFile file , final ExchangedFileProgressListener progressListener , final OutputStream out , final long deadline )
	{
		// Both checks throw IllegalArgumentException before the facade is obtained: the scope id
		// is used as a center key, and the entity reference id is unboxed into an int below.
		Preconditions.checkArgument( file.getScope().getScopeType() == ScopeType.CENTER );
		Preconditions.checkArgument( file.getEntityReferenceId() != null );

		final PersonDataExportService service = FacadeFactory.getService( PersonDataExportService.class );
		try {
			final Scope scope = file.getScope();
			final int personId = file.getEntityReferenceId();
			final CenterKey centerKey = CenterKey.of( file.getScope().getScopeId() );
			final PersonKey personKey = PersonKey.of( centerKey , personId );
			// The whole export is written to out before the file name is worked out; the deadline
			// and progress listener are not consulted.
			service.writePersonDataExport( personKey , out );
			final String filename = getFileName( file , scope );
			return ExchangedFileGenerateResult.done( filename , MIMEType.ZIP );
		} finally {
			// Releasing in finally returns the facade even when the export throws.
			FacadeFactory.releaseFacade( service );
		}
	}


	private String getFileName( final ExchangedFile file , final Scope scope )
	{
		if ( Strings.isNullOrEmpty( file.getFilename() ) ) {
			// With no stored file name, the name comes from the reference; for example, reference
			// 42 gives Person_data_export_42.zip.
			return "Person_data_export_" + file.getReference() + ".zip";
		} else {
			// A stored file name is handed to transformFilename with the reference, the zip
			// extension and the scope.
			return ExchangedFileNameGenerator.transformFilename( file.getFilename() , file.getReference() , "zip" , scope );
		}
	}


	@Override
	public boolean isManualRunSupported()
	{
		return false;
	}
}
