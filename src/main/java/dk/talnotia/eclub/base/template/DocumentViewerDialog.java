/*
 * Builds the view for the document viewer: a main area holding a disabled preview editor that
 * displays the model's document, and a button row whose actions all delegate to the controller.
 * The mark-as-delivered button is enabled and visible only while the model's
 * canBeMarkedAsDelivered field equals true, through one shared condition. The button is captured
 * while the button row is filled, so its visibility binding depends on fillButtonComposite having
 * run first.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.InternalEditor;
import dk.talnotia.eclub.util.general.editor.PreviewEditorFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DocumentViewerDialog extends BaseDialogView<DocumentViewerModel, DocumentViewerController> {
	private static final Logger log = LoggerFactory.getLogger( DocumentViewerDialog.class );

	// CONDITIONS
	private final ICondition condCanBeMarkedAsDelivered = new FieldEqualsCondition(getModel().canBeMarkedAsDelivered, "", true);

	// ACTIONS
	private final ClubLeadAction actionPrint = new ClubLeadAction( getGeneralText("_eClub_PRINT"), ShockIconsImageDescriptor.PRINT_16){
		@Override public void run(){ getController().actionPrint(); }
	};

	/**
	 * The button labels come from two text sources: general texts for print and OK, and custom
	 * texts for the external preview and mark-as-read actions.
	 */
	private final ClubLeadAction actionPreviewExternal = new ClubLeadAction( getCustomText("actionPreviewExternal"), ShockIconsImageDescriptor.INFO_16){
		@Override public void run(){ getController().actionPreviewExternal(); }
	};

	private final ClubLeadAction actionMarkAsDelivered = new ClubLeadAction( getCustomText("actionMarkAsRead")){
		@Override public void run(){ getController().actionMarkAsDelivered(); }
		// Enablement and visibility (see bindConditions) share this one condition, so the button
		// can never be visible while disabled.
		@Override public Collection<ICondition>				getEnablementConditions() 	{ return Arrays.asList( condCanBeMarkedAsDelivered); }
	};

	private final ClubLeadAction actionClose = new ClubLeadAction( getGeneralText("_eClub_OK")){
		@Override public void run(){ getController().close(); }
	};

	private ClubLeadButton btMarkAsDelivered;

	public DocumentViewerDialog(Shell parent, DocumentViewerController controller) {
		super(parent, controller);
	}

	@Override
	protected String getTitle() {
		// The dialog title is the subject passed to the controller.
		return getModel().subject.get();
	}

	protected void fillMainComposite(final Composite mainComposite) {
		mainComposite.setLayout( new FillLayout());

		// The preview editor type depends on the document's preview value. It is drawn into the
		// main area and disabled before the document is loaded, and an open failure is reported
		// through the system handler, so the dialog still opens without content.
		final InternalEditor editor = PreviewEditorFactory.get( getModel().editorDocument.get().getPreview());
		editor.draw(mainComposite);
		editor.setEnabled(false);

		try {
			editor.open( getModel().editorDocument.get());
		} catch (EditorException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addLeft( actionPrint);
		buttonComposite.addLeft( actionPreviewExternal);
		// The button returned here is kept so bindConditions can bind its visibility; actionClose
		// is the default button on the right.
		btMarkAsDelivered = buttonComposite.addRight( actionMarkAsDelivered);
		buttonComposite.addRightAsDefault(actionClose);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		// Reads the field set in fillButtonComposite, so the button row has to be built before the
		// conditions are bound.
		binder.bindVisibility( btMarkAsDelivered.getControl(), condCanBeMarkedAsDelivered);
	}
}
