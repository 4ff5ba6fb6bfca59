package com.alneto.search.bean.toolbox;

import com.alneto.search.bean.finacial.PoetryIntroduceContentBean;

/**
 * One hit of the classical-text search: a poem's article_id, name, author and dynasty.
 */
public class AncientSearchResultBean extends PoetryIntroduceContentBean {
}
