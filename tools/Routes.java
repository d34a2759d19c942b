/*
 * Finds compiled classes whose bytes contain the descriptor of ARouter's @Route annotation and
 * turns their file paths into class names. It runs the annotation processors from the processor
 * folder over those names with processing only, so they write route sources into the generated
 * folder. It then compiles those sources into the classes folder, with the classes folder at the
 * front of the classpath. When no class carries @Route, the generated folder is cleared and
 * nothing is compiled.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.tools.*;

/**
 * Generates ARouter's route tables for the compiled app, Java and Kotlin classes alike: finds the
 * classes that carry @Route, runs ARouter's annotation processor (jetified by tools/Libs.java) over
 * them as compiled classes, and compiles the tables it writes into the classes folder.
 *
 * Usage: java Routes.java CLASSES_DIR PROCESSOR_DIR GENERATED_DIR CLASSPATH
 */
public class Routes {
    /**
     * The annotation's type descriptor in the form class files store in their constant pool, used
     * as a raw byte pattern.
     */
    static final byte[] ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws Exception {
        Path classes = Paths.get(args[0]), processor = Paths.get(args[1]), gen = Paths.get(args[2]);
        String cp = classes + File.pathSeparator + args[3];
        List<String> routed;
        try (Stream<Path> s = Files.walk(classes)) {
            routed = s.filter(p -> p.toString().endsWith(".class") && contains(p, ROUTE))
                    .map(p -> classes.relativize(p).toString().replaceAll("\\.class$", "").replace('/', '.').replace('$', '.'))
                    .sorted().collect(Collectors.toList());
        }
        System.out.println("Routes: " + routed.size() + " classes carry @Route");
        // The old output is cleared before the early return, so route sources from earlier runs
        // are removed even when nothing is routed now.
        if (Files.exists(gen)) try (Stream<Path> s = Files.walk(gen)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
        if (routed.isEmpty()) return;
        Files.createDirectories(gen);
        String processorPath;
        try (Stream<Path> s = Files.list(processor)) {
            // Every entry of the processor folder is joined onto the processor path.
            processorPath = s.map(Path::toString).collect(Collectors.joining(File.pathSeparator));
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // -proc:only runs the processors on the listed classes without compiling, and
        // -implicit:none stops classes reached through them from producing output.
        List<String> process = new ArrayList<>(List.of("-proc:only", "-implicit:none", "-nowarn", "-processorpath", processorPath,
                "-AAROUTER_MODULE_NAME=app", "-s", gen.toString(), "-cp", cp));
        process.addAll(routed);
        if (javac.run(null, null, null, process.toArray(new String[0])) != 0) throw new IllegalStateException("route processing failed");
        // -Xlint:-options silences the warnings javac gives for the old source and target level.
        List<String> compile = new ArrayList<>(List.of("-proc:none", "-nowarn", "-source", "8", "-target", "8", "-Xlint:-options",
                "-cp", cp, "-d", classes.toString()));
        try (Stream<Path> s = Files.walk(gen)) {
            s.filter(p -> p.toString().endsWith(".java")).forEach(p -> compile.add(p.toString()));
        }
        if (javac.run(null, null, null, compile.toArray(new String[0])) != 0) throw new IllegalStateException("route tables failed to compile");
    }

    /**
     * Reads the whole file and compares the needle at each offset; a file shorter than the needle
     * gives false, and read errors are rethrown unchecked so the method can be used inside a
     * stream filter.
     */
    static boolean contains(Path file, byte[] needle) {
        try {
            byte[] b = Files.readAllBytes(file);
            outer:
            for (int i = 0; i <= b.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) if (b[i + j] != needle[j]) continue outer;
                return true;
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
