/*
 * Drives the dialog that creates a new template. The constructor builds a TemplateCreateModel and
 * its TemplateCreateDialog, and init then sets the scope and may fix the template type. Listeners
 * keep the choices consistent in a chain: a new layout fills the method list, and a new method
 * fills the output MIME types. actionSelectFile stores the path of a chosen file. actionOk reads
 * that file unless the default is used, sends everything to the TemplateFacade and closes on
 * success, after which getTemplateKey returns the key the server gave.
 */
package com.dorviren.clublead.client.template;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.template.TemplateCreateDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.template.TemplateFacade;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateViewMode;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TemplateCreateController extends BaseDialogController<TemplateCreateModel> {

	private static final Logger log = LoggerFactory.getLogger(TemplateCreateController.class);
	private final TemplateCreateDialog dialog;

	/**
	 * The view mode is stored before the dialog is built, so it is already in place whenever the
	 * dialog's bindModel reads it to pick event or system template types.
	 */
	public TemplateCreateController(final Shell parent, final TemplateViewMode templateViewMode) {
		super(new TemplateCreateModel());
		this.getModel().useDefault.set(true);
		this.getModel().templateViewMode.set(templateViewMode);

		this.dialog = new TemplateCreateDialog(parent, this);

		initController();

		// Set after initController so the selectedLayout listener can react: the layout's
		// supported methods fill methods and the first is selected, and that method's listener
		// then sets the output MIME types.
		this.getModel().selectedLayout.set(TemplateLayout.RECEIPT);

		resetModelStatus();
	}

	/**
	 * A null type leaves the type free to choose. A non-null type preselects it and sets
	 * typeForced, which the dialog uses to disable the type combo.
	 */
	public void init(final Scope scope, final TemplateType type) {
		getModel().scope.set(scope);
		getModel().selectedType.set(type);
		getModel().typeForced.set(type != null);

		resetModelStatus();
	}

	@Override
	public TemplateCreateDialog getDialog() {
		return this.dialog;
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().selectedLayout.addListener(new IFieldListener<TemplateLayout>() {

			@Override
			public void valueChanged(final TemplateLayout oldValue, final TemplateLayout newValue) {
				// A method that is still supported by the new layout is kept. Otherwise get(0) is
				// taken, so each layout is expected to list at least one method.
				final List<TemplateMethod> methods = Arrays.asList(newValue.getSupportedMethods());
				getModel().methods.set(methods);

				if (!methods.contains(getModel().selectedMethod.get())) {
					getModel().selectedMethod.set(methods.get(0));
				}
			}
		});

		getModel().selectedMethod.addListener(new IFieldListener<TemplateMethod>() {

			@Override
			public void valueChanged(final TemplateMethod oldValue, final TemplateMethod newValue) {
				// A method with a fixed output offers only that MIME type and selects it, and with
				// a one-entry list the dialog disables the output combo. Otherwise all types are
				// offered, and the current choice is kept or falls back to PLAINTEXT.
				final MIMEType output = newValue.getOutput();

				if (output != null) {
					getModel().outputMIMETypes.set(Arrays.asList(output));
					getModel().selectedOutputMIMEType.set(output);
				} else {
					getModel().outputMIMETypes.set(Arrays.asList(MIMEType.getAll()));

					if (getModel().selectedOutputMIMEType.get() == null) {
						getModel().selectedOutputMIMEType.set(MIMEType.PLAINTEXT);
					}
				}
			}
		});

		getModel().useDefault.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(final Boolean oldValue, final Boolean newValue) {
				// Switching to the default clears the chosen path. Switching it off leaves the
				// path empty until a file is picked again.
				if (newValue) {
					getModel().filename.set(null);
				}
			}
		});
	}

	/**
	 * Builds filter patterns from the selected method's input MIME type; for example, an extension
	 * txt becomes *.txt. A null result from the file dialog leaves the previous filename
	 * unchanged.
	 */
	void actionSelectFile() {
		final TemplateMethod method = getModel().selectedMethod.get();
		final MIMEType input = method.getInput();

		final List<String> fullExtensions = new ArrayList<String>();
		final String[] extensions = input.getExtensions();

		for (final String extension : extensions) {
			fullExtensions.add("*." + extension);
		}

		final File selectedFile = SimpleDialogFactory.getFileDialog(getDialog().getShell(), SWT.OPEN, fullExtensions.toArray(new String[] {}));

		if (selectedFile != null) {
			getModel().filename.set(selectedFile.getPath());
		}
	}

	public void actionOk() {
		MIMEDocument document = null;

		// With the default on, document stays null and the DTO carries only the useDefault flag
		// instead of file content.
		if (!getModel().useDefault.get()) {
			try {
				document = MIMEDocument.getFromFile(new File(getModel().filename.get()));
			}
			catch (final IOException e) {
				// The error is reported and nothing is sent; the dialog stays open.
				SystemExceptionHandler.getSingleton().handle(e);
				return;
			}
		}

		final TemplateCreateDTO dto = new TemplateCreateDTO(getModel().scope.get(), getModel().selectedType.get(), getModel().selectedLayout.get(), getModel().selectedMethod.get(), getModel().selectedOutputMIMEType.get(), getModel().description.get(), getModel().useDefault.get(), document);
		final TemplateFacade facade = FacadeFactory.getFacade(TemplateFacade.class);

		try {
			// The key is stored before close so that getTemplateKey can see it. On an EJBException
			// the error is reported, the dialog stays open and templateKey is left as it was. The
			// finally block releases the facade on both the success and the failure path.
			final int templateKey = facade.createTemplate(dto);
			getModel().templateKey.set(templateKey);
			close();
		}
		catch (final EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	/**
	 * Holds a value only after actionOk has created a template.
	 */
	public Integer getTemplateKey() {
		return getModel().templateKey.get();
	}
}
