/*
 * Decodes an incoming agency file and turns its records into processor callbacks. The byte stream
 * is decoded with the shared ISO-8859-1 charset, buffered, and handed to InFileReader, which calls
 * back once for each parsed record. R001 records become DCIncomingUpdate objects carrying
 * identifier, address, name, protection flags and status. R010 records become sign-off
 * confirmations, and any other record type is ignored. Whenever the processor returns true,
 * DCOperationAbortedException is thrown from inside the callback.
 */
package com.dorviren.clublead.person.dc.dk.cpr;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCOperationAbortedException;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import com.dorviren.clublead.person.dc.IDCIncomingFileProcessor;
import com.dorviren.clublead.person.dc.IDCIncomingFileReader;
import com.dorviren.clublead.person.dc.dk.cpr.common.DanskAdresse;
import com.dorviren.clublead.person.dc.dk.cpr.common.KundeRefNummer;
import com.dorviren.clublead.person.dc.dk.cpr.common.Status;
import com.dorviren.clublead.person.dc.dk.cpr.in.IInFileRecordProcessor;
import com.dorviren.clublead.person.dc.dk.cpr.in.IInRecord;
import com.dorviren.clublead.person.dc.dk.cpr.in.InFileReader;
import com.dorviren.clublead.person.dc.dk.cpr.in.R001;
import com.dorviren.clublead.person.dc.dk.cpr.in.R010;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.AddressRecord;
import dk.talnotia.eclub.util.AddressRecordTO;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class CPRIncomingFileReader implements IDCIncomingFileReader
{

	/* (non-Javadoc)
	 * @see com.dorviren.clublead.person.dc.IDCIncomingFileReader#read(java.io.InputStream, com.dorviren.clublead.person.dc.IDCIncomingFileProcessor)
	 */
	@Override
	public void read( InputStream input, final IDCIncomingFileProcessor processor )
			throws IOException, DCOperationAbortedException
	{
		// Decodes with the same charset the outgoing writer encodes with.
		Reader reader = new InputStreamReader( input, CPRDatacleaningAgency.ENCODING );
		BufferedReader bufReader = new BufferedReader( reader );
		InFileReader fileReader = new InFileReader();

		fileReader.read( bufReader, new IInFileRecordProcessor()
		{

			@Override
			public void processRecord( IInRecord record ) throws DCOperationAbortedException
			{
				// Only R001 and R010 are acted on; any other record type falls through with no
				// effect.
				if ( record instanceof R001 )
				{
					R001 rec = (R001)record;

					DCPersonIdentifier identifier = getIdentifier( rec.getKunderefnr() );
					AddressRecord address = getAddress( rec );
					// The middle name is always null. The first name comes from getFormelnvn and
					// the last name from getEfternvn.
					PersonName name = new PersonName( rec.getFormelnvn(), null, rec.getEfternvn() );
					Status status = rec.getStatus();
					// Each flag is true exactly when the record carries a start date for that
					// protection, whatever the date is.
					boolean addressProtected = rec.getNvnadrbeskhaenstart() != null;
					boolean advertisingRejected = rec.getRekbeskhaenstart() != null;
					String newCpr = null;

					if ( status == Status.INAKTIV_ÆNDRET )
					{
					}

					// The status start date and the status mapped through getDCStatus are passed
					// on; the other optional fields are null.
					DCIncomingUpdate update = new DCIncomingUpdate( identifier, address, name, addressProtected,
													advertisingRejected, null, null, null, null, null,
													rec.getStatushaenstart(), status.getDCStatus(), newCpr, null );

					// A true return from the processor means stop, which becomes an exception out
					// of processRecord.
					boolean abort = processor.processUpdate( update );
					if ( abort )
						throw new DCOperationAbortedException();
				}
				else if ( record instanceof R010 )
				{
					R010 rec = (R010)record;
					DCPersonIdentifier identifier = getIdentifier( rec.getKunderefnr() );

					boolean abort = processor.processSignOffConfirmation( identifier );
					if ( abort )
						throw new DCOperationAbortedException();
				}
			}
		} );
	}


	/**
	 * Reverses the writer's choice of reference. A reference holding a PNR becomes an identifier
	 * with only an SSN. Any other reference value is parsed as a federated person key, and the
	 * result has no SSN.
	 */
	private static DCPersonIdentifier getIdentifier( KundeRefNummer ref )
	{
		if ( ref.isPNR() )
		{
			return new DCPersonIdentifier( null, ref.getPNR() );
		}

		FederatedIntegerKey key = FederatedIntegerKey.parse( ref.getValue(), LoginNameType.PERSON );
		return new DCPersonIdentifier( key, null );
	}


	/**
	 * A null standard address or c/o name becomes an empty string. The postal number is turned
	 * into text by concatenation, for example 2100 gives "2100". The country is always "DK".
	 */
	private AddressRecord getAddress( R001 rec )
	{
		DanskAdresse adr = rec.getAdresse();

		return new AddressRecordTO( ( adr.getStandardadr() == null ) ? "" : adr.getStandardadr(),
						( rec.getConvn() == null ) ? "" : rec.getConvn(),
										null, "" + adr.getPostnr(), adr.getPostdisttxt(), null, null,
										"DK", null );
	}

}
