/*
 * Draws one access result: a narrow color bar, the person's photo, the name as a link, the status
 * text, the action name and an open button, arranged in a grid or a form layout chosen by
 * LayoutMode. bindModel ties the widgets to the model fields, so the controller only updates the
 * model. Two conditions gate the actions: a person must be present for both, and the parent must
 * report gates for opening.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.ExtendedLocalizableToStringConverter;
import com.dorviren.clublead.client.base.bind.conv.PersonNameToStringConverter;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.resources.images.SupervistaImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadPhotoCanvas;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SingleAccessResultView extends BaseView<SingleAccessResultModel, SingleAccessResultController> {

	private static final Logger log = LoggerFactory.getLogger(SingleAccessResultView.class);

	public static enum LayoutMode {
		LARGE,
		SMALL;
	}

	/**
	 * Compares the parent model's anyGates field with true, and condNoGates is the text given when
	 * it fails. Field initializers run after the superclass constructor, so the controller and its
	 * parent must already be reachable through getController at that point.
	 */
	private final ICondition condAnyGates = new FieldEqualsCondition(getController().getParentModel().anyGates,
			getCustomText("condNoGates"), true);

	private final ICondition condAnyPerson = new FieldNotNullCondition(getModel().personKey,
			getCustomText("condNoPerson"));

	/**
	 * Opening needs both a person key and gates, and it passes the parent's access point key and
	 * the person key on through the controller.
	 */
	private final ClubLeadAction actionOpen = new ClubLeadAction(getCustomText("actionOpen"), SupervistaImageDescriptor.DOOR_16) {
		@Override
		public void run() {
			getController().actionOpen();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condAnyPerson, condAnyGates);
		}
	};

	/**
	 * Has an empty label because it backs the name link, whose text comes from the personName
	 * binding, and it needs only a person key.
	 */
	private final ClubLeadAction actionView = new ClubLeadAction("", ShockIconsImageDescriptor.INFO_16) {
		@Override
		public void run() {
			getController().actionView();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condAnyPerson);
		}
	};

	private final LayoutMode layoutMode;

	private ClubLeadPhotoCanvas pcPersonPhoto;
	private ClubLeadLink lkPersonName;

	private ClubLeadLabel lbActionName;
	private ClubLeadLabel lbResultError;
	private ClubLeadButton btOpen;

	private ClubLeadLabel lbColor;

	public SingleAccessResultView(Composite parent, SingleAccessResultController controller, LayoutMode layoutMode) {
		super(parent, controller, SWT.BORDER);
		this.layoutMode = layoutMode;
	}

	protected void create() {
		// Widgets are created in this order because the large grid layout places them by creation
		// order.
		lbColor = new ClubLeadLabel(this, null, SWT.BORDER);

		// The canvas is created at 320 by 240, and the large layout keeps that size through its
		// size hints.
		pcPersonPhoto = new ClubLeadPhotoCanvas(this, SWT.NULL, 320, 240);
		pcPersonPhoto.setDisableClick(true);
		lkPersonName = new ClubLeadLink(this, actionView);
		lkPersonName.setFont(FontFactory.changeFont(lkPersonName.getFont(), 14, SWT.BOLD));
		lbResultError = new ClubLeadLabel(this, "", SWT.RIGHT);
		lbResultError.setFont(FontFactory.changeFont(lbResultError.getFont(), 14, SWT.BOLD));
		lbActionName = new ClubLeadLabel(this, "", SWT.NULL);
		lbActionName.setFont(FontFactory.changeFont(lbActionName.getFont(), 12, SWT.NORMAL));
		btOpen = new ClubLeadButton(this, actionOpen);

		if (layoutMode == LayoutMode.LARGE) {
			layoutLarge();
		} else {
			layoutSmall();
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}

	private void layoutLarge() {

		// With three columns and the color bar spanning three rows, creation order gives: row one
		// holds the bar, then the photo over two columns; row two holds the name, then the status
		// aligned to the end; row three holds the action name, then the open button at the right.
		GridLayout gridLayout = new GridLayout(3, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		setLayout(gridLayout);

		GridData gridData = new GridData(GridData.FILL_VERTICAL);
		gridData.verticalSpan = 3;
		gridData.widthHint = 10;
		lbColor.setLayoutData(gridData);

		gridData = new GridData();
		gridData.horizontalAlignment = SWT.RIGHT;
		btOpen.setLayoutData(gridData);

		gridData = new GridData();
		gridData.horizontalSpan = 2;
		gridData.widthHint = 320;
		gridData.heightHint = 240;
		pcPersonPhoto.setLayoutData(gridData);
		gridData = new GridData(GridData.FILL_HORIZONTAL);
		lkPersonName.setLayoutData(gridData);
		gridData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		lbResultError.setLayoutData(gridData);
		gridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		lbActionName.setLayoutData(gridData);

		// Reapplies the font sizes already set in create: 14 bold for the name and status, and 12
		// normal for the action name.
		lkPersonName.setFont(FontFactory.changeFont(lkPersonName.getFont(), 14, SWT.BOLD));
		lbResultError.setFont(FontFactory.changeFont(lbResultError.getFont(), 14, SWT.BOLD));
		lbActionName.setFont(FontFactory.changeFont(lbActionName.getFont(), 12, SWT.NORMAL));
	}

	private void layoutSmall() {

		setLayout(UITools.getFormLayout(0));

		// The color bar is 10 pixels wide at the left and full height. The photo starts 5 pixels
		// to its right and ends 115 from the bar's left edge, so it spans 15 to 115, which is 100
		// pixels wide.
		lbColor.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(0, 10), new FormAttachment(0), new FormAttachment(100)));
		pcPersonPhoto.setLayoutData(UITools.getFormData(new FormAttachment(lbColor.getControl(), 5), new FormAttachment(lbColor.getControl(), 115 + 0, SWT.LEFT),
				new FormAttachment(0), null));
		// Name, status and action name fill the space from 5 pixels right of the photo to the
		// right edge. The name aligns with the photo's top, and each following label sits 5 pixels
		// below the one above.
		lkPersonName.setLayoutData(
				UITools.getFormData(new FormAttachment(pcPersonPhoto, 5), new FormAttachment(100), new FormAttachment(pcPersonPhoto, 0, SWT.TOP), null));
		lbResultError.setLayoutData(UITools.getFormData(new FormAttachment(pcPersonPhoto, 5), new FormAttachment(100),
				new FormAttachment(lkPersonName.getControl(), 5), null));
		lbActionName.setLayoutData(UITools.getFormData(new FormAttachment(pcPersonPhoto, 5), new FormAttachment(100),
				new FormAttachment(lbResultError.getControl(), 5), null));

		// The button is hidden in this mode. bindConditions binds btOpen visibility to condAnyGates
		// only in the large layout.
		btOpen.setVisible(false);

		// Replaces the fonts set in create with smaller ones, 12 bold and 10 normal, for the
		// narrower panel.
		lkPersonName.setFont(FontFactory.changeFont(lkPersonName.getFont(), 12, SWT.BOLD));
		lbResultError.setFont(FontFactory.changeFont(lbResultError.getFont(), 12, SWT.BOLD));
		lbActionName.setFont(FontFactory.changeFont(lbActionName.getFont(), 10, SWT.NORMAL));
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Besides disabling actionOpen, the gates condition also controls the button's visibility
		// when no gates exist, in the large layout where the button is placed.
		if (layoutMode == LayoutMode.LARGE) {
			binder.bindVisibility(btOpen.getControl(), condAnyGates);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);

		// The photo follows the person key, the link shows the name through its converter, and the
		// status label shows the status converted to text.
		exBinder.bindPhoto(pcPersonPhoto, getModel().personKey);
		binder.bindLink(lkPersonName.getLink(), getModel().personName, new PersonNameToStringConverter());

		binder.bindLabel(lbActionName, getModel().actionName);
		binder.bindLabel(lbResultError, getModel().status, new ExtendedLocalizableToStringConverter());
	}

}
