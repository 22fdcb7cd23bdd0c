package com.dorviren.clublead.client.base.editor;

import dk.talnotia.eclub.util.swt.widget.ClubLeadControl;

/**
 * Exposes an {@link EditorComponent} as a {@link ClubLeadControl}.
 * @param <T> the type of the edited value
 */
public final class ClubLeadEditor<T> extends ClubLeadControl implements Editor<T> {
    /**
     * Wraps an editor as a {@link ClubLeadControl}.
     * @param editor the editor to wrap
     * @param <T> the type of the value edited by the {@code editor}
     * @return wrapped editor
     */
    public static <T> ClubLeadEditor<T> wrap(EditorComponent<T> editor) {
        // Convenience factory; equivalent to calling the constructor.
        return new ClubLeadEditor<T>(editor);
    }
    
    /**
     * Every Editor call below forwards to this component, so listeners added here sit in the
     * component's own list.
     */
    private final EditorComponent<T> editor;
    
    /**
     * Creates a new ClubLeadEditor. Consider using {@link #wrap(EditorComponent)} 
     * instead.
     * @param editor the editor to wrap
     */
    public ClubLeadEditor(EditorComponent<T> editor) {
        this.editor = editor;
        initMonitors();
    }
    
    @Override
    public EditorComponent<T> getControl() {
        // The wrapped component is itself the control; this wrapper adds no widget of its own.
        return editor;
    }

    @Override
    public T getValue() {
        return editor.getValue();
    }

    @Override
    public void setValue(T value) {
        editor.setValue(value);
    }

    @Override
    public void addChangeListener(ValueChangeListener<? super T> listener) {
        editor.addChangeListener(listener);
    }

    @Override
    public void removeChangeListener(ValueChangeListener<? super T> listener) {
        editor.removeChangeListener(listener);
    }

}
