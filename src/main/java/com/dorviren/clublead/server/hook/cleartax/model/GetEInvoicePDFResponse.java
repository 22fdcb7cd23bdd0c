/*
 * Mutable holder for the PDF returned by the PDF request, kept as a MIMEDocument that is set after
 * construction.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import dk.talnotia.eclub.util.MIMEDocument;

public class GetEInvoicePDFResponse
{
    private MIMEDocument pdf;

    public MIMEDocument getPdf()
    {
        return pdf;
    }

    public void setPdf(MIMEDocument bytes)
    {
        this.pdf = bytes;
    }
}
