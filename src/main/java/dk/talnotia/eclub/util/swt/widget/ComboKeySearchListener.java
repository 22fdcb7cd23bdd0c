package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.widgets.Combo;

/**
 * Class making it possible to do a keyboard search on letter in a combobox
 * 
 *
 */
public class ComboKeySearchListener implements KeyListener {

	Combo combo;

	/**
	 * Constructor setting the variable 'combo' to the combo widget
	 * 
	 * @param combo to add keyListener
	 * 
	 */
	public ComboKeySearchListener(Combo combo) {
		this.combo=combo;
	}

	@Override
	public void keyPressed(KeyEvent event) {
		
		// This is -1 when nothing is selected. The first loop then starts at 0 and the second does
		// not run.
		int selectedIndex = combo.getSelectionIndex();
		char nextChar;
		
		// iterate from the selected (or the first, if none is selected) to the end
		 for(int i = Math.max(selectedIndex, 0); i<combo.getItems().length; i++){
			 // Only the first character is compared, and the match is case-sensitive.
			 nextChar = combo.getItem(i).charAt(0);
			 
			 // check if the character match
              if(nextChar == event.character){
                   combo.select(i);
                   return;
              }
         }
		
		 // iterate from the beginning to the current
        for(int x = 0; x < selectedIndex; x++){
             nextChar = combo.getItem(x).charAt(0);
             
             // check if the character match
             if(nextChar == event.character){
                  combo.select(x);
                  return;
             }
        }
	}

	@Override
	public void keyReleased(KeyEvent event) {
		
	}

}
