/*
 * Produces an Excel (xlsx) document that details one payment request. It builds an InvoiceDO
 * through CommonInvoiceContentProvider using no-aggregation grouping, the global center provider
 * and the default tax and currency providers. The resulting invoice is then turned into
 * spreadsheet bytes by InvoiceDetailExtractor.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.invoice.factory.NoAggregationGroupProvider;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.PaymentRequestExportDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.GenerationPluginType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

/**
 * Creates an Excel spreadsheet with verbose information about the products  and credit lines.
 *
 */
final class CommonInvoiceSpecificationDocumentProvider {

  private final PaymentRequestExportDTO specification;
  /**
   * Passed to the group provider to control whether transactions are included in the groups.
   */
  private final boolean includeTransactions;

  /**
   * Creates an Excel spreadsheet document with all product and credit lines.
   *
   * @param specification {@link PaymentRequestExportDTO}
   * @param includeTransactions whether to include transactions
   */
  public CommonInvoiceSpecificationDocumentProvider(PaymentRequestExportDTO specification,
      boolean includeTransactions) {
    this.specification = Preconditions.checkNotNull(specification);
    this.includeTransactions = includeTransactions;
  }

  /**
   * Rebuilds the invoice on every call; nothing is cached between calls. The extractor uses the
   * specification's scope together with the built invoice.
   */
  public MIMEDocument getInvoiceSpecificationDocument() {
    CommonInvoiceContentProvider provider = new CommonInvoiceContentProvider(
        new NoAggregationGroupProvider(specification, includeTransactions),
        GenerationPluginType.NO_AGGREGATION, ScopeProvider.getGlobal(),
        new DefaultSalesTaxConfigurationProvider(), new DefaultCurrencyProvider());

    InvoiceDO invoiceDO = provider.getInvoiceContent(specification,
        new DummyUpdatePRSWithInvoiceDifferenceCallback());
    InvoiceDetailExtractor invoiceDetailExtractor = new InvoiceDetailExtractor(
        specification.getScope(), invoiceDO);
    invoiceDetailExtractor.run();
    byte[] output = invoiceDetailExtractor.getInvoiceDetailBytes();

    // The bytes are labeled with the xlsx MIME type.
    return MIMEDocument.getFromBytes(MIMEType.MSEXCELX, output);
  }
}
