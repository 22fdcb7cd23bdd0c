/*
 * Local EJB contract for reading and editing the scope structure from server code. The write
 * methods take ids of trees, areas and centers and give back the Global as reloaded after the
 * change, so callers can pass it on without reading again.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Keeps the scope structure: reads it and changes its trees, areas and centers. Every change
 * answers the structure as it is afterwards.
 */
@Local
public interface ScopeService
{
    Global getGlobal();

    void flushScope();

    /**
     * Reloads the scope structure and returns only when the cache holds the new structure, so that
     * what follows sees it (unlike {@link #flushScope()}, which may reload later).
     */
    void blockingFlushScope();

    Global createRoot( String rootName, List<TreeType> treeTypes );

    /**
     * Makes the tree with the id the one serving the tree type.
     */
    Global moveTreeType( int treeId, TreeType formerTreeType, Collection<AssignedArea> formerAreas );

    Global copyRoot( int treeId, String name, List<TreeType> copyToTreeTypes );

    Global createArea( String areaName, int parentAreaId );

    Global updateName( int areaId, String name );

    Global moveArea( int areaId, int toAreaId );

    Global moveCentres( int sourceAreaId, List<Integer> centreIds );

    Global blockArea( int blockAreaId );

    Global blockTree( int blockTreeId );

    Scope getScopeMatchForCalendar( String calendarName );

    /**
     * Tells whether moving the tree type calls for the areas of its data to be reassigned.
     */
    boolean treeTypeIsUpdatable( TreeType treeTypeToUpdate );
}
