/*
 * The constructor builds a trie of nested HashMaps from the database word list, and
 * getSensitiveWord then scans a text for those words. Each node maps a character to the next node,
 * and the END key marks that the path so far spells a whole word. getSensitiveWord lowers the
 * text, asks matchLength how long a word starting at each position is, and after a hit skips past
 * it, so the words it finds never overlap.
 */
package com.calneto.lib_base.utils.badword;

import android.content.Context;

import com.calneto.lib_base.model.BadWord;
import com.calneto.lib_base.utils.CalneToCommon;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the sensitive words (the lower-case list kept in the bad_word database) in a text, matching
 * case-insensitively through a character tree.
 */
public class SensitiveWordFilter {
    /** Match type 1 stops at the shortest word found at a position; 2 takes the longest. */
    private static final int MIN_MATCH = 1;

    private static final Character END = '\0';

    /**
     * The trie's root; each value is a Map<Character, Object> except the null value stored under
     * END.
     */
    private final Map<Character, Object> mWordTree = new HashMap<>();

    public SensitiveWordFilter(Context context) {
        List<BadWord> words = CalneToCommon.searchBadWordFromDB(context);
        if (words == null) return;
        for (BadWord word : words) {
            if (word.getWord() != null && !word.getWord().isEmpty()) addWord(word.getWord());
        }
    }

    @SuppressWarnings("unchecked")
    private void addWord(String word) {
        Map<Character, Object> node = mWordTree;
        for (int i = 0; i < word.length(); i++) {
            Map<Character, Object> next = (Map<Character, Object>) node.get(word.charAt(i));
            if (next == null) {
                next = new HashMap<>();
                node.put(word.charAt(i), next);
            }
            node = next;
        }
        // Marking the end on the last node lets a word that is a prefix of another, such as "ab"
        // and "abc", count as a word of its own.
        node.put(END, null);
    }

    /**
     * The sensitive words in txt, as they appear in it; empty when there are none.
     */
    public Set<String> getSensitiveWord(String txt, int matchType) {
        Set<String> found = new HashSet<>();
        if (txt == null) return found;
        StringBuilder lowered = new StringBuilder(txt.length());
        for (int i = 0; i < txt.length(); i++) {
            lowered.append(Character.toLowerCase(txt.charAt(i)));
        }
        String lower = lowered.toString();
        for (int i = 0; i < lower.length(); i++) {
            int length = matchLength(lower, i, matchType);
            if (length > 0) {
                // Cut from the original txt, so the set keeps the text's own casing;
                // Character.toLowerCase maps one char to one char, so the indices of both strings
                // line up.
                found.add(txt.substring(i, i + length));
                // Minus one because the loop's i++ adds the last step: a 3-char hit at 5 resumes
                // at 8.
                i += length - 1;
            }
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private int matchLength(String txt, int begin, int matchType) {
        Map<Character, Object> node = mWordTree;
        int matched = 0;
        for (int i = begin; i < txt.length(); i++) {
            node = (Map<Character, Object>) node.get(txt.charAt(i));
            if (node == null) break;
            if (node.containsKey(END)) {
                // For words "ab" and "abc" on "abcd" from 0, the hit at 'b' sets 2; match type 1
                // stops there, any other type goes on and ends with 3.
                matched = i - begin + 1;
                if (matchType == MIN_MATCH) break;
            }
        }
        return matched;
    }
}
