/*
 * Holds a drawable resource id as a plain int, which stays zero until setImage runs.
 */
package com.bradenia.VasantPanchami.Models;

/**
 * One picture of the image status list, as a drawable resource id.
 */
public class ImageStatusModel {
    int image;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
