package com.alneto.search.bean.toolbox;

/**
 * One famous saying: its text, its author and the work it comes from.
 */
public class CelebrityWordsBean {

    String content;
    String author;
    String name;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
