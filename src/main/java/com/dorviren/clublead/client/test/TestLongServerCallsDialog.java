/*
 * Builds the test dialog's widgets, binds them to TestLongServerCallsModel, and forwards button
 * actions to the controller. The call and JMS actions are enabled only while their input field is
 * not null. A listener turns the model's isCallCompleted flag into the text of the call-completed
 * label. Text fields write time and jmsArgument into the model, and the two result labels show
 * callCompleted and response. Controller methods change only model fields and never touch widgets
 * directly.
 */
package com.dorviren.clublead.client.test;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.common.client.uitest.TestAutomationIDs;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class TestLongServerCallsDialog extends
        BaseDialogView<TestLongServerCallsModel, TestLongServerCallsController> {

	private ClubLeadNumberText txTime;
	private ClubLeadText txJmsArgument;
	private ClubLeadLabel lbCallCompleted;
	private ClubLeadLabel lbServerResponse;
	
	/**
	 * The disabling message for this condition is looked up through getCustomText().
	 */
	private final ICondition timeSetCondition = new FieldNotNullCondition(
			getModel().time, getCustomText("timeSetCondition"));
	
	/**
	 * This condition passes its message key as a plain string, not through getCustomText().
	 */
	private final ICondition parameterSetCondition = new FieldNotNullCondition(
			getModel().jmsArgument, "noJMSArgumentCondition");
	
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText(
			"_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().ok();
		}
	};
	
	/**
	 * Runs the timed long server call. It stays disabled while time is null, because callServer()
	 * unboxes that value.
	 */
	private final ClubLeadAction actionCall = new ClubLeadAction(
			getCustomText("lbCallServer")) {
		@Override
		public void run() {
			getController().callServer();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(timeSetCondition);
		}
	};

	private final ClubLeadAction actionThrowServerException = new ClubLeadAction(
			getCustomText("lbThrowServerException")) {
		@Override
		public void run() {
			getController().callThrowServerException();
		}
	};

	/**
	 * Sends the JMS test request. It stays disabled until a JMS argument has been entered.
	 */
	private final ClubLeadAction actionTestJMS = new ClubLeadAction(
			getCustomText("lbTestJMS")) {
		@Override
		public void run() {
			getController().testJMS();
		}
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(parameterSetCondition);
		}
	};
	
	TestLongServerCallsDialog(Shell parent, TestLongServerCallsController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// The main composite uses a single-column grid, so the three sections stack vertically.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().margins(20, 20).create());

		Composite timeComposite = new Composite(mainComposite, SWT.NONE);
		// There are four columns: label, number field, seconds label and call button. The
		// completed label fills the whole second row.
		timeComposite.setLayout(GridLayoutFactory.swtDefaults().margins(20, 20).numColumns(4).create());
		
		new ClubLeadLabel(timeComposite, getCustomText("lbTime"));
		txTime = new ClubLeadNumberText(timeComposite);
		new ClubLeadLabel(timeComposite, getCustomText("lbSeconds"));
		new ClubLeadButton(timeComposite, actionCall);
		lbCallCompleted = new ClubLeadLabel(timeComposite);
		lbCallCompleted.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).create());

		Composite serverThrowExceptionComposite = new Composite(mainComposite, SWT.NONE);
		serverThrowExceptionComposite.setLayout(GridLayoutFactory.swtDefaults().margins(20, 20).numColumns(1).create());
		new ClubLeadButton(serverThrowExceptionComposite, actionThrowServerException);
		
		Composite jmsComposite = new Composite(mainComposite, SWT.NONE);
		// There are three columns: label, argument field and test button. The response label and
		// its value take up the second row.
		jmsComposite.setLayout(GridLayoutFactory.swtDefaults().margins(20, 20).numColumns(3).create());
		new ClubLeadLabel(jmsComposite, getCustomText("lbJMSArgument"));
		txJmsArgument = new ClubLeadText(jmsComposite);
		// Automation IDs let UI tests find the argument field, the test button and the response
		// label.
		TestAutomationIDs.setAutomationID(() -> txJmsArgument, "jmsArgument");
		ClubLeadButton testJMSButton = new ClubLeadButton(jmsComposite, actionTestJMS);
		TestAutomationIDs.setAutomationID(() -> testJMSButton, "testJmsButton");

		new ClubLeadLabel(jmsComposite, getCustomText("lbResponse"));
		lbServerResponse = new ClubLeadLabel(jmsComposite);
		// The response value spans two columns so that the row fills all three cells.
		lbServerResponse.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
		TestAutomationIDs.setAutomationID(() -> lbServerResponse, "serverResponse");
	}
	
	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binding time as an integer gives the controller an IntegerField value to pass to the
		// count-down.
		binder.bindInteger(txTime, getModel().time);
		binder.bindText(txJmsArgument, getModel().jmsArgument);
		binder.bindLabel(lbCallCompleted, getModel().callCompleted);
		binder.bindLabel(lbServerResponse, getModel().response);
	}
	
	@Override
	protected void initListeners() {
		super.initListeners();
		// For example, when the flag turns true the label shows the completed text, and when it
		// turns false it is cleared. The new value is unboxed, so setting the flag to null would
		// throw.
		getModel().isCallCompleted.addListener(new IFieldListener<Boolean>() {
			@Override
			public void valueChanged(Boolean oldVal, Boolean newVal) {
				if (newVal) {
					getModel().callCompleted.set(getCustomText("lbCallCompleted"));
				} else {
					getModel().callCompleted.set(null);
				}
			}});
	}

}
