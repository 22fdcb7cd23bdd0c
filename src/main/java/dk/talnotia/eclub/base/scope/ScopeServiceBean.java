/*
 * Server side of scope editing. Every change is first checked against the cached Global, then
 * written with native SQL through the container's EntityManager. It then goes through changed,
 * which flushes the persistence context, reloads this node's cache before returning, asks the
 * other nodes to reload, and answers the reloaded structure. Reads go through the "Scope" cache
 * rather than the tables.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

/**
 * Keeps the scope structure in the areas (a tree is an area without parent), area_tree_types and
 * area_centers tables; new trees and areas take their ids from areas_id_seq. Every change reloads
 * the "Scope" cache of this node, asks the other nodes to reload theirs and answers the new
 * structure. No tree type is updatable: moving a type leaves the areas its data is kept in as they are, so the move
 * wizard has no areas to reassign.
 */
@Stateless
public class ScopeServiceBean implements ScopeService
{
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @Override
    public Global getGlobal()
    {
        return ScopeCache.getInstance().getGlobal();
    }

    @Override
    public void flushScope()
    {
        ScopeProvider.flushServer();
    }

    @Override
    public void blockingFlushScope()
    {
        ScopeCache cache = ScopeCache.getInstance();
        // The local reload blocks, so the Global answered by changed already shows the write;
        // other nodes catch up later.
        cache.refreshLocalNodeBlocking();
        cache.refreshClusterAsync();
    }

    @Override
    public Global createRoot( String rootName, List<TreeType> treeTypes )
    {
        checkName( rootName );
        Global global = getGlobal();
        // Every tree type is checked before anything is written. A type already served by a tree
        // makes the call fail without leaving a new tree behind.
        for ( TreeType type : treeTypes )
        {
            Tree serving = global.getTree( type );
            if ( serving != null )
            {
                throw new EJBException( "Tree type " + type.getExternalName() + " is already served by tree " + serving.getName() );
            }
        }
        // A null parent makes the new area a tree, and a null source marks it as no copy.
        int treeId = insertArea( rootName, null, null );
        for ( TreeType type : treeTypes )
        {
            insertTreeType( treeId, type );
        }
        return changed();
    }

    /**
     * Moves the tree type to the tree; the areas the type's data was kept in are not changed (no
     * tree type is updatable, see {@link #treeTypeIsUpdatable(TreeType)}).
     */
    @Override
    public Global moveTreeType( int treeId, TreeType formerTreeType, Collection<AssignedArea> formerAreas )
    {
        Tree tree = getTree( treeId );
        // Already served by this tree: nothing is written and the cached structure is answered
        // without a reload.
        if ( tree.hasType( formerTreeType ) )
        {
            return getGlobal();
        }
        // Removing the type from whichever tree served it keeps each type served by at most one
        // tree.
        em.createNativeQuery( "DELETE FROM AREA_TREE_TYPES WHERE TREE_TYPE = ?1" ).setParameter( 1, formerTreeType.getId() ).executeUpdate();
        insertTreeType( treeId, formerTreeType );
        return changed();
    }

    /**
     * Makes a new tree with the name and tree types holding a copy of every area of the tree (each
     * copy remembers its source) and the same placement of centers.
     */
    @Override
    public Global copyRoot( int treeId, String name, List<TreeType> copyToTreeTypes )
    {
        checkName( name );
        Tree source = getTree( treeId );
        for ( TreeType type : copyToTreeTypes )
        {
            // Each target type is first taken from the tree serving it, which may be the source
            // tree itself, so the copy becomes its only tree.
            em.createNativeQuery( "DELETE FROM AREA_TREE_TYPES WHERE TREE_TYPE = ?1" ).setParameter( 1, type.getId() ).executeUpdate();
        }
        // The copy's COPIED_FROM_ID is the source tree's id; copied child areas record their own
        // source areas the same way.
        int copyId = insertArea( name, null, source.getId() );
        for ( TreeType type : copyToTreeTypes )
        {
            insertTreeType( copyId, type );
        }
        copyChildren( source, copyId );
        return changed();
    }

