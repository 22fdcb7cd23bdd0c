/*
 * Serializable holder for one cash collection request together with its file id and date, case
 * start date, and the linked payment request's dates and reference. Identity is the ccRequestKey
 * alone, while the natural order is by ccRef descending, so the two disagree when distinct
 * requests share a reference. In that case a TreeSet or TreeMap keeps only one of them, while a
 * HashSet keeps both.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.cashcollection.CashCollectionRequestState;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.math.BigDecimal;

@SuppressWarnings("serial")
public class CashCollectionRequestDTO implements Serializable, Comparable<CashCollectionRequestDTO> {

    private final SimpleDate fileDate;
    private final SimpleDate caseStartDate;
    private final FederatedIntegerSubKey ccRequestKey;
    private final String ccRef;
    private final SimpleDate ccRequestDate;
    private final BigDecimal ccRequestedAmount;
    private final CashCollectionRequestState ccState;
    private final Integer fileId;
    private final SimpleDate paymentRequestDeductionDate;
    private final SimpleDate paymentRequestDueDate;
    private final String paymentRequestReferenceId;
    private String text;

    /**
     * Arguments do not follow field order: fileDate comes seventh, after fileId, and caseStartDate
     * is last, after text; both are SimpleDate like their neighbours, so a swap compiles silently.
     */
    public CashCollectionRequestDTO(FederatedIntegerSubKey ccRequestKey, String ccRef, SimpleDate ccRequestDate, BigDecimal ccRequestedAmount, CashCollectionRequestState ccState
            , Integer fileId, SimpleDate fileDate, SimpleDate paymentRequestDeductionDate, SimpleDate paymentRequestDueDate, String paymentRequestReferenceId, String text, SimpleDate caseStartDate) {
        this.ccRequestKey = ccRequestKey;
        this.ccRef = ccRef;
        this.ccRequestDate = ccRequestDate;
        this.ccRequestedAmount = ccRequestedAmount;
        this.ccState = ccState;
        this.fileId = fileId;
        this.fileDate = fileDate;
        this.paymentRequestDeductionDate = paymentRequestDeductionDate;
        this.paymentRequestDueDate = paymentRequestDueDate;
        this.paymentRequestReferenceId = paymentRequestReferenceId;
        this.text = text;
        this.caseStartDate = caseStartDate;
    }


    public SimpleDate getFileDate(){
        return fileDate;
    }

    public SimpleDate getCaseStartDate(){
        return caseStartDate;
    }

    public String getText() {
        return text;
    }

    public FederatedIntegerSubKey getCcRequestKey() {
        return ccRequestKey;
    }

    public String getCcRef() {
        return ccRef;
    }

    public SimpleDate getCcRequestDate() {
        return ccRequestDate;
    }

    public BigDecimal getCcRequestedAmount() {
        return ccRequestedAmount;
    }

    public CashCollectionRequestState getCcState() {
        return ccState;
    }

    public Integer getFileId() {
        return fileId;
    }

    public SimpleDate getPaymentRequestDeductionDate() {
        return paymentRequestDeductionDate;
    }

    public SimpleDate getPaymentRequestDueDate() {
        return paymentRequestDueDate;
    }

    public String getPaymentRequestReferenceId() {
        return paymentRequestReferenceId;
    }

    /**
     * Negating String.compareTo sorts by ccRef in reverse: for refs "B" and "A",
     * "B".compareTo("A") is 1, negated to -1, so "B" comes first. A null ccRef on either side
     * throws NullPointerException.
     */
    @Override
    public int compareTo(final CashCollectionRequestDTO o) {
        return -getCcRef().compareTo(o.getCcRef());
    }

    /**
     * Equality ignores every field but ccRequestKey; a null argument fails the instanceof test and
     * returns false, but a null key on the other object throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CashCollectionRequestDTO)) {
            return false;
        }

        final CashCollectionRequestDTO other = (CashCollectionRequestDTO)o;
        return other.getCcRequestKey().equals(this.getCcRequestKey());
    }

    /**
     * Hashes the same key that equals compares, keeping the hash contract; a null key throws
     * NullPointerException here.
     */
    @Override
    public int hashCode() {
        return this.getCcRequestKey().hashCode();
    }
}
