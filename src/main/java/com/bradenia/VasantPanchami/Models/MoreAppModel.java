/*
 * Plain holder for an app's title, subtitle, price label, icon drawable id and store package; its
 * accessors put lowercase names after get and set.
 */
package com.bradenia.VasantPanchami.Models;

/**
 * One app of the more-apps list: its texts, its icon's drawable id and its store package name.
 */
public class MoreAppModel {
    String title, subitle, priceType, playStoreUrl;
    int image;

    public String gettitle() {
        return title;
    }

    public void settitle(String title) {
        this.title = title;
    }

    public String getsubitle() {
        return subitle;
    }

    public void setsubitle(String subitle) {
        this.subitle = subitle;
    }

    public String getpriceType() {
        return priceType;
    }

    public void setpriceType(String priceType) {
        this.priceType = priceType;
    }

    public int getimage() {
        return image;
    }

    public void setimage(int image) {
        this.image = image;
    }

    public String getplayStoreUrl() {
        return playStoreUrl;
    }

    public void setplayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }
}
