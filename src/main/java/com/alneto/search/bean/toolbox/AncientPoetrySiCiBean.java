package com.alneto.search.bean.toolbox;

import com.alneto.search.bean.finacial.PoetryIntroduceContentBean;

/**
 * One row of a poem, novel or tune-name list: poems carry article_id, name, author and dynasty,
 * novels id, works and author, tune names id and name.
 */
public class AncientPoetrySiCiBean extends PoetryIntroduceContentBean {

    String id;
    String works;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWorks() {
        return works;
    }

    public void setWorks(String works) {
        this.works = works;
    }
}
