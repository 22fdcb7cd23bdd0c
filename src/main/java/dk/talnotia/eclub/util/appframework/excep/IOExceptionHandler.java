/*
 * Callback that receives an IOException so it can be dealt with instead of rethrown.
 */
package dk.talnotia.eclub.util.appframework.excep;

import java.io.IOException;

public interface IOExceptionHandler {
    void handle(IOException e);
}
