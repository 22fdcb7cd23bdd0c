package com.dorviren.clublead.server.prospecting;

import javax.ejb.Local;

/**
 * Provides the lookups the task and task type DTOs need from other parts of the system.
 */
@Local
public interface TaskAuxiliarService extends TaskDTODetailsHandler, TaskTypeDTODetailsHandler
{
}
