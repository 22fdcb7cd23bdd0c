package dk.talnotia.eclub.gl.payment.eft.dataobjects;

// SKELETON
public class InvoiceDO {
}
