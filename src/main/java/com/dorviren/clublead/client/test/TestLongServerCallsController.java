/*
 * Controller for a test dialog that exercises the server in three ways: a timed long call shown
 * behind a count-down dialog, a call that throws a server exception, and a JMS request whose
 * response is placed in the model.
 */
package com.dorviren.clublead.client.test;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.util.appframework.server.control.ClientControlUtil;
import dk.talnotia.eclub.util.client.ClientRef;

import org.eclipse.swt.widgets.Shell;

public class TestLongServerCallsController extends BaseDialogController<TestLongServerCallsModel> {

	/**
	 * The model is created as a field initializer, so it already exists when the view is built in
	 * the constructor.
	 */
	private final TestLongServerCallsModel model = new TestLongServerCallsModel();
	private final TestLongServerCallsDialog view;
	private final ClientRef clientRef;

	public TestLongServerCallsController(Shell parent, ClientRef clientRef) {
		this.view = new TestLongServerCallsDialog(parent, this);
		this.clientRef = clientRef;
		// This is called last, after the view and clientRef are assigned.
		initController();
	}

	@Override
	public TestLongServerCallsDialog getDialog() {
		return view;
	}

	@Override
	public TestLongServerCallsModel getModel() {
		return model;
	}

	public void ok() {
		close();
	}

	public void callServer() {
		// Resetting the flag first clears the completed label from any earlier run.
		getModel().isCallCompleted.set(false);
		CountDownTestingCallController progressBarController = new CountDownTestingCallController(
		        getDialog().getParent().getShell(),
		        getModel().time.get().intValue());
		progressBarController.open();
		// The result is copied from the progress controller after its open() returns.
		getModel().isCallCompleted.set(progressBarController.isCallCompleted());
	}

	public void callThrowServerException() {
		ClientFacade clientFacade = FacadeFactory.getFacade(ClientFacade.class);
		try {
			// Exceptions are not caught here and pass to the caller once the facade has been
			// released.
			clientFacade.testThrowServerException();
		} finally {
			FacadeFactory.releaseFacade(clientFacade);
		}
	}

	public void testJMS() {
		// Clearing the response first means that, if the request throws, no stale response stays
		// on screen.
		getModel().response.set(null);
		getModel().response.set(ClientControlUtil.getTestResponse(clientRef, getModel().jmsArgument.get()));
	}
}
