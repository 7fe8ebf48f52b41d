package com.apps.shoan.qr_niasm.models;

/**
 * One entry of an audio book list: the drawable name of its image, its title and its link.
 */
public class ListItem {

    private String image;
    private String title;
    private String link;

    public ListItem(String image, String title, String link) {
        this.image = image;
        this.title = title;
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
