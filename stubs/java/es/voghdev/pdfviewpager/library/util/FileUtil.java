// Stand-in for PdfViewPager (not served by any registry): the file name a url names.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** The last path segment, without query or fragment: ".../a/b.pdf?x=1" gives "b.pdf". */
    public static String extractFileNameFromURL(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
