/*
 * Two ways a task type picks its center, carried into the task type DTO.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * The task center selection type values. Stored by name.
 */
public enum TaskCenterSelectionType
{
	PERSON_HOME_CLUB,
	SPECIFIC_CENTER;
}
