/*
 * Exposes one automation's schedule: its status, the evaluator that interprets it, that
 * evaluator's configuration, and the next run time. setStatus applies any status it is given.
 */
package com.dorviren.scheduling;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

/**
 * The schedule of one automation: the kind of schedule with its configuration, when it runs next,
 * and the automation's lifecycle status.
 */
public interface AutomationSchedule {

	DefinitionState getStatus();

	/**
	 * The caller checks the state change first.
	 */
	void setStatus(DefinitionState status);

	ScheduleEvaluatorProvider getScheduleEvaluatorProvider();

	PropertyConfiguration getScheduleConfiguration();

	/**
	 * @return when the automation runs next, in milliseconds since the epoch
	 */
	long getNextTimeToRun();
}
