/*
 * Drives the template list screen, for either event templates or templates without events. Each
 * factory method either reuses a supplied model as it is or builds a fresh one with its view mode
 * set, and only a fresh model is filled and loaded before the view is built. A listener on the
 * scope and layout fields reloads the list and keeps the selection by id. Each action method opens
 * a dialog or calls the template facade, then reloads the list. Where the controller fetches a
 * facade itself, it releases it in a finally block.
 */
package com.dorviren.clublead.client.template;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.ChangeLogListController;
import dk.talnotia.eclub.base.change.ChangeLogService;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.base.template.EditTemplateAction;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.templates.TemplateChangeLogService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateViewMode;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Template list controller
 */
public final class TemplateListController extends BaseController<TemplateListModel> {

	private static final Logger log = LoggerFactory.getLogger(TemplateListController.class);

	private final TemplateListView view;
	
	/**
	 * Returns template controller for event templates.
	 * 
	 * @param parent    parent composite
	 * @return instance of {@link TemplateListController}
	 */
	public static TemplateListController getEventsController(final Composite parent, final EventTemplateListModel model) {
		// A supplied model is used unchanged and the initial load is skipped, since the
		// constructor gets load == false; only a new model gets its view mode set and data loaded.
		EventTemplateListModel templateModel = model;
		
		if (model == null) {
			templateModel = new EventTemplateListModel();
			templateModel.templateViewMode.set(TemplateViewMode.EVENT_TEMPLATES);
		}
		return new TemplateListController(parent, templateModel, model == null);
	}

	/**
	 * Returns template controller for templates without events.
	 * 
	 * @param parent    parent composite
	 * @return instance of {@link TemplateListController}
	 */
	public static TemplateListController getNoEventsController(final Composite parent, final NoEventTemplateListModel model) {
		// Same reuse rule as getEventsController: passing null creates, configures and loads a new
		// model.
		NoEventTemplateListModel templateModel = model;
		
		if (model == null) {
			templateModel = new NoEventTemplateListModel();
			templateModel.templateViewMode.set(TemplateViewMode.NO_EVENT_TEMPLATES);
		}
		return new TemplateListController(parent, templateModel, model == null);
	}
	
	/**
	 * private constructor used by factory methods.
	 * 
	 * @param parent
	 *            parent composite
	 * @param model
	 *            template list model
	 */
	private <M extends TemplateListModel> TemplateListController(final Composite parent, final M model, final boolean load) {
		super(model);
		
		// Fills scope and layouts and loads templates before the view exists, so the view is
		// created over an already populated model.
		if (load) {
			getModel().scope.set(ScopeUtil.getHighestScopeWithSameCountry(DataCache.getCenter(), TreeType.TEMPLATES));
			getModel().layouts.set(Arrays.asList(TemplateLayout.getAll()));		
			
			loadTemplates(null);
		}
		view = new TemplateListView(parent, this);
		initController();
	}

	@Override
	public TemplateListView getView() {
		return view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		IFieldListener fieldListener = new IFieldListener<Object>() {
			
			@Override
			public void valueChanged(Object oldValue, Object newValue) {
				TemplateTO selectedTemplate = getModel().selectedTemplate.get();
				loadTemplates(selectedTemplate != null ? selectedTemplate.getId() : null);
			}
		};
		
		getModel().scope.addListener(fieldListener);
		getModel().selectedLayout.addListener(fieldListener);
	}

