/*
 * Holds the editable state of the license dialog: start and stop dates, whether the stop date is
 * used, the contract choices and the chosen contract. init fills these from the selected licenses
 * and prefills a value only when every selected license agrees on it and none of them is new.
 */
package com.dorviren.clublead.client.license;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.license.ContractDTO;
import com.dorviren.clublead.server.license.LicenseCenterViewDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LicenseEntityModel extends BaseModel
{
	final DateField startDate = new DateField();
	final DateField stopDate = new DateField();
	final ListField<ContractDTO> contracts = new ListField<ContractDTO>( ContractDTO.class );
	final Field<ContractDTO> selectedContract = new Field<ContractDTO>( ContractDTO.class );
	/**
	 * Starts unticked; init sets it again from the selection.
	 */
	final BooleanField stopDateUsed = new BooleanField(false);

	/**
	 * Calculate from and to date for selected licenses.
	 * Start date falls back to today and stop date is cleared unless all selected
	 * licenses share one from/to date and none of them is new.
	 * 
	 * @param selectedLicenses
	 * @param contracts 
	 */
	public void init( Map<LicenseCenterViewDTO, List<LicenseType>> selectedLicenses, List<ContractDTO> contracts )
	{
		this.contracts.set( contracts );
		Set<Integer> contractIds = new HashSet<Integer>();
		Set<SimpleDate> fromDates = new HashSet<SimpleDate>();
		Set<SimpleDate> toDates = new HashSet<SimpleDate>();
		// Any new license in the selection cancels every prefill below.
		boolean newEntry = false;
		//Detecting if there is selected NEW license and collecting contract ids and dates
		for ( Map.Entry<LicenseCenterViewDTO, List<LicenseType>> entry : selectedLicenses.entrySet() )
		{
			LicenseCenterViewDTO centerViewDTO = entry.getKey();
			List<LicenseType> licenseTypes = entry.getValue();
			for ( LicenseType licenseType : licenseTypes )
			{
				// A license with no licence id counts as new.
				if( centerViewDTO.getLicenceIdFromLicense( licenseType ) == null )
				{
					newEntry = true;
				}
				// Null contract ids and null dates are skipped, so they do not break agreement.
				// For example, one license with contract 7 and one with no contract give the set
				// {7}, and contract 7 is chosen.
				if( centerViewDTO.getContractIdFromLicense( licenseType ) != null )
				{
					contractIds.add( centerViewDTO.getContractIdFromLicense( licenseType ) );
				}
				if( centerViewDTO.getLicenseFromDate( licenseType ) != null )
				{
					fromDates.add( centerViewDTO.getLicenseFromDate( licenseType ) );
				}
				if( centerViewDTO.getLicenseToDate( licenseType ) != null )
				{
					toDates.add( centerViewDTO.getLicenseToDate( licenseType ) );
				}
			}
		}
		// With exactly one distinct id, the contract is looked up in the contracts list; with
		// several ids, or with none, the selection stays empty.
		this.selectedContract.set( contractIds.size() == 1 && !newEntry ? getContractById( contractIds.toArray( new Integer[] {} )[0] ) : null );
		// The fallback is today's date for the center that DataCache returns.
		SimpleDate startDate = fromDates.size() == 1 && !newEntry ? (SimpleDate) fromDates.toArray()[0] : SimpleDate.getToday( DataCache.getCenter().getId() );
		this.startDate.set( startDate );
		// Only when all selected licenses share one end date is that date used and the checkbox
		// ticked; otherwise the stop date starts empty and unticked.
		if( toDates.size() == 1 && !newEntry )
		{
			this.stopDate.set( (SimpleDate) toDates.toArray()[0] );
			this.stopDateUsed.set(true);
		}
		else
		{
			this.stopDate.set( null );
			this.stopDateUsed.set(false);
		}
	}
	
	private ContractDTO getContractById(Integer contractId)
	{
		// A linear search by id. Each contract's getId must be non-null because equals is called
		// on it, and null is returned when no contract matches.
		for ( ContractDTO contractDTO : contracts.get() )
		{
			if( contractDTO.getId().equals( contractId ) )
			{
				return contractDTO;
			}
		}
		return null;
	}
}