    /**
     * Copies depth first: the area's centers are placed in the copy, then each child area is
     * inserted below the copy and copied in turn. E.g. for source tree 1 with area 2 holding
     * center 10, the new tree gets a new area with COPIED_FROM_ID 2, and center 10 ends up placed
     * in both area 2 and the new area.
     */
    private void copyChildren( Area source, int copyId )
    {
        for ( CenterInfo center : source.getCenters() )
        {
            insertAreaCenter( copyId, center.getId() );
        }
        for ( Area child : source.getChildAreas() )
        {
            copyChildren( child, insertArea( child.getName(), copyId, child.getId() ) );
        }
    }

    @Override
    public Global createArea( String areaName, int parentAreaId )
    {
        checkName( areaName );
        // Only checks that the parent exists as an area or a tree, failing with its id otherwise.
        getArea( parentAreaId );
        insertArea( areaName, parentAreaId, null );
        return changed();
    }

    @Override
    public Global updateName( int areaId, String name )
    {
        checkName( name );
        // An unknown id fails before any update. Trees can be renamed too, since getArea also
        // finds trees.
        getArea( areaId );
        em.createNativeQuery( "UPDATE AREAS SET NAME = ?1 WHERE ID = ?2" ).setParameter( 1, name ).setParameter( 2, areaId ).executeUpdate();
        return changed();
    }

    /**
     * @throws EJBException when the areas are in different trees, or the target is the area or
     *         below it; a tree cannot be moved
     */
    @Override
    public Global moveArea( int areaId, int toAreaId )
    {
        Area area = getArea( areaId );
        Area target = getArea( toAreaId );
        // Checked first because a tree has no parent to change.
        if ( area instanceof Tree )
        {
            throw new EJBException( "A tree cannot be moved" );
        }
        if ( !area.getTree().equals( target.getTree() ) )
        {
            throw new EJBException( "Area " + area.getName() + " cannot be moved to another tree" );
        }
        // Walks up from the target through its parents; meeting the area means the target is the
        // area or lies below it, and the move would make a cycle. E.g. with tree T > A > B, moving
        // A under B visits B, then A, and fails.
        for ( Scope scope = target; scope != null; scope = scope.getParent() )
        {
            if ( scope.equals( area ) )
            {
                throw new EJBException( "Area " + area.getName() + " cannot be moved below itself" );
            }
        }
        em.createNativeQuery( "UPDATE AREAS SET PARENT_ID = ?1 WHERE ID = ?2" ).setParameter( 1, toAreaId ).setParameter( 2, areaId )
            .executeUpdate();
        return changed();
    }

    /**
     * Places the centers in the area, taking them out of the area of the same tree they were in.
     */
    @Override
    public Global moveCentres( int sourceAreaId, List<Integer> centreIds )
    {
        // The area with sourceAreaId is the one that receives the centers.
        Area area = getArea( sourceAreaId );
        Global global = getGlobal();
        for ( Integer centreId : centreIds )
        {
            CenterInfo center = global.getCenter( centreId );
            if ( center == null )
            {
                throw new EJBException( "Unknown center " + centreId );
            }
            // Only the placement in this area's tree is removed, so the center keeps its areas in
            // other trees. When it is already in this area, its row is deleted and inserted again.
            Area former = center.getParent( area.getTree() );
            if ( former != null )
            {
                em.createNativeQuery( "DELETE FROM AREA_CENTERS WHERE AREA_ID = ?1 AND CENTER_ID = ?2" ).setParameter( 1, former.getId() )
                    .setParameter( 2, centreId ).executeUpdate();
            }
            insertAreaCenter( area.getId(), centreId );
        }
        return changed();
    }

    @Override
    public Global blockArea( int blockAreaId )
    {
        // Accepts a tree id too, since getArea falls back to trees; blockTree accepts only trees.
        getArea( blockAreaId );
        return block( blockAreaId );
    }

    @Override
    public Global blockTree( int blockTreeId )
    {
        getTree( blockTreeId );
        return block( blockTreeId );
    }

