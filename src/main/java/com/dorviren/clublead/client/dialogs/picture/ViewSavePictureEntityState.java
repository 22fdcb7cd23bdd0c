/*
 * Which of the two pictures the dialog currently decodes and shows.
 */
package com.dorviren.clublead.client.dialogs.picture;

public enum ViewSavePictureEntityState {
    DISPLAYING_CLUB_PICTURE, DISPLAYING_UPLOADED_PICTURE
}
