/*
 * Runs the batch job log view as a pipeline of three stages. reload fetches logs from the server
 * into unfilteredBatchLogs, filter copies them into batchLogs with the optional errors-only filter
 * applied, and aggregate turns batchLogs into batchLogLines through BatchLogsAggregator. Listeners
 * start the pipeline at the earliest stage a changed field affects: server-side filters reload,
 * showOnlyErrors refilters and aggregationType re-aggregates. Job type and sensitive-only are kept
 * mutually exclusive, and the job name choices follow them. Actions on the selected line open the
 * error log dialog, re-run its job, or open the run-job dialog.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.servers.jobs.BatchJobFacade;
import com.google.common.base.Optional;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.jobs.BatchExecutionLogDTO;
import dk.talnotia.eclub.jobs.BatchJobType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.swt.widgets.Composite;

public final class BatchJobsLogController extends BaseController<BatchJobsLogModel>
{
	private final BatchJobsLogView view;
	private final BatchLogsAggregator logAggregator = new BatchLogsAggregator();

	public BatchJobsLogController(Composite parent, BatchJobsLogModel model)
	{
		super(model);

		// Defaults are set only when no model is supplied: current scope, today, all states and no
		// aggregation.
		if (model == null)
		{
			getModel().scope.set(DataCache.getCenter());
			getModel().date.set(DateTools.today());
			getModel().state.set(BatchExecutionStateForSelection.ALL);
			getModel().aggregationType.set(BatchLogAggregationType.NONE);
		}
		this.view = new BatchJobsLogView(parent, this);
		initController();

		// Gives the view a list before the first reload, even if that reload does nothing or
		// throws.
		getModel().batchLogs.set(Lists.newArrayList());
		reload();
	}

	@Override
	protected void preInitController()
	{
		super.preInitController();

		// Only these three job types are offered for selection.
		getModel().allJobTypes.set(Arrays.asList(BatchJobType.NIGHTLY, BatchJobType.HOURLY, BatchJobType.FREQUENT));
		getModel().allStates.set(BatchExecutionStateForSelection.getAll());
		getModel().allAggregationTypes.set(Arrays.asList(BatchLogAggregationType.getAll()));
	}

	@Override
	protected BatchJobsLogModel createNewModel()
	{
		return new BatchJobsLogModel();
	}

	@Override
	protected void postInitController()
	{
		super.postInitController();
		loadJobNames();
	}

	private void loadJobNames()
	{
		// cache job names for filtering by job type and job sensitivity
		ListMultimap<BatchJobType, String> jobNamesByType = FacadeClient.blocking(BatchJobFacade.class).getJobNamesByType();
		getModel().jobNamesByType.set(jobNamesByType);

		List<String> sensitiveJobNames = FacadeClient.blocking(BatchJobFacade.class).getSensitiveJobNames();
		getModel().sensitiveJobNames.set(sensitiveJobNames);
		setAvailableJobNames();
	}

	private void setAvailableJobNames()
	{
		// Precedence goes job type first, then sensitive-only, then every name sorted
		// alphabetically.
		if (getModel().batchjobType.isPresent())
		{
			getModel().allJobs.set(getModel().jobNamesByType.get().get(getModel().batchjobType.get()));
		}
		else if (getModel().showOnlySensitive.get())
		{
			getModel().allJobs.set(getModel().sensitiveJobNames.get());
		}
		else
		{
			ArrayList<String> allNames = Lists.newArrayList(getModel().jobNamesByType.get().values());
			Collections.sort(allNames);
			getModel().allJobs.set(allNames);
		}
		// Clears a job name that the new choices no longer contain. The jobName listener then
		// reloads with the cleared name.
		if (getModel().jobName.isPresent() && !getModel().allJobs.contains(getModel().jobName.get()))
		{
			getModel().jobName.set(null);
		}
	}

	private void reload()
	{
		// A null value makes reload a no-op. The field is nulled during the fetch and refilled
		// afterwards.
		if (getModel().unfilteredBatchLogs.isNull())
		{
			return;
		}

		getModel().unfilteredBatchLogs.set(null);

		List<BatchExecutionLogDTO> logs;
		try
		{
			logs = FacadeClient 
				.blocking(BatchJobFacade.class)
				.getBatchjobLogsByDate(
						getModel().scope.get(), 
						getModel().date.get(),
						getModel().showOnlySensitive.get(),
						getModel().batchjobType.get(),
						getModel().jobName.get());
		}
		catch (RuntimeException e)
		{
			// On failure an empty list is stored before rethrowing, so the field is non-null again
			// and later reloads are not blocked.
			getModel().unfilteredBatchLogs.set(Lists.newArrayList());
			throw e;
		}
		
		getModel().unfilteredBatchLogs.set(logs);
		filter();
	}

	private void filter()
	{
		// Copied, so that filtering never alters the unfiltered list.
		List<BatchExecutionLogDTO> logs = Lists.newArrayList(getModel().unfilteredBatchLogs.get());
		if (getModel().showOnlyErrors.get())
		{
			// Absent counts count as zero. For example, no errors and 2 fatal errors gives 2 and
			// the log is kept, while both absent gives 0 and it is dropped.
			logs = logs.stream().filter(l -> l.getErrors().or(0) + l.getFatalErrors().or(0) > 0).collect(Collectors.toList());
		}

		getModel().batchLogs.set(logs);
		aggregate();
	}

	void aggregate()
	{
		getModel().batchLogLines.set(logAggregator.aggregate(getModel().batchLogs.get(), getModel().aggregationType.get()));
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		getModel().showOnlySensitive.addListener(new IFieldListener<Boolean>()
		{
			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue)
			{
				// Turning sensitive-only on clears the job type; that change can itself trigger a
				// reload through the job type listener before this one reloads.
				if (Boolean.TRUE.equals(newValue))
				{
					getModel().batchjobType.set(null);
				}

				reload();
				setAvailableJobNames();
			}
		});
		getModel().batchjobType.addListener(new IFieldListener<BatchJobType>()
		{
			@Override
			public void valueChanged(BatchJobType oldValue, BatchJobType newValue)
			{
				// The mirror rule: choosing a job type turns sensitive-only off.
				if (newValue != null)
				{
					getModel().showOnlySensitive.set(false);
				}

				reload();
				setAvailableJobNames();
			}

		});
		getModel().scope.addListener(new IFieldListener<Scope>()
		{
			@Override
			public void valueChanged(Scope oldValue, Scope newValue)
			{
				// A null scope is ignored rather than fetched.
				if (newValue != null)
					reload();
			}
		});
		getModel().jobName.addListener((oldValue, newValue) -> reload());

		getModel().date.addListener((oldValue, newValue) -> reload());
		// Errors-only is applied client-side, so only filter runs and no server fetch happens.
		getModel().showOnlyErrors.addListener((oldValue, newValue) -> filter());
		getModel().aggregationType.addListener(new IFieldListener<BatchLogAggregationType>()
		{
			@Override
			public void valueChanged(BatchLogAggregationType oldValue, BatchLogAggregationType newValue)
			{
				// Aggregation changes regroup the current batchLogs without fetching.
				if (!oldValue.equals(newValue))
					aggregate();
			}
		});
	}

	@Override
	public BatchJobsLogView getView()
	{
		return view;
	}

	void reRun()
	{
		BatchLogLine logLine = getModel().selectedBatchLogLine.get();
		// Re-runs the selected line's job for its scope. Its entity is passed as optional and may
		// be absent.
		new RunBatchJobAsyncAction(logLine.getJobName(),
				logLine.getScope(),
				Optional.fromNullable(logLine.getEntity()),
				Optional.absent(),
				this).run();
	}

	void viewErrorLog()
	{
		// The selected line's batch log keys become the dialog's log ids.
		BatchJobErrorLogController controller = new BatchJobErrorLogController(getView().getShell(),
				getModel().selectedBatchLogLine.get().getBatchLogKeys());
		controller.open();
	}

	void runBatchJob()
	{
		// The run dialog is offered the job names allowed by the current filter.
		RunBatchJobController controller = new RunBatchJobController(getView().getShell(), this, getModel().allJobs.get());
		controller.open();
	}

	void search()
	{
		reload();
	}

}
