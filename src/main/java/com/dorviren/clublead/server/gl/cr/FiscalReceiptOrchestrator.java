package com.dorviren.clublead.server.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The local interface of the fiscal receipt orchestrator.
 */
@Local
public interface FiscalReceiptOrchestrator {


    /** Records that the sale of a signed receipt has failed. */
    void recordSaleFailed(@NonNull FederatedIntegerSubKey key, @Nullable String notice);

}
