package dk.talnotia.eclub.subscription;

/**
* Building block for Web.
*/
public enum WebFreezeEditMode {
    /**
     * NONE is the mode given by WebFreezeDTO's no-argument constructor.
     */
    CANCEL,
    TERMINATE,
    NONE
}
