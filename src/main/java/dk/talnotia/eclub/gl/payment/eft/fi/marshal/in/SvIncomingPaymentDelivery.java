/*
 * Exposes an incoming payment delivery built from EFT statement segments. Its generated date and
 * time are read from the first section, and its total amount is the sum of every section's total.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.marshal.in;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;
import dk.talnotia.eclub.gl.payment.fi.bankstandard.in.ISection;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;

import java.math.BigDecimal;

public class SvIncomingPaymentDelivery extends SvIncomingDelivery {


	protected SvIncomingPaymentDelivery(EftStatement[] segments) throws IllegalFormatException {
		super(segments,true);
	}

	
	/*====================================
	Specific implementations
	====================================*/

	@Override
	public SimpleDate getGeneratedDate() {
		// Needs at least one section, because an empty sections array makes this index throw
		// ArrayIndexOutOfBoundsException.
		return sections[0].getCreationDate();
	}
	
	@Override
	public SimpleTime getGeneratedTime() {
		return sections[0].getCreationTime();
	}

	@Override
	public Integer getPaymentCount() {
		long temp=0;
		return new Long(temp).intValue();
	}

		
	/** 
	 * Get delivery total as the sum of all section totals.
	 */
	@Override
	public BigDecimal getTotalAmount(){
		// The sum starts at zero, so a delivery with no sections totals 0. For example, section
		// totals of 10.50 and 4.25 give 14.75.
		BigDecimal temp = new BigDecimal("0");
		
		for (ISection section : sections) {
			temp = temp.add(section.getSumTotal());
		}
		
		return temp;
	}
	
	@Override
	public ISection[] getSections(){
		// Returns the same array instance that this delivery holds.
		return sections;
	}


	
	

}
