/*
 * Base view for a wizard page with a form layout. The header text is looked up under the key from
 * getHeaderKey, and the next and header condition lists are empty by default. A layout change lays
 * out the whole shell again unless this page is disposed.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseWizardPageView<M extends BaseWizardModel, C extends BaseWizardPageController<M, ?>> extends BaseView<M, C> {
	private static final Logger log = LoggerFactory.getLogger(BaseWizardPageView.class);

	protected BaseWizardPageView(final Composite parent, @NonNull final C controller) {
		super(parent, controller);

		setLayout(UITools.getFormLayout(50, 30));
	}

	protected String getHeader() {
		return getCustomText(getHeaderKey());
	}

	protected String getHeaderKey() {
		return "header";
	}

	protected String getDescriptionKey() {
		return "description";
	}

	protected void setDefaultFocus() {
		setFocus(); // wizard will need to locate default focus
	}

	protected Collection<ICondition> getNextConditions() {
		return Collections.emptyList();
	}

	protected Collection<ICondition> getHeaderConditions() {
		return Collections.emptyList();
	}

	@Override
	protected void processLayoutChange() {
		// Returning early avoids working on a disposed widget if a layout change arrives late.
		if (isDisposed()) {
			return;
		}
		super.processLayoutChange();
		// layout(true, true) flushes cached sizes and lays out every descendant of the shell, so
		// controls outside this page move to fit as well.
		getShell().layout(true, true);
	}
}
