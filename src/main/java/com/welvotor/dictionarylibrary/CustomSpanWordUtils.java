/*
 * Scans a TextView's current text for words and wraps each match in a ClickableSpan that passes
 * the matched word to the listener. The view's text is then replaced, and LinkMovementMethod is
 * set so the spans receive taps.
 */
package com.welvotor.dictionarylibrary;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes every word of a TextView tappable: a tap hands that word to the listener.
 */
public class CustomSpanWordUtils {
    /**
     * Letter runs joined by single apostrophes or hyphens: "don't" and "well-known" are one word
     * each, while in "pre-" or "abc123" only "pre" and "abc" match.
     */
    private static final Pattern WORD = Pattern.compile("[A-Za-z]+(['-][A-Za-z]+)*");

    public static void init(TextView textView, final TranslateWordListenner listenner) {
        // Reads the text already set, so init must run after the content is in the view; a later
        // setText drops these spans.
        SpannableString text = new SpannableString(textView.getText());
        Matcher matcher = WORD.matcher(text);
        while (matcher.find()) {
            final String word = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listenner.translateWord(word);
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // Without this movement method the spans are never handed the clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
