package com.alneto.search.bean.toolbox;

/**
 * One row of a poem, novel or tune-name list: poems carry article_id, name, author and dynasty,
 * novels id, works and author, tune names id and name.
 */
public class AncientPoetrySiCiBean {

    String id;
    String article_id;
    String name;
    String author;
    String dynasty;
    String works;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getDynasty() {
        return dynasty;
    }

    public void setDynasty(String dynasty) {
        this.dynasty = dynasty;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }
}
