/*
 * Shows the integer options in a table with a value column and a label column, plus add, edit and
 * remove buttons. Each button forwards to the matching controller method. Whether an action is
 * enabled is driven by conditions: add needs edit mode, while edit and remove also need a selected
 * option. bindModel ties the table's input to the model's options field and its single selection
 * to selectedOption. Selecting a row therefore sets the field that condOptionSelected watches.
 * Double-clicking a row runs the edit action.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.SimpleView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class IntegerOptionsView extends SimpleView<IntegerOptionsModel, IntegerOptionsController>
{
    private static final Logger log = LoggerFactory.getLogger(IntegerOptionsView.class);

    /**
     * Holds only while selectedOption is non-null; the custom text is passed to the condition
     * alongside the field.
     */
    private final ICondition condOptionSelected = new FieldNotNullCondition(getModel().selectedOption, getCustomText("condNoOptionSelected"));
    /**
     * Checks the model's viewModeNew field against EDIT, so every button is gated on the component
     * being enabled.
     */
    private final ICondition condEditing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"), ViewMode.EDIT);

    /**
     * Adding needs no selection, only edit mode.
     */
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16)
	{
		@Override
		public void run()
		{
	    	getController().actionAdd();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condEditing);
		}
	};

	/**
	 * Needs both edit mode and a selected row, because the controller edits the selected option.
	 */
	private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16)
	{
		@Override
		public void run()
		{
	    	getController().actionEdit();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condEditing, condOptionSelected);
		}
	};

	/**
	 * Uses the same two conditions as edit, since removal acts on the selected option.
	 */
	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16)
	{
		@Override
		public void run()
		{
	    	getController().actionRemove();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condEditing, condOptionSelected);
		}
	};

	/**
	 * Created in fillMainComposite; initListeners and bindModel dereference it, so they depend on
	 * that method having run first.
	 */
	private TableComposite tcOptions;

	// ****************************************************************************** //
	// Constructors. //
	// ****************************************************************************** //

	/**
	 * Instance create.
	 */
	public IntegerOptionsView(Composite _parent, IntegerOptionsController _controller)
	{
		super(_parent, _controller);
	}

	// ****************************************************************************** //
	// Implementation. //
	// ****************************************************************************** //

	protected void fillMainComposite(Composite _parent)
	{
        // A fill layout with zero margin lets the single table take the whole main area.
        _parent.setLayout(UITools.getFillLayout(0));

        tcOptions = new TableComposite<>(_parent);
        // The column is keyed by the field name "value"; the returned column is kept only so its
        // width can be fixed.
        TableViewerColumn tvColumn = TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), getCustomText("thValue"), "value");
        // Fixes the value column at 40 pixels; the label column added next gets no explicit width
        // here.
        tcOptions.setColumnLayoutPixel(tvColumn, 40);
        TableViewerColumnFactory.addFieldColumn(tcOptions.getTableViewer(), getCustomText("thLabel"), "label");
	}

	protected void fillButtonComposite(ButtonComposite _parent)
	{
		// All three buttons go on the left in this order: add, edit, remove.
		_parent.addLeft(actionAdd);
		_parent.addLeft(actionEdit);
		_parent.addLeft(actionRemove);
	}

	@Override
	protected void initListeners()
	{
		super.initListeners();

		// The adapter routes a double-click to actionEdit, so the same controller path runs as
		// with the button.
		tcOptions.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));
	}

	@Override
	protected void bindModel(ModelBinder _binder)
	{
    	// One call binds both the row list and the single selection, keeping the table and the two
    	// model fields in sync in both directions.
    	_binder.bindInputAndSingleSelection(tcOptions.getTableViewer(), getModel().options, getModel().selectedOption);
	}

}
