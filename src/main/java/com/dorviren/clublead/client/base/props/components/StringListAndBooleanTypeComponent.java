/*
 * Edits a list of strings, labelled as reasons, together with a mandatory checkbox. The list is
 * shown in a sorted multi-select table, with a hidden input row underneath. New shows that row
 * empty, so the Add button appends an entry. Edit fills the row with the first selected string and
 * records it in oldString, so the button, now labelled Replace, swaps that entry out. Conditions
 * are reattached to the buttons after each change: the text length on every keystroke, the list
 * size after add, remove and setValue, and the selection count on each table selection. getValue
 * reads the rows back in table order, and setValue loads a sorted copy.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.StringListAndBoolean;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TableItem;

/**
 * A PropertyTypeComponent for the StringListAndBoolean type.
 * 
 */
public class StringListAndBooleanTypeComponent extends BasePropertyTypeComponent<StringListAndBoolean> {

	private final static Logger log = Logger.getLogger(StringListAndBooleanTypeComponent.class);

	private Composite composite;
	private ClubLeadButton btMandatory;
	private ClubLeadButton btAddNewValue, btEditValue;
	private ClubLeadText txValue;
	private TableComposite<String> tcItems;
	private Composite addValueComposite;
	/**
	 * Holds the entry being replaced. The empty string means no replacement is pending, so the
	 * next add only appends.
	 */
	String oldString = "";

	/**
	 * Checks the text currently typed. At 31 characters it fails and disables the add/replace
	 * action.
	 */
	protected ICondition maximumCharactersCond = new SimpleCondition(getCustomText("maximumCharactersCond")) {
		@Override
		protected boolean isValid() {
			return txValue.getText().length() <= 30;
		}
	};


	/**
	 * Fails when the table has no rows. It is reattached to the mandatory checkbox after every
	 * change to the list.
	 */
	protected ICondition reasonListEmptyCond = new SimpleCondition(getCustomText("reasonListEmptyCond")) {
		@Override
		protected boolean isValid() {
			return tcItems.getItemCount() != 0;
		}
	};

	/**
	 * Fails when two or more rows are selected. It is reattached to the Edit button on each
	 * selection change.
	 */
	protected ICondition tooManySelectionsCond = new SimpleCondition(getCustomText("tooManySelectionsCond")) {
		@Override
		protected boolean isValid() {
			return tcItems.getSelectedRows().size() <= 1;
		}
	};

	private final ClubLeadAction actionAddValue = new ClubLeadAction(getGeneralText("_eClub_ADD")) {
		@Override
		public void run() {                   
			// Removes the old entry before the new text is added, which turns Add into Replace
			// after Edit.
			if (!oldString.equals("")){
				tcItems.getTableViewer().remove(oldString);
				oldString = "";
			}
				
			// Blank or whitespace-only text is not added. So replacing "late" with "  " just
			// deletes "late".
			if (!txValue.getText().trim().isEmpty())
				tcItems.getTableViewer().add(txValue.getText());				
			addValueComposite.setVisible(false);
			// Relayouts from the parent so the space of the now hidden input row is given back.
			composite.getParent().layout(true,true);

			// Re-evaluates the mandatory condition, because the list may have gone from empty to
			// non-empty or the other way round.
			btMandatory.setCondition(reasonListEmptyCond);  
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Lists.newArrayList(maximumCharactersCond);
		}
	};

