package com.welvotor.dictionarylibrary;

/**
 * Told which word the user tapped, to look it up.
 */
public interface TranslateWordListenner {
    /**
     * CustomSpanWordUtils calls this with the word exactly as it matched in the text.
     */
    void translateWord(String word);
}
