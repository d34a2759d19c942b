/*
 * Flattens a folder of AARs into inputs for an older build: classes into one shared folder,
 * resources into one folder per AAR, and a package list. main takes the AARs in sorted name order
 * and swaps in a jetified copy for names matching JETIFY. It sends jar entries to unjar and res/
 * XML through rewrite, which hands each declare-styleable block to styleable. jetify reaches the
 * jetifier only by reflection, so its jar only has to be on the run's classpath. At the end the
 * ARouter compiler jars are replaced in place by their jetified copies.
 */
import java.io.*;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Unpacks the AARs that Maven copied into one folder: the classes (classes.jar and libs/*.jar) go
 * into the libs module's classes folder, the res/ folders into one folder each for aapt, rewritten
 * where aapt v1 reads them otherwise than aapt2. The AARs that still use the old support library
 * are jetified first. Writes aars.txt: one line per AAR, "package<TAB>res folder or -". ARouter's
 * annotation processor is jetified too, so that it knows AndroidX fragments.
 *
 * Usage: java -cp jetifier... Libs.java AARS_DIR CLASSES_OUT RES_OUT PROCESSOR_DIR
 */
public class Libs {
    /**
     * Matched as substrings of the AAR file name without ".aar", so a name with a version suffix
     * after one of these still matches.
     */
    static final List<String> JETIFY = List.of("arouter-api", "rxlifecycle-components", "android-priority-jobqueue");

    public static void main(String[] args) throws Exception {
        Path aars = Paths.get(args[0]), classes = Paths.get(args[1]), resOut = Paths.get(args[2]);
        // Only the res output is wiped; the classes folder is just created, and unjar overwrites
        // any file of the same path already there.
        deleteTree(resOut);
        Files.createDirectories(resOut);
        Files.createDirectories(classes);
        StringBuilder list = new StringBuilder();
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aars, "*.aar")) {
            ds.forEach(files::add);
        }
        // Sorting fixes the order of the aars.txt lines, and which AAR's file is left when two
        // AARs hold the same class path: the later name overwrites.
        Collections.sort(files);
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (JETIFY.stream().anyMatch(name::contains)) {
                // The jetified copy lives under resOut/jetified, so the wipe at the start of the
                // next run removes it too.
                Path out = resOut.resolve("jetified").resolve(name + ".aar");
                jetify(aar, out);
                aar = out;
            }
            String pkg = null;
            Path res = resOut.resolve(name).resolve("res");
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String n = entry.getName();
                    if (entry.isDirectory()) continue;
                    // Both classes.jar and any jar under libs/, at any depth, unpack into the same
                    // classes folder.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(entry)) {
                            unjar(in, classes);
                        }
                    } else if (n.equals("AndroidManifest.xml")) {
                        String text = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
                        // Takes the first package="..." in the raw manifest text; the manifest is
                        // not parsed as XML.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                        if (m.find()) pkg = m.group(1);
                    } else if (n.startsWith("res/")) {
                        // substring(4) drops the "res/" prefix, so res/layout/a.xml lands at
                        // RES_OUT/NAME/res/layout/a.xml.
                        Path target = res.resolve(n.substring(4));
                        Files.createDirectories(target.getParent());
                        byte[] data = zip.getInputStream(entry).readAllBytes();
                        // Only .xml files are rewritten; images and other files are copied byte
                        // for byte.
                        if (n.endsWith(".xml")) data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(target, data);
                        hasRes = true;
                    }
                }
            }
            // An AAR whose manifest yields no package gets no line at all; one with a package but
            // no res/ files gets "-" in place of the folder.
            if (pkg != null) list.append(pkg).append('\t').append(hasRes ? res.toAbsolutePath().toString() : "-").append('\n');
        }
        Files.write(resOut.resolve("aars.txt"), list.toString().getBytes(StandardCharsets.UTF_8));
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(Paths.get(args[3]), "arouter-compiler-*.jar")) {
            for (Path jar : ds) {
                Path out = resOut.resolve("jetified").resolve(jar.getFileName());
                jetify(jar, out);
                // The jetified jar is written beside the AARs' output first, then moved over the
                // original in PROCESSOR_DIR.
                Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // The jar manifest and signature files directly under META-INF are skipped; otherwise
            // each jar's copy would replace the previous jar's in the shared folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            Path target = out.resolve(n);
            Files.createDirectories(target.getParent());
            // Files.copy reads the ZipInputStream only to the end of the current entry, so the
            // loop moves on entry by entry.
            Files.copy(zin, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt2 accepts these forms, aapt v1 does not. */
    static String rewrite(String name, String xml) {
        if (name.startsWith("res/values")) {
            // In values files, <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id\\s+name=", "<item type=\"id\" name=");
            // (?s) lets . cross line breaks, and the lazy .*? stops at the first closing tag, so
            // each styleable block is matched on its own.
            Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(styleable(m.group())));
            m.appendTail(sb);
            return sb.toString();
        }
        // In other XML, "@id/x" becomes "@+id/x", so the id is declared where it is first
        // referenced; android:lStar attributes are removed together with their leading whitespace.
        return xml.replaceAll("\"@id/", "\"@+id/").replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
    }

    /** Drops format= on android: attributes, android:lStar (API 31) and all but the first of duplicate attrs. */
    static String styleable(String block) {
        Set<String> seen = new HashSet<>();
        // Matches both a self-closing <attr .../> and an <attr> with a body such as enum or flag
        // children; group 1 is the tag's attribute text.
        Matcher m = Pattern.compile("(?s)<attr\\s([^>]*?)(/>|>.*?</attr>)").matcher(block);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(1));
            String attr = n.find() ? n.group(1) : "", whole = m.group();
            // seen.add fails on a repeat, so for two <attr name="a"/> the second is replaced by
            // "". An attr without a name counts as the name "", so only the first nameless one
            // survives.
            if (!seen.add(attr) || attr.equals("android:lStar")) whole = "";
            else if (attr.startsWith("android:")) whole = whole.replaceFirst("\\s+format=\"[^\"]*\"", "");
            m.appendReplacement(sb, Matcher.quoteReplacement(whole));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Runs the served jetifier-processor on one AAR (old support library names to AndroidX). */
    static void jetify(Path in, Path out) throws Exception {
        Files.createDirectories(out.getParent());
        Files.deleteIfExists(out);
        Class<?> parser = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
        Class<?> processor = Class.forName("com.android.tools.build.jetifier.processor.Processor");
        Object companion = processor.getField("Companion").get(null);
        Class<?> configClass = Class.forName("com.android.tools.build.jetifier.core.config.Config");
        Method create = companion.getClass().getMethod("createProcessor3", configClass, boolean.class, boolean.class,
                boolean.class, boolean.class, boolean.class, String.class);
        Object p = create.invoke(companion, config, false, false, true, false, false, null);
        Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
        Object fm = mapping.getConstructor(File.class, File.class).newInstance(in.toFile(), out.toFile());
        processor.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(p, Set.of(fm), true, false);
        // If the jetifier wrote no output, the input is copied unchanged, so callers can always
        // read out.
        if (!Files.exists(out)) Files.copy(in, out);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order puts each child path before its parent folder, so files are deleted
            // before their folders; a failed delete() is ignored.
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