	/**
	 * Loads all {@link TemplateTO} objects for current scope and sets data in
	 * the model.
	 * 
	 * @param templateKeyToSelect
	 *            selected template
	 */
	private void loadTemplates(final Integer templateKeyToSelect) {
		final Scope scope = getModel().scope.get();
		// With no scope there is nothing to query, so the list is left as it is.
		if (scope == null) {
			return;
		}

		final TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);
		List<TemplateTO> templates;
		try {
			// The scope, the layout and the view mode all filter the query; if it throws an
			// EJBException, the templates field keeps its old contents.
			templates = facade.getTemplates(getModel().scope.get(), getModel().selectedLayout.get(), getModel().templateViewMode.get());
			final BundleHandle generalBundle = ClientBundleHandleFactory.getGeneral();
			Collections.sort(templates, new Comparator<TemplateTO>() {

				@Override
				public int compare(final TemplateTO o1, final TemplateTO o2) {
					//sorting by template type, then description
					int res = generalBundle.getText(o1.getType()).compareTo(generalBundle.getText(o2.getType()));
					if (res != 0) {
						return res;
					}
					
					String d1 = o1.getDescription();
					String d2 = o2.getDescription();
					if (d1 == null && d2 == null) {
						return 0;
					}
					if (d1 == null) {
						return -1;
					}
					if (d2 == null) {
						return 1;
					}
					return d1.compareTo(d2);
				}
			});
			getModel().templates.set(templates);

			// If no loaded template has this id, selectedTemplate is not changed by this method.
			if (templateKeyToSelect != null) {
				for (final TemplateTO template : templates) {
					if (template.getId() == templateKeyToSelect) {
						getModel().selectedTemplate.set(template);
					}
				}
			}
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}

	}

	/**
	 * invoked by clicking Add <br>
	 * creates new {@link TemplateTO} object
	 */
	public void actionCreate() {
		//create with current template view mode
		final TemplateCreateController createController = new TemplateCreateController(view.getShell(), getModel().templateViewMode.get());
		createController.init(getModel().scope.get(), null);
		createController.open();

		// wasCancelled is read once open() returns; on success, the new template's key is used to
		// select it after the reload.
		if (!createController.wasCancelled()) {
			final int templateKey = createController.getTemplateKey();
			loadTemplates(templateKey);
		}
	}

	/** invoked by clicking Edit, edits the selected template. */
	public void actionEdit() {
		// Fetches a fresh copy of the selected template from the facade instead of editing the row
		// object held in the list.
		final TemplateTO template = loadTemplate();
		final EditTemplateAction action = new EditTemplateAction(template);
		action.runIfValid();
		if (action.wasUpdated()) {
			// Reloads only when the action reports an update, reselecting by the id of the
			// template still selected in the model.
			loadTemplates(getModel().selectedTemplate.get().getId());
		}
	}

	/**
	 * Loads {@link TemplateTO} of selected template from facade.
	 * 
	 * @return template business object
	 */
	private TemplateTO loadTemplate() {
		final TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);
		try {
			// Requires a selected template; if the facade throws, the handler runs and the method
			// returns null.
			return facade.getTemplate(getModel().selectedTemplate.get().getId());
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
		return null;
	}

	/** actionDelete to delete current template. */
	public void actionDelete() {
		// Nothing is deleted unless the user confirms the dialog.
		if (!SimpleDialogFactory.openConfirmDialog("confirmDeleteTemplate")) {
			return;
		}

		final TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);
		try {
			facade.deleteTemplate(getModel().selectedTemplate.get().getId());
			// The reload passes null because the deleted template can no longer be selected.
			loadTemplates(null);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
			// The return skips nothing more here, but the finally block still releases the facade.
			return;
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Opens a dialog which shows the changelog history.
	 */
	public void actionViewChanges() {
		final ChangeLogListController changeLogHistoryController = new ChangeLogListController(getView().getShell(), ViewMode.VIEW);
		// The change log is keyed by the template's type id as a string, not by the template id.
		String primarySource=Integer.toString(getModel().selectedTemplate.get().getType().getId());
		changeLogHistoryController.initData((ChangeLogService) new TemplateChangeLogService(),primarySource ,null);
		changeLogHistoryController.open();
	}
	
	/**
	 * Package-private because only the view's move-up action calls it.
	 */
	void actionMoveUp() {
		FacadeCaller.callFacade(TemplateFacade.class, "Moving configuration up", new IFacadeCaller<TemplateFacade>() {
			
			@Override
			public void callFacade(final TemplateFacade facade) throws EJBException {
				facade.moveUpScope(getModel().selectedTemplate.get().getId());
			}
		});
		// Reloads without restoring the selection, and does so whatever the outcome of the facade
		// call, since callFacade returns nothing that is checked here.
		loadTemplates(null);
	}


}
