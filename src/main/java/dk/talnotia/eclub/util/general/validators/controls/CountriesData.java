/*
 * Holds an ordered, duplicate-free list of countries and builds it for common cases: all known
 * countries, the countries of a scope, or the country of one center. The static builders seed the
 * list with the server's country where it belongs. Because add skips entries already present, the
 * first country added stays first and becomes the default. Callers read the result either as the
 * country objects or as their ids in the same order.
 */
package dk.talnotia.eclub.util.general.validators.controls;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CountriesData {
    /**
     * Insertion order is kept; index 0 is the default country.
     */
    private final List<CountryInfo> countries = new ArrayList<CountryInfo>();
    
    public CountriesData() {
    }
    
    public CountriesData(CountryInfo country){
        add(country);
    }
    
    /**
     * Looks the id up globally and hands the result to the other overload, which ignores null.
     */
    public void add(String countryId){
        if(countryId != null){
            add(ScopeProvider.getGlobal().getCountry(countryId));
        }
    }
    public void add(CountryInfo country){
        // The contains check keeps the list free of duplicates, so re-adding the seeded default
        // later leaves it in first place.
        if(country != null && !countries.contains(country)){
            countries.add(country);
        }
    }
    
    public CountryInfo getDefaultCountry() {
        // Null when no country has been added.
        if (countries.size() > 0) {
            return countries.get(0);
        }
        return null;
    }
    
    public List<CountryInfo> getCountries() {
        return countries;
    }
    
    public String[] getCountryIds(){
        List<String> ids = new ArrayList<String>();
        for (CountryInfo country : countries) {
            ids.add(country.getId());
        }
        // An empty list gives an empty array.
        return ids.toArray(new String[0]);
    }
    
    public static CountriesData getAll(){
        // This makes sure the server's default country is first in the list
        CountriesData alldata = new CountriesData(DataCache.getCountry());
        Collection<CountryInfo> allCountries = ScopeProvider.getGlobal().getAllCountries();
        for (CountryInfo country : allCountries) {
            alldata.add(country);
        }
        return alldata;
    }
    
    public static CountriesData getByScope(Scope scope){
        Set<CountryInfo> countries = new ScopeList(scope).getCountries();
        CountriesData scopeData;
        // This makes sure the server's default country is first in the list
        if (countries.contains(DataCache.getCountry())) {
            scopeData = new CountriesData(DataCache.getCountry());
        } else { // but only if the list contains a center in that country
            scopeData = new CountriesData();
        }
        
        for (CountryInfo country : countries) {
            scopeData.add(country);
        }
        return scopeData;
    }

    public static CountriesData get(FederatedIntegerKey key) {
        // Single-country data holding the country of the center found by the key.
        return new CountriesData(ScopeProvider.getGlobal().getCenter(key).getCountryInfo());
    }
    
    
}
