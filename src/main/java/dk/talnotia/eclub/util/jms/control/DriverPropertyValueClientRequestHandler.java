/*
 * Collects the possible values of the properties of the driver named in the request data, keeping
 * only properties whose possible values type is LOCAL. The values are formatted as strings, keyed
 * by property id, and returned to the server as DriverPropertyValuesResponseData. The driver is
 * obtained from DriverManager for this handler's client id. AlwaysOpenPeriodId properties take a
 * separate path that lists the shared predefined schedules of the request recipient's center
 * instead of the property's own values.
 */
package dk.talnotia.eclub.util.jms.control;

import com.dorviren.clublead.client.base.hardware.ClientHardwareManagerCallback;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverManager;
import com.dorviren.clublead.properties.AlwaysOpenPeriodId;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.configuration.AvailabilityPeriodFacade;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.properties.PossibleValuesType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.util.control.DriverPropertyValuesResponseData;
import dk.talnotia.eclub.util.control.client.ClientRequestHandler;
import dk.talnotia.eclub.util.control.client.ClientResponse;
import dk.talnotia.eclub.util.control.server.ServerRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler that get property values for a driver wanted by the server(s)
 */
public final class DriverPropertyValueClientRequestHandler implements ClientRequestHandler
{
    private static final Logger         log = LoggerFactory.getLogger( DriverPropertyValueClientRequestHandler.class );
    
    /**
     * Client id handed to DriverManager when the driver is looked up; it is fixed for each handler
     * instance.
     */
    private final int                   clientId;
    
    /**
     * Constructor
     */
    public DriverPropertyValueClientRequestHandler( final int clientId )
    {
        this.clientId = clientId;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public ClientResponse handle( final String messageId, final ServerRequest request )
    {
        String driverName = (String) request.getData();
        
        // get all possible values of all properties for this driver, and push them data back to the server
        HashMap<String, List<String>> valueMap = new HashMap<String, List<String>>();
        
        // Because Throwable is caught and only logged, a failing driver lookup or property still
        // produces a response, carrying whatever entries were put in the map before the failure,
        // or none.
        try
        {
            Driver driver = DriverManager.getInstance().getDriver( driverName, clientId, new ClientHardwareManagerCallback() );
            Collection< ? extends Property> properties = driver.getProperties();
            
            for( Property property : properties )
            {
                PossibleValuesType possibleValuesType = property.getPossibleValuesType();
                
                // Properties with any other possible values type get no entry in the map.
                if( possibleValuesType == PossibleValuesType.LOCAL )
                {
                    // Special handling of AlwaysOpenPeriodId 
                    if( property instanceof AlwaysOpenPeriodId )
                    {
                        populateValuesWithPredefinedSchedules( valueMap, property, request.getRecipient().getScope() );
                    }
                    else
                    {
                        Collection possibleValues = property.getPossibleValues();
                        // A property whose possible values are null is left out of the map, while
                        // an empty collection gives an empty list.
                        if( possibleValues != null )
                        {
                            List<String> propertyValues = new ArrayList<String>();
                            for( Object object : possibleValues )
                            {
                                // Each value is turned into text by the property's own parser, so
                                // the server receives the parser's string form of it.
                                propertyValues.add( property.getParser().format( object ) );
                            }
                            log.debug( "Found for " + property.getId() + " values " + propertyValues );
                            valueMap.put( property.getId(), propertyValues );
                        }
                        
                    }
                }
            }
        }
        catch( Throwable e )
        {
            log.error( e.toString(), e );
        }

        // build a data object to be pushed as a response
        DriverPropertyValuesResponseData driverPropertyValuesResponseData = new DriverPropertyValuesResponseData( valueMap );
        
        return new ClientResponse( messageId, driverPropertyValuesResponseData );
    }

    /**
     * Puts under the property id a list that starts with an empty string, followed by one entry
     * per shared schedule of the scope's center, each written as the schedule name, " : " and its
     * availability period id.
     */
    private void populateValuesWithPredefinedSchedules( final HashMap<String, List<String>> valueMap,
        final Property property,
        final Scope scope )
    {
        AvailabilityPeriodFacade availabilityPeriodFacade = FacadeFactory.getFacade( AvailabilityPeriodFacade.class );
        List<String> entries = new ArrayList<String>();
        entries.add( "" );
        Map<Integer, PredefinedSchedule> schedules;
        
        try
        {
            schedules = availabilityPeriodFacade.getSharedSchedules( ScopeProvider
                .getGlobal().getCenter( scope.getScopeId() ) );
            for( PredefinedSchedule schedule : schedules.values() )
            {
                entries.add( schedule.getName() + " : " + schedule.getAvailabilityPeriodId() );
            }
        }
        finally
        {
            // Releasing in finally returns the facade to FacadeFactory even when the schedule
            // lookup throws; in that case the put below is skipped and the exception reaches the
            // catch in handle.
            FacadeFactory.releaseFacade( availabilityPeriodFacade );
        }
        valueMap.put( property.getId(), entries );
    }
}
