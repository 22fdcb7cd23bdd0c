/*
 * Descriptor for e-invoice generation, whose only job here is to create a GenerateEInvoiceExecutor
 * for a given ClearTax configuration.
 */
package com.dorviren.clublead.server.hook.cleartax;

public class GenerateEInvoiceDescriptor extends AbstractClearTaxDescriptor<AbstractClearTaxExecutor> {

  private static final long serialVersionUID = 7007460991573047188L;

  @Override
  AbstractClearTaxExecutor createExecutor(ClearTaxOutgoingConfig config) {
    return GenerateEInvoiceExecutor.create(config);
  }
}
