/*
 * Builds a semicolon-separated plain-text general-ledger export in memory. initialise must run
 * first: it creates the buffer and sets the journal number to 1. Each addAggregatedTransaction
 * call appends a debit line and a credit line, plus a VAT debit and VAT credit pair when the
 * transaction includes VAT. All lines of one transaction share one journal number, which is then
 * incremented. finish wraps the accumulated text as a plain-text MIME document, and the center
 * hooks add nothing to the output.
 */
package com.dorviren.clublead.gl.export.mamut;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.gl.export.IGLExportPlugin;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MamutGLExportPlugin implements IGLExportPlugin
{

	private static final Logger log = LoggerFactory.getLogger( MamutGLExportPlugin.class );

	private StringBuffer buffer;
	/**
	 * Shared by every line of the current transaction and advanced once per transaction, so the
	 * first transaction after initialise is journal 1, the next is 2, and so on.
	 */
	private int journalNumber;


	@Override
	public String getResourceKeyName()
	{
		return "GLExportPlugin.Mamut";
	}


	@Override
	public String getFileName( SimpleDate currentDate )
	{
		// The date's string form is appended directly, with no separator or extension.
		return "MamutExport" + currentDate;
	}


	@Override
	public void initialise( int glExportJobKey, int generatedFileKey, Connection conn )
	{
		buffer = new StringBuffer( 4096 );
		journalNumber = 1;
	}


	@Override
	public void centerStart( CenterInfo info )
	{
	}


	@Override
	public void addAggregatedTransaction( AggregatedTransactionDO data )
	{
		// The debit side is written before the credit side. An amount of 100 gives a line with 100
		// and then a line with -100, both under the same journal number.
		addLine( data, false, false );
		addLine( data, true, false );

		if ( data.includesVat() )
		{
			addLine( data, false, true );
			addLine( data, true, true );
		}

		// Incremented only after all two or four lines are written, so they stay grouped under one
		// number.
		journalNumber++;
	}


	/**
	 * Writes one line of 28 fields: ten meaningful columns followed by 18 empty ones. countingVAT
	 * picks the VAT account and VAT amount instead of the base ones, and creditside picks the
	 * credit account and negates the amount. For example, a VAT amount of 25 gives 25 on the debit
	 * line and -25 on the credit line.
	 */
	private void addLine( AggregatedTransactionDO data, boolean creditside, boolean countingVAT )
	{
		List<String> values = new ArrayList<String>();

		// journal ID
		values.add( "GBAT10" );
		// Journal number
		values.add( "" + journalNumber );
		// Voucher date
		values.add( "" + new SimpleDateFormat( "yyyyMMdd" ).format( data.getBookDate().getDateForDisplay() ) );
		// Posting Type code
		values.add( "1" );
		// # Period
		values.add( "" + data.getBookDate().getMonth() );
		// # Year
		values.add( "" + data.getBookDate().getYear() );
		// General ledger account code
		values.add( creditside ? ( countingVAT ? data.getCreditVATAccountExternalID() :
				data.getCreditAccountExternalID() ) : ( countingVAT ? data.getDebitVATAccountExternalID() :
						data.getDebitAccountExternalID() ) );
		// Branch code
		values.add( "1" );
		// Amount, sign ( + = Debet, - = credit )
		values.add( "" + ( creditside ? BigDecimal.valueOf( -1 ) : BigDecimal.ONE ).multiply( countingVAT ? data
				.getVATAmount() : data.getAmount() ) );
		// Posting text
		values.add( "" );
		// Pads the line to its fixed column count with empty fields.
		for ( int i = 0; i < 18; i++ )
		{
			values.add( "" );
		}

		// Every field, the last one included, is followed by a semicolon, so each line ends with
		// ";" before the newline.
		for ( String valueStr : values )
			buffer.append( valueStr + ";" );

		buffer.append( '\n' );
	}


	@Override
	public void centerStop()
	{
	}


	@Override
	public MIMEDocument finish()
	{
		return MIMEDocument.getFromString( MIMEType.PLAINTEXT, buffer.toString() );
	}


	@Override
	public OrderBy firstOrderedBy()
	{
		// Asks the caller to deliver transactions ordered by center first.
		return OrderBy.CENTER;
	}

}
