package dk.talnotia.eclub.gl.payment.invoice.se.bgmax.marshal;

/**
 * Interface representing a visitor for structure
 */
public interface RecordAllocateVisitor {
	
}
