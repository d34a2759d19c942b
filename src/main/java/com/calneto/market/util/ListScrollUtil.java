package com.calneto.market.util;

/**
 * The live module's list-height helper, under the name the market screens import.
 */
public class ListScrollUtil extends com.calneto.live.utils.ListScrollUtil {
}
