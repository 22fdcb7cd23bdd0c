/*
 * Edits which frequent batch jobs get their logs saved: either all of them through a check box, or
 * a chosen subset from a multi-select list. create builds both widgets and immediately loads the
 * job names with a blocking facade call, and either widget fires a value change. getValue turns a
 * checked box into FrequentJobsLoggingDTO.all() and otherwise wraps the selected names. Checking
 * the box disables the list.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.servers.jobs.BatchJobFacade;

import dk.talnotia.eclub.jobs.FrequentJobsLoggingDTO;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Prop component to select which frequent jobs logs will be saved for.
 */
public class FrequentJobsLoggingPropertyTypeComponent extends BasePropertyTypeComponent<FrequentJobsLoggingDTO>
{

	private ClubLeadButton chAll;

	private ListViewer lvOptions;


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void create(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		// Two columns: the check box spans both, then the label sits beside the list.
		Layouts.applyGridLayout(composite).numColumns(2);
		Layouts.applyGridData(composite).fill();

		chAll = new ClubLeadButton(composite, getGeneralText("_eClub_ALL"), SWT.CHECK);
		Layouts.applyGridData(chAll).horizontalSpan(2);
		chAll.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// lvOptions is assigned further down in create. That is fine because this listener
				// only runs on user selection, after create has finished.
				lvOptions.getControl().setEnabled(!chAll.getSelection());
				fireValueChange();
			}
		});

		new ClubLeadLabel(composite, getGeneralText("_eClub_BATCHJOB"));

		lvOptions = new ListViewer(composite, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		Layouts.applyGridData(lvOptions.getControl()).fill();
		lvOptions.setContentProvider(new ArrayContentProvider());
		lvOptions.addSelectionChangedListener(new ISelectionChangedListener()
		{
			@Override
			public void selectionChanged(SelectionChangedEvent evt)
			{
				fireValueChange();
			}
		});

		// Job names are loaded here, so they are in the list before any setValue tries to select
		// them.
		setContent();
	}


	/**
	 * Selects the given jobs in the list.
	 */
	private void select(List<String> jobs)
	{
		if (jobs != null)
		{
			// Names that are absent from the loaded input cannot be selected, so they are silently
			// not shown as selected.
			lvOptions.setSelection(new StructuredSelection(jobs));
		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public Control getControl()
	{
		// Only the list's control is returned, not the composite that also holds the check box.
		return lvOptions.getControl();
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public FrequentJobsLoggingDTO getValue()
	{
		// When the box is checked, the list selection is ignored, even if items are still selected
		// in it.
		if (chAll.getSelection())
		{
			return FrequentJobsLoggingDTO.all();
		}
		else
		{
			// The unchecked cast holds because the viewer's input is the list of job name strings
			// set in setContent.
			List<String> jobsNames = ((IStructuredSelection) lvOptions.getSelection()).toList();
			return FrequentJobsLoggingDTO.forJobs(jobsNames);
		}
	}


	/**
	 * Loads the frequent job names into the list.
	 */
	public void setContent()
	{
		// Blocks until the facade returns; the result becomes the whole list input, replacing any
		// earlier names.
		List<String> frequentJobNames = FacadeClient.blocking(BatchJobFacade.class).getFrequentJobNames();
		lvOptions.setInput(frequentJobNames);
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setValue(FrequentJobsLoggingDTO value)
	{
		// value must be non-null. When it is all, the existing list selection is left as it was.
		if (value.isAll())
		{
			chAll.setSelection(true);
			lvOptions.getControl().setEnabled(false);
		}
		else
		{
			chAll.setSelection(false);
			// select ignores a null name list, leaving the previous selection in place.
			select(value.getJobsNames());
		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		chAll.setEnabled(enabled);
		lvOptions.getControl().setEnabled(enabled);
	}

}
