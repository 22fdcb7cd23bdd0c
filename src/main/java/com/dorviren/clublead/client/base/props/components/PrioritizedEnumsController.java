/*
 * Reorders the model's enum list by moving the selected enum one place up or down, and gives the
 * view checks on whether such a move is possible.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.base.Localizable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;

class PrioritizedEnumsController<E extends Enum<E> & Localizable> extends BaseController<PrioritizedEnumsModel<E>> {

    private final PrioritizedEnumsView<E> view;

    public PrioritizedEnumsController(Composite parentComposite){
        super(new PrioritizedEnumsModel<E>());
        // The view is built with this controller before initController runs.
        view = new PrioritizedEnumsView<>(parentComposite, this);
        initController();
    }

    @Override
    public PrioritizedEnumsView<E> getView() {
        return view;
    }

    boolean canMoveSelectedUp(E selectedEnum) {
        // Moving up is allowed only from index 1 onward; the first element cannot move up.
        return getModel().enums.get().indexOf(selectedEnum) > 0;
    }

    void moveSelectedUp() {
        moveSelected(-1);
    }

    boolean canMoveSelectedDown(E selectedEnum) {
        // Moving down is allowed only while the index is below the last position.
        return getModel().enums.get().indexOf(selectedEnum) < getModel().enums.get().size() - 1;
    }

    void moveSelectedDown() {
        moveSelected(1);
    }

    /**
     * Callers are expected to check canMoveSelectedUp or canMoveSelectedDown first, since a move
     * past either end makes add throw. Example: [A, B, C] with B selected and amount 1 removes
     * index 1, giving [A, C], then inserts B at index 2, giving [A, C, B].
     */
    private void moveSelected(int amount) {
        List<E> enums = new ArrayList<>((Collection<E>) getModel().enums.get());
        E selectedEnum = getModel().selectedEnum.get();
        int selectedIndex = enums.indexOf(selectedEnum);
        enums.remove(selectedIndex);
        enums.add(selectedIndex + amount, selectedEnum);
        getModel().enums.set(enums);
        // hack to force change event to fire
        getModel().selectedEnum.set(null);
        getModel().selectedEnum.set(selectedEnum);
    }
    
}
