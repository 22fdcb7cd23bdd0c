/*
 * Builds the properties tab's view: a combo that chooses how property keys are named, a two-column
 * table of the client's properties sorted by that name, and an edit/delete button row. The table's
 * input comes from the controller's cached list through initData. Delete calls the controller and
 * then reloads, while edit lets the controller open a dialog and reload when the dialog reports a
 * change. Selection changes recompute which buttons are enabled, and both buttons, like
 * double-click editing, are blocked for a client in the DELETED state.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TableResizeAdapter;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.base.DisplayNameCombo;
import dk.talnotia.eclub.base.SystemPropertyDisplayAdapter;
import dk.talnotia.eclub.base.client.ClientPropertiesDTO;
import dk.talnotia.eclub.base.client.ClientPropertyDTO;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientPropertiesComposite extends Composite
{
	private static final Logger log = LoggerFactory.getLogger(ClientPropertiesComposite.class);

	private final static BundleHandle BUNDLE_HANDLE = ClientBundleHandleFactory.getCustom(ClientInfoComposite.class);

	private final ClientPropertiesCTR control;
	private TableViewer tvProperties;
	private DisplayNameCombo<SystemPropertyKey> cDisplayNames;
	private ClubLeadButton btEdit;
	private ClubLeadButton btDelete;


	/**
	 * Shared by both buttons and the double-click handler; a deleted client yields a warning
	 * status carrying a bundle text, and any other state yields ok.
	 */
	private ICondition condClientNotDeleted = new AbstractCondition()
	{
		@Override
		public IStatus validate()
		{
			if (control.getClientState() != ClientState.DELETED)
			{
				return ValidationStatus.ok();
			}
			return ValidationStatus.warning(this.getMessage());
		}

		private String getMessage()
		{
			return ClientBundleHandleFactory.getCustom(this.getClass()).getText("condClientNotDeleted");
		}

		@Override
		public ConditionDescription getConditionDescription()
		{
			return new ConditionDescription(IStatus.WARNING, this.getMessage());
		}
	};

	public ClientPropertiesComposite(Composite parent, ClientPropertiesCTR clientPropertiesCTR)
	{
		super(parent, SWT.NONE);
		this.control = clientPropertiesCTR;

		this.createUI();
	}

	private void createUI()
	{
		this.setLayout(UITools.getFormLayout(0, 0));

		this.cDisplayNames = new DisplayNameCombo<SystemPropertyKey>(this, new SystemPropertyDisplayAdapter());
		this.cDisplayNames.addSelectionChangedListener(new ISelectionChangedListener()
		{
			@Override
			public void selectionChanged(SelectionChangedEvent event)
			{
				// Labels and sort order both come from the combo's display names, so the table
				// must be redrawn when the naming changes.
				tvProperties.refresh();
			}
		});
		this.cDisplayNames.getControl().setLayoutData(
				UITools.getFormData(new FormAttachment(0), new FormAttachment(0, 150), new FormAttachment(0, 5), null));


		Composite cTable = new Composite(this, SWT.NONE);
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 0;
		fillLayout.marginWidth = 0;
		cTable.setLayout(fillLayout);

		this.tvProperties = new TableViewer(cTable, SWT.FULL_SELECTION | SWT.BORDER);
		StyleUtil.apply(this.tvProperties);
		this.tvProperties.getTable().setHeaderVisible(true);
		this.tvProperties.getTable().setLinesVisible(true);

		this.tvProperties.setContentProvider(new ArrayContentProvider());
		this.tvProperties.setSorter(new ViewerSorter()
		{
			@Override
			public int compare(Viewer viewer, Object e1, Object e2)
			{
				// Sorts rows by the shown property name with String.compareTo, which is
				// case-sensitive, so for example "Zeta" sorts before "alpha".
				return cDisplayNames.getDisplayName(((ClientPropertyDTO<?>) e1).getKey()).compareTo(
						cDisplayNames.getDisplayName(((ClientPropertyDTO<?>) e2).getKey()));
			}
		});

		TableResizeAdapter resizeAdapter = new TableResizeAdapter(this.tvProperties.getTable());

		TableViewerColumn column = new TableViewerColumn(this.tvProperties, SWT.NONE);
		column.getColumn().setText(BUNDLE_HANDLE.getText("ClientPropertiesComposite.thProperty"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				return cDisplayNames.getDisplayName(((ClientPropertyDTO<?>) element).getKey());
			}
		});
		// Weights 2 and 1 give the name column about two thirds of the table width and the value
		// column one third.
		resizeAdapter.addColumnData(new ColumnWeightData(2));

		column = new TableViewerColumn(this.tvProperties, SWT.NONE);
		column.getColumn().setText(BUNDLE_HANDLE.getText("ClientPropertiesComposite.thValue"));
		column.setLabelProvider(new ColumnLabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				final SystemPropertyKey key = ((ClientPropertyDTO<?>) element).getKey();
				final Object value = ((ClientPropertyDTO<?>) element).getValue();
				// The key's property type decides how the raw value is turned into text, using the
				// general bundle for any wording.
				final String displayString = key.getPropertyType().toDisplayString(value, ClientBundleHandleFactory.getGeneral());
				return displayString;

			}

			@Override
			public Color getForeground(Object element)
			{
				// Rows whose property is not defined are shown in the greyed-out color; null keeps
				// the table's default foreground for defined ones.
				if (((ClientPropertyDTO<?>) element).isDefined())
				{
					return null;
				}
				else
				{
					return ColorMap.getInstance().getGreyedOutColor();
				}
			}
		});

		resizeAdapter.addColumnData(new ColumnWeightData(1));


		ButtonComposite buttonComposite = new ButtonComposite(this);
		this.btEdit = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16);
		this.btDelete = buttonComposite.addLeft(ClientBundleHandleFactory.getGeneral().getText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16);

		// The adapter, which already holds both columns' weights, is hooked to resize events of
		// the wrapper composite that holds the table.
		cTable.addControlListener(resizeAdapter);

		// Places the table below the combo with a 3-pixel gap and stretches it down to the button
		// row.
		cTable.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(this.cDisplayNames.getControl(), 3),
				new FormAttachment(buttonComposite, -3)));

		// Runs before the listeners are added, while the table has no input yet.
		this.cDisplayNames.setDefaultSelection();

		this.initListeners();

	}

	private void initListeners()
	{
		this.btEdit.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				actionEdit();
			}
		});

		this.btDelete.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				actionDelete();
			}
		});

		this.tvProperties.addSelectionChangedListener(new ISelectionChangedListener()
		{
			@Override
			public void selectionChanged(SelectionChangedEvent event)
			{
				updateEnablements();
			}
		});

		this.tvProperties.addDoubleClickListener(new IDoubleClickListener()
		{
			@Override
			public void doubleClick(DoubleClickEvent event)
			{
				// Double-click edits only when the client is not deleted, matching the edit
				// button's client-state condition.
				if (condClientNotDeleted.validate() == ValidationStatus.ok())
				{
					actionEdit();
				}
			}
		});
	}

	private void actionDelete()
	{
		final ClientPropertyDTO<?> dto = this.getSelectedPropertyDTO();
		// Reached from the delete button, whose conditions require a selected, defined property;
		// initData then shows the cache that the controller refreshed.
		this.control.delete(dto.getKey());
		this.initData();
	}

	private void actionEdit()
	{
		final ClientPropertyDTO<?> dto = this.getSelectedPropertyDTO();
		this.control.edit(dto);
	}

	@SuppressWarnings("rawtypes")
	private ClientPropertyDTO getSelectedPropertyDTO()
	{
		// Returns the first selected element, or null when nothing is selected.
		return (ClientPropertyDTO) ((IStructuredSelection) this.tvProperties.getSelection()).getFirstElement();
	}

	public void updateEnablements()
	{
		ClientPropertyDTO<?> selectedPropertyDTO = this.getSelectedPropertyDTO();

		// For each button, setCondition starts its conditions and addCondition appends more, all
		// computed from the current selection.
		this.btEdit.setCondition(selectedPropertyDTO != null, "condNoPropertySelected");
		 this.btEdit.addCondition(condClientNotDeleted);
		
		this.btDelete.setCondition(selectedPropertyDTO != null, "condNoPropertySelected");
		// Passes when nothing is selected, so a null row is never dereferenced and only the
		// no-selection message applies; for example, selecting an undefined row blocks delete with
		// condPropertyIsNotDefined while edit stays available.
		this.btDelete.addCondition(selectedPropertyDTO == null || selectedPropertyDTO.isDefined(), "condPropertyIsNotDefined");
		this.btDelete.addCondition(condClientNotDeleted);
	}

	public void initData()
	{
		ClientPropertiesDTO properties = this.control.getProperties();
		// A failed load leaves properties null, which is passed on as the input instead of being
		// dereferenced.
		this.tvProperties.setInput(properties == null ? null : properties.getProperties());
	}
}
