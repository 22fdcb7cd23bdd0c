/*
 * Builds the SWT form for one vending machine: name, a cash register combo, external id, two check
 * boxes, operator id, and a slide table with add, change and remove buttons. ModelBinder ties each
 * widget to a VendingMachineModel field, so user edits reach the model and the controller's model
 * updates reach the widgets. Every action delegates to the controller. OK first asks the server to
 * validate the external id and shows a warning instead of saving when the check fails. The bottom
 * buttons depend on the view mode.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideDTO;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class VendingMachineDialog extends BaseDialogView<VendingMachineModel, VendingMachineController>
{
	/**
	 * These initializers run after the BaseDialogView constructor returns, so they rely on the
	 * model being reachable through getModel by then.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameEntered"));
	private final ICondition condExternalIdEntered = new FieldNotNullCondition((AbstractField) getModel().externalId, getCustomText("condExternalIdEntered"));
	private final ICondition condCashRegisterSelected = new FieldNotNullCondition(getModel().selectedCashRegister, getCustomText("condCashRegisterSelected"));
	/**
	 * Shared by the change and remove actions, so both are enabled only while a slide row is
	 * selected.
	 */
	private final ICondition condVendingMachineSlideSelected = new FieldNotNullCondition(getModel().selectedVendingMachineSlide, getCustomText("condVendingMachineSlideSelected"));

	private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"))
	{
		@Override
		public void run()
		{
			getController().add();
		}
	};

	private final ClubLeadAction actionChange = new ClubLeadAction(getGeneralText("_eClub_CHANGE"))
	{
		@Override
		public void run()
		{
			getController().change();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condVendingMachineSlideSelected);
		}
	};

	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"))
	{
		@Override
		public void run()
		{
			getController().remove();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			return Arrays.asList(condVendingMachineSlideSelected);
		}
	};

	/**
	 * Each press makes a server round trip to validate the external id before ok is called, so a
	 * duplicate or rejected id never reaches the save call.
	 */
	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK"))
	{
		@Override
		public void run()
		{
			boolean isExternalIdValid = getController().validateExternaId();
			if(!isExternalIdValid)
			{
				SimpleDialogFactory.openWarningDialog("InvalidVendingMachineExternalId");
				return;
			}
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions()
		{
			// These are the same three conditions that getHeaderConditions returns, so OK is
			// disabled exactly while the header reports a missing name, external id or cash
			// register.
			return Arrays.asList(condNameEntered, condExternalIdEntered, condCashRegisterSelected);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
	{
		@Override
		public void run()
		{
			getController().cancel();
		}
	};

	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE"))
	{
		@Override
		public void run()
		{
			getController().close();
		}
	};

	private ClubLeadNameText txName;
	private ComboViewer cvCashRegister;
	private TableComposite<VendingMachineSlideDTO> tcVendingMachineSlides;
	private ClubLeadText txtExternalId;
	private ClubLeadButton reverseIdRFCardButton;
	private ClubLeadButton convDecToHexIdRFCardButton;
	private ClubLeadText txtOperatorId;

	protected VendingMachineDialog(Shell parent, VendingMachineController controller)
	{
		super(parent, controller);
	}

	/**
	 * Appends the lower-cased view mode name to the base key, for example base key plus ".create"
	 * for ViewMode.CREATE, giving each mode its own title.
	 */
	@Override
	protected String getTitleKey()
	{
		return super.getTitleKey() + "." + getModel().viewModeNew.get().name().toLowerCase();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite)
	{
		txName = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
		cvCashRegister = ComponentFactory.getCombo(mainComposite);
		cvCashRegister.setLabelProvider(new LabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				CashRegisterDTO cashRegisterDTO = (CashRegisterDTO) element;
				return cashRegisterDTO.getName();
			}
		});
		// A plain ViewerSorter orders the combo entries by their label text, here the cash
		// register names from the label provider.
		cvCashRegister.setSorter(new ViewerSorter());
		txtExternalId = new ClubLeadText(mainComposite, Integer.valueOf(50));
		convDecToHexIdRFCardButton = new ClubLeadButton(mainComposite, SWT.CHECK);
		reverseIdRFCardButton = new ClubLeadButton(mainComposite, SWT.CHECK);
		txtOperatorId = new ClubLeadText(mainComposite, Integer.valueOf(50));
		FormBuilder formBuilder = new FormBuilder(mainComposite);
		formBuilder.addFullRow(getCustomText("lbName"), txName);
		formBuilder.addFullRow(getCustomText("lbCashRegister"), cvCashRegister.getControl());
		formBuilder.addFullRow(getCustomText("externalId"), txtExternalId);
		formBuilder.addFullRow(getCustomText("lbConvDecToHexIdRFCard"), convDecToHexIdRFCardButton);
		formBuilder.addFullRow(getCustomText("lbReverseIdRFCard"), reverseIdRFCardButton);
		formBuilder.addFullRow(getCustomText("operatorId"), txtOperatorId);
		Group gpVendingMachineSlides = new Group(mainComposite, SWT.NONE);
		gpVendingMachineSlides.setText(getCustomText("gpVendingMachineSlides"));
		// The group's top is attached 40 pixels below the reverse-id check box and runs to the
		// bottom of the main composite.
		gpVendingMachineSlides.setLayoutData(UITools.getFormData(new FormAttachment(reverseIdRFCardButton.getControl(), 40), UITools.HUNDRED));
		fillVendingMachineSlidesGroup(gpVendingMachineSlides);
	}

	private void fillVendingMachineSlidesGroup(Group gpVendingMachineSlides)
	{
		gpVendingMachineSlides.setLayout(UITools.getFormLayout(5));
		tcVendingMachineSlides = new TableComposite<>(gpVendingMachineSlides);
		// Columns are filled from the named properties of each row object, so the property strings
		// must match the slide DTO's getters.
		TableViewerColumnFactory.addFieldColumn(tcVendingMachineSlides.getTableViewer(), getCustomText("name"), "name");
		TableViewerColumn productName = TableViewerColumnFactory.addFieldColumn(tcVendingMachineSlides.getTableViewer(), getCustomText("product"), "productName");
		tcVendingMachineSlides.setColumnLayoutWeighted(productName, 2);
		TableViewerColumnFactory.addFieldColumn(tcVendingMachineSlides.getTableViewer(), getCustomText("productPrice"), "productPrice");
		TableViewerColumnFactory.addFieldColumn(tcVendingMachineSlides.getTableViewer(), getCustomText("productCapacity"), "productCapacity");
		ButtonComposite buttonComposite = new ButtonComposite(gpVendingMachineSlides);
		buttonComposite.addLeft(actionAdd);
		buttonComposite.addLeft(actionChange);
		buttonComposite.addLeft(actionRemove);
		// The table runs from the group's top to 5 pixels above the button row.
		tcVendingMachineSlides.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite, -5)));
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite)
	{
		// VIEW mode gets only a Close button; every other mode gets OK and Cancel.
		if (getModel().viewModeNew.get() == ViewMode.VIEW)
		{
			buttonComposite.addRight(actionClose);
		}
		else
		{
			buttonComposite.addRight(actionOK);
			buttonComposite.addRight(actionCancel);
		}
	}

	/**
	 * Left empty because the conditions are supplied through each action's getEnablementConditions
	 * and through getHeaderConditions.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder)
	{
	}

	@Override
	protected void bindModel(ModelBinder binder)
	{
		// The base bindings are kept, and then each widget here is bound to its model field.
		super.bindModel(binder);
		binder.bindText(txName, getModel().name);
		binder.bindText(txtExternalId, getModel().externalId);
		binder.bindCheck(convDecToHexIdRFCardButton, getModel().convDecToHexIdRFCard);
		binder.bindCheck(reverseIdRFCardButton, getModel().reverseCardId);
		// The combo's input comes from cashRegisters and its single selection goes to
		// selectedCashRegister, so replacing the list in the controller refreshes the combo.
		binder.bindInputAndSingleSelection(cvCashRegister, getModel().cashRegisters, getModel().selectedCashRegister);
		binder.bindInputAndSingleSelection(tcVendingMachineSlides.getTableViewer(), getModel().vendingMachineSlides, getModel().selectedVendingMachineSlide);
		binder.bindText(txtOperatorId, getModel().operatorId);
	}

	@Override
	protected Collection<ICondition> getHeaderConditions()
	{
		return Arrays.asList(condNameEntered, condExternalIdEntered, condCashRegisterSelected);
	}
}
