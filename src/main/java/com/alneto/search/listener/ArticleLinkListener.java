/*
 * Opens WebActivity for one article when the attached view is clicked. It builds the page address
 * from a fixed base plus the article id and passes canRefresh as false with it.
 */
package com.alneto.search.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alneto.search.activity.finacial.WebActivity;

/**
 * 动态内容中的url，监听事件
 */
public class ArticleLinkListener implements View.OnClickListener {
    String articleId;
    Context context;
    public ArticleLinkListener(Context context,String articleId){
        this.articleId=articleId;
        this.context=context;
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(context, WebActivity.class);
        // WebActivity reads these extras by key, so the keys "webUrl" and "canRefresh" must match
        // the ones it looks up.
        intent.putExtra("webUrl","http://api.example/app/m42004/gswDetail.php?article_id="+articleId);
        intent.putExtra("canRefresh",false);
        context.startActivity(intent);
    }
}
