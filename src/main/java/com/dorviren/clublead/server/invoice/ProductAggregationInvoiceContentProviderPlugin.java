/*
 * Invoice content plugin built on product aggregation grouping. Each call creates a new
 * CommonInvoiceContentProvider from a ProductAggregationGroupProvider, the global scope, and
 * default sales tax and currency providers. The provider yields the InvoiceDO, which is then
 * rebuilt to carry the caller's extra output info. The specification document comes from
 * CommonInvoiceSpecificationDocumentProvider, and the plugin keeps no state.
 */
package com.dorviren.clublead.server.invoice;

import com.dorviren.clublead.server.invoice.factory.ProductAggregationGroupProvider;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.PaymentRequestExportDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.GenerationPluginType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Simple {@link InvoiceContentProviderPlugin} where rows are aggregated by product.
 *
 */
public final class ProductAggregationInvoiceContentProviderPlugin implements InvoiceContentProviderPlugin<PaymentRequestExportDTO> {

    @Override
    public InvoiceDO getInvoiceContent(final PaymentRequestExportDTO specification, final UpdatePRSWithInvoiceDifferenceCallback callback,
            final boolean includeTransactions) {
        // This overload delegates with null extra info, so its result carries no extra output
        // info.
        return getInvoiceContent(specification, callback, includeTransactions, null);
    }

    @Override
    public InvoiceDO getInvoiceContent(PaymentRequestExportDTO specification, UpdatePRSWithInvoiceDifferenceCallback callback,
            boolean includeTransactions, IExtraOutInfo extraOutInfo) {
        CommonInvoiceContentProvider provider =
                new CommonInvoiceContentProvider(new ProductAggregationGroupProvider(includeTransactions, specification),
                                                 GenerationPluginType.PRODUCT_AGGREGATION, ScopeProvider.getGlobal(),
                                                 new DefaultSalesTaxConfigurationProvider(), new DefaultCurrencyProvider());

        InvoiceDO invoiceDO = provider.getInvoiceContent(specification, callback);
        // extraOutInfo is settable only on the builder, so the provider's result is seeded into a
        // builder and rebuilt. Any extra info it already had is replaced by the argument, even
        // when the argument is null.
        InvoiceDO.Builder builder = new InvoiceDO.Builder(invoiceDO);
        builder.setExtraOutInfo(extraOutInfo);
        invoiceDO = builder.build();
        return invoiceDO;
    }

    @Override
    public TemplateType getAssociatedTemplateType() {
        return TemplateType.INVOICE;
    }

    @Override
    public MIMEDocument getInvoiceSpecificationDocument(PaymentRequestExportDTO specification, boolean includeTransactions) {
        return new CommonInvoiceSpecificationDocumentProvider(specification, includeTransactions).getInvoiceSpecificationDocument();
    }

    @Override
    public boolean requiresFullPaymentRequestSpecification() {
        // Returning false signals that the full payment request specification is not required.
        return false;
    }
}
