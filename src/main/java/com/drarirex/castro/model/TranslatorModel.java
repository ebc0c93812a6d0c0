/*
 * Immutable pair of strings fixed by the constructor and returned unchanged by its two getters,
 * with no checks on either.
 */
package com.drarirex.castro.model;

/**
 * One translator credit: the translator's name and the language translated.
 */
public class TranslatorModel {

    private final String name;
    private final String language;

    public TranslatorModel(String name, String language) {
        this.name = name;
        this.language = language;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }
}
