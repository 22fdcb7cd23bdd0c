/*
 * Remote EJB interface for reading and reshaping the scope tree of roots, areas and centres; most
 * of its operations, including each create, move, rename and block call, return a Global.
 */
package dk.talnotia.eclub.base.scope;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ScopeFacade {

	public Global getGlobal();

	public void flushScope();

	public Global createRoot(String rootName, List<TreeType> treeTypes);

	public Global moveTreeType(int treeId, TreeType formerTreeType, Collection<AssignedArea> formerAreas);

	public Global copyRoot(int treeId, String name, List<TreeType> copyToTreeTypes);

	public Global createArea(String areaName, int parentAreaId);

	public Global updateName(int areaId, String name);

	public Global moveArea(int areaId, int toAreaId);

	public Global moveCentres(int sourceAreaId, List<Integer> centreIds);

	public Global blockArea(int blockAreaId);

	public Global blockTree(int blockTreeId);

	public Scope getScopeMatchForCalendar(String calendarName);

	public boolean treeTypeIsUpdatable(TreeType treeTypeToUpdate);

}
