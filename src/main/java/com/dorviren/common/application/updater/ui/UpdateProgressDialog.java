/*
 * Builds the SWT view for the update-progress dialog. fillMainComposite creates a status label and
 * a progress bar, fillButtonComposite places the controller's actions, and bindModel connects the
 * widgets to the model's fields. Three private observable values adapt the bar's selection,
 * maximum and state to the binder, and a converter maps the model's ProgressStatus to an SWT bar
 * state. The Escape key goes through the controller's cancel action, so it has an effect only
 * while that action is valid.
 */
package com.dorviren.common.application.updater.ui;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.core.databinding.conversion.IConverter;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ProgressBar;
import org.eclipse.swt.widgets.Shell;

public final class UpdateProgressDialog extends BaseDialogView<UpdateProgressModel, UpdateProgressController>
{
    
    private ClubLeadLabel status;
    private ProgressBar progressBar;
    
    public UpdateProgressDialog(Shell parent, UpdateProgressController controller)
    {
        // Application modal, with a title bar and borders, and resizable.
        super(parent, controller, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.RESIZE);
        
        // Pressing ESCAPE runs the cancel action, if it is currently valid.
        final TraverseListener listener = e -> {
            if (e.detail == SWT.TRAVERSE_ESCAPE)
            {
                getController().getCancelAction().runIfValid();
            }
        };
        addTraverseListener(listener);
        // The key listener is removed when the dialog is disposed, so it does not outlive the
        // widget it is registered on.
        addDisposeListener(e -> removeTraverseListener(listener));
    }
    
    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        status = new ClubLeadLabel(mainComposite);
        status.setFont(Fonts.bodyText());
        
        progressBar = new ProgressBar(mainComposite, SWT.SMOOTH | SWT.HORIZONTAL);
        // The bar counts from zero up to the maximum bound from progressTarget. For example,
        // progress 30 with target 120 fills a quarter of the bar.
        progressBar.setMinimum(0);
        
        Layouts.applyGridLayout(mainComposite);
        
        // Both widgets grab and fill the horizontal space, so the label and the bar stretch when
        // the resizable dialog is widened.
        Layouts.applyGridData(status)
                .grabExcessHorizontalSpace(true)
                .horizontalAlignment(SWT.FILL);
        
        Layouts.applyGridData(progressBar)
                .grabExcessHorizontalSpace(true)
                .horizontalAlignment(SWT.FILL);
    }
    
    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        buttonComposite.addRight(getController().getShowErrorDetailAction());
        // Cancel and close are both added as default buttons; their visibility conditions exclude
        // each other, so only one is shown at a time.
        buttonComposite.addRightAsDefault(getController().getCancelAction());
        buttonComposite.addRightAsDefault(getController().getCloseAction());
    }
    
    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindLabel(status, getModel().statusText);
        // The three bindCustom calls push progress, progressTarget and the converted status into
        // the bar through the adapters below.
        binder.bindCustom(new ProgressBarSelectionObservableValue(progressBar), getModel().progress);
        binder.bindCustom(new ProgressBarMaximumObservableValue(progressBar), getModel().progressTarget);
        binder.bindCustom(new ProgressBarStateObservableValue(progressBar), getModel().status, null, new ProgressStatusToIntConverter());
    }
    
    /**
     * Exposes ProgressBar.getSelection and setSelection as an Integer observable value that the
     * binder can bind.
     */
    private class ProgressBarSelectionObservableValue extends AbstractObservableValue
    {
        private final ProgressBar progressBar;
        
        public ProgressBarSelectionObservableValue(ProgressBar progressBar)
        {
            this.progressBar = progressBar;
        }
        
        @Override
        public Object getValueType()
        {
            return Integer.class;
        }
        
        @Override
        protected Object doGetValue()
        {
            return progressBar.getSelection();
        }
        
        @Override
        protected void doSetValue(Object newValue)
        {
            // Expects a non-null Integer; unboxing a null value for setSelection would throw.
            Integer selection = (Integer)newValue;
            progressBar.setSelection(selection);
        }
    }
    
    /**
     * Same adapter pattern as above, but for the bar's maximum.
     */
    private class ProgressBarMaximumObservableValue extends AbstractObservableValue
    {
        private final ProgressBar progressBar;
        
        public ProgressBarMaximumObservableValue(ProgressBar progressBar)
        {
            this.progressBar = progressBar;
        }
        
        @Override
        public Object getValueType()
        {
            return Integer.class;
        }
        
        @Override
        protected Object doGetValue()
        {
            return progressBar.getMaximum();
        }
        
        @Override
        protected void doSetValue(Object newValue)
        {
            Integer maximum = (Integer)newValue;
            progressBar.setMaximum(maximum);
        }
    }
    
    /**
     * Adapts the bar's state, which holds SWT.NORMAL, SWT.PAUSED or SWT.ERROR as produced by the
     * converter below.
     */
    private class ProgressBarStateObservableValue extends AbstractObservableValue
    {
        private final ProgressBar progressBar;
        
        public ProgressBarStateObservableValue(ProgressBar progressBar)
        {
            this.progressBar = progressBar;
        }
        
        @Override
        public Object getValueType()
        {
            return Integer.class;
        }
        
        @Override
        protected Object doGetValue()
        {
            return progressBar.getState();
        }
        
        @Override
        protected void doSetValue(Object newValue)
        {
            Integer state = (Integer)newValue;
            progressBar.setState(state);
            // Both the bar and its shell are redrawn so the new state is painted immediately
            // instead of at the next repaint.
            progressBar.redraw();
            progressBar.getShell().redraw();
        }
    }
    
    /**
     * Maps status to a bar state: NORMAL and FINISHED give SWT.NORMAL, STOPPING gives SWT.PAUSED,
     * and STOPPED and ERROR give SWT.ERROR. Any other value throws IllegalArgumentException; a
     * null status fails in the switch itself.
     */
    private class ProgressStatusToIntConverter implements IConverter
    {
        
        @Override
        public Object convert(Object fromObject)
        {
            ProgressStatus statusEnum = (ProgressStatus)fromObject;
            switch (statusEnum)
            {
            case NORMAL:
            case FINISHED:
                return SWT.NORMAL;
            
            case STOPPING:
                return SWT.PAUSED;
            
            case STOPPED:
            case ERROR:
                return SWT.ERROR;
            
            default:
                throw new IllegalArgumentException("Unsupported status: " + statusEnum);
            }
        }
        
        @Override
        public Object getFromType()
        {
            return ProgressStatus.class;
        }
        
        @Override
        public Object getToType()
        {
            return Integer.class;
        }
    }
    
}
