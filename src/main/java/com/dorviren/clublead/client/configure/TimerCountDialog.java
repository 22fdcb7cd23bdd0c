/*
 * Shows a countdown dialog whose label shows a message and the time left, with Continue and Shut
 * down buttons that call the controller. The label is bound to the model's timeLeft, and each
 * conversion builds the text from the current forced flag and message. Continue is enabled only
 * when shutdown is not forced or the user holds the right to override a forced shutdown; Shut down
 * sets no enablement conditions.
 */
package com.dorviren.clublead.client.configure;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimerCountDialog<D> extends BaseDialogView<TimerCountModel, TimerCountController<D>> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(TimerCountDialog.class);

	/** Condition that checks that we are not forced to shutdown */
	private final ICondition condNotForced = new OrCondition(
				/* check for overriding forced actions */
				new ActionSecurityCondition(Actions.OVERRIDE_FORCED_CLIENT_SHUTDOWN,
						DataCache.getCenter()),
				new FieldEqualsCondition(getModel().forced, getCustomText("condForced"), false)
			);
		
	/** button to continue working */
	private final ClubLeadAction actionContinue = new ClubLeadAction(getCustomText("actionContinue")) {

		public void run() {
			getController().actionContinue();
		}
		
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNotForced);
		}
		
	};

	/** button to shut down */
	private final ClubLeadAction actionShutdown = new ClubLeadAction(getCustomText("actionShutdown")) {

		public void run() {
			getController().actionShutdown();
		}
		
	};

	
	private ClubLeadLabel lbMessage;

	/**
	 * Constructs the countdown dialog without the modal flag.
	 */
	public TimerCountDialog(final Shell parent, TimerCountController<D> controller) {
		this(parent, controller, SWT.DIALOG_TRIM);
	}

	/**
	 * The style goes to the base dialog unchanged, so a caller that wants a modal dialog must add
	 * that flag itself.
	 */
	public TimerCountDialog(final Shell parent, TimerCountController<D> controller, final int style) {
		super(parent, controller, style);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		
		mainComposite.setLayout(new FillLayout());

		lbMessage = new ClubLeadLabel(mainComposite, SWT.WRAP);
	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		// Continue is the default button and is placed before Shut down on the right.
		buttonComposite.addRightAsDefault(actionContinue);
		buttonComposite.addRight(actionShutdown);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		
		binder.bindLabel(lbMessage, 
				getModel().timeLeft,
				new Converter(Integer.class, String.class) {
			
					@Override
					public Object convert(Object fromObject) {
						// Uses key "msg.forced" when forced is true, otherwise "msg", with the
						// message and the timeLeft value as arguments; e.g. forced false and
						// timeLeft 30 formats "msg" with the message and 30.
						return getCustomText(getModel().forced.get() ? "msg.forced" : "msg", getModel().message.get(), fromObject);
					}
				});
					
					
		
	}
	
}
