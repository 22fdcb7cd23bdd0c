/*
 * Exposes scope-tree operations as a stateless session bean that forwards each call to the
 * injected ScopeService and returns its result unchanged. The class-level interceptors wrap every
 * business method, and the class-level role list admits STAFF and SYSTEM callers everywhere except
 * getGlobal. createArea is the one method that does more than delegate: it also clears the
 * caller's entry in the employee role cache.
 */
package dk.talnotia.eclub.base.scope;

import com.dorviren.clublead.server.logging.AuditLoggingInterceptor;
import com.dorviren.clublead.server.logging.LoggingInterceptor;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.SandboxInterceptor;

import dk.talnotia.eclub.base.FacadeBeanBase;

import java.util.Collection;
import java.util.List;

import javax.annotation.security.PermitAll;
import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.interceptor.Interceptors;

/**
 * Scope facade - handles global tree structure
 */
@RolesAllowed ({ "STAFF", "SYSTEM" })
@Stateless
@Interceptors ({ SandboxInterceptor.class, LoggingInterceptor.class, AuditLoggingInterceptor.class })

public class ScopeFacadeBean extends FacadeBeanBase implements ScopeFacade {

	@EJB
	private ScopeService scopeService;
	
	@Override
	@PermitAll
	public Global getGlobal() {
		return scopeService.getGlobal();
	}

  @Override
  public void flushScope() {
	 scopeService.flushScope();
  }

	@Override
	public Global createRoot(final String rootName, final List<TreeType> treeTypes) {
		return scopeService.createRoot(rootName, treeTypes);
	}
	
	@Override
	public Global moveTreeType(final int destinationTreeKey, final TreeType treeType, final Collection<AssignedArea> assignedAreas) {
		return scopeService.moveTreeType(destinationTreeKey, treeType, assignedAreas);
	}
	
	@Override
	public Global copyRoot(final int sourceTreeKey, final String rootName, final List<TreeType> treeTypes) {
		return scopeService.copyRoot(sourceTreeKey, rootName, treeTypes);
	}
	
	@Override
	public Global createArea(final String areaName, final int parentScopeKey) {
		Global global = scopeService.createArea(areaName, parentScopeKey);
		//flush security cache, this user has new rights...
		EmployeeRoleCache.getInstance().flush(getSecurityChecker().getCallerEmployeeKey());
		// The cache flush is reached only if the service call returned without throwing, so a
		// failed creation leaves the caller's cached roles as they were.
		return global;
	}

	@Override
	public Global updateName(final int scopeKey, final String name) {
		return scopeService.updateName(scopeKey, name);
	}

	@Override
	public Global moveArea(final int fromAreaKey, final int toParent) {
		return scopeService.moveArea(fromAreaKey, toParent);
	}
	
	@Override
	public Global moveCentres(final int newAreaKey, final List<Integer> centreKeys) {
		return scopeService.moveCentres(newAreaKey, centreKeys);
	}

	@Override
	public Global blockArea(final int areaKey) {
		return scopeService.blockArea(areaKey);
	}

  @Override
  public Global blockTree(final int treeKey) {
    return scopeService.blockTree(treeKey);
  }

  @Override
  public Scope getScopeMatchForCalendar(final String fullAccessString){
    return this.scopeService.getScopeMatchForCalendar(fullAccessString);

  }

  @Override
  public boolean treeTypeIsUpdatable(final TreeType treeType) {
    return scopeService.treeTypeIsUpdatable(treeType);
  }
}
