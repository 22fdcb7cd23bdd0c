/*
 * A write-only observable that turns the value set through data binding into a PDF-available flag
 * on the controller; reads always return null.
 */
package com.dorviren.clublead.client.file;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.reports.exap.ExtractExchangedFileAgency;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class PdfAvailableObservableValue extends AbstractObservableValue {

  private final StorageController controller;

  public PdfAvailableObservableValue(StorageController controller) {
    // A null controller is rejected here, at construction, rather than on the first set.
    Preconditions.checkNotNull(controller);
    this.controller = controller;
  }

  @Override
  public Object getValueType() {
    return Boolean.class;
  }

  @Override
  protected Object doGetValue() {
    return null;
  }

  @Override
  protected void doSetValue(Object value) {
    // Any value other than an extract agency, including null, sets the flag to false; an extract
    // agency sets true only when its extract has a report.
    boolean pdfAvailable = false;
    if (value instanceof ExtractExchangedFileAgency) {
      ExtractExchangedFileAgency exchangedFileAgency = (ExtractExchangedFileAgency) value;
      pdfAvailable = exchangedFileAgency.getExtract().getReport() != null;
    }
    controller.setPdfAvailable(pdfAvailable);
  }

}
