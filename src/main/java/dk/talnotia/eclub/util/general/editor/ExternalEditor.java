package dk.talnotia.eclub.util.general.editor;

import java.io.File;

/**
 * Editor that is based on external editor, application or action.
 * 
 */
public interface ExternalEditor extends Editor {

    /**
     * File written by open(); null until open() has succeeded.
     */
    File getTemporaryFile();

}
