/*
 * Discovers schedule service implementations through Java's ServiceLoader and finds one by id.
 */
package com.dorviren.clublead.server.file.schedule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ServiceLoader;

public final class FileScheduleServiceFactory	{

	private FileScheduleServiceFactory()	{}
	
	private static final ServiceLoader<FileScheduleService> SERVICE_LOADER = ServiceLoader.load(FileScheduleService.class);
	
	/**
	 * Returns a fresh list on each call. The shared loader is iterated under its own lock because
	 * ServiceLoader is not thread-safe.
	 */
	public synchronized static List<FileScheduleService> getAll()	{
		List<FileScheduleService> services = new ArrayList<>();
		synchronized (SERVICE_LOADER)	{
			for (FileScheduleService service : SERVICE_LOADER)	{
				services.add(service);
			}
		}
		return services;
	}
	
	/**
	 * Linear scan in which the first matching id wins. A null or unknown id throws
	 * IllegalArgumentException.
	 */
	public static FileScheduleService getById(String id)	{
		Collection<FileScheduleService> services = getAll();
		for (FileScheduleService service: services)	{
			if (service.getId().equals(id))	{
				return service;
			}
		}
		
		throw new IllegalArgumentException("No service found with the name '" + id + "'");
	}
}
