/*
 * Serves an exchanged-file export of invoice documents. convertParams turns the request DTO into
 * fixed parameters; generate then uses them to write a zip archive, and convert pairs one invoice
 * with its stored document. Both generate and convert reach the document through the invoice
 * reference via the customer invoice entity service. An invoice therefore has a document only when
 * a record with that reference exists and holds one. The invoices themselves come from the
 * customer invoice service, one query per center of the file's scope.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.core.entities.CustomerInvoiceEntity;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.ar.CustomerInvoiceDTO;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodEntityService;
import dk.talnotia.eclub.time.SimpleDateInterval;

import com.dorviren.clublead.server.file.ExchangedFileCounts;
import com.dorviren.clublead.server.file.ExchangedFileOperationResultCode;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.invoice.CustomerInvoiceService;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Invoice export: the parameters of an export (its fixed date interval, else the dates of its report period) and an
 * invoice with its stored document ({@link CustomerInvoiceEntityService}); the export file is a zip of the stored
 * documents (see {@link #generate}).
 */
@Stateless
public class InvoiceExportServiceBean implements InvoiceExportService {

	@EJB
	private ReportPeriodEntityService reportPeriodEntityService;

	@EJB
	private CustomerInvoiceEntityService customerInvoiceEntityService;

	@EJB
	private CustomerInvoiceService customerInvoiceService;

	/**
	 * Writes a zip file of the stored documents of the sales receipts of the file's centers in the export's interval
	 * (as the customer invoice list finds them, {@link CustomerInvoiceService#getInvoice}), one entry per document named
	 * by its invoice reference, in a folder per center when grouped by center; a receipt without a stored document is
	 * left out. The counts are the documents written and their total amount.
	 */
	@Override
	public ExchangedFileGenerateResult generate(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener, OutputStream outputStream, InvoiceExportParams params) {
		// records counts the zip entries written, and amount sums their totals. A written invoice
		// with a null total adds to records but not to amount.
		int records = 0;
		BigDecimal amount = BigDecimal.ZERO;
		try {
			// The zip wraps the caller's stream. finish below writes the end of the archive but
			// leaves closing the caller's stream to the caller.
			ZipOutputStream zip = new ZipOutputStream(outputStream);
			// The centers come from the exchanged file's scope. Each center is queried with only
			// the interval, with no reference or person filter.
			for (CenterInfo center : exchangedFile.getScope().getAllChildCenters()) {
				for (CustomerInvoiceDTO invoice : customerInvoiceService.getInvoice(center.getId(), Optional.<String>absent(), Optional.<PersonKey>absent(),
						params.getPeriodInterval())) {
					Optional<CustomerInvoiceEntity> entity = customerInvoiceEntityService.getByInvoiceReference(invoice.getInvoiceReference());
					Optional<InvoiceDocument> document = entity.isPresent() ? entity.get().getDocument() : Optional.<InvoiceDocument>absent();
					if (!document.isPresent()) {
						continue;
					}
					MIMEDocument mime = document.get().getMIMEDocument();
					String name = invoice.getInvoiceReference() + "." + mime.getType().getDefaultExtension();
					// With grouping, an invoice of center 12 with reference R1 and extension pdf
					// becomes entry 12/R1.pdf. Without grouping it is just R1.pdf.
					zip.putNextEntry(new ZipEntry(params.isGroupByCenter() ? center.getId() + "/" + name : name));
					zip.write(mime.getValue());
					zip.closeEntry();
					records++;
					if (invoice.getTotalAmount() != null) {
						amount = amount.add(invoice.getTotalAmount());
					}
				}
			}
			zip.finish();
		} catch (IOException e) {
			// Any write failure aborts the whole export as an unchecked EJBException, so no
			// partial result is returned.
			throw new EJBException(e);
		}
		// The result is always DONE, named invoices.zip with the ZIP type, even when no document
		// was written.
		return new ExchangedFileGenerateResult(ExchangedFileOperationResultCode.DONE, "invoices.zip", MIMEType.ZIP,
				new ExchangedFileCounts(Integer.valueOf(records), amount, Integer.valueOf(0)));
	}

	@Override
	public InvoiceExportParams convertParams(InvoiceExportParamsDTO paramsDTO) {
		// A fixed interval takes precedence over a report period when both are given. The report
		// period id is required only when the interval is absent.
		if (paramsDTO.getPeriodInterval().isPresent()) {
			return new InvoiceExportParams(paramsDTO.isGroupByCenter(), paramsDTO.getPeriodInterval().get());
		}
		if (!paramsDTO.getReportPeriodId().isPresent()) {
			throw new EJBException("An invoice export needs a date interval or a report period");
		}
		try {
			ReportPeriod period = reportPeriodEntityService.findByPrimaryKey(paramsDTO.getReportPeriodId().get());
			// The period's start and end dates are copied into a fixed interval here, so generate
			// never reads the report period again.
			return new InvoiceExportParams(paramsDTO.isGroupByCenter(), new SimpleDateInterval(period.getPeriodStartDate(), period.getPeriodEndDate()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public CustomerInvoiceDetailedDTO convert(CustomerInvoiceDTO invoice) {
		Optional<CustomerInvoiceEntity> entity = customerInvoiceEntityService.getByInvoiceReference(invoice.getInvoiceReference());
		Optional<InvoiceDocument> document = entity.isPresent() ? entity.get().getDocument() : Optional.<InvoiceDocument>absent();
		// Unlike generate, which skips invoices without a document, this throws, so callers may
		// pass only invoices whose record holds a document.
		if (!document.isPresent()) {
			throw new EJBException("No document of invoice " + invoice.getInvoiceReference());
		}
		return new CustomerInvoiceDetailedDTO(invoice, document.get());
	}
}
