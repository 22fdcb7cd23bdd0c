package dk.talnotia.eclub.util.swt.composite;

/**
 * A listener to listen for when wizard pages are disposed
 */
public interface WizardPageDisposeListener {

    /**
     * The wizard page has been disposed
     */
    void wizardPageDisposed();
}
