package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.ZipCode;
import dk.talnotia.eclub.federation.ZipCodeDTO;

import java.util.Collection;

import javax.ejb.Local;

/**
 * Operations on ZipCodes
 */
@Local
public interface ZipCodeService {
    
    /** check if zipcode & city combination exists in external database */
    Collection<? extends ZipCode> findExternalZipcode(CenterInfo centerInfo, String code, String city);
    
    /** Get all zipCodes filtered on input criterion */
    Collection<ZipCodeDTO> getZipCodes(String country, String code, String city);
    
    /** Create new zip code */
    void createZipCode(ZipCodeDTO zipCodeDTO);
    
    /** Create new zip code in a new transaction */
    void createZipCodeNewTransaction(ZipCodeDTO zipCodeDTO);
    
}
