/*
 * Maps one row of the bad_word table for LiteOrm: the auto-incremented _id key and the word
 * column, which the getter and setter expose.
 */
package com.calneto.lib_base.model;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * A sensitive word, stored lower-case in the bad_word database.
 */
@Table("bad_word")
public class BadWord {
    /**
     * The database assigns this key on insert, so it has no setter.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    @Column("_id")
    private long id;

    @Column("word")
    private String word;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
