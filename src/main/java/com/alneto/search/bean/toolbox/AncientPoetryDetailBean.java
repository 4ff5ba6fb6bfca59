package com.alneto.search.bean.toolbox;

import com.alneto.search.bean.finacial.PoetryIntroduceContentBean;

/**
 * One work of an author: its article id, name, author and text.
 */
public class AncientPoetryDetailBean extends PoetryIntroduceContentBean {

    String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
