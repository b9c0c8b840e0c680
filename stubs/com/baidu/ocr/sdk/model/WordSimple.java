// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk): one recognised word.
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private String words;

    public String getWords() {
        return words;
    }
}
