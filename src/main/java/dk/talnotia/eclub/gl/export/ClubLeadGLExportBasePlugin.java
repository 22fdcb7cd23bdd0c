package dk.talnotia.eclub.gl.export;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.AccountTransactionInfoType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.math.BigDecimal;
import java.sql.Connection;

/**
 *
 * This class is the base class for general ledger / Clublead plugins
 *
 */
public abstract class ClubLeadGLExportBasePlugin implements IGLExportPlugin {
	
	/**
	 * Every line is booked at 12:00 whatever the entry time. The entry time goes into the export
	 * date and time columns instead.
	 */
	private static final SimpleTime NOON = new SimpleTime(12,00);
	private int generatedFileKey;
    private StringBuffer buffer;
    private String centerExternalID;
	/**
	 * Count and sum belong to one document: initialise resets them and finish writes them into the
	 * footer.
	 */
	private int transactionCount;
	private BigDecimal transactionSum;
	private final boolean additionalInfo;
	
	public ClubLeadGLExportBasePlugin(boolean additionalInfo)
	{
		this.additionalInfo = additionalInfo;
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#initialise(int, int, java.sql.Connection)
	 */
	@Override
	public final void initialise(int glExportBatchKey, int generatedFileKey,
			Connection connection) {

		// Calling initialise again discards the earlier buffer and starts a new document with its
		// own header.
		this.generatedFileKey = generatedFileKey;
		
		//Use a large buffer, as the buffer is used directly, and the size is not known in advance
		buffer = new StringBuffer(4096);
		transactionCount = 0;
		transactionSum = new BigDecimal(0);
		
		// Construct and set header
		ClubLeadGLExportHeaderLine header = new ClubLeadGLExportHeaderLine(isVATSeparated(), true);
		// The header always says the transactions are aggregated, since lines are only added
		// through addAggregatedTransaction.
		buffer.append(header.getLine());
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#centerStart(dk.talnotia.eclub.base.scope.CenterInfo)
	 */
	@Override
	public final void centerStart(CenterInfo center) {
		//Only external ID currently supported
		this.centerExternalID = center.getExternalId();
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#addAggregatedTransaction(dk.talnotia.eclub.gl.export.AggregatedTransactionDO)
	 */
	@Override
	public final void addAggregatedTransaction(AggregatedTransactionDO aggregatedTransactionDO) {

		//Based on the fact that both initialise and centerStart must have been called before any transaction can be added, we should be ok:
		int centerKey = aggregatedTransactionDO.getKey().cmpCenter;
		long longEntryTime = aggregatedTransactionDO.getEntryTime();
		// The entry time is split into date and time with the center key of the transaction
		// itself, not the center last passed to centerStart.
		SimpleDate entryDate = new SimpleDate(longEntryTime, centerKey);
		SimpleTime entryTime = new SimpleTime(longEntryTime, centerKey);
		// Without additional info, the VAT rate, info type and info columns stay empty.
		BigDecimal vatRate = additionalInfo ? aggregatedTransactionDO.getVATRate() : null;
		AccountTransactionInfoType infoType = additionalInfo ? aggregatedTransactionDO.getInfoType() : null;
		String info = additionalInfo? aggregatedTransactionDO.getInfo() : null;

		
		// Both branches add the gross amount to the footer sum. Amount 100 with VAT 25 gives two
		// lines and +125 when separated, and one line and +125 when included.
		if(isVATSeparated())
		{
			//Main transaction
			ClubLeadGLExportAggregatedTransactionLine line = new ClubLeadGLExportAggregatedTransactionLine(centerExternalID, aggregatedTransactionDO.getBookDate(), NOON,
					aggregatedTransactionDO.getText(), aggregatedTransactionDO.getDebitAccountExternalID(), aggregatedTransactionDO.getCreditAccountExternalID(),
					aggregatedTransactionDO.getAmount(), null, aggregatedTransactionDO.getVATExternalID(), entryDate, entryTime,
					generatedFileKey, isVATSeparated(), aggregatedTransactionDO.getKey(),
					vatRate,infoType,info);

			buffer.append(line.getLine());
			
			transactionCount++;
			transactionSum = transactionSum.add(aggregatedTransactionDO.getAmount());
			
			//In case there is VAT, we add an additional line (a VAT debit account indicates VAT)
			if(aggregatedTransactionDO.getDebitVATAccountExternalID() != null)
			{	
				//Only add VAT line if we have a vat debit account
				ClubLeadGLExportAggregatedTransactionLine lineVAT = new ClubLeadGLExportAggregatedTransactionLine(centerExternalID, aggregatedTransactionDO.getBookDate(), NOON,
						aggregatedTransactionDO.getText(), aggregatedTransactionDO.getDebitVATAccountExternalID(), aggregatedTransactionDO.getCreditVATAccountExternalID(),
						aggregatedTransactionDO.getVATAmount(), null, null, entryDate, entryTime, generatedFileKey, isVATSeparated(),
						aggregatedTransactionDO.getKey(),vatRate, infoType,info);
				buffer.append(lineVAT.getLine());
				
				transactionCount++;
				// When a debit VAT account is set, the VAT amount must not be null, or add throws
				// NullPointerException.
				transactionSum = transactionSum.add(aggregatedTransactionDO.getVATAmount());
			}
		}
		else
		{
			//VAT included: amount and VAT amount are written on one line
		
			ClubLeadGLExportAggregatedTransactionLine line = new ClubLeadGLExportAggregatedTransactionLine(centerExternalID, aggregatedTransactionDO.getBookDate(), NOON,
					aggregatedTransactionDO.getText(), aggregatedTransactionDO.getDebitAccountExternalID(), aggregatedTransactionDO.getCreditAccountExternalID(),
					aggregatedTransactionDO.getAmount(), aggregatedTransactionDO.getVATAmount(), aggregatedTransactionDO.getVATExternalID(), entryDate, entryTime,
					generatedFileKey, isVATSeparated(), aggregatedTransactionDO.getKey(),vatRate, infoType,info);

			buffer.append(line.getLine());
			transactionCount++;
			transactionSum = transactionSum.add(aggregatedTransactionDO.getAmount());
			// A null VAT amount is skipped, just as the line itself treats it as zero.
			if(aggregatedTransactionDO.getVATAmount() != null)
			{
				transactionSum = transactionSum.add(aggregatedTransactionDO.getVATAmount());
			}
		}
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#centerStop()
	 */
	@Override
	public final void centerStop() {
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#finish()
	 */
	@Override
	public final MIMEDocument finish() {
		//Set the footer (and seal the document)
		ClubLeadGLExportFooterLine footer = new ClubLeadGLExportFooterLine(transactionCount, transactionSum);
		// Lines appended after this would come after the footer, so finish is the last call for a
		// document.
		buffer.append(footer.getLine());

		return MIMEDocument.getFromString(MIMEType.CSV, buffer.toString());
	}

	/**
	 * @see dk.talnotia.eclub.gl.export.IGLExportPlugin#firstOrderedBy()
	 */
	@Override
	public OrderBy firstOrderedBy() {
		// Ordering by center first keeps centerExternalID, which is set once per centerStart,
		// right for each run of transactions.
		return OrderBy.CENTER;
	}
	
	/**
	 * @return Whether the the general ledger export should handle the VAT as a separate account
	 */
	public abstract boolean isVATSeparated();

}
