package com.calneto.lib_base.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JsonParseUtil {

    /**
     * Reads assets/EmojiList.json, a JSON array of the emoji strings in display order, e.g.
     * ["😀","😁"]. Empty or missing content gives an empty list.
     */
    public static List<String> parseEmojiList(String json) {
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
