/*
 * Checks the translation screen: Chinese into English on title tab 0, English into Chinese on tab
 * 1, engine switches on the result bar tabs, copying the result with a long press, and refusing
 * empty input. Each translation is awaited with waitFor. Engine switches are read right after tab
 * has idled the main looper.
 */
package com.alneto.search.common;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;

import com.alneto.search.R;
import com.alneto.search.activity.common.EngToChinaTranslationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class TranslationTest extends CommonTestBase {

    @Test
    public void translatesBothWaysAndSwitchesEngines() {
        EngToChinaTranslationActivity a = Robolectric.buildActivity(EngToChinaTranslationActivity.class).setup().get();
        EditText input = a.findViewById(R.id.input_text);

        // tab 0: Chinese into English
        input.setText("我爱学习英语");
        a.findViewById(R.id.btn_translation).performClick();
        waitFor("into English", () -> "I love study English".equals(text(a, R.id.result)));

        input.setText("你好");
        a.findViewById(R.id.btn_translation).performClick();
        waitFor("你好", () -> "Hello".equals(text(a, R.id.result)));
        // Result bar tabs pick other engines for the same input. The new text is already shown
        // once tab has idled, with no wait.
        tab(a, R.id.result_bar_layout, 2);
        assertEquals("Hi", text(a, R.id.result));
        tab(a, R.id.result_bar_layout, 4);
        assertEquals("How do you do", text(a, R.id.result));

        // tab 1: English into Chinese, shown by the engine last chosen
        tab(a, R.id.blue_title_bar_layout, 1);
        input.setText("I love China");
        a.findViewById(R.id.btn_translation).performClick();
        waitFor("into Chinese", () -> "我爱中国".equals(text(a, R.id.result)));

        // A long press copies the shown result as the clipboard's first item and confirms with a
        // toast.
        a.findViewById(R.id.result).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("我爱中国", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已经复制到黏贴板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyInputIsRefused() {
        EngToChinaTranslationActivity a = Robolectric.buildActivity(EngToChinaTranslationActivity.class).setup().get();
        // Same request-count check as the dictionary: an unchanged count after idle means no
        // request was made.
        int requests = server.log.size();
        a.findViewById(R.id.btn_translation).performClick();
        assertEquals("请输入", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(requests, server.log.size());
    }
}
