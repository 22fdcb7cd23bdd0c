/*
 * Holds the parameters of one product export. These are the scope, the stream to write to and the
 * decimal separator, plus filters for product types, group keys, a modified-since date and
 * definition states, and a flag for showing unavailable products. Scope, stream, separator, types
 * and the flag are fixed at construction. Group keys, the modified-since date and states can be
 * replaced later through their setters.
 */
package com.dorviren.clublead.server.reports.product;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.Collection;

public final class ProductExportRequestDTO implements Serializable {
  
  private final Scope scope;
  private final OutputStream outputStream;
  private final char decimalSeparator;
  private final Collection<ProductType> productTypes;
  /**
   * Boxed, so null is accepted and returned unchanged by getShowUnavailable.
   */
  private final Boolean showUnavailable;
  private Collection<Integer> productGroupKeys;
  /**
   * This is Guava's Optional, not java.util.Optional; no date is meant to be Optional.absent(),
   * but the constructor and the setter accept any value, including null.
   */
  private Optional<SimpleDate> modifiedSince;
  private Collection<DefinitionState> states;
  
  public ProductExportRequestDTO(
      final Scope scope,
      final OutputStream outputStream,
      final char decimalSeparator,
      final Collection<ProductType> productTypes,
      final Collection<Integer> productGroupKeys,
      final Optional<SimpleDate> modifiedSince,
      final Collection<DefinitionState> states,
      final Boolean showUnavailable) {
    this.scope = scope;
    this.outputStream = outputStream;
    this.decimalSeparator = decimalSeparator;
    this.productTypes = productTypes;
    // Collections are stored by reference, so later changes the caller makes to them show through
    // the getters.
    this.productGroupKeys = productGroupKeys;
    this.modifiedSince = modifiedSince;
    this.states = states;
    this.showUnavailable = showUnavailable;
  }
  
  public Scope getScope() {
    return scope;
  }
  
  public OutputStream getOutputStream() {
    return outputStream;
  }
  
  public char getDecimalSeparator() {
    return decimalSeparator;
  }
  
  public Boolean getShowUnavailable() {
    return showUnavailable;
  }
  
  public Collection<ProductType> getProductTypes() {
    return productTypes;
  }
  
  public Collection<Integer> getProductGroupKeys() {
    return productGroupKeys;
  }
  
  public void setProductGroupKeys(final Collection<Integer> productGroupKeys) {
    this.productGroupKeys = productGroupKeys;
  }
  
  public Optional<SimpleDate> getModifiedSince() {
    return modifiedSince;
  }
  
  public void setModifiedSince(final Optional<SimpleDate> modifiedSince) {
    this.modifiedSince = modifiedSince;
  }
  
  public Collection<DefinitionState> getStates() {
    return states;
  }
  
  public void setStates(final Collection<DefinitionState> states) {
    this.states = states;
  }
  
}
