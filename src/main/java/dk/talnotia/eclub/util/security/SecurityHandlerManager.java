/*
 * Process-wide singleton that holds the security handler for the current session and notifies
 * registered listeners when it changes. setCurrent swaps in an EmployeeSecurityHandler or the
 * deny-all default, then calls securityChanged, which notifies a snapshot of the listeners.
 * getSecurityResolver returns a resolver that consults whichever handler is current at each call.
 * The handler field is guarded by the instance monitor and the listener list by listenersLock.
 * While tracing is on, listenerTraces is kept index-aligned with listeners.
 */
package dk.talnotia.eclub.util.security;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;
import com.dorviren.clublead.client.base.security.ISecurityListener;
import com.dorviren.clublead.client.trace.Trace;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.SecurityResolver;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.SWTException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityHandlerManager implements ISecurityHandlerManager {

	private static final Logger log = LoggerFactory.getLogger(SecurityHandlerManager.class);
	private static final SecurityHandlerManager INSTANCE = new SecurityHandlerManager();

	/**
	 * One deny-all handler per manager, reused every time a default session is set.
	 */
	private final ISecurityHandler DEFAULT_SECURITY_HANDLER = new DefaultSecurityHandler();
	private ISecurityHandler current = DEFAULT_SECURITY_HANDLER;

	private final Object listenersLock = new Object();
	private final List<ISecurityListener> listeners = new ArrayList<ISecurityListener>();

	private boolean trace = false;
	private final List<Trace> listenerTraces = new ArrayList<Trace>();

	private SecurityHandlerManager() {
	}

	@Override
	public SecurityResolver getSecurityResolver() {
		return new SecurityResolver() {

			@Override
			public boolean hasRoleInScope(Actions role, Scope scope) {
				return getCurrent().hasRoleInScope(role, scope);
			}

			@Override
			public boolean hasRoleInScope(String roleName, Scope scope) {
				return getCurrent().hasRoleInScope(roleName, scope);
			}

			@Override
			public Scope getHighestAccessibleScopeForRole(Actions role, TreeType treeType) {
				Scope scope = ScopeProvider.getGlobal().getTree(treeType);
				return findScope(role, scope);
			}

			// Depth-first search for the topmost scope that grants the role. The scope itself wins
			// first; next, the cache's current center if it is a direct child and granted.
			// Otherwise the first child subtree that yields a scope is kept, and a later one
			// replaces it only if its result contains the cache center among its child centers.
			// Example: children A and B both yield scopes and B's result contains the center, so
			// B's result is returned. Returns null when nothing in the subtree grants the role.
			private Scope findScope(Actions role, Scope scope) {
				if (hasRoleInScope(role, scope)) {
					return scope;
				}

				Collection<? extends Scope> children = scope.getChildren();
				if (children.contains(DataCache.getCenter()) && hasRoleInScope(role, DataCache.getCenter())) {
					return DataCache.getCenter();
				}

				Scope preferredScope = null;
				for (Scope childScope : children) {
					Scope foundScope = findScope(role, childScope);

					if (foundScope != null) {
						if (preferredScope == null) {
							preferredScope = foundScope;
							continue;
						}
						if (foundScope.getAllChildCenters().contains(DataCache.getCenter())) {
							preferredScope = foundScope;
							break;
						}
					}
				}

				return preferredScope;
			}
		};
	}

	@Override
	public ISecurityHandler getCurrent() {
		// Synchronized so that a handler swapped in by setCurrent on one thread is seen by readers
		// on other threads.
		synchronized (this) {
			return current;
		}
	}

	public void setCurrent(ClientSession session) {
		synchronized (this) {
			// Requires a non-null session, since its user name is read before anything else.
			log.debug("setCurrent({})", session.getUserName());
			if (session.isDefaultSession()) {
				current = DEFAULT_SECURITY_HANDLER;
			} else {
				current = new EmployeeSecurityHandler(session);
			}
		}
		// Runs outside the synchronized block, so the handler monitor is not held while listener
		// code runs.
		securityChanged();
	}

	public void securityChanged() {
		ISecurityListener[] securityListeners;
		synchronized (listenersLock) {
			// Works on a snapshot, so listeners may add or remove listeners during notification
			// and listener code runs without holding listenersLock.
			securityListeners = listeners.toArray(new ISecurityListener[listeners.size()]);
		}

		for (ISecurityListener listener : securityListeners) {
			try {
				listener.securityChanged();
			} catch (SWTException e) {
				// A listener that throws SWTException is unregistered; any other exception
				// propagates and the remaining listeners are not notified.
				removeListener(listener);
			}
		}
	}

	public void addListener(ISecurityListener listener) {
		synchronized (listenersLock) {
			listeners.add(listener);
			if (trace) {
				listenerTraces.add(new Trace(listener));
			}
		}
	}

	public void removeListener(ISecurityListener listener) {
		synchronized (listenersLock) {

			// With tracing on, the listener is removed by index so that the Trace at the same
			// position goes with it.
			if (trace) {
				final int index = listeners.indexOf(listener);
				if (index != -1) {
					listeners.remove(index);
					listenerTraces.remove(index);
				}
			} else {
				listeners.remove(listener);
			}
		}
	}

	public static SecurityHandlerManager getInstance() {
		return INSTANCE;
	}

	public void setTrace(boolean trace) {
		if (log.isDebugEnabled()) {
			log.debug(trace ? "Trace enabled" : "Trace disabled");
		}
		synchronized (listenersLock) {
			// Returns early when nothing changes, so enabling twice cannot add a second set of
			// traces.
			if (trace == this.trace) {
				return;
			}
			this.trace = trace;
			// Enabling creates one Trace for each existing listener so both lists line up;
			// disabling drops every trace.
			if (trace) {
				for (ISecurityListener listener : listeners) {
					listenerTraces.add(new Trace(listener, null));
				}
			} else {
				listenerTraces.clear();
			}
		}
	}

	public List<Trace> getListenerTraces() {
		synchronized (listenersLock) {
			// Returns a copy, so callers can iterate without holding the lock.
			return new ArrayList<Trace>(listenerTraces);
		}
	}
}
