/*
 * Builds the inputs the app module needs before it is compiled and tested, working only from paths
 * given on the command line. It first rebuilds the source tree from the repository's Java and
 * Kotlin trees, skipping the paths listed as left out. It then runs aapt once to produce both the
 * R classes and the packaged resource file. Finally it writes a properties file that points the
 * tests at that resource file, the manifest and the assets. The steps share the target folder and
 * must run in this order, because the properties name the resource file that aapt has just
 * written.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Readies the app module's sources and resources:
 * 1. copies src/main/java and stubs/java, less the files of app/left-out.txt, into one source tree
 *    (and empties the classes folder, so that no class of a file now left out lingers there);
 * 2. runs Debian's aapt over src/main (manifest, res, assets) and every AAR's res/, writing final-id
 *    R classes for the app's package, its other R packages and the AARs' packages, and the resource
 *    APK;
 * 3. writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
 *
 * Usage: java Prepare.java REPO_ROOT TARGET_DIR AAR_LIST
 */
public class Prepare {
    static final String MAIN_PACKAGE = "com.calneto.gujing";
    static final String[] APP_PACKAGES = {
        "ask_kotlin", "common", "guqu", "guqu_kotlin", "hegui", "home_kotlin", "information", "lib_base",
        "lib_core",
        "lib_base_gxs", "lib_base_kotlin", "live", "live_kotlin", "market", "market_kotlin", "masterhome",
        "masterhome_kotlin", "me", "me_kotlin", "pay", "recommend", "stockpool", "stockpool_kotlin", "video"};
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize(), target = Paths.get(args[1]).toAbsolutePath();
        Path aarList = Paths.get(args[2]);

        Set<String> leftOut = new HashSet<>();
        // Blank lines and lines starting with # are ignored, and only the first
        // whitespace-separated word is kept, so text after a path is allowed; a kept entry must
        // match a file path relative to the repository root exactly.
        for (String line : Files.readAllLines(root.resolve("app/left-out.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) leftOut.add(line.split("\\s+")[0]);
        }
        Path src = target.resolve("src");
        // The old trees are removed first because Files.copy without REPLACE_EXISTING throws if
        // the destination already exists.
        deleteTree(src);
        deleteTree(target.resolve("classes"));
        int copied = 0;
        for (String dir : new String[]{"src/main/java", "stubs/java"}) {
            Path base = root.resolve(dir);
            if (!Files.isDirectory(base)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(base)) {
                files = s.filter(Files::isRegularFile).collect(Collectors.toList());
            }
            for (Path f : files) {
                String rel = root.relativize(f).toString();
                // For example, "src/main/java/a/B.java" is skipped only when that exact string is
                // listed; files that are neither .java nor .kt are never copied.
                if (leftOut.contains(rel) || !(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
                // The source root prefix is dropped, so both trees merge into one package layout;
                // a file present in both trees makes the second copy throw.
                Path to = src.resolve(base.relativize(f));
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
                copied++;
            }
        }
        System.out.println("Prepare: " + copied + " source files in the build, " + leftOut.size() + " left out");

        Path main = root.resolve("src/main"), gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> extra = new ArrayList<>();
        for (String p : APP_PACKAGES) extra.add("com.calneto." + p);
        extra.add("es.voghdev.pdfviewpager.library");
        // -m places the R sources in package folders under the -J folder, and -0 mp3 stores .mp3
        // files uncompressed.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-0", "mp3",
                "-M", main.resolve("AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-S", main.resolve("res").toString()));
        // Each line holds a package name and its res folder separated by a tab, with "-" meaning
        // no resources; lines with fewer than two fields are skipped and a repeated package is
        // added only once.
        for (String line : Files.readAllLines(aarList)) {
            String[] parts = line.split("\t");
            if (parts.length < 2) continue;
            if (!extra.contains(parts[0])) extra.add(parts[0]);
            if (!parts[1].equals("-")) { cmd.add("-S"); cmd.add(parts[1]); }
        }
        Path assets = main.resolve("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Path apk = target.resolve("resources.ap_");
        // Each package named in --extra-packages gets its own copy of the R class, with the values
        // given to the main package.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", extra), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt run stops the program before the properties file is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The assets path is written even when the folder does not exist and no -A was passed.
        String props = "android_resource_apk=" + apk + "\n"
                + "android_merged_manifest=" + main.resolve("AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + MAIN_PACKAGE + "\n";
        Files.write(config, props.getBytes(StandardCharsets.UTF_8));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes children before their folders; a failed delete is not
            // reported.
            s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }
}
