/*
 * Holds one EFSTA answer as already read from the response body, with the raw body kept alongside
 * for logging or display. The constructor wraps the tags and warnings in read-only views, so
 * callers cannot change them through the getters. toFacts reduces the answer to an
 * EfstaAnswerFacts. That object keeps the result code, fiscal number, transaction id, signature
 * code and outage flag, plus the names of the tags that actually carry a value.
 */
package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import dk.talnotia.eclub.gl.cr.fiscalization.FiscalReceiptTagDO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * An answer of EFSTA, as read from the response body.
 */
public final class EfstaResponse {
  private final boolean readable;

  private final @Nullable String sequenceNumber;

  private final @Nullable String resultCode;

  private final @Nullable String fiscalNumber;

  private final @Nullable String documentTime;

  private final @Nullable String transactionId;

  private final @Nullable String signatureCode;

  private final @NonNull List<FiscalReceiptTagDO> tags;

  private final @Nullable String errorCode;

  private final @NonNull List<String> warnings;

  private final @Nullable String userMessage;

  private final boolean securityModuleOutage;

  /** The answer as received. */
  private final @Nullable String rawBody;

  EfstaResponse(
      boolean readable,
      @Nullable String sequenceNumber,
      @Nullable String resultCode,
      @Nullable String fiscalNumber,
      @Nullable String documentTime,
      @Nullable String transactionId,
      @Nullable String signatureCode,
      @NonNull List<FiscalReceiptTagDO> tags,
      @Nullable String errorCode,
      @NonNull List<String> warnings,
      @Nullable String userMessage,
      boolean securityModuleOutage,
      @Nullable String rawBody)
  {
    this.readable = readable;
    this.sequenceNumber = sequenceNumber;
    this.resultCode = resultCode;
    this.fiscalNumber = fiscalNumber;
    this.documentTime = documentTime;
    this.transactionId = transactionId;
    this.signatureCode = signatureCode;
    // This is an unmodifiable view, not a copy. getTags cannot change the list, but later changes
    // to the list passed in would still show through.
    this.tags = Collections.unmodifiableList(tags);
    this.errorCode = errorCode;
    // Wrapped in a view for the same reason as the tags.
    this.warnings = Collections.unmodifiableList(warnings);
    this.userMessage = userMessage;
    this.securityModuleOutage = securityModuleOutage;
    this.rawBody = rawBody;
  }

  public boolean isReadable() {
    return readable;
  }

  public @Nullable String getSequenceNumber() {
    return sequenceNumber;
  }

  public @Nullable String getResultCode() {
    return resultCode;
  }

  public @Nullable String getFiscalNumber() {
    return fiscalNumber;
  }

  public @Nullable String getDocumentTime() {
    return documentTime;
  }

  public @Nullable String getTransactionId() {
    return transactionId;
  }

  public @Nullable String getSignatureCode() {
    return signatureCode;
  }

  public @NonNull List<FiscalReceiptTagDO> getTags() {
    return tags;
  }

  public @Nullable String getErrorCode() {
    return errorCode;
  }

  public @NonNull List<String> getWarnings() {
    return warnings;
  }

  public @Nullable String getUserMessage() {
    return userMessage;
  }

  public boolean isSecurityModuleOutage() {
    return securityModuleOutage;
  }

  /**
   * The cash register's answer verbatim.
   */
  public @Nullable String getRawBody() {
    return rawBody;
  }

  /**
   * The facts of the response, together with the names of the tags that carry a value.
   */
  public @NonNull EfstaAnswerFacts toFacts() {
    // The sequence number, document time, error code, warnings, user message and raw body are not
    // passed on, so nothing built from the facts can rely on them.
    return new EfstaAnswerFacts(readable, resultCode, fiscalNumber, transactionId, signatureCode,
        securityModuleOutage, namesCarryingAValue());
  }

  /**
   * The names of the tags whose value is not blank.
   */
  private List<String> namesCarryingAValue() {
    // Sized to the tag count, the most names that can be kept.
    List<String> names = new ArrayList<>(tags.size());
    for (FiscalReceiptTagDO tag : tags) {
      String value = tag.getValue();
      // Null, empty and whitespace-only values are dropped, and the tag order is kept. For
      // example, tags Sign="abc" and Serial="  " give just ["Sign"].
      if (value != null && !value.trim().isEmpty()) {
        names.add(tag.getName());
      }
    }
    return names;
  }

  @Override
  public String toString() {
    // Leaves out the signature, tags and raw body. The outage note appears only when the flag is
    // set.
    return "EfstaResponse[RC=" + resultCode + ", FN=" + fiscalNumber + ", TID=" + transactionId
        + (securityModuleOutage ? ", security module out" : "") + "]";
  }
}
