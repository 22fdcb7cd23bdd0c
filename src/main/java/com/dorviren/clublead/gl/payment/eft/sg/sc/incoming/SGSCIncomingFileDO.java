/*
 * Holds the per-file parsing state that the record handlers share. It keeps the two checkers fixed
 * at construction, the data supplier set by the header row, and a row counter. The counter serves
 * as the row number of every payment message, and error and exception attach their text to
 * whatever value it holds when they are called. Each error is both logged and added to the
 * parent's error list.
 */
package com.dorviren.clublead.gl.payment.eft.sg.sc.incoming;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;

import java.util.Objects;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Incoming file DO.
 *
 */
public class SGSCIncomingFileDO extends ParsedIncomingFileDO {

    private static final long serialVersionUID = -2407882278712838775L;
    private final static Logger log = LoggerFactory.getLogger(SGSCIncomingFileDO.class);

    private final RejectionFeeChecker rejectionFeeChecker;
    private final AgreementCancellationChecker agreementCancellationChecker;
    
    private String dataSupplier;
    private int rowCount;

    /**
     * Both checkers are required; a null argument throws NullPointerException at construction.
     */
    SGSCIncomingFileDO(RejectionFeeChecker rejectionFeeChecker,
            AgreementCancellationChecker agreementCancellationChecker) {
        this.rejectionFeeChecker = Objects.requireNonNull(rejectionFeeChecker);
        this.agreementCancellationChecker = Objects.requireNonNull(agreementCancellationChecker);
    }

    public void setDataSupplier(@Nullable String dataSupplier) {
        this.dataSupplier = dataSupplier;
    }
    
    /**
     * The result stays empty until a header row stores a non-empty customer reference, and detail
     * rows throw while it is empty.
     */
    public Optional<String> getDataSupplier() {
        return Optional.ofNullable(dataSupplier);
    }

    public int getRowCount() {
        return rowCount;
    }

    /**
     * Nothing in this class advances the counter by itself, so messages and errors keep the
     * current value until this method is called.
     */
    public void incrementRowCount() {
        rowCount++;
    }
    
    public RejectionFeeChecker getRejectionFeeChecker() {
        return rejectionFeeChecker;
    }
 
    public AgreementCancellationChecker getAgreementCancellationChecker() {
        return agreementCancellationChecker;
    }

    public void error(String error) {
        log.error("Error in row {}: {}", rowCount, error);
        super.addError(rowCount, error);
    }

    public void exception(Exception e) {
         // Logs the stack trace, while only the exception's message is added to the parent's error
         // list.
         log.error("Exception in row {}:", rowCount, e);
        super.addError(rowCount, e.getMessage());
    }

}
