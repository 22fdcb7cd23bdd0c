/*
 * Builds the multi-string editor's widgets: an add button whose enablement follows the supplied
 * condition, and a vertical stack that holds one composite per string row. The controller asks for
 * a new composite for each row it adds and disposes that composite on removal.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;

public class MultiStringView extends BaseView<MultiStringModel, MultiStringController> {

	private Composite cmStrings;
	final ICondition condEnabled;
	final String addButtonText;

	protected MultiStringView(Composite parent, final MultiStringController controller, final ICondition condEnabled, final String addButtonText) {
		super(parent, controller);
		this.condEnabled = condEnabled;
		this.addButtonText = addButtonText;
	}

	@Override
	protected void create() {
		ClubLeadAction actionAdd = new ClubLeadAction(addButtonText, ShockIconsImageDescriptor.ADD_16) {
			@Override
			public void run() {
				// Delegates to the controller, which creates the row and re-lays out the dialog.
				getController().actionAdd();
			}

			@Override
			public Collection<ICondition> getEnablementConditions() {
				return Arrays.asList(condEnabled);
			};
		};
		ButtonComposite buttonComposite = new ButtonComposite(this);
		buttonComposite.addLeft(actionAdd);

		cmStrings = new Composite(this, SWT.NONE);
		cmStrings.setLayout(new RowLayout(SWT.VERTICAL));
		// The stack's layout data attaches it to the button composite with a 5-pixel offset.
		cmStrings.setLayoutData(UITools.getFormData(UITools.ZERO, new FormAttachment(buttonComposite, -5)));
	}

	Composite getSingleStringComposite() {
		// Each call appends a new child to the vertical row layout; FillLayout with zero margins
		// lets the single row editor fill it.
		Composite cmSingleString = new Composite(cmStrings, SWT.NONE);
		FillLayout fillLayout = new FillLayout();
		fillLayout.marginHeight = 0;
		fillLayout.marginWidth = 0;
		cmSingleString.setLayout(fillLayout);
		return cmSingleString;
	}

	ICondition getCondEnabled() {
		return condEnabled;
	}

}
