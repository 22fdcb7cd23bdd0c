/*
 * Local EJB contract for invoice export. It converts transfer-form parameters into
 * InvoiceExportParams, converts a customer invoice into its detailed form, and generates an export
 * file written to a stream while reporting progress to a listener.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;

import java.io.OutputStream;

import javax.ejb.Local;

@Local
public interface InvoiceExportService {

	@SuppressWarnings("rawtypes")
	ExchangedFileGenerateResult generate(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener, OutputStream outputStream, InvoiceExportParams params);

	InvoiceExportParams convertParams(InvoiceExportParamsDTO paramsDTO);

	CustomerInvoiceDetailedDTO convert(CustomerInvoiceDTO invoice);

	/**
	 * Receives detailed invoices one call at a time, each with the center it belongs to.
	 */
	public interface InvoiceExporter {

		boolean addEntry(CenterInfo center, CustomerInvoiceDetailedDTO invoice);

	}

}
