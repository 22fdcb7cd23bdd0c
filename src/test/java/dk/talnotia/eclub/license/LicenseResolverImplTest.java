/*
 * Tests LicenseResolverImpl against scopes built in buildScopes, where one area holds centers 10
 * and 11 under a global scope. Periods come from a provider function of type and center:
 * resolver() answers CAMPS from the periods map and null for every other type. isLicenseEnabled
 * for a scope needs every center to have a current period, while isLicenseEnabledInAnyCenter needs
 * only one. The check methods throw LicenseException when the answer is no.
 */
package dk.talnotia.eclub.license;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LicenseResolverImplTest
{
    private static final TimeZone UTC = TimeZone.getTimeZone( "UTC" );

    private final Map<Integer, List<LicensePeriodDTO>> periods = new HashMap<>();
    private Area area;

    @BeforeEach
    void buildScopes()
    {
        Global global = new Global( "All" );
        Tree tree = new Tree( 1, "System", false, Collections.singletonList( TreeType.SYSTEM ) );
        global.addTree( tree );
        this.area = new Area( 2, "North", false );
        global.addArea( 1, this.area );
        for ( int id : new int[] { 10, 11 } )
        {
            // Every center uses UTC, the same zone period() uses for today, so the period dates
            // and center days line up.
            global.addCenter( new CenterInfo( id, "C" + id, null, null, null, null, null, null, null, null, null, null, null, null, null,
                UTC, null ) );
            // Places both centers in the area with id 2, the one stored in this.area.
            global.placeCenter( 2, id );
        }
    }

    private LicenseResolver resolver()
    {
        // The lambda reads the periods map when it is called, and a center with no entry gets null
        // from it.
        return new LicenseResolverImpl( ( type, center ) -> type == LicenseType.CAMPS ? this.periods.get( center ) : null );
    }

    /**
     * Dates are relative to today: period(11, 1, 1) runs from yesterday to tomorrow, and a null
     * toDaysAhead leaves the end open.
     */
    private static LicensePeriodDTO period( int center, int fromDaysAgo, Integer toDaysAhead )
    {
        SimpleDate today = SimpleDate.getToday( UTC );
        return new LicensePeriodDTO( LicenseType.CAMPS, center, today.add( TimeUnit.DAY, -fromDaysAgo ),
            toDaysAhead == null ? null : today.add( TimeUnit.DAY, toDaysAhead ) );
    }

    @Test
    void scopeHoldsLicenceOnlyWhenEveryCenterDoes()
    {
        // Center 10 has an open-ended period and center 11 none, so the licence holds in one
        // center but not in the whole area.
        this.periods.put( 10, Collections.singletonList( period( 10, 5, null ) ) );
        assertFalse( resolver().isLicenseEnabled( LicenseType.CAMPS, this.area ) );
        assertTrue( resolver().isLicenseEnabledInAnyCenter( LicenseType.CAMPS, this.area ) );

        this.periods.put( 11, Collections.singletonList( period( 11, 1, 1 ) ) );
        assertTrue( resolver().isLicenseEnabled( LicenseType.CAMPS, this.area ) );
    }

    @Test
    void expiredPeriodAndOtherTypesGiveNoLicence()
    {
        // Both periods ended yesterday (toDaysAhead -1), so neither center is licensed.
        this.periods.put( 10, Collections.singletonList( period( 10, 10, -1 ) ) );
        this.periods.put( 11, Collections.singletonList( period( 11, 10, -1 ) ) );
        assertFalse( resolver().isLicenseEnabledInAnyCenter( LicenseType.CAMPS, this.area ) );
        // CRM gets null from the provider, which also counts as no licence.
        assertFalse( resolver().isLicenseEnabledInAnyCenter( LicenseType.CRM, this.area ) );
        assertThrows( LicenseException.class, () -> resolver().checkLicenseInAnyCenter( LicenseType.CAMPS, this.area ) );
    }

    @Test
    void providerWithoutPeriodsRefuses()
    {
        // An empty period list for every center means no licence anywhere, so checkLicense throws.
        LicenseResolver refusing = new LicenseResolverImpl( ( type, center ) -> Collections.emptyList() );
        assertFalse( refusing.isLicenseEnabledInAnyCenter( LicenseType.CAMPS, this.area ) );
        assertThrows( LicenseException.class, () -> refusing.checkLicense( LicenseType.CAMPS, this.area ) );
    }
}
