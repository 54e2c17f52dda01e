/*
 * Pairs a status text with an id; the id can be set, but nothing here reads it back.
 */
package com.bradenia.VasantPanchami.Models;

/**
 * One English status message of the list.
 */
public class EnglishStatusModel {
    int id;
    String strText;

    public void setId(int id) {
        this.id = id;
    }

    public String getStrText() {
        return strText;
    }

    public void setStrText(String strText) {
        this.strText = strText;
    }
}
