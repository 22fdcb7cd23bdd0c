/*
 * Builds one scope hierarchy before each test, global over a system tree over a region over a
 * district holding one center, and installs it as the process-wide scope through which selections
 * and scope lists find parents; it is flushed after each test. The tests check how far a relative
 * selection climbs, that every selection kind reads back from its full id, and how a scope list
 * consolidates, expands and finds its spanning scope.
 */
package dk.talnotia.eclub.base.scope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScopeSelectionTest
{
    private Global global;
    private Tree tree;
    private Area region;
    private Area district;
    private CenterInfo center;

    @BeforeEach
    void buildScopes()
    {
        this.global = new Global( "All" );
        this.tree = new Tree( 1, "System", false, Collections.singletonList( TreeType.SYSTEM ) );
        this.global.addTree( this.tree );
        this.region = new Area( 2, "Region", false );
        // The first argument is the parent's id: the region hangs under tree 1 and the district
        // under region 2.
        this.global.addArea( 1, this.region );
        this.district = new Area( 3, "District", false );
        this.global.addArea( 2, this.district );
        this.center = new CenterInfo( 100, "Center", null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null );
        this.global.addCenter( this.center );
        // Puts center 100 into area 3, the district, giving the chain center, district, region,
        // tree.
        this.global.placeCenter( 3, 100 );
        ScopeProvider.replace( this.global );
    }

    @AfterEach
    void forget()
    {
        ScopeProvider.flush();
    }

    @Test
    void relativeSelectionClimbsTheTreeAndStopsAtItsTop()
    {
        assertEquals( this.center, new RelativeScopeSelection( this.tree, 0 ).resolve( this.center ) );
        assertEquals( this.district, new RelativeScopeSelection( this.tree, 1 ).resolve( this.center ) );
        assertEquals( this.region, new RelativeScopeSelection( this.tree, 2 ).resolve( this.center ) );
        // Only three levels lie above the center, so asking for nine stops at the tree.
        assertEquals( this.tree, new RelativeScopeSelection( this.tree, 9 ).resolve( this.center ) );
    }

    @Test
    void relativeSelectionFromTheGlobalScopeGivesTheTree()
    {
        // From the global scope, which sits above the tree, the selection yields the tree rather
        // than anything higher.
        assertEquals( this.tree, new RelativeScopeSelection( this.tree, 1 ).resolve( this.global ) );
    }

    @Test
    void fullIdsReadBack()
    {
        for ( ScopeSelection selection : new ScopeSelection[] { new LocalScopeSelection(), new GlobalScopeSelection(),
            new AbsoluteScopeSelection( this.region ), new RelativeScopeSelection( this.tree, 2 ) } )
        {
            assertEquals( selection, ScopeSelectionFactory.fromFullId( selection.toFullId() ) );
        }
        assertThrows( IllegalArgumentException.class, () -> ScopeSelectionFactory.fromFullId( "R:1" ) );
    }

    @Test
    void scopeListConsolidatesAndExpands()
    {
        ScopeList list = new ScopeList( this.center );
        assertEquals( Collections.singletonList( this.tree ), list.consolidate( this.tree ).getAll() );
        assertTrue( ScopeList.expandUp( this.center, TreeType.SYSTEM ).getAll().contains( this.region ) );
        // The lowest scope in the tree containing both the center and its district is the district
        // itself.
        assertEquals( this.district, ScopeList.getSpanning( java.util.Arrays.asList( this.center, this.district ), this.tree ) );
    }
}
