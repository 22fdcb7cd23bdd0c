/*
 * Builds a small scope hierarchy and installs it in ScopeProvider before each test, then flushes
 * it afterwards. The hierarchy is a global scope with an accounting tree (id 1), the area North
 * (id 2) under that tree, and the center Harbour (id 100) placed in that area. Against this
 * hierarchy the tests resolve name paths below a tree type and apply scope filters. They also sort
 * by depth and expand a list of scopes up from a start scope and down toward a bound.
 */
package dk.talnotia.eclub.base.scope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jdom.Element;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ScopeLookUpTest
{
    private Global global;
    private Tree tree;
    private Area region;
    private CenterInfo center;

    @BeforeEach
    void buildScopes()
    {
        this.global = new Global( "All" );
        this.tree = new Tree( 1, "Accounting", false, Collections.singletonList( TreeType.ACCOUNTING ) );
        this.global.addTree( this.tree );
        this.region = new Area( 2, "North", false );
        // The area is attached under the tree by the tree's id, 1, and the center is later placed
        // by the area's id, 2, so the ids must match those given to the constructors.
        this.global.addArea( 1, this.region );
        // Only the id and name are given, and every other field is left null.
        this.center = new CenterInfo( 100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null );
        this.global.addCenter( this.center );
        this.global.placeCenter( 2, 100 );
        // The static lookups used by the tests read this installed hierarchy, so it must be fully
        // built before this call.
        ScopeProvider.replace( this.global );
    }

    @AfterEach
    void forget()
    {
        // The shared hierarchy is flushed so that one test's installed scopes never leak into the
        // next test.
        ScopeProvider.flush();
    }

    @Test
    void pathOfNamesIsResolvedBelowTheTreeOfTheType()
    {
        Element element = new Element( "scope" );
        // Spaces around the names and the slash are trimmed, and the path is resolved from the
        // accounting tree down: North, then Harbour.
        element.setText( " North / Harbour " );
        assertEquals( this.center, ScopeTreePathLookUpProvider.fromXml( element, TreeType.ACCOUNTING ) );
        // An element with no text resolves to the tree itself.
        assertEquals( this.tree, ScopeTreePathLookUpProvider.fromXml( new Element( "scope" ), TreeType.ACCOUNTING ) );
        // The XML that a scope writes for itself resolves back to that same scope.
        assertEquals( this.region, ScopeTreePathLookUpProvider.fromXml( this.region.toXml(), TreeType.ACCOUNTING ) );

        element.setText( "North/Nowhere" );
        // An unknown name anywhere on the path throws.
        assertThrows( IllegalArgumentException.class, () -> ScopeTreePathLookUpProvider.fromXml( element, TreeType.ACCOUNTING ) );
        // The same path also throws when looked up under the system tree type, since only the
        // accounting tree was built.
        assertThrows( IllegalArgumentException.class, () -> ScopeTreePathLookUpProvider.fromXml( element, TreeType.SYSTEM ) );
    }

    @Test
    void filtersKeepTheHighestPassingScopesOnce()
    {
        ScopeFilter centersOnly = scope -> scope.getScopeType() == ScopeType.CENTER;
        // Filtering the tree returns the center found below it, even though the tree and the area
        // fail the filter.
        assertEquals( Collections.singletonList( this.center ),
            ScopeFilterUtil.applyAll( Collections.singletonList( centersOnly ), Collections.singleton( this.tree ) ) );
        // tree.getAll() lists the center along with the scopes above it, yet the center appears
        // only once in the result.
        assertEquals( Collections.singletonList( this.center ),
            ScopeFilterUtil.applyAll( Collections.singletonList( centersOnly ), this.tree.getAll() ) );
        // With no filters the tree passes as it is and is not expanded into its children.
        assertEquals( Collections.singletonList( this.tree ),
            ScopeFilterUtil.applyAll( Collections.<ScopeFilter> emptyList(), Collections.singleton( this.tree ) ) );
    }

    @Test
    void depthComparatorOrdersShallowFirstAndTiesStayEqual()
    {
        List<Scope> scopes = Arrays.asList( this.center, this.tree, this.region );
        // Depth below the accounting tree orders tree, then area, then center, whatever order the
        // list started in.
        scopes.sort( ScopeComparatorFactory.getDepthComparator( TreeType.ACCOUNTING ) );
        assertEquals( Arrays.asList( this.tree, this.region, this.center ), scopes );
        // A scope compared with itself gives 0, so the sort has a consistent order.
        assertEquals( 0, ScopeComparatorFactory.getDepthComparator( TreeType.ACCOUNTING ).compare( this.region, this.region ) );
        assertTrue( new ScopeComparator().compare( this.tree, this.center ) < 0 );
    }

    @Test
    void expandingDownStopsOnTheWayToTheLowestScope()
    {
        // South sits under the tree with no center, so it lies off the path to Harbour.
        Area south = new Area( 3, "South", false );
        this.global.addArea( 1, south );
        List<Scope> bounded = ScopeList.expandUpAndDown( this.tree, TreeType.ACCOUNTING, this.center ).getAll();
        // The expansion goes up from the tree to the global scope, then down only along the path
        // to the bound center, so South is left out.
        assertEquals( Arrays.asList( this.tree, this.global, this.region, this.center ), bounded );
        // With a null bound the expansion goes all the way down and takes South in.
        assertTrue( ScopeList.expandUpAndDown( this.tree, TreeType.ACCOUNTING, null ).getAll().contains( south ) );
        // Starting from the area, the upward part reaches the tree.
        assertTrue( ScopeList.expandUpAndDown( this.region, TreeType.ACCOUNTING, this.center ).getAll().contains( this.tree ) );
    }
}