	private ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"),ShockIconsImageDescriptor.GEAR_16) {
		@Override
		public void run() {
			// With several rows selected, only the first one is loaded into the input row.
			if (tcItems.getSelectedRows().size() > 0) {	
				txValue.setText(tcItems.getSelectedRows().get(0));
				// Recording the selected string makes the next add remove it first, so the entry
				// is replaced rather than duplicated.
				oldString = tcItems.getSelectedRows().get(0);
				btAddNewValue.setText(getGeneralText("_eClub_REPLACE"));
				addValueComposite.setVisible(true);
				txValue.setFocus();
			}
		}
	};

	private ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),ShockIconsImageDescriptor.CROSS_16) {
		@Override
		public void run() {
			txValue.setText("");    	
			addValueComposite.setVisible(false);
			// Removes every selected row, since the table allows multiple selection.
			for (String string : tcItems.getSelectedRows()) {
				tcItems.getTableViewer().remove(string);
			}
			// Rechecks the mandatory condition, because removal can leave the list empty.
			btMandatory.setCondition(reasonListEmptyCond);  
		}
	};

	private ClubLeadAction actionNew = new ClubLeadAction(getGeneralText("_eClub_NEW"),ShockIconsImageDescriptor.ADD_16) {
		@Override
		public void run() {
			txValue.setText("");
			// Clearing oldString makes the next add append a new entry instead of replacing the
			// one last edited.
			oldString = "";
			btAddNewValue.setText(getGeneralText("_eClub_ADD"));
			addValueComposite.setVisible(true);
			txValue.setFocus();
		}
	};

	public void create(final Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));

		btMandatory = new ClubLeadButton(composite,SWT.CHECK);
		btMandatory.setText("mandatory");

		// SWT.MULTI allows multiple selection, which tooManySelectionsCond and actionRemove both
		// handle.
		tcItems = new TableComposite<String>(composite, SWT.MULTI | SWT.BORDER);
		tcItems.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
		tcItems.setHeaderVisible(false);
		ColumnViewerToolTipSupport.enableFor(tcItems.getTableViewer());
		tcItems.getTableViewer().setContentProvider(new ArrayContentProvider());
		TableViewerColumnFactory.addMethodColumn(tcItems.getTableViewer(),"getTopNode", "");
		tcItems.getTableViewer().setCellEditors(new CellEditor[] {new TextCellEditor(tcItems.getTableViewer().getTable())});
		// Sorts rows with String.compareTo, which is case-sensitive. For example, "Zoo" comes
		// before "apple".
		tcItems.getTableViewer().setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				return ((String)e1).compareTo((String)e2);
			}
		});

		// Gives the viewer an empty list as input, so add and remove work even before setValue is
		// called.
		tcItems.getTableViewer().setInput(new ArrayList<String>());
		tcItems.getTableViewer().setLabelProvider(new LabelProvider(){
			public String getText(Object element) 
			{
				// Shows a null element as an empty cell.
				String s = (element == null)?"":(String)element;
				return s;
			};
		});
		tcItems.addDoubleClickListener(new ActionDoubleClickAdapter(actionEdit));

		ButtonComposite buttonComposite = new ButtonComposite(composite);
		buttonComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		buttonComposite.addLeft(actionNew);
		// Keeps a reference to the Edit button so the selection listener can attach
		// tooManySelectionsCond to it.
		btEditValue = buttonComposite.addLeft(actionEdit);
		buttonComposite.addLeft(actionRemove);

		addValueComposite = new Composite(composite,SWT.NONE);
		GridLayoutFactory.swtDefaults().numColumns(3).applyTo(addValueComposite);
		GridDataFactory.fillDefaults().applyTo(addValueComposite);
		new ClubLeadLabel(addValueComposite, getGeneralText("_eClub_REASON"));

		Composite lbComposite = new Composite(addValueComposite,SWT.NONE);
		GridLayoutFactory layout = GridLayoutFactory.swtDefaults();
		layout.applyTo(lbComposite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(lbComposite);
		new Label(lbComposite, SWT.NONE);
		txValue = new ClubLeadText(lbComposite);
		txValue.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.END).create());
		new Label(lbComposite, SWT.NONE);

		txValue.setText("");
		txValue.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				// Reapplies the length condition on every keystroke, so the button's state tracks
				// the current text length.
				btAddNewValue.setCondition(maximumCharactersCond);  
			}
		});

		// The button runs actionAddValue. New and Edit switch its label between Add and Replace.
		btAddNewValue = new ClubLeadButton(addValueComposite,actionAddValue);

		// Stays hidden until New or Edit shows it.
		addValueComposite.setVisible(false);
		btMandatory.setCondition(reasonListEmptyCond);  
		tcItems.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				btEditValue.setCondition(tooManySelectionsCond);
			}
		});
	}

	public Control getControl() {
		return composite;
	}

	public StringListAndBoolean getValue() {
		List<String> stringList = new ArrayList<String>();
		// Reads the rows in displayed order, which is the sorted order.
		for (TableItem i : tcItems.getItems()){
			stringList.add((String)i.getData());
		}

		// An empty list always reports mandatory as false. For example, a ticked checkbox with no
		// rows yields false.
		Boolean mandatory = stringList.isEmpty()?false:btMandatory.getSelection();
		final StringListAndBoolean stringListAndBoolean = new StringListAndBoolean(mandatory, stringList);
		return stringListAndBoolean;
	}

	public void setValue(final StringListAndBoolean value) {
		// Copies the reason list before sorting it, so the sort does not touch the list held by
		// the passed value. The value must not be null.
		List<String> values = new ArrayList<String>();
		for (String string :value.getReasonList()) {
			values.add(string);
		}
		Collections.sort(values);
		tcItems.getTableViewer().setInput(values);
		btMandatory.setSelection(value.getMandatory());
		// Re-evaluates the mandatory condition against the newly loaded rows.
		btMandatory.setCondition(reasonListEmptyCond);  
	}

	public void setEnabled(final boolean enabled) {
	}


}
