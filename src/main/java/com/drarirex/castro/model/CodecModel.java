/*
 * Immutable holder of three strings fixed by the constructor and returned unchanged by the
 * getters; no value is checked, so nulls pass through as given.
 */
package com.drarirex.castro.model;

/**
 * One row of the codecs list: the codec's name, its type (encoder or decoder) and the media type
 * its capabilities are looked up under.
 */
public class CodecModel {

    private final String name;
    private final String type;
    private final String explitedType;

    public CodecModel(String name, String type, String explitedType) {
        this.name = name;
        this.type = type;
        this.explitedType = explitedType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getExplitedType() {
        return explitedType;
    }
}
