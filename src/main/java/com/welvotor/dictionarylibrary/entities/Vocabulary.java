/*
 * Holds one saved dictionary word as a plain bean with twelve fields, each with a getter and
 * setter. DictionaryDialogGlobe builds one with the no-argument constructor and sets only the
 * word, the meaning and the same pronunciation in both the US and UK fields; the other fields keep
 * null, 0 or false.
 */
package com.welvotor.dictionarylibrary.entities;

/**
 * Entity mapped to table "VOCABULARY" (see VocabularyDao): one saved word.
 */
public class Vocabulary {

    /**
     * Boxed, so it stays null until set; the dialog never sets it before inserting.
     */
    private Long id;
    private String word;
    private String en_us_pron;
    private String en_us_mp3;
    private String en_uk_pron;
    private String en_uk_mp3;
    /**
     * When filled by the dialog: the main text of each meaning, one per line, with surrounding
     * whitespace trimmed, so two meanings give two lines.
     */
    private String mean;
    private String examples;
    private String img;
    /**
     * Primitive, so a word saved from the dialog gets 0 stars; favorite likewise starts false.
     */
    private int stars;
    private String note;
    private boolean favorite;

    /**
     * Leaves every field at its default; the dictionary dialog uses it and then fills in the
     * fields it knows.
     */
    public Vocabulary() {
    }

    /**
     * Arguments follow the order the fields are declared in; most are Strings, so swapping two of
     * them still compiles.
     */
    public Vocabulary(Long id, String word, String en_us_pron, String en_us_mp3, String en_uk_pron, String en_uk_mp3, String mean, String examples, String img, int stars, String note, boolean favorite) {
        this.id = id;
        this.word = word;
        this.en_us_pron = en_us_pron;
        this.en_us_mp3 = en_us_mp3;
        this.en_uk_pron = en_uk_pron;
        this.en_uk_mp3 = en_uk_mp3;
        this.mean = mean;
        this.examples = examples;
        this.img = img;
        this.stars = stars;
        this.note = note;
        this.favorite = favorite;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getEn_us_pron() {
        return en_us_pron;
    }

    public void setEn_us_pron(String en_us_pron) {
        this.en_us_pron = en_us_pron;
    }

    public String getEn_us_mp3() {
        return en_us_mp3;
    }

    public void setEn_us_mp3(String en_us_mp3) {
        this.en_us_mp3 = en_us_mp3;
    }

    public String getEn_uk_pron() {
        return en_uk_pron;
    }

    public void setEn_uk_pron(String en_uk_pron) {
        this.en_uk_pron = en_uk_pron;
    }

    public String getEn_uk_mp3() {
        return en_uk_mp3;
    }

    public void setEn_uk_mp3(String en_uk_mp3) {
        this.en_uk_mp3 = en_uk_mp3;
    }

    public String getMean() {
        return mean;
    }

    public void setMean(String mean) {
        this.mean = mean;
    }

    public String getExamples() {
        return examples;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
}
