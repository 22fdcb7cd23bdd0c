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

import java.io.OutputStream;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Invoice export: the parameters of an export (its fixed date interval, else the dates of its report period) and an
 * invoice with its stored document ({@link CustomerInvoiceEntityService}). Writing the export file is not written
 * yet: generate refuses.
 */
@Stateless
public class InvoiceExportServiceBean implements InvoiceExportService {

	@EJB
	private ReportPeriodEntityService reportPeriodEntityService;

	@EJB
	private CustomerInvoiceEntityService customerInvoiceEntityService;

	@Override
	public ExchangedFileGenerateResult generate(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener, OutputStream outputStream, InvoiceExportParams params) {
		throw new EJBException("InvoiceExportService.generate is not written yet");
	}

	@Override
	public InvoiceExportParams convertParams(InvoiceExportParamsDTO paramsDTO) {
		if (paramsDTO.getPeriodInterval().isPresent()) {
			return new InvoiceExportParams(paramsDTO.isGroupByCenter(), paramsDTO.getPeriodInterval().get());
		}
		if (!paramsDTO.getReportPeriodId().isPresent()) {
			throw new EJBException("An invoice export needs a date interval or a report period");
		}
		try {
			ReportPeriod period = reportPeriodEntityService.findByPrimaryKey(paramsDTO.getReportPeriodId().get());
			return new InvoiceExportParams(paramsDTO.isGroupByCenter(), new SimpleDateInterval(period.getPeriodStartDate(), period.getPeriodEndDate()));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public CustomerInvoiceDetailedDTO convert(CustomerInvoiceDTO invoice) {
		Optional<CustomerInvoiceEntity> entity = customerInvoiceEntityService.getByInvoiceReference(invoice.getInvoiceReference());
		Optional<InvoiceDocument> document = entity.isPresent() ? entity.get().getDocument() : Optional.<InvoiceDocument>absent();
		if (!document.isPresent()) {
			throw new EJBException("No document of invoice " + invoice.getInvoiceReference());
		}
		return new CustomerInvoiceDetailedDTO(invoice, document.get());
	}
}
