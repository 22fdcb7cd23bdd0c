/*
 * Writes the outgoing request file for the agency. start wraps the stream in a buffered ISO-8859-1
 * writer. Each writeSignUp, writeSignOff or writeSingle call builds one record stamped with the
 * customer number, sort byte and match type, formats it with the record's own formatter, and
 * appends it with a CRLF. end flushes and closes the writer, so calls must run in the order start,
 * writes, end. A person is identified by SSN when present and otherwise by the person key's login
 * name, which is the form the reader maps back.
 */
package com.dorviren.clublead.person.dc.dk.cpr;

import com.dorviren.clublead.person.dc.DCOutgoingPerson;
import com.dorviren.clublead.person.dc.IDCOutgoingFileWriter;
import com.dorviren.clublead.person.dc.dk.cpr.common.DanskAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.IndataType;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import com.dorviren.clublead.person.dc.dk.cpr.common.MatchType;
import com.dorviren.clublead.person.dc.dk.cpr.common.Sex;
import com.dorviren.clublead.person.dc.dk.cpr.common.SortByte;
import com.dorviren.clublead.person.dc.dk.cpr.out.IOutRecord;
import com.dorviren.clublead.person.dc.dk.cpr.out.R1100;
import com.dorviren.clublead.person.dc.dk.cpr.out.R1300;

import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class CPROutgoingFileWriter implements IDCOutgoingFileWriter
{

	/**
	 * CRLF is written whatever line separator the running platform uses.
	 */
	private static final String LINE_SEPARATOR = "\r\n";


	private final int kundenr;
	/**
	 * Null until start is called; every write method depends on it.
	 */
	private BufferedWriter writer;


	public CPROutgoingFileWriter( int kundenr )
	{
		this.kundenr = kundenr;
	}


	@Override
	public String getFilename( SimpleDate currentDate )
	{
		return "CPRRequest" + currentDate + ".cpr";
	}


	@Override
	public MIMEType getMIMEType()
	{
		return MIMEType.CPR;
	}


	@Override
	public void start( OutputStream output )
	{
		writer = new BufferedWriter( new OutputStreamWriter( output, CPRDatacleaningAgency.ENCODING ) );
	}


	@Override
	public void writeSignUp( DCOutgoingPerson record ) throws IOException
	{
		// Sign-up and single requests differ only in sort byte and match type: UDTRÆK with TILGANG
		// here, REKVISITION with REKVISITION in writeSingle.
		R1100 out = new R1100();
		out.setInddatatyp( IndataType.DEFAULT );
		out.setKundenr( kundenr );
		out.setSortByte( SortByte.UDTRÆK );
		out.setMatchtyp( MatchType.TILGANG );

		setR1100Data( record, out );
		writeRecord( writer, out );
	}


	@Override
	public void writeSignOff( DCOutgoingPerson record ) throws IOException
	{
		R1300 out = new R1300();
		out.setInddatatyp( IndataType.DEFAULT );
		out.setKundenr( kundenr );
		out.setSortByte( SortByte.SLETNING );
		out.setMatchtyp( MatchType.SLETNING );

		// Without an SSN, the person's federated key is sent in login-name form. Otherwise the SSN
		// is sent as a PNR reference.
		if ( record.getIdentifier().getSSN() == null )
		{
			out.setKunderefnr( new KundeRefNummer( record.getIdentifier().getKey().toLoginName( LoginNameType.PERSON ) ) );
		}
		else
		{
			out.setKunderefnr( KundeRefNummer.fromPNR( record.getIdentifier().getSSN() ) );
		}

		writeRecord( writer, out );
	}


	@Override
	public void writeSingle( DCOutgoingPerson record ) throws IOException
	{
		R1100 out = new R1100();
		out.setInddatatyp( IndataType.DEFAULT );
		out.setKundenr( kundenr );
		out.setSortByte( SortByte.REKVISITION );
		out.setMatchtyp( MatchType.REKVISITION );

		setR1100Data( record, out );
		writeRecord( writer, out );
	}


	@Override
	public void end() throws IOException
	{
		writer.flush();
		// Closing the BufferedWriter also closes the wrapped OutputStreamWriter and the output
		// stream passed to start.
		writer.close();
	}


	public void writeRecord( BufferedWriter writer, IOutRecord record ) throws IOException
	{
		String out = format( record );
		writer.write( out + LINE_SEPARATOR );
	}


	/**
	 * The type bound ties the record to a formatter of its own type, so format(record)
	 * type-checks.
	 */
	private <T extends IOutRecord<T>> String format( T record )
	{
		return record.getFormatter().format( record ).toString();
	}


	// CHECKSTYLE:OFF
	private void setR1100Data( DCOutgoingPerson record, R1100 out )
	{
		if ( record.getIdentifier().getSSN() == null )
		{
			out.setKunderefnr( new KundeRefNummer( record.getIdentifier().getKey()
							.toLoginName( LoginNameType.PERSON ) ) );
		}
		else
		{
			out.setKunderefnr( KundeRefNummer.fromPNR( record.getIdentifier().getSSN() ) );
		}

		out.setMatchnvn( record.getName().getFull() );

		// A non-DK address aborts with IllegalArgumentException before anything for this person is
		// written.
		if ( !record.getAddress().getCountry().equals( "DK" ) )
			throw new IllegalArgumentException( "Only danish addresses is supported" );

		DanskAdresse adr = new DanskAdresse();
		// The zip is parsed as an integer, so "2100" becomes 2100 and a non-numeric zip throws
		// NumberFormatException.
		adr.setPostnr( Integer.valueOf( record.getAddress().getZip() ) );
		adr.setStandardadr( record.getAddress().getAddress1() );
		// The city name is set only when present; otherwise it is left at the DanskAdresse
		// default.
		if ( record.getAddress().getZipName() != null )
			adr.setBynvn( record.getAddress().getZipName() );
		out.setAdresse( adr );

		out.setFoeddto( record.getBirthDate() );
		out.setKoen( Sex.getByPersonSex( record.getSex() ) );
	}
	// CHECKSTYLE:ON
}
