/*
 * Shows two change-log values side by side in source viewers with line-number rulers: the value
 * before on the left half, the value after on the right half. The model's valueBefore and
 * valueAfter fields feed the viewers, and each change replaces the matching viewer's document. Two
 * check boxes let one viewer's vertical scrollbar drive the other's. Checking either box unchecks
 * the other, so at most one direction of coupling is active. The Close button is added only in
 * viewing mode and hands closing to the controller.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ChangeLogDifferenceDialog extends BaseDialogView implements AttributeStringConstants{
	
	/**
	 * Added to the driving scrollbar's selection before it is copied to the other viewer; for
	 * example, a selection of 40 on the driving bar sets the other bar to 53.
	 */
	protected static final int SCROLLBAR_OFFSET = 13;
	private final ChangeLogDifferenceController controller;

	
	/**
	 * Delegates closing to the controller instead of closing the shell here; it is placed in the
	 * button bar only in viewing mode, see fillButtonComposite.
	 */
	private ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")){

		@Override
		public void run() {
			controller.actionClose();
		}
	};

	private SourceViewer svBefore;

	private SourceViewer svAfter;

	/**
	 * While checked, scrolling the before viewer moves the after viewer.
	 */
	private ClubLeadButton chLockBefore;

	/**
	 * While checked, scrolling the after viewer moves the before viewer.
	 */
	private ClubLeadButton chLockAfter;
	
	public ChangeLogDifferenceDialog(Shell parent,
			ChangeLogDifferenceController controller) {
		super(parent, controller);
		this.controller = controller;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Labels are anchored at 0 and 51 percent and the check boxes end at 49 and 100 percent,
		// so each viewer column fills one half with a 2 percent gap between them.
		mainComposite.setLayout(UITools.getFormLayout(5));
		ClubLeadLabel lbValueBefore = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getCustom(
				getClass()).getText("changeLogBefore"));
		ClubLeadLabel lbValueAfter = new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getCustom(
				getClass()).getText("changeLogAfter"));//$NON-NLS-1$ //$NON-NLS-2$
		lbValueBefore.setLayoutData(UITools.getFormData(new FormAttachment(0), null,new FormAttachment(0), null));
		lbValueAfter.setLayoutData(UITools.getFormData(new FormAttachment(51), null,new FormAttachment(0), null));
		
		chLockBefore = new ClubLeadButton(mainComposite, SWT.CHECK);
		chLockAfter = new ClubLeadButton(mainComposite, SWT.CHECK);
		chLockBefore.setText(getCustomText("btLockRightScrollbars"));
		chLockAfter.setText(getCustomText("btLockLeftScrollbars"));
		chLockAfter.setLayoutData(UITools.getFormData(null,new FormAttachment(100),new FormAttachment(0), null));
		chLockBefore.setLayoutData(UITools.getFormData(null,new FormAttachment(49),new FormAttachment(0), null));

		// Each viewer gets its own ruler from getRuler and reaches from just below its label to
		// the bottom of the composite.
		svBefore = new SourceViewer(mainComposite, getRuler(),SWT.V_SCROLL | SWT.BORDER| SWT.WRAP | SWT.H_SCROLL  );
		svBefore.getControl()
				.setLayoutData(
						UITools.getFormData(new FormAttachment(0),
								new FormAttachment(49),
								new FormAttachment(lbValueBefore.getControl(), 3),
								new FormAttachment(100)));
		svAfter = new SourceViewer(mainComposite, getRuler(),SWT.V_SCROLL | SWT.BORDER| SWT.WRAP | SWT.H_SCROLL  );
		svAfter.getControl().setLayoutData(
				UITools.getFormData(new FormAttachment(51), new FormAttachment(100),
						new FormAttachment(lbValueAfter.getControl(), 3),
						new FormAttachment(100)));
	}
	
	/**
	 * Builds a composite ruler whose single decorator, at index 0, is a line-number column drawn
	 * in the greyed-out colour; a new ruler is built on every call.
	 */
	private IVerticalRuler getRuler(){
		CompositeRuler ruler = new CompositeRuler();
		LineNumberRulerColumn lineNumberRulerColumn = new LineNumberRulerColumn();
		lineNumberRulerColumn.setForeground(ColorMap.getInstance().getGreyedOutColor());
		ruler.addDecorator(0, lineNumberRulerColumn);
		return ruler;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// The model is read through getModel without a type argument, so it is cast to reach the
		// package-private fields directly.
		ChangeLogDifferenceModel model = (ChangeLogDifferenceModel) getModel();
		model.valueBefore.addListener(new IFieldListener<String>() {

			@Override
			public void valueChanged(String oldValue, String newValue) {
				// A new Document is built for every change, replacing the viewer's content
				// wholesale rather than editing it.
				svBefore.setDocument(new Document(newValue));
			}
		});

		model.valueAfter.addListener(new IFieldListener<String>() {

			@Override
			public void valueChanged(String oldValue, String newValue) {
				svAfter.setDocument(new Document(newValue));
			}
		});

		// Copies the after viewer's scroll position, plus SCROLLBAR_OFFSET, to the before viewer,
		// but only while chLockAfter is checked; without the early return the viewers would always
		// move together.
		svAfter.getTextWidget().getVerticalBar().addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!chLockAfter.getSelection()){
					return;
				}
				int selection = svAfter.getTextWidget().getVerticalBar().getSelection()+SCROLLBAR_OFFSET;
				svBefore.getTextWidget().getVerticalBar().setSelection(selection);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// Mirror of the listener above: the before viewer drives the after viewer while
		// chLockBefore is checked.
		svBefore.getTextWidget().getVerticalBar().addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(!chLockBefore.getSelection()){
					return;
				}
				int selection = svBefore.getTextWidget().getVerticalBar().getSelection()+SCROLLBAR_OFFSET;
				svAfter.getTextWidget().getVerticalBar().setSelection(selection);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
		
		// Checking one lock box unchecks the other, so only one scrollbar listener forwards at a
		// time; unchecking a box leaves the other unchanged.
		chLockAfter.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(chLockAfter.getSelection()){
					chLockBefore.setSelection(false);
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Same rule for the before box: checking it clears the after box.
		chLockBefore.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(chLockBefore.getSelection()){
					chLockAfter.setSelection(false);
				}
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}
	

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// Outside viewing mode this dialog adds no button of its own.
		if (controller.getModel().getViewMode().isViewing()) {
			buttonComposite.addRight(actionClose);
		}
	}

	/**
	 * No bindings; the viewers are filled by the field listeners set up in initListeners.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
	}

	/**
	 * @return the svBefore
	 */
	SourceViewer getBeforeViewer() {
		return svBefore;
	}

	/**
	 * @return the svAfter
	 */
	SourceViewer getAfterViewer() {
		return svAfter;
	}
	
	
}
