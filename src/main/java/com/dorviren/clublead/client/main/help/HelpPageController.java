/*
 * Drives an embedded help browser, where the model's url holds the page shown. Search and
 * viewInternally turn user input into new addresses through a HelpURLProvider owned by this
 * controller.
 */
package com.dorviren.clublead.client.main.help;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.help.IHelpUrlProvider;

import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HelpPageController extends BaseController<HelpPageModel> {

	private static final Logger LOG = LoggerFactory.getLogger(HelpPageController.class);

	private final HelpPageView view;

	private final IHelpUrlProvider helpURLProvider = new HelpURLProvider(); 

	public HelpPageController(final Composite parent, final HelpPageModel model) {
		super(model);

		// Resolves the context passed in url into a full help URL before the view is constructed,
		// so the view reads the finished address when it builds its browser.
		getModel().url.set(helpURLProvider.getHelpURL(getModel().url.get()));
		this.view = new HelpPageView(parent, this);

		initController();
	}

	@Override
	public HelpPageModel createNewModel() {
		return new HelpPageModel();
	}

	@Override
	public HelpPageView getView() {
		return view;
	}

	IHelpUrlProvider getHelpURLProvider() {
		return helpURLProvider;
	}

	void search() {
		getModel().url.set(helpURLProvider.getHelpSearchURL(getModel().search.get()));
	}

	/**
	 * Takes the last path segment without its extension (for example .../topic.html gives topic)
	 * and opens that segment's edit URL externally. The segment must contain a '.'; otherwise
	 * lastIndexOf returns -1 and substring throws.
	 */
	void viewInternally() {
		final String currentURL = getModel().url.get();
		String helpExecutableContext = currentURL.substring(currentURL.lastIndexOf('/') + 1);
		helpExecutableContext = helpExecutableContext.substring(0, helpExecutableContext.lastIndexOf('.'));
		Program.launch(helpURLProvider.getHelpEditURL(helpExecutableContext));
	}
}
