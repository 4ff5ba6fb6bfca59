/*
 * Holds one modern poem's id, title and author as strings. The accessors add no logic, so unset
 * fields read null and every set value is returned unchanged.
 */
package com.alneto.search.bean.toolbox;

/**
 * One modern poem in a list: id, title and author.
 */
public class ModernPoetryBean {

    String id;
    String title;
    String author;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }
}
