package dk.talnotia.eclub.gl.payment.eft.dataobjects;

// SKELETON
public class ConsolidatedInvoiceLineGroupDO {
}
