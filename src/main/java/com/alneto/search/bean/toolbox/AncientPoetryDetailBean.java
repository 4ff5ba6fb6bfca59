package com.alneto.search.bean.toolbox;

/**
 * One work of an author: its article id, name, author and text.
 */
public class AncientPoetryDetailBean {

    String article_id;
    String name;
    String author;
    String content;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
