/*
 * Edits the head-office corporate members transfer setting through one labelled drop-down that
 * lists every AutoTransferCorporateMembersEnum constant. create builds the two-column composite
 * and the ComboViewer that getValue, setValue and setEnabled then read, so it has to run before
 * them.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.AutoTransferCorporateMembersEnum;
import dk.talnotia.eclub.base.props.AutoTransferHeadOfficeCorporateMembersToClubSettings;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class AutoTransferCorporateMembersToClubComponent extends BasePropertyTypeComponent<AutoTransferHeadOfficeCorporateMembersToClubSettings> {

	private ComboViewer cvAutoTransferOptions;
	private Composite composite;

	@Override
	public void create(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		Layouts.applyGridData(composite).fill();
		Layouts.applyGridLayout(composite).numColumns(2).makeColumnsEqualWidth(false);
		new ClubLeadLabel(composite, getCustomText("cbAutoTransferOptions")); //$NON-NLS-1$
		cvAutoTransferOptions = createComboViewer(composite);
	}

	/**
	 * Items are the enum constants, each shown by using the constant's name as a general text key.
	 * The combo starts on DO_NOT_TRANSFER, so getValue has a selection even before setValue is
	 * called.
	 */
	private ComboViewer createComboViewer(Composite parent) {
		ComboViewer comboViewer = new ComboViewer(parent);
		comboViewer.setContentProvider(new ArrayContentProvider());
		comboViewer.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				AutoTransferCorporateMembersEnum bValue = (AutoTransferCorporateMembersEnum) element;
				String textConstant = bValue.name();
				return getGeneralText(textConstant);
			}
		});
		comboViewer.setInput(AutoTransferCorporateMembersEnum.values());
		comboViewer.setSelection(new StructuredSelection(AutoTransferCorporateMembersEnum.DO_NOT_TRANSFER));
		return comboViewer;
	}

	@Override
	public Control getControl() {
		return composite;
	}

	@Override
	public AutoTransferHeadOfficeCorporateMembersToClubSettings getValue() {
		return new AutoTransferHeadOfficeCorporateMembersToClubSettings(getSelection(cvAutoTransferOptions));
	}

	/**
	 * getFirstElement returns null when nothing is selected; otherwise it gives the chosen enum
	 * constant.
	 */
	private AutoTransferCorporateMembersEnum getSelection(ComboViewer comboViewer) {
		return (AutoTransferCorporateMembersEnum) ((IStructuredSelection) comboViewer.getSelection())
				.getFirstElement();
	}

	@Override
	public void setValue(AutoTransferHeadOfficeCorporateMembersToClubSettings value) {
		// value must not be null, because it is dereferenced directly; the viewer selects the
		// option it holds.
		cvAutoTransferOptions.setSelection(new StructuredSelection(value.getAutoTransferCorporateMembersOption()));
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only the combo is toggled; the label next to it keeps its state.
		cvAutoTransferOptions.getControl().setEnabled(enabled);
	}
}