    /**
     * @return the center whose name, short name or web name is the calendar's name (case ignored),
     *         or null when none is
     */
    @Override
    public Scope getScopeMatchForCalendar( String calendarName )
    {
        // Only the calendar name is trimmed; center names are compared as stored, and the first
        // match in getAllCenters order wins.
        if ( calendarName == null )
        {
            return null;
        }
        String name = calendarName.trim();
        for ( CenterInfo center : getGlobal().getAllCenters() )
        {
            if ( name.equalsIgnoreCase( center.getName() ) || name.equalsIgnoreCase( center.getShortName() )
                || name.equalsIgnoreCase( center.getWebName() ) )
            {
                return center;
            }
        }
        return null;
    }

    /**
     * No tree type's data is moved between areas when the type moves to another tree, so none asks
     * for areas to be assigned.
     */
    @Override
    public boolean treeTypeIsUpdatable( TreeType treeTypeToUpdate )
    {
        return false;
    }

    private Global block( int areaId )
    {
        // Sets the flag on this row only; rows of the areas below are not updated.
        em.createNativeQuery( "UPDATE AREAS SET BLOCKED = TRUE WHERE ID = ?1" ).setParameter( 1, areaId ).executeUpdate();
        return changed();
    }

    private Global changed()
    {
        // Pushes the persistence context's pending writes to the database before the cache
        // reloads.
        em.flush();
        blockingFlushScope();
        // Read after the blocking reload, so it holds the change.
        return getGlobal();
    }

    private static void checkName( String name )
    {
        // Blank names count as missing.
        if ( name == null || name.trim().isEmpty() )
        {
            throw new EJBException( "A name is required" );
        }
    }

    private Area getArea( int areaId )
    {
        // Trees and areas take ids from one sequence, so an id is looked up first as an area and
        // then as a tree. The cast holds because a tree is an area.
        Scope scope = getGlobal().getScope( ScopeType.AREA, areaId );
        if ( scope == null )
        {
            scope = getGlobal().getScope( ScopeType.TREE, areaId );
        }
        if ( scope == null )
        {
            throw new EJBException( "Unknown area " + areaId );
        }
        return (Area) scope;
    }

    private Tree getTree( int treeId )
    {
        Tree tree = getGlobal().getTree( treeId );
        if ( tree == null )
        {
            throw new EJBException( "Unknown tree " + treeId );
        }
        return tree;
    }

    private int insertArea( String name, Integer parentId, Integer copiedFromId )
    {
        // The id is taken from the sequence before the insert so it can be returned and used by
        // callers as a parent or area id.
        int id = ( (Number) em.createNativeQuery( "SELECT nextval('areas_id_seq')" ).getSingleResult() ).intValue();
        Query insert = em.createNativeQuery( "INSERT INTO AREAS (ID, NAME, PARENT_ID, BLOCKED, COPIED_FROM_ID) VALUES (?1, ?2, ?3, FALSE, ?4)" );
        // Names are stored trimmed, and every new area starts unblocked.
        insert.setParameter( 1, id ).setParameter( 2, name.trim() );
        setNullable( insert, 3, parentId );
        setNullable( insert, 4, copiedFromId );
        insert.executeUpdate();
        return id;
    }

    private static void setNullable( Query query, int position, Integer value )
    {
        // a typed null, so that the driver knows the column type
        query.setParameter( position, new org.hibernate.jpa.TypedParameterValue( org.hibernate.type.IntegerType.INSTANCE, value ) );
    }

    private void insertTreeType( int treeId, TreeType type )
    {
        em.createNativeQuery( "INSERT INTO AREA_TREE_TYPES (AREA_ID, TREE_TYPE) VALUES (?1, ?2)" ).setParameter( 1, treeId )
            .setParameter( 2, type.getId() ).executeUpdate();
    }

    private void insertAreaCenter( int areaId, int centerId )
    {
        em.createNativeQuery( "INSERT INTO AREA_CENTERS (AREA_ID, CENTER_ID) VALUES (?1, ?2)" ).setParameter( 1, areaId )
            .setParameter( 2, centerId ).executeUpdate();
    }
}
