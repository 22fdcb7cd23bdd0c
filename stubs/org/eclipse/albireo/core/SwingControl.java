/*
 * Stand-in for Albireo's SwingControl (SWT-Swing bridge), which no registry serves: an SWT control
 * that embeds the Swing component its subclass creates, through SWT_AWT's embedded frame. The
 * component is created once the subclass's constructor has finished.
 */
package org.eclipse.albireo.core;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.awt.SWT_AWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.widgets.Composite;

/**
 * Embeds a Swing component in SWT. Subclasses supply the component and the composite whose layout
 * is redone when the component's size changes.
 */
public abstract class SwingControl extends Composite {

	private final Frame frame;
	private final JPanel root;

	/** Keeps the embedded frame in step when the shell is moved or resized. */
	private final ControlListener shellControlListener = new ControlAdapter() {
		@Override
		public void controlMoved(ControlEvent e) {
			EventQueue.invokeLater(SwingControl.this::validateFrame);
		}

		@Override
		public void controlResized(ControlEvent e) {
			EventQueue.invokeLater(SwingControl.this::validateFrame);
		}
	};

	/**
	 * Unlike Albireo's SwingControl, this stub leaves computeSize to Composite, so SWT layouts do
	 * not size the control from the Swing component's preferred size.
	 */
	public SwingControl(Composite parent, int style) {
		super(parent, style | SWT.EMBEDDED | SWT.NO_BACKGROUND);
		frame = SWT_AWT.new_Frame(this);
		root = new JPanel(new BorderLayout());
		frame.add(root);
		getShell().addControlListener(shellControlListener);
		// Runs after the subclass constructor, so createSwingComponent sees its fields set.
		getDisplay().asyncExec(() -> {
			if (!isDisposed()) {
				EventQueue.invokeLater(this::createSwingContent);
			}
		});
	}

	private void createSwingContent() {
		JComponent component = createSwingComponent();
		if (component != null) {
			root.add(component, BorderLayout.CENTER);
		}
		validateFrame();
		getDisplay().asyncExec(() -> {
			if (!isDisposed() && getLayoutAncestor() != null && !getLayoutAncestor().isDisposed()) {
				getLayoutAncestor().layout(true, true);
			}
		});
	}

	private void validateFrame() {
		frame.validate();
		root.revalidate();
		root.repaint();
	}

	/**
	 * Creates the Swing component to embed; called once, on the AWT event thread.
	 */
	protected abstract JComponent createSwingComponent();

	/**
	 * The composite to lay out again when the embedded component's preferred size changes.
	 */
	public abstract Composite getLayoutAncestor();

	/**
	 * The Swing container that holds the embedded component.
	 */
	public Container getAWTHierarchyRoot() {
		return root;
	}
}
