/*
 * Wraps a payment request specification as e-mail template data. toTemplateData places the
 * specification's own template data under a single node, so templates reach its fields through
 * that node.
 */
package com.dorviren.clublead.server.payment;

import dk.talnotia.eclub.gl.payment.PaymentRequestSpecificationFormattable;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.util.Objects;

/**
 * Template data of an invoice e-mail: the payment request specification being sent, under the node
 * "invoice".
 */
public final class InvoiceEmailTemplateData implements Formattable, Serializable {

    private static final long serialVersionUID = 1L;

    private final PaymentRequestSpecificationFormattable specification;

    public InvoiceEmailTemplateData(PaymentRequestSpecificationFormattable specification) {
        // Rejecting null here lets toTemplateData call the specification without a check.
        this.specification = Objects.requireNonNull(specification, "specification");
    }

    public PaymentRequestSpecificationFormattable getSpecification() {
        return specification;
    }

    @Override
    public Data toTemplateData() {
        Data data = new Data();
        data.addNode("invoice", specification.toTemplateData());
        return data;
    }
}
