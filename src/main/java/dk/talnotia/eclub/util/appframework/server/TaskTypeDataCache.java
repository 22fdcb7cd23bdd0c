/*
 * Keeps the active task types of each center in a one-hour cache and filters them by the current
 * user's roles on every read. On a cache miss the factory fetches the list through a TasksFacade
 * and indexes it by key. The getters then hide any type whose view roles the current security
 * context lacks in that center. The protected flush methods drop one center or all entries, so the
 * next read reloads from the server.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.prospecting.TaskTypeDTO;
import com.dorviren.clublead.server.prospecting.TasksFacade;

import dk.talnotia.eclub.base.cache.CacheContentFactory;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.cache.CacheLoadingException;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.EJBException;

import org.apache.commons.lang.NotImplementedException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Caching of TaskTypes. Cached per center.
 */
public class TaskTypeDataCache {

	private static final Logger log = LoggerFactory.getLogger(TaskTypeDataCache.class);

	private static final class TaskTypeCacheByCenterFactory implements CacheContentFactory<CenterInfo, Map<Integer, TaskTypeDTO>> {
		/**
		 * Get Task Types from server for given center.
		 */
		@Override
		public Map<Integer, TaskTypeDTO> lookup(CenterInfo centerInfo) {

			log.debug("Performing lookup for center: {}", centerInfo);

			TasksFacade facade = FacadeFactory.getFacade(TasksFacade.class);
			try {

				List<TaskTypeDTO> validTaskTypes;
				try {
					validTaskTypes = facade.getActiveTaskTypes(centerInfo);

					log.debug("Fetched the following task types: {}", validTaskTypes);
					HashMap<Integer, TaskTypeDTO> taskTypesMap = new HashMap<>();
					for (TaskTypeDTO taskType : validTaskTypes) {
						// If two task types share a key, the later one in the list replaces the
						// earlier.
						taskTypesMap.put(taskType.getKey(), taskType);
					}
					return taskTypesMap;

				} catch (EJBException e) {
					log.error("Unable to get task types for center: " + centerInfo, e);
					// A server failure is logged and yields null instead of propagating; the
					// getters treat a null map from the cache as having no task types.
					return null;
				}
			}

			finally {
				// Runs in finally, so the facade is released on the normal return, the null return
				// and any other exception.
				FacadeFactory.releaseFacade(facade);
			}
		}

		@Override
		public Map<CenterInfo, Map<Integer, TaskTypeDTO>> lookup(Collection<CenterInfo> centers) throws CacheLoadingException {
			throw new NotImplementedException();
		}
	}

	/**
	 * 1000 ms × 60 × 60 = 3,600,000 ms, one hour.
	 */
	private static final long timeout1hour = 1000 * 60 * 60;

	private final CacheImpl<CenterInfo, Map<Integer, TaskTypeDTO>> taskTypesByCenterCache = new CacheImpl<>(timeout1hour, new TaskTypeCacheByCenterFactory(), true);

	protected TaskTypeDataCache() {
	}

	/**
	 * Get all visible TaskTypeDTOs (taking into account role rights)
	 */
	public final Collection<TaskTypeDTO> getTaskTypeDTOs(CenterInfo centerInfo) {
		Map<Integer, TaskTypeDTO> taskTypesMap = taskTypesByCenterCache.get(centerInfo);
		// Returns a fresh empty list when the cache gives no map for this center.
		if (taskTypesMap == null) {
			return new ArrayList<>();
		}
		Collection<TaskTypeDTO> taskTypes = taskTypesMap.values().stream()
				.filter(tasktype -> hasRoleToView(tasktype, centerInfo)).collect(Collectors.toList());
		return taskTypes;
	}

	private boolean hasRoleToView(TaskTypeDTO tasktype, CenterInfo centerInfo) {
		// A type is visible when at least one of its view roles is held in the center's scope; a
		// type with no view roles is never visible.
		return tasktype.getViewRoleNames().stream()
				.anyMatch(role -> SecurityHandlerManager.getInstance().getCurrent().hasRoleInScope(role, centerInfo));
	}

	public final TaskTypeDTO getTaskTypeDTO(CenterInfo centerInfo, Integer key) {

		log.debug("centerInfo: {}, ", centerInfo);
		log.debug("key: {}, ", key);

		Map<Integer, TaskTypeDTO> taskTypesMap = taskTypesByCenterCache.get(centerInfo);
		TaskTypeDTO taskTypeDTO = taskTypesMap == null ? null : taskTypesMap.get(key);

		log.debug("Retreived taskTypeDTO: {}", taskTypeDTO);

		// Returns null both for an unknown key and for a type the user may not view, so callers
		// cannot tell the two cases apart.
		if (taskTypeDTO == null) {
			return null;
		} else {
			if (hasRoleToView(taskTypeDTO, centerInfo)) {
				return taskTypeDTO;
			} else {
				return null;
			}
		}
	}

	protected void flushAll() {
		log.debug("Flushing the whole cache");
		taskTypesByCenterCache.flush();
	}

	protected void flush(CenterInfo centerInfo) {
		log.debug("Flushing cache for center: {}", centerInfo);
		taskTypesByCenterCache.flush(centerInfo);
	}

}
