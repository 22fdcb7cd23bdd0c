package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 *
 * Model that represents one line of a general ledger export based on aggregated transactions
 *
 */
public class ClubLeadGLExportAggregatedTransactionLine extends ClubLeadGLExportLine {

	private final String centerExternalID;
	private final SimpleDate bookDate;
	private final SimpleTime bookTime;
	private final String text;
	private final String debitAccountExternalID;
	private final String creditAccountExternalID;
	private final BigDecimal amount;
	private final BigDecimal vatAmount;
	private final String vatExternalID;
	private final SimpleDate exportDate;
	private final SimpleTime exportTime;
	private final int generatedFileKey;
	private final boolean isVATSeparate;
	private FederatedIntegerKey aggrTransKey;
	private final BigDecimal vatRate;
	private final AccountTransactionInfoType infoType;
	private final String info;
	
	/**
	 * Constructor
	 * 
	 * @param centerExternalID 				External ID of the center 						
	 * @param bookDate 						the booking date of the transaction
	 * @param bookTime						the booking time of the transaction
	 * @param text							the Text for the transaction
	 * @param debitAccountExternalID		The external ID of the debit account
	 * @param creditAccountExternalID		The external ID of the credit account
	 * @param amount						Amount of the transaction
	 * @param vatAmount						The VAT amount
	 * @param vatExternalID					The external ID of the VAT account
	 * @param exportDate					The date the line was exported
	 * @param exportTime					The time the line was exported
	 * @param generatedFileKey				The key of the generated file related to the exported line
	 * @param isVATSeparate					Whether the VAT is exported as an separate line
	 * @param aggrTransKey					A reference to the aggregated transaction (unique key)
	 * @param vatRate						The VAT rate, or null
	 * @param infoType						The info type, or null
	 * @param info							Additional info, or null
	 */
	public ClubLeadGLExportAggregatedTransactionLine(String centerExternalID, 
			 SimpleDate bookDate, SimpleTime bookTime, String text, String debitAccountExternalID, 
			String creditAccountExternalID, BigDecimal amount, BigDecimal vatAmount, 
			String vatExternalID, SimpleDate exportDate, SimpleTime exportTime, 
			int generatedFileKey, boolean isVATSeparate, FederatedIntegerKey aggrTransKey, 
			BigDecimal vatRate, AccountTransactionInfoType infoType, String info) {
		
		// Only the book date and time are checked here. centerExternalID may be null, but amount,
		// exportDate, exportTime and aggrTransKey are dereferenced in getValues and must be set by
		// then.
		if (bookDate == null) {
			throw new IllegalArgumentException("Parameter 'bookDate' may not be null!");
		}

		if (bookTime == null) {
			throw new IllegalArgumentException("Parameter 'bookTime' may not be null!");
		}
		
		this.centerExternalID = centerExternalID;
		this.bookDate = bookDate;
		this.bookTime = bookTime;
		this.text = text;
		this.debitAccountExternalID = debitAccountExternalID;
		this.creditAccountExternalID = creditAccountExternalID;
		this.amount = amount;
		this.vatAmount = vatAmount;
		this.vatExternalID = vatExternalID;
		this.exportDate = exportDate;
		this.exportTime = exportTime;
		this.generatedFileKey = generatedFileKey;
		this.isVATSeparate = isVATSeparate;
		this.aggrTransKey = aggrTransKey;
		this.vatRate = vatRate;
		this.infoType = infoType;
		this.info = info;

	}

	/**
	 * @see dk.talnotia.eclub.gl.export.ClubLeadGLExportLine#getValues()
	 */
	@Override
	public String[] getValues() {
		// Record type "1" marks a transaction line, next to "0" for the header and "2" for the
		// footer. setScale(4) has no rounding mode, so an amount with more than four decimals
		// throws ArithmeticException; 100.5 is written as "100.5000". When VAT is not separate,
		// the total is amount plus VAT, with a null VAT counting as zero: 100.00 and 25.00 give
		// "125.0000". The VAT rate is rounded half up, so 0.123456 gives "0.1235".
		return new String[] { 
				"1",
				centerExternalID,
				bookDate.toString(),
				bookTime.toString(),
				text,
				debitAccountExternalID,				
				creditAccountExternalID,
				amount.setScale(4).toString(),
				//Only write the VAT amount and total when the VAT is not separated 
				isVATSeparate? null :  vatAmount == null ? null : vatAmount.setScale(4).toString(),
				(isVATSeparate ? null : amount.add(vatAmount == null ? new BigDecimal(0) : vatAmount).setScale(4)
						.toString()),				
				vatExternalID,
				exportDate.toString(),
				exportTime.toString(),
				"" + generatedFileKey,
				aggrTransKey.toLoginName(LoginNameType.AGGREGATED_TRANSACTION),
				vatRate == null ? null : vatRate.setScale(4,RoundingMode.HALF_UP).toString(),
				infoType == null ? null : CommonBundleHandleFactory.getGeneral().getText(infoType.getResourceKey()),
				info
		};
	}
}
