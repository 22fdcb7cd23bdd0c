/*
 * Administers and looks up zip codes as a stateless session bean: it lists them, bulk-imports them
 * from CSV, creates single ones, renames or updates them, deletes unused ones, and replaces one
 * zip code with another. A rename or replace first rewrites the address of every center and person
 * that still references the old country/zip/city, and only then removes the old entity, because
 * deleteZipCode refuses to remove a zip code that is still in use. Import, deletion and
 * replacement end with flushClients, which tells clients in the country's scope to reload their
 * zip-code cache. Lookups by country and zip use local entities first and fall back to the zip
 * code service. Address lookups go to the address validation plugin configured for the caller's
 * center, after the V2 API backwards compatibility flag is copied into its configuration.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.address.Region;
import com.dorviren.clublead.address.qas.AddressValidationPlugin;
import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.person.ZipCodeService;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.common.translation.TranslationSourceKey;
import com.dorviren.common.translation.TranslationSourceType;
import com.dorviren.server.translation.TranslationService;
import com.dorviren.server.translation.TranslationSourceDTO;
import com.dorviren.server.translation.TranslationsDTO;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.ZipCodeImportResultDTO;
import dk.talnotia.eclub.base.ZipCodeInUseException;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyParseException;
import dk.talnotia.eclub.properties.StringPropertyParser;
import dk.talnotia.eclub.util.AddressRecordDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.client.ClientInstanceRef;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.fields.Field;
import dk.talnotia.eclub.util.fields.ReadableRow;
import dk.talnotia.eclub.util.fields.RowCallbackAdapter;
import dk.talnotia.eclub.util.fields.RowStreamReader;
import dk.talnotia.eclub.util.fields.test.IndexedFieldResolver;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.security.RolesAllowed;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.jboss.ejb3.annotation.TransactionTimeout;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed( { "STAFF", "SYSTEM" })
@Stateless
public class ZipcodeFacadeBean extends FacadeBeanBase implements ZipcodeFacade {
    private final static Logger log =
            LoggerFactory.getLogger( ZipcodeFacadeBean.class );
    
    // Handles pattern search and single creation, and provides the external fallback used when no
    // local zip code matches a country and zip.
    @EJB private ZipCodeService zipCodeService;
    // Finds the centers whose address references a given country/zip/city, both to rewrite them on
    // rename or replace and to block deletion.
    @EJB private CenterEntityService centerEntityService;
    // Receives the city-name translation updates and the translation key renames made by
    // updateZipCode.
    @EJB private TranslationService translationService;
    
    public void ejbCreate() { }

    // Resolves the country to the scope that spans it in the SYSTEM tree and sends a ZIP_CODES
    // cache flush to the clients there; if no spanning scope is found, nothing is sent.
    private void flushClients( String countryId ) {
        Scope scope =
            ScopeUtil.convertCountry( ScopeProvider.getGlobal().getCountry( countryId ),
                    TreeType.SYSTEM ).getSpanning( TreeType.SYSTEM );
        if( scope != null )
            ServerControlUtil.sendFlushToClients( scope, ClientCacheType.ZIP_CODES, null );
    }
    
    
    /**
     * returns a list of all zipcodes from the given country matching zipCodePattern
     * and cityPattern.
     */
    @FlushControl
    public Collection<ZipCodeDTO> getZipCodes( String countryId, String zipCodePattern, String cityPattern ) {
        return zipCodeService.getZipCodes( countryId, zipCodePattern, cityPattern );
    }

    // The 900-second transaction timeout has to cover the whole import, since every row is created
    // within this single method call.
    @TransactionTimeout(900)
    public ZipCodeImportResultDTO createZipcodes( final String countryId, MIMEDocument zipCSV ) {

        // Unknown countries are rejected before any row is read, so no zip codes are created for a
        // country the global scope provider does not know.
        if( ScopeProvider.getGlobal().getCountry( countryId ) == null )
            throw new IllegalArgumentException( "can not create zipcodes for country: "  + countryId );
        
        // Only CSV documents are accepted, and the CSV type's encoding is also used to decode the
        // bytes below.
        if( zipCSV.getType() != MIMEType.CSV )
            throw new IllegalArgumentException( "Unsupported document type " + zipCSV.getType() + ", only CSV files are supported" );

        // The counters are AtomicInteger holders because the anonymous callback cannot assign to
        // captured local variables.
        final AtomicInteger created = new AtomicInteger( 0 );
        final AtomicInteger duplicate = new AtomicInteger( 0 );

        RowStreamReader reader = new RowStreamReader( new ByteArrayInputStream( zipCSV.getValue() ), true, MIMEType.CSV.getEncoding() );
        // Each row is read as zip, city, county and province abbreviation from columns 0 to 3 (see
        // CSV_ZIP to CSV_PROVINCE); handleRow always returns true, so reading continues until the
        // rows run out or an exception escapes.
        reader.readAll( new RowCallbackAdapter() {

            @Override
            public boolean handleRow( ReadableRow row ) {
                try {
                    // Only the city column is trimmed here; the other columns are stored as the
                    // parser returns them.
                    String zipcode = row.read( CSV_ZIP );
                    String city = row.read( CSV_CITY ).trim();
                    String county = row.read( CSV_COUNTY );
                    String abbreviation = row.read( CSV_PROVINCE );

                    try {
                        ZipCodeEntityService zipCodeLocalHome = ZipCodeUtil.getLocalHome();

                        // check that the zipcode is unique
                        zipCodeLocalHome.checkDuplicate( countryId, zipcode, city );

                        // look up the region
                        Optional<Region> regionBox = Region.lookUp( countryId, abbreviation );
                        // A province abbreviation with no matching Region gives a null region, so
                        // the zip code is still created, only without a province.
                        Region region = regionBox.orElse( null );

                        // The created counter rises only after create returns; a
                        // DuplicateKeyException from checkDuplicate or create skips it, and the
                        // row is counted as a duplicate instead.
                        zipCodeLocalHome.create( countryId, zipcode, city, county, region );
                        created.incrementAndGet();
                    } catch( DuplicateKeyException e ) {
                        // Duplicates are logged at debug level and counted, so re-importing a file
                        // reports the rows already present instead of aborting.
                        log.debug("Zipcode already exists: "  + zipcode + ", " + city + " in country " + countryId );
                        duplicate.incrementAndGet();
                    }
                } catch( PropertyParseException e ) {
                    // A parse failure in any column is wrapped unchecked and escapes readAll,
                    // which ends the import before the flush and the result below.
                    throw new RuntimeException( e );
                }

                return true;
            }
        });
        // One flush after all rows, so clients reload once per import rather than once per row.
        flushClients( countryId );
        log.info( "Created " + created.get() + " zip codes for country=" + countryId );
        // Example: 10 rows of which 2 already exist give a result of 8 created and 2 duplicates.
        return new ZipCodeImportResultDTO( created.get(), duplicate.get() );
    }

    // The WEB role is added so web callers can create a single zip code; validation and
    // persistence happen in the service.
    @RolesAllowed( { "STAFF", "SYSTEM", "WEB" })
    public void createZipCode( ZipCodeDTO dto ) {
        zipCodeService.createZipCode( dto );
    }    
    
    /** Change the cityname, county and/or region for this zip-code combination. If city name change update
     * all persons - and centers with this zip. <br>
     *  See findByCountryZipCity and replaceZipCode 
     * @param oldDTO should be the original dto returned from getZipcodes
     * @return the new dto
     */ 
    public ZipCodeDTO updateZipCode( ZipCodeDTO oldDTO,
                                     String newCityName,
                                     String newCounty,
                                     Region newProvince, 
                                     @Nullable TranslationSourceDTO translationSource ) {

        ZipCodeDTO newZipCodeDTO;
        // A non-empty translation source updates the CITY_NAME translations before any branch
        // runs, even when nothing else changes; the rename branch later also moves the translation
        // key.
        if( translationSource != null && !translationSource.isEmpty() ) {
            TranslationsDTO updatedTranslations = TranslationsDTO.build()
                    .withNullable( TranslationSourceType.CITY_NAME, translationSource );
            translationService.updateTranslations( updatedTranslations );
        }

        // The new name is trimmed before comparing, so "Aarhus " against a stored "Aarhus" counts
        // as an unchanged city.
        newCityName = newCityName.trim();
        try {
            if( oldDTO.getCityName().equals(newCityName) ) {
                // The region is compared through orElse(null), so a missing region matches a null
                // newProvince.
                if( Objects.equals( oldDTO.getCounty(), newCounty ) && 
                    Objects.equals( oldDTO.getRegion().orElse(null), newProvince )) {
                    // no change
                    newZipCodeDTO = oldDTO;
                    
                } else {
                    // Change county and/or province. Use combination of zip / city
                    ZipCode zipCodeLocal = ZipCodeUtil.getLocalHome().findByPrimaryKey(
                            new ZipCodePK( oldDTO.getCountryId(), oldDTO.getZipCode(), oldDTO.getCityName() ) );
                    // The entity is changed in place under its unchanged primary key, and the
                    // returned DTO is rebuilt from it.
                    zipCodeLocal.setCounty( newCounty );
                    zipCodeLocal.setProvince( newProvince );
                    
                    newZipCodeDTO = zipCodeLocal.toDTO();
                }
            
            } else if( oldDTO.getCityName().equalsIgnoreCase(newCityName) ) {
                // Case insensitive update of city name, like from "koebenhavn" to "Koebenhavn"
                // use an intermediate city
                ZipCodeDTO tempDTO = updateZipCode( oldDTO, newCityName+"X", newCounty, newProvince, null );
                // A case-only rename takes two steps: first to the name plus "X", which differs
                // even when case is ignored, then to the wanted casing. Both steps use the
                // new-name branch, so centers and persons move twice and the intermediate zip code
                // is deleted. Example: "aarhus" becomes "AarhusX" and then "Aarhus". Only the
                // second step receives the translation source.
                newZipCodeDTO = updateZipCode( tempDTO, newCityName, newCounty, newProvince, translationSource );
                
            } else {
                // New cityname
                ZipCode newZipCode = ZipCodeUtil.getLocalHome().createNoCheck( oldDTO, newCityName, newCounty, newProvince );
                
                // Update existing centers
                Collection<? extends Center> centers = centerEntityService.findByCountryZipCity( oldDTO.getCountryId(),
                                                                                                 oldDTO.getZipCode(),
                                                                                                 oldDTO.getCityName() );
                // Country and zip stay the same, so only the city name changes on each center
                // address. This must happen before deleteZipCode, which throws while any center
                // still matches the old country/zip/city.
                for( Center center : centers ) {
                    AddressRecordDTO address = center.getAddress();
                    address.setZipName( newCityName );
                    center.setAddress( address );
                }

                // Update existing persons
                Collection<? extends Person> persons =
                    PersonUtil.getLocalHome().findByCountryZipCity(
                            oldDTO.getCountryId(),
                            oldDTO.getZipCode(),
                            oldDTO.getCityName()
                            );
                // Persons are rewritten the same way, and their existing person type is passed
                // back with the new address record.
                for( Person person : persons ) {
                    AddressRecordDTO address = person.getAddressRecord();
                    address.setZipName( newCityName );
                    person.setAddressRecord( address, person.getPersonType() );
                }
                                                                                                 
                // Delete old zipcodes    
                deleteZipCode( oldDTO );
                
                // The translation key moves from the old city name to the new one only when a
                // non-empty source was supplied.
                if( translationSource != null && !translationSource.isEmpty() ) {
                    // Update the translation keys
                    TranslationSourceType sourceType = TranslationSourceType.CITY_NAME;
                    TranslationSourceKey oldSourceKey = sourceType.parseKey( oldDTO.getCityName() );
                    TranslationSourceKey newSourceKey = sourceType.parseKey( newCityName );
                    // The key rename is applied under the scope that spans all centers of the
                    // country in the SYSTEM tree.
                    Scope scope = ScopeList.getSpanning( 
                            ScopeProvider.getGlobal().getCenters( oldDTO.getCountryId() ),
                            TreeType.SYSTEM );
                    translationService.updateTranslationSourceKey( scope.getScopeKey(), 
                                                                   sourceType, 
                                                                   oldSourceKey, 
                                                                   newSourceKey );
                }
                
                newZipCodeDTO = newZipCode.toDTO();
            }
            
        } catch( ObjectNotFoundException|ClientException e ) {
            // A missing entity or a client exception surfaces to the caller as an EJBException.
            throw new EJBException( e );
        }
        
        return newZipCodeDTO;
    }

    /** Delete a zipcode, only allowed if unused.
     * See createZipCode
     */
    public void deleteZipCode( ZipCodeDTO dto ) throws ZipCodeInUseException  {
        try {
            // Deletion is refused with ZipCodeInUseException if any center matches the
            // country/zip/city.
            Collection<? extends Center> centers = centerEntityService.findByCountryZipCity( dto.getCountryId(),
                                                                                             dto.getZipCode(),
                                                                                             dto.getCityName() );
            if( !centers.isEmpty() )
                throw new ZipCodeInUseException( dto.getCountryId(), dto.getZipCode(), dto.getCityName() );
            
            Collection<? extends Person> persons =
                PersonUtil.getLocalHome().findByCountryZipCity(
                        dto.getCountryId(),
                        dto.getZipCode(),
                        dto.getCityName()
                        );
            // Persons are checked the same way as centers, so a zip code referenced only by
            // persons is also kept.
            if( !persons.isEmpty() )
                throw new ZipCodeInUseException( dto.getCountryId(), dto.getZipCode(), dto.getCityName() );
            
            // The entity is looked up by its composite key; if it is absent, the
            // ObjectNotFoundException is rethrown as an EJBException.
            ZipCode zipCode = ZipCodeUtil.getLocalHome().findByPrimaryKey(
                    new ZipCodePK( dto.getCountryId(), dto.getZipCode(), dto.getCityName() ) );
            ZipCodeUtil.getLocalHome().remove( zipCode );
            // The flush is sent only after a successful removal.
            flushClients( dto.getCountryId() );
        } catch( ObjectNotFoundException e ) {

            throw new EJBException( e );
        }
    }
    
    /** Move the Centers and Persons using the old zip code to the replacement, then
     * remove the old zip code
     */
    public void replaceZipCode( ZipCodeDTO old, ZipCodeDTO replacement ) throws ClientException {
        try {
            // When only the case of the city differs and country and zip are the same, old is
            // first renamed to its name plus "X", taking the replacement's county and region. The
            // moves below then go from that intermediate entity to the replacement. Example: old
            // "aarhus" becomes "aarhusX", and its references move to "Aarhus".
            if( old.getCountryId().equals( replacement.getCountryId() ) &&
                old.getZipCode().equals( replacement.getZipCode() ) &&
                old.getCityName().equalsIgnoreCase( replacement.getCityName() ) ) {
                
                // The city name has only changed for case
                old = updateZipCode( old, old.getCityName()+"X", 
                        replacement.getCounty(), replacement.getRegion().orElse( null ),
                        TranslationSourceDTO.getEmpty( TranslationSourceType.CITY_NAME.parseKey( old.getCityName() )) );
            }
            
            // Centers receive the replacement's country, zip and city; the replacement zip code
            // itself is neither created nor checked here.
            Collection<? extends Center> centers = centerEntityService.findByCountryZipCity( old.getCountryId(),
                                                                                             old.getZipCode(),
                                                                                             old.getCityName() );
            for( Center center : centers ) {
                AddressRecordDTO address = center.getAddress();
                address.setCountry( replacement.getCountryId() );
                address.setZip( replacement.getZipCode() );
                address.setZipName( replacement.getCityName() );
                center.setAddress( address );
            }

            // Update existing persons
            Collection<? extends Person> persons =
                PersonUtil.getLocalHome().findByCountryZipCity(
                        old.getCountryId(),
                        old.getZipCode(),
                        old.getCityName()
                        );
            // Persons are moved the same way, keeping their person type.
            for( Person person : persons ) {
                AddressRecordDTO address = person.getAddressRecord();
                address.setCountry( replacement.getCountryId() );
                address.setZip( replacement.getZipCode() );
                address.setZipName( replacement.getCityName() );
                person.setAddressRecord( address, person.getPersonType() );
            }

            // The old entity is removed directly rather than through deleteZipCode, since its
            // references were just moved; a missing old entity becomes an EJBException.
            ZipCode zipCode = ZipCodeUtil.getLocalHome().findByPrimaryKey(
                    new ZipCodePK( old.getCountryId(), old.getZipCode(), old.getCityName() ) );
            ZipCodeUtil.getLocalHome().remove( zipCode );
            // Only the old zip code's country is flushed, even when the replacement belongs to
            // another country.
            flushClients( old.getCountryId() );
        } catch( ObjectNotFoundException e ) {
            throw new EJBException( e );
        }
    }
    

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<ZipCodeDTO> getZipCodes( String countryId, String zipCode ) {
        
        // The center comes from the client instance when there is one; otherwise it is the center
        // of the calling employee.
        ClientInstanceRef clientInstanceRef = SecurityUtil.getClientInstanceRefNullable();
        CenterInfo center = null;
        if( clientInstanceRef != null ) {
            center = clientInstanceRef.getCenter();
            
        } else {
            FederatedIntegerKey callerEmployeeKey =  getSecurityChecker().getCallerEmployeeKey();
            center = ScopeProvider.getGlobal().getCenter( callerEmployeeKey );
        }
        // The resolved center is used only by the external fallback lookup in the overload below.
        return getZipCodes( center, countryId, zipCode );
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public List<ZipCodeDTO> getZipCodes( CenterInfo centerInfo, String countryId, String zipCode ) {

        // Explicit null checks fail fast with a message before any query runs.
        if( countryId == null )
            throw new NullPointerException( "countryId can not be null" );
        
        if( zipCode == null )
            throw new NullPointerException( "zipCode can not be null" );
        
        List<ZipCodeDTO> cities = new ArrayList<ZipCodeDTO>();
        // Local entities are queried first; the external service is asked only when this returns
        // nothing, so local data takes precedence.
        Collection<? extends ZipCode> codes = ZipCodeUtil.getLocalHome().findByCountryAndZipCode( countryId, zipCode );
        // If no zipcodes are found here, ask the service impl for it
        if(codes.isEmpty())
            codes = zipCodeService.findExternalZipcode( centerInfo, countryId, zipCode );
        
        // Local and external results are converted to DTOs in the same way.
        for( ZipCode code : codes ) {
            cities.add( code.toDTO() );
        }
        return cities;
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER", "WEB", "REST_API" })
    @FlushControl
    public List<String> getCities( CenterInfo centerInfo, String countryId, String zipCode ) {

        List<String> cities = Lists.newArrayList();
        // The city names follow the order of the zip codes returned by getZipCodes.
        List<ZipCodeDTO> zipCodes = getZipCodes( centerInfo, countryId, zipCode );
        for( ZipCodeDTO zipCodeDTO : zipCodes ) {
            cities.add( zipCodeDTO.getCityName() );
        }
        return cities;
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<String> getCities( String countryId, String zipCode ) {

        List<String> cities = Lists.newArrayList();
        // The caller's center is resolved inside getZipCodes(countryId, zipCode), as in the
        // overload above.
        List<ZipCodeDTO> zipCodes = getZipCodes( countryId, zipCode );
        for( ZipCodeDTO zipCodeDTO : zipCodes ) {
            cities.add( zipCodeDTO.getCityName() );
        }
        return cities;
    }

    @FlushControl
    public ZipcodeRestrictionsDTO getRestrictions() {
        // The restrictions are read through a new FederationDAO on every call.
        return new FederationDAO().getZipcodeRestrictions();
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public List<String[]> getAddresses( String moniker, String countryId, String zipCode ) {
        // The result stays null, not empty, when the caller has no center or the center has no
        // plugin configured.
        List<String[]> lsAddresses = null;
        
        CenterInfo center = SecurityUtil.getCenter();
        if (center != null) {
            ClubLeadPluginFactory<AddressValidationPlugin> pluginFactory = SystemPropertyCache.getInstance().
                    getValue( SystemPropertyKey.ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS, center );
            
            if (pluginFactory != null) {
                // The backwards compatibility flag is copied into the plugin configuration before
                // every lookup, so the plugin uses the flag's current value.
                boolean usePostcodeAnywhereV2Api = BackwardsCompatibilityFlags.instance().isSet( BackwardsCompatibilityFlag.USE_POSTCODE_ANYWHERE_V2_API );
                pluginFactory.getConfiguration().setValue( USE_POSTCODE_ANYWHERE_V2_API, usePostcodeAnywhereV2Api );
                // Without a moniker the plugin searches by country and zip; with one it looks up
                // by moniker, and countryId and zipCode are ignored.
                if( moniker == null ) {
                    lsAddresses = pluginFactory.getPlugin().getAddressesFromZip( countryId, zipCode );
                    
                } else {
                    lsAddresses = pluginFactory.getPlugin().getAddressesFromMoniker( moniker );
                }
            }
        }
        return lsAddresses;
    }

    @RolesAllowed( { "STAFF", "SYSTEM", "MEMBER" })
    @FlushControl
    public AddressRecordDTO getDetailedAddress( String moniker ) {

        // A null moniker fails immediately, before the center is resolved.
        Preconditions.checkNotNull( moniker );
        
        CenterInfo center = SecurityUtil.getCenter();
        if (center != null) {
            ClubLeadPluginFactory<AddressValidationPlugin> pluginFactory = SystemPropertyCache.getInstance().
                    getValue( SystemPropertyKey.ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS, center );
            
            if (pluginFactory != null) {
                boolean usePostcodeAnywhereV2Api = BackwardsCompatibilityFlags.instance().isSet( BackwardsCompatibilityFlag.USE_POSTCODE_ANYWHERE_V2_API );
                pluginFactory.getConfiguration().setValue( USE_POSTCODE_ANYWHERE_V2_API, usePostcodeAnywhereV2Api );

                // The final address comes from the same plugin and the same flag handling as
                // getAddresses.
                return pluginFactory.getPlugin().getFinalAddress( moniker );
            }
        }
        
        // Null is returned when there is no center or no plugin.
        return null;
    }

    // The import columns are comma-separated by index: 0 zip, 1 city, 2 county and 3 province
    // abbreviation, each parsed as a String.
    private final static Field<String> CSV_ZIP = new Field<String>(
            new IndexedFieldResolver( 0, ',', null, null),
            new StringPropertyParser() );
    
    private final static Field<String> CSV_CITY = new Field<String>(
            new IndexedFieldResolver( 1, ',', null, null),
            new StringPropertyParser() );
    
    private final static Field<String> CSV_COUNTY = new Field<String>(
            new IndexedFieldResolver( 2, ',', null, null),
            new StringPropertyParser() );
    
    private final static Field<String> CSV_PROVINCE = new Field<String>(
            new IndexedFieldResolver( 3, ',', null, null),
            new StringPropertyParser() );
    
    // This configuration property defaults to false; getAddresses and getDetailedAddress set it
    // from the backwards compatibility flag before calling the plugin.
    public static final Property<Boolean> USE_POSTCODE_ANYWHERE_V2_API = new BooleanProperty( "usePostcodeAnywhereV2Api", "Use Postcode Anywhere V2 API", "To support backward compatibility Postcode Anywhere for V2 APIs", false );
}
