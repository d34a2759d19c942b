// Stand-in for the cloud SDK behind ApiManager (not served by any registry): whether a parameter is empty.
package a.a.a.a.h;

public class c {
    /** True for null or blank text. */
    public static boolean i(String text) {
        return text == null || text.trim().isEmpty();
    }
}
