package com.dorviren.clublead.server.hook.cleartax.mappers;

import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Mapper for {@link BillData} to {@link GenerateEInvoiceRequest}
 */
public interface GenerateEInvoiceRequestMapper {
    /**
     * Never returns null.
     */
    @NonNull GenerateEInvoiceRequest map();
}
