// The Android part of the Maven build (see README.md, "Build"). Run by exec-maven-plugin in generate-sources as
//   java build-support/Build.java --target=DIR --android-all=JAR --framework-res=APK
// from the project directory (single-file Java 17 program, no dependencies). Steps:
//  1. sources: links src/main/java less the entries of build-support/left-out.txt into target/selected-src, and
//     src/test/java less the same entries into target/selected-test-src;
//  2. AARs (copied by maven-dependency-plugin into target/aars): unpacks their classes into target/classes (but
//     those that a stand-in in stubs/libraries replaces) and
//     their res/assets/R.txt/manifest into target/aar, fixing the res copies so Debian's aapt (v1) reads them;
//  3. a tiny "android" resource package declaring the API 30-35 framework resources that framework-res (API 29)
//     lacks, at their ids from android-all's android.R, passed to aapt as a second -I;
//  4. aapt: the app's res (a fixed copy: navigation as xml, "@id/" as "@+id/") with the libraries' res into
//     target/resources.ap_, com.lormenix.R, plus one R.java per library package with the final ids;
//  5. Robolectric's com/android/tools/test_config.properties in target/test-classes.
// Steps 2, 3 and 4 are skipped when their inputs did not change.

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares the Android-specific inputs of a Maven compile, one step after another, from main. main
 * first sets the static paths base, target, androidAll and frameworkRes; every later step reads
 * them, so no step can run before the arguments are parsed. Each costly step writes a text stamp
 * of its inputs next to its output and does its work again only when the stamp text differs or the
 * output is gone. The resource stamp also takes in the AAR stamp and the supplement stamp, so a
 * change in either reruns aapt. Any error goes through fail, which prints a message and ends the
 * process with status 1.
 */
public class Build {
    /**
     * Package of the app's aapt-made R class. Libraries of this package get no separate R, and the
     * test config names it as the custom package.
     */
    static final String APP_PACKAGE = "com.lormenix";
    // First-commit R classes of these packages are sources whose numeric ids stay: no R is generated for them.
    static final Set<String> KEEP_R = Set.of("com.dravilor.appcompat.socialview",
            "com.dravilor.appcompat.socialview.autocomplete", "com.quarovio.attachmentmanager", "androidx.test.core.ktx");

    /**
     * Set only in main. base is the working directory, so relative inputs such as src/main/res
     * resolve only when the program starts in the project directory.
     */
    static Path base, target, androidAll, frameworkRes;
    /**
     * Taken when the class is initialised, before main runs, so the final "done in" time covers
     * the whole run.
     */
    static long t0 = System.currentTimeMillis();

    public static void main(String[] args) throws Exception {
        base = Paths.get("").toAbsolutePath();
        target = base.resolve("target");
        frameworkRes = Paths.get("/usr/share/android-framework-res/framework-res.apk");
        for (String a : args) {
            // The substring offsets are the lengths of the three prefixes: 9 for "--target=", 14
            // for "--android-all=" and 16 for "--framework-res=". Unknown arguments are ignored,
            // and androidAll has no default, so frameworkSupplement fails when the argument is
            // missing.
            if (a.startsWith("--target=")) target = Paths.get(a.substring(9)).toAbsolutePath();
            else if (a.startsWith("--android-all=")) androidAll = Paths.get(a.substring(14));
            else if (a.startsWith("--framework-res=")) frameworkRes = Paths.get(a.substring(16));
        }
        if (!Files.isRegularFile(frameworkRes))
            fail("no " + frameworkRes + ": install Debian's aapt and android-framework-res (see README.md)");
        boolean aapt = false;
        // An aapt executable in any non-empty PATH entry is enough. Empty entries are skipped so
        // that Paths.get does not resolve them against the working directory.
        for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator))
            if (!dir.isEmpty() && Files.isExecutable(Paths.get(dir, "aapt"))) aapt = true;
        if (!aapt) fail("no aapt on the PATH: install Debian's aapt and android-framework-res (see README.md)");
        selectSources("src/main/java", "selected-src", "sources");
        selectSources("src/test/java", "selected-test-src", "tests");
        // entryHits collects counts from both selectSources calls, so an entry is reported as
        // unused only if it matched nothing in either tree.
        for (Map.Entry<String, Integer> e : entryHits.entrySet())
            if (e.getValue() == 0) log("note: left-out.txt entry matches no file: " + e.getKey());
        List<Aar> aars = unpackAars();
        // Must follow unpackAars, which writes classes/.aar-extracted, the list of files this step
        // keeps.
        removeStaleClasses();
        Path supplement = frameworkSupplement();
        String resStamp = resourceInputs();
        Path resStampFile = target.resolve("r-txt/.inputs");
        // aapt is skipped only if the stamp matches and both aapt outputs still exist. The stamp
        // is written last, so a failed aapt run, which exits through fail, leaves the old stamp in
        // place and the next build tries again.
        if (Files.exists(resStampFile) && Files.readString(resStampFile).equals(resStamp)
                && Files.exists(target.resolve("resources.ap_")) && Files.isDirectory(target.resolve("generated-sources/r"))) {
            log("resources: unchanged, aapt not run again");
        } else {
            List<String> navigation = prepareAppRes();
            runAapt(aars, supplement, navigation);
            writeLibraryRs(aars);
            Files.writeString(resStampFile, resStamp);
        }
        // Runs every time because removeStaleClasses has just deleted all of target/test-classes.
        writeTestConfig();
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    static void log(String s) { System.out.println("[build-support] " + s); }

    /**
     * System.exit never returns, so no statement after a fail call runs.
     */
    static void fail(String s) {
        System.err.println("[build-support] ERROR: " + s);
        System.exit(1);
    }

    // ---------------------------------------------------------------- 1. sources

    static final Map<String, Integer> entryHits = new TreeMap<>();   // left-out.txt entry -> files matched

    // The tests under src/test/java follow the same list: a test in a folder that is left out is left out too.
    static void selectSources(String root, String outName, String what) throws IOException {
        // Both trees are matched against the same entries, each relative to its own root. An entry
        // such as "com/x/ui/" therefore leaves out src/main/java/com/x/ui/A.kt and
        // src/test/java/com/x/ui/ATest.kt.
        Path src = base.resolve(root);
        Path out = target.resolve(outName);
        Path listFile = base.resolve("build-support/left-out.txt");
        List<String> prefixes = new ArrayList<>();
        Set<String> files = new HashSet<>();
        Set<String> keep = new HashSet<>();   // "!path": compiled although a folder/glob entry covers it
        List<PathMatcher> globs = new ArrayList<>();
        List<String> globNames = new ArrayList<>();
        if (Files.exists(listFile)) {
            // Text after "#" is a comment, and a leading "src/main/java/" is removed so that an
            // entry copied as a full path still matches. The remaining kinds are: "!" keeps a
            // path, any "*" makes a glob, a trailing "/" is a folder prefix, and anything else is
            // an exact file path.
            for (String line : Files.readAllLines(listFile)) {
                int hash = line.indexOf('#');
                if (hash >= 0) line = line.substring(0, hash);
                line = line.trim();
                if (line.isEmpty()) continue;
                if (line.startsWith("src/main/java/")) line = line.substring("src/main/java/".length());
                entryHits.putIfAbsent(line, 0);
                if (line.startsWith("!")) { keep.add(line.substring(1).trim()); continue; }
                if (line.contains("*")) { globs.add(FileSystems.getDefault().getPathMatcher("glob:" + line)); globNames.add(line); }
                else if (line.endsWith("/")) prefixes.add(line);
                else files.add(line);
            }
        }
        // The output is rebuilt from empty each run, so files that were deleted or newly left out
        // do not stay behind from an earlier build.
        deleteTree(out);
        Files.createDirectories(out);
        int selected = 0, left = 0;
        boolean linkOk = true;
        List<Path> all = List.of();
        if (Files.isDirectory(src)) try (Stream<Path> s = Files.walk(src)) {
            // Sorted so that files are linked in a fixed order and the counts do not depend on
            // walk order.
            all = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path p : all) {
            String rel = src.relativize(p).toString().replace('\\', '/');
            // Only Kotlin and Java sources are taken. Any other file is neither linked nor
            // counted.
            if (!rel.endsWith(".kt") && !rel.endsWith(".java")) continue;
            String hit = null;
            // A "!" entry wins over every other kind. After that, an exact file wins over a folder
            // prefix, and a prefix over a glob. Only the first matching prefix or glob gets the
            // hit count.
            if (keep.remove(rel)) { entryHits.merge("!" + rel, 1, Integer::sum); hit = null; }
            else if (files.contains(rel)) hit = rel;
            else {
                for (String pre : prefixes) if (rel.startsWith(pre)) { hit = pre; break; }
                for (int i = 0; hit == null && i < globs.size(); i++)
                    if (globs.get(i).matches(Paths.get(rel))) hit = globNames.get(i);
            }
            if (hit != null) { entryHits.merge(hit, 1, Integer::sum); left++; continue; }
            Path dest = out.resolve(rel);
            Files.createDirectories(dest.getParent());
            // A hard link shares the source file's content without copying bytes. The first
            // failure, for example across file systems, switches to plain copies for the rest of
            // this call.
            if (linkOk) {
                try { Files.createLink(dest, p); } catch (IOException | UnsupportedOperationException e) { linkOk = false; }
            }
            // No REPLACE_EXISTING is needed because out was emptied at the start.
            if (!linkOk) Files.copy(p, dest);
            selected++;
        }
        log(what + ": " + selected + " compiled, " + left + " left out (build-support/left-out.txt)");
    }

    // ---------------------------------------------------------------- 2. AARs

    static class Aar {
        /**
         * Set by unpackAars from the .aar file name, and also used as the folder name under
         * target/aar.
         */
        String name;        // file name without .aar
        Path dir;           // unpacked res/assets/R.txt/manifest
        /**
         * Stays null when the AAR has no manifest or no package attribute, which makes
         * writeLibraryRs skip it.
         */
        String pkg;         // package of its manifest
        /**
         * Points at the copy rewritten by fixLibraryRes, not the raw res. hasRes is false when a
         * library has no non-empty res, which keeps it off aapt's -S list.
         */
        Path res() { return dir.resolve("res-fixed"); }
        boolean hasRes() { return Files.isDirectory(res()); }
    }

    // Class names (path without extension) of the stand-ins in stubs/libraries: a library's class of the same
    // name is not unpacked, so the stand-in is the only one on the class path.
    static Set<String> standInNames() throws IOException {
        Set<String> names = new TreeSet<>();
        Path stubs = base.resolve("stubs/libraries");
        if (Files.isDirectory(stubs)) try (Stream<Path> w = Files.walk(stubs)) {
            for (Path f : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = stubs.relativize(f).toString().replace('\\', '/');
                if (rel.endsWith(".java") || rel.endsWith(".kt")) names.add(rel.replaceAll("\\.(java|kt)$", ""));
            }
        }
        return names;
    }

    /**
     * Filled by unpackJar only during a fresh unpack, so the list is logged only in runs that
     * unpack.
     */
    static List<String> replacedByStandIns = new ArrayList<>();

    static List<Aar> unpackAars() throws IOException {
        Set<String> standIns = standInNames();
        Path aarDir = target.resolve("aars");
        Path outDir = target.resolve("aar");
        Path classes = target.resolve("classes");
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(aarDir)) try (Stream<Path> s = Files.list(aarDir)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // The stamp holds a format tag, each AAR's file name and byte size, and the set of stub
        // names. Changing any of these, the tag included, forces a full unpack. A file that
        // changes but keeps its size does not.
        StringBuilder stamp = new StringBuilder("v4\n");
        for (Path f : files) stamp.append(f.getFileName()).append(' ').append(Files.size(f)).append('\n');
        stamp.append("stand-ins ").append(standIns).append('\n');
        Path stampFile = outDir.resolve(".stamp");
        // Lists, relative to classes, every file this step writes. This lets the next unpack
        // remove them and lets removeStaleClasses keep them.
        Path extracted = classes.resolve(".aar-extracted");   // the class files written, removed on a change
        boolean same = Files.exists(stampFile) && Files.exists(extracted)
                && Files.readString(stampFile).equals(stamp.toString());
        if (!same) {
            long t = System.currentTimeMillis();
            // Library classes from the last unpack are deleted first, so classes of an AAR that
            // was removed or changed do not remain in the shared classes folder.
            if (Files.exists(extracted)) {
                for (String rel : Files.readAllLines(extracted)) Files.deleteIfExists(classes.resolve(rel));
                Files.delete(extracted);
            }
            deleteTree(outDir);
            Files.createDirectories(classes);
            Set<String> written = new TreeSet<>();
            Map<String, ByteArrayOutputStream> services = new TreeMap<>();
            for (Path f : files) {
                String name = f.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = outDir.resolve(name);
                Files.createDirectories(dir);
                try (ZipFile zip = new ZipFile(f.toFile())) {
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        // The classes of every jar in every AAR go into the one classes folder.
                        // Only res, assets, R.txt and the manifest are copied into the per-AAR
                        // folder, and all other entries are ignored.
                        boolean jar = n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"));
                        if (jar) {
                            try (InputStream in = zip.getInputStream(e)) { unpackJar(in, classes, written, services, standIns); }
                        } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("R.txt")
                                || n.equals("AndroidManifest.xml")) {
                            Path d = dir.resolve(n);
                            Files.createDirectories(d.getParent());
                            try (InputStream in = zip.getInputStream(e)) { Files.copy(in, d); }
                        }
                    }
                }
            }
            // Service files are written only after all jars are read. Each one holds the lines of
            // every jar that declares the same service, in AAR order.
            for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
                Path d = classes.resolve(e.getKey());
                Files.createDirectories(d.getParent());
                Files.write(d, e.getValue().toByteArray());
                written.add(e.getKey());
            }
            // Service files are in written too, so removeStaleClasses keeps them.
            Files.write(extracted, written);
            if (!replacedByStandIns.isEmpty())
                log("library classes not unpacked because stubs/libraries replaces them: " + replacedByStandIns);
            fixLibraryRes(outDir);
            // Written only after unpacking and fixLibraryRes succeed. outDir was deleted above, so
            // a failure leaves no stamp and the next run unpacks again.
            Files.writeString(stampFile, stamp.toString());
            log("AARs: unpacked " + files.size() + " (" + written.size() + " class-path files) in "
                    + (System.currentTimeMillis() - t) + " ms");
        } else {
            log("AARs: unchanged (" + files.size() + "), not unpacked again");
        }
        // The list is built on every run, even when nothing was unpacked, from the sorted AAR
        // files and the manifests already under target/aar.
        List<Aar> aars = new ArrayList<>();
        for (Path f : files) {
            Aar a = new Aar();
            a.name = f.getFileName().toString().replaceAll("\\.aar$", "");
            a.dir = outDir.resolve(a.name);
            Path m = a.dir.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // Takes the first package="..." attribute in the manifest text.
                Matcher mm = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(m));
                if (mm.find()) a.pkg = mm.group(1);
            }
            aars.add(a);
        }
        return aars;
    }

    // kotlinc and javac don't remove the class files of deleted or moved sources: drop all compiled output but
    // the unpacked library classes, so that a build never compiles against a class whose source is gone.
    static void removeStaleClasses() throws IOException {
        Path classes = target.resolve("classes");
        // Throws if .aar-extracted is missing. unpackAars always leaves it there, which is why it
        // must run first.
        Set<String> keep = new HashSet<>(Files.readAllLines(classes.resolve(".aar-extracted")));
        keep.add(".aar-extracted");
        int n = 0;
        try (Stream<Path> w = Files.walk(classes)) {
            for (Path f : w.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!keep.contains(classes.relativize(f).toString().replace('\\', '/'))) { Files.delete(f); n++; }
        }
        deleteTree(target.resolve("test-classes"));
    }

    static void unpackJar(InputStream in, Path classes, Set<String> written,
                          Map<String, ByteArrayOutputStream> services, Set<String> standIns) throws IOException {
        // The stream is not closed here. The caller's try-with-resources closes the entry stream
        // it wraps.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory()) continue;
            String up = n.toUpperCase(Locale.ROOT);
            // Skips each jar's manifest, module descriptors and signature files. These are per-jar
            // metadata, and with many jars sharing one folder they would overwrite each other.
            if (up.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || (up.startsWith("META-INF/") && (up.endsWith(".SF") || up.endsWith(".RSA") || up.endsWith(".DSA"))))
                continue;
            if (n.endsWith(".class")) {
                String cls = n.substring(0, n.length() - 6);
                // Finds the outer class by cutting at the first '$' after the last '/'. For
                // example, "a/b/Foo$Inner" has its last '/' at 3 and '$' at 7, giving "a/b/Foo",
                // so a stubbed Foo also drops Foo$Inner and Foo$1.
                int dollar = cls.indexOf('$', cls.lastIndexOf('/') + 1);
                if (standIns.contains(dollar < 0 ? cls : cls.substring(0, dollar))) { replacedByStandIns.add(n); continue; }
            }
            if (n.startsWith("META-INF/services/")) {
                // transferTo copies the rest of the current entry only. The added newline keeps
                // one jar's last line from joining the next jar's first line.
                ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                z.transferTo(b);
                b.write('\n');
                continue;
            }
            Path d = classes.resolve(n);
            Files.createDirectories(d.getParent());
            // When two jars hold the same class, the one unpacked later replaces the earlier. AARs
            // are read in file-name order.
            Files.copy(z, d, StandardCopyOption.REPLACE_EXISTING);
            written.add(n);
        }
    }

    // Rewrites on the libraries' res copies so that aapt v1 reads them (the libraries use newer aapt2 syntax).
    static void fixLibraryRes(Path outDir) throws IOException {
        List<Path> resDirs = new ArrayList<>();
        // Only res folders with at least one regular file are rewritten. The others get no
        // res-fixed, so hasRes is false for them.
        try (Stream<Path> s = Files.list(outDir)) {
            for (Path d : s.sorted().collect(Collectors.toList())) {
                Path r = d.resolve("res");
                if (Files.isDirectory(r)) try (Stream<Path> w = Files.walk(r)) {
                    if (w.anyMatch(Files::isRegularFile)) resDirs.add(r);
                }
            }
        }
        // <macro name="x">value</macro> (aapt2 only): collect them all, then inline @macro/x.
        Map<String, String> macros = new HashMap<>();
        // Macros from all libraries share one map. A name defined twice keeps the last value read,
        // in sorted folder and file order.
        Pattern macroDef = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        for (Path r : resDirs) for (Path f : xmlFiles(r)) {
            if (!isValues(r, f)) continue;
            String s = Files.readString(f, StandardCharsets.UTF_8);
            if (!s.contains("<macro")) continue;
            Matcher m = macroDef.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // Each pass replaces a value that is itself "@macro/y" with y's current value. For
        // example, a → "@macro/b" and b → "12dp" resolve to a → "12dp" in one pass. A reference to
        // an undefined macro stays as written.
        for (int i = 0; i < 5; i++)
            for (Map.Entry<String, String> e : macros.entrySet())
                if (e.getValue().startsWith("@macro/")) e.setValue(macros.getOrDefault(e.getValue().substring(7), e.getValue()));
        Pattern macroUse = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        Pattern idTagBody = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>");
        Pattern androidAttrFmt1 = Pattern.compile("(<attr\\s+name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"");
        Pattern androidAttrFmt2 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")");
        Pattern percentDimen = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%)\\s*</dimen>");
        int changed = 0;
        for (Path r : resDirs) {
            Path fixed = r.getParent().resolve("res-fixed");
            try (Stream<Path> w = Files.walk(r)) {
                for (Path f : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path d = fixed.resolve(r.relativize(f).toString());
                    Files.createDirectories(d.getParent());
                    if (!f.toString().endsWith(".xml")) { Files.copy(f, d); continue; }
                    String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
                    if (isValues(r, f)) {
                        // Values files lose their macro definitions. Both forms of <id> become
                        // <item type="id">, the format attribute is dropped from attrs that name
                        // android: attributes, in either attribute order, and percentage dimens
                        // become fraction items. For example, <dimen name="w">50%</dimen> becomes
                        // <item type="dimen" format="fraction" name="w">50%</item>.
                        s = macroDef.matcher(s).replaceAll("");
                        s = idTag.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        s = idTagBody.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                        s = androidAttrFmt1.matcher(s).replaceAll("$1");
                        s = androidAttrFmt2.matcher(s).replaceAll("<attr $1");
                        s = percentDimen.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                    } else {
                        // In other XML, such as layouts, a plain "@id/ reference becomes "@+id/,
                        // so aapt v1 declares an id that is only referenced.
                        s = s.replace("\"@id/", "\"@+id/");
                    }
                    if (s.contains("@macro/")) {
                        Matcher m = macroUse.matcher(s);
                        StringBuilder b = new StringBuilder();
                        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                        m.appendTail(b);
                        s = b.toString();
                    }
                    // Every file is written to res-fixed. The count only records those whose text
                    // changed.
                    if (!s.equals(o)) changed++;
                    Files.writeString(d, s, StandardCharsets.UTF_8);
                }
            }
        }
        log("library res: " + resDirs.size() + " res folders, " + changed + " files rewritten for aapt v1, "
                + macros.size() + " macros inlined");
    }

    static boolean isValues(Path resRoot, Path f) {
        // The first folder under the res root decides. For example, values-v21/styles.xml is a
        // values file, but a file lying directly in the res root is judged by its own name.
        String top = resRoot.relativize(f).getName(0).toString();
        return top.equals("values") || top.startsWith("values-");
    }

    static List<Path> xmlFiles(Path root) throws IOException {
        try (Stream<Path> w = Files.walk(root)) {
            // Sorted, so macros are collected in a fixed order and duplicates resolve the same way
            // every run.
            return w.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- 3. API 30-35 framework supplement

    static final Map<String, String> SUPPLEMENT_VALUE = new LinkedHashMap<>();
    static {
        // Insertion order fixes the order of the android.R nested types scanned and of the
        // generated entries. A null format means a dedicated branch writes that type. The others
        // are formatted with the name twice, so a string's text is its own name.
        SUPPLEMENT_VALUE.put("attr", null);
        SUPPLEMENT_VALUE.put("id", null);
        SUPPLEMENT_VALUE.put("style", null);
        SUPPLEMENT_VALUE.put("string", "<string name=\"%s\">%s</string>");
        SUPPLEMENT_VALUE.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        SUPPLEMENT_VALUE.put("color", "<color name=\"%s\">#ff808080</color>");
        SUPPLEMENT_VALUE.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
        SUPPLEMENT_VALUE.put("integer", "<integer name=\"%s\">0</integer>");
        SUPPLEMENT_VALUE.put("bool", "<bool name=\"%s\">false</bool>");
    }

    static Path frameworkSupplement() throws Exception {
        // fail does not return, so androidAll is non-null past this point.
        if (androidAll == null || !Files.isRegularFile(androidAll)) fail("android-all jar not given: " + androidAll);
        Path dir = target.resolve("android-supplement");
        Path apk = dir.resolve("supplement.apk");
        // The format tag plus the path and byte size of both inputs. A change in either rebuilds
        // the supplement.
        String stamp = "v5 " + androidAll + " " + Files.size(androidAll) + " " + frameworkRes + " " + Files.size(frameworkRes);
        Path stampFile = dir.resolve(".stamp");
        if (Files.exists(apk) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) return apk;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // what framework-res has public: "spec resource 0x01010000 android:attr/theme: flags=0x40000000"
        Set<String> haveNames = new HashSet<>();
        Set<Integer> haveIds = new HashSet<>();
        Map<String, Integer> typeCode = new HashMap<>();   // e.g. attr -> 0x01
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) android:([a-z]+)/([^:]+): flags=0x([0-9a-f]{8})");
        // The dump's output is parsed but not printed, and a non-zero exit is tolerated. If the
        // dump fails, no lines match and nothing counts as present.
        for (String line : run(List.of("aapt", "dump", "resources", frameworkRes.toString()), false, false).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) {
                int id = Integer.parseUnsignedInt(m.group(1), 16);
                // The type byte is bits 16-23 of the id; 0x01010000 gives 0x01 for attr. It is
                // recorded before the public check, so types with only private entries still get a
                // code.
                typeCode.putIfAbsent(m.group(2), (id >> 16) & 0xff);
                // Per the sample above, flag 0x40000000 marks a public entry. Resources without it
                // count as absent and may be declared again.
                if ((Integer.parseUnsignedInt(m.group(4), 16) & 0x40000000) == 0) continue;  // private in API 29
                haveIds.add(id);
                haveNames.add(m.group(2) + "/" + m.group(3));
            }
        }
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int count = 0;
        // The null parent makes android.R come from the android-all jar alone, not from the
        // running JVM's class path.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            for (String type : SUPPLEMENT_VALUE.keySet()) {
                Class<?> c;
                // A type that has no nested class in the jar is skipped.
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    // Style fields use '_' where resource names use '.', so a field Widget_Button
                    // becomes the style Widget.Button.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    if (haveIds.contains(id) || haveNames.contains(type + "/" + name)) continue;
                    // flagged (staged) resources sit under other type codes: aapt v1 can't declare those
                    if (!Objects.equals(typeCode.get(type), (id >> 16) & 0xff)) continue;
                    String fmt = SUPPLEMENT_VALUE.get(type);
                    if (type.equals("attr")) values.append("  <attr name=\"").append(name).append("\"/>\n");
                    else if (type.equals("id")) values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                    else if (type.equals("style")) values.append("  <style name=\"").append(name).append("\" parent=\"\"/>\n");
                    else values.append("  ").append(String.format(fmt, name, name)).append('\n');
                    // Each declared resource also gets a <public> entry, which pins aapt to
                    // android.R's own number for it.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    count++;
                }
            }
        }
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // mustSucceed is true, so a failing package run exits here. The stamp below is then never
        // written and dir stays without one.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()), true, true);
        Files.writeString(stampFile, stamp);
        log("framework supplement: " + count + " API 30-35 resources declared");
        return apk;
    }

    // ---------------------------------------------------------------- 4. app res, aapt, R classes

    // What aapt reads, by name, size and time: the app's res, assets and manifest, the AARs, this program.
    static String resourceInputs() throws IOException {
        StringBuilder b = new StringBuilder();
        // This program is included, so editing it reruns aapt. Walking a regular file yields just
        // that file, and missing roots are skipped.
        for (String root : List.of("src/main/res", "src/main/assets", "src/main/AndroidManifest.xml", "build-support/Build.java")) {
            Path r = base.resolve(root);
            if (!Files.exists(r)) continue;
            try (Stream<Path> w = Files.walk(r)) {
                for (Path f : w.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                    b.append(base.relativize(f)).append(' ').append(Files.size(f)).append(' ')
                            .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
            }
        }
        Path aarStamp = target.resolve("aar/.stamp");
        // The AAR and supplement stamps stand for those inputs. Their text changes whenever
        // unpacking or the supplement would run again.
        if (Files.exists(aarStamp)) b.append(Files.readString(aarStamp));
        Path supStamp = target.resolve("android-supplement/.stamp");
        if (Files.exists(supStamp)) b.append(Files.readString(supStamp));
        return b.toString();
    }

    static List<String> prepareAppRes() throws IOException {
        Path src = base.resolve("src/main/res");
        Path out = target.resolve("res-app");
        deleteTree(out);
        Files.createDirectories(out);
        List<String> navigation = new ArrayList<>();
        if (!Files.isDirectory(src)) { log("note: no src/main/res"); return navigation; }
        List<Path> all;
        try (Stream<Path> w = Files.walk(src)) { all = w.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
        for (Path f : all) {
            Path rel = src.relativize(f);
            // Only files exactly one folder below res are taken. Files directly in res, or nested
            // deeper, are skipped.
            if (rel.getNameCount() != 2) continue;  // res/<folder>/<file> only
            String folder = rel.getName(0).toString();
            String file = rel.getName(1).toString();
            if (file.startsWith(".")) continue;
            boolean values = folder.equals("values") || folder.startsWith("values-");
            if (folder.equals("navigation") || folder.startsWith("navigation-")) {
                // A navigation folder becomes an xml folder with the same qualifier, for example
                // navigation-land to xml-land. A graph found in several qualified folders is
                // listed once.
                folder = "xml" + folder.substring("navigation".length());
                String n = file.replaceAll("\\.xml$", "");
                if (!navigation.contains(n)) navigation.add(n);
            }
            Path d = out.resolve(folder).resolve(file);
            Files.createDirectories(d.getParent());
            if (!file.endsWith(".xml")) { Files.copy(f, d); continue; }
            String s = Files.readString(f, StandardCharsets.UTF_8);
            // References to graphs are rewritten in every XML file, values included. The "@+id/"
            // rewrite applies only outside values.
            s = s.replace("@navigation/", "@xml/");
            if (!values) s = s.replace("\"@id/", "\"@+id/");
            Files.writeString(d, s, StandardCharsets.UTF_8);
        }
        log("app res: " + all.size() + " files" + (navigation.isEmpty() ? "" : ", navigation graphs " + navigation));
        return navigation;
    }

    static void runAapt(List<Aar> aars, Path supplement, List<String> navigation) throws IOException {
        Path gen = target.resolve("generated-sources/r");
        Path rtxt = target.resolve("r-txt");
        Path assets = target.resolve("assets-merged");
        // All outputs are cleared first, so a resource or library package that is gone also loses
        // its generated R.
        deleteTree(gen);
        deleteTree(rtxt);
        deleteTree(assets);
        Files.createDirectories(gen);
        Files.createDirectories(rtxt);
        // assets: the app's, then each library's (the app's win)
        List<Path> assetDirs = new ArrayList<>();
        assetDirs.add(base.resolve("src/main/assets"));
        for (Aar a : aars) assetDirs.add(a.dir.resolve("assets"));
        boolean anyAssets = false;
        for (Path ad : assetDirs) {
            if (!Files.isDirectory(ad)) continue;
            try (Stream<Path> w = Files.walk(ad)) {
                for (Path f : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path d = assets.resolve(ad.relativize(f).toString());
                    // The first copy of a path wins. The app's assets are read first, then the
                    // libraries' in AAR name order.
                    if (Files.exists(d)) continue;
                    Files.createDirectories(d.getParent());
                    Files.copy(f, d);
                    anyAssets = true;
                }
            }
        }
        // The app's fixed res is the first -S, ahead of every library. --auto-add-overlay lets the
        // later folders add resources, and both -I packages supply the android resources.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-I", supplement.toString(),
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", rtxt.toString(), "-S", target.resolve("res-app").toString()));
        // -A is passed only when at least one asset was copied. Otherwise the merged folder was
        // never created.
        if (anyAssets) { cmd.add("-A"); cmd.add(assets.toString()); }
        // libraries: Material first (it overrides AppCompat's values as in a Gradle merge), then the rest
        List<Aar> withRes = aars.stream().filter(Aar::hasRes).sorted(Comparator
                .comparing((Aar a) -> !a.name.startsWith("com.google.android.material")).thenComparing(a -> a.name))
                .collect(Collectors.toList());
        for (Aar a : withRes) { cmd.add("-S"); cmd.add(a.res().toString()); }
        long t = System.currentTimeMillis();
        run(cmd, true, true);
        // aapt writes R.java under the manifest's package, so this check also fails when the
        // manifest package differs from APP_PACKAGE.
        Path r = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        if (!Files.exists(r)) fail("aapt wrote no " + r);
        if (!navigation.isEmpty()) {
            // aapt v1 has no navigation type: the graphs are xml resources; R.navigation.X is an alias of R.xml.X
            String s = Files.readString(r);
            // The new class goes before R's last closing brace, so it nests inside R. For example,
            // a graph main gives `public static final int main = xml.main;`.
            int end = s.lastIndexOf('}');
            StringBuilder b = new StringBuilder("    public static final class navigation {\n");
            for (String n : navigation) b.append("        public static final int ").append(n).append(" = xml.").append(n).append(";\n");
            b.append("    }\n");
            Files.writeString(r, s.substring(0, end) + b + s.substring(end));
        }
        log("aapt: " + withRes.size() + " library res folders + the app's, in " + (System.currentTimeMillis() - t) + " ms");
    }

    static void writeLibraryRs(List<Aar> aars) throws IOException {
        Path gen = target.resolve("generated-sources/r");
        // the app's final symbols: "int attr foo 0x7f010000" / "int[] styleable Foo { 0x..., 0x... }"
        Map<String, String[]> app = new HashMap<>();
        // Lines look like "int attr foo 0x7f010000". A limit of 4 keeps a spaced "{ ... }" array
        // value whole. The key is "type name", such as "attr foo", and the value is {"int",
        // "0x7f010000"}.
        for (String line : Files.readAllLines(target.resolve("r-txt/R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], new String[]{p[0], p[3]});
        }
        Map<String, TreeMap<String, TreeMap<String, String[]>>> byPkg = new TreeMap<>();
        int missing = 0;
        for (Aar a : aars) {
            Path txt = a.dir.resolve("R.txt");
            // Skips libraries with no package or no R.txt, the app's own package, and packages
            // whose R classes are kept as sources.
            if (a.pkg == null || !Files.exists(txt) || a.pkg.equals(APP_PACKAGE) || KEEP_R.contains(a.pkg)) continue;
            // AARs that share a package fill one map and so produce one R. TreeMaps give sorted
            // types and names in the output.
            TreeMap<String, TreeMap<String, String[]>> types = byPkg.computeIfAbsent(a.pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(txt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                String[] v = app.get(p[1] + " " + p[2]);
                // A library symbol that aapt did not produce is counted and left out. Every kept
                // entry takes the app's final type and value.
                if (v == null) { missing++; continue; }
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], v);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String[]>>> e : byPkg.entrySet()) {
            // A package in which no symbol was found gets no file.
            if (e.getValue().isEmpty()) continue;
            StringBuilder b = new StringBuilder("/* Written by build-support/Build.java from the library's R.txt with the app's final ids. */\n");
            b.append("package ").append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, TreeMap<String, String[]>> t : e.getValue().entrySet()) {
                b.append("    public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String[]> f : t.getValue().entrySet()) {
                    String[] v = f.getValue();
                    // Styleable arrays copy R.txt's "{ 0x..., ... }" text, which is already a
                    // valid Java array initialiser.
                    if (v[0].equals("int[]")) b.append("        public static final int[] ").append(f.getKey()).append(" = ").append(v[1]).append(";\n");
                    else b.append("        public static final int ").append(f.getKey()).append(" = ").append(v[1]).append(";\n");
                }
                b.append("    }\n");
            }
            b.append("}\n");
            Path d = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(d.getParent());
            Files.writeString(d, b.toString());
        }
        log("library R classes: " + byPkg.size() + " packages" + (missing > 0 ? " (" + missing + " symbols not in the app's R.txt, left out)" : ""));
    }

    // ---------------------------------------------------------------- 5. Robolectric's test config

    static void writeTestConfig() throws IOException {
        // Robolectric reads these keys. They point at the source manifest, the resources.ap_
        // written by aapt, and the app package.
        Path d = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(d.getParent());
        Properties p = new Properties();
        p.setProperty("android_merged_manifest", base.resolve("src/main/AndroidManifest.xml").toString());
        p.setProperty("android_resource_apk", target.resolve("resources.ap_").toString());
        p.setProperty("android_custom_package", APP_PACKAGE);
        try (Writer w = Files.newBufferedWriter(d)) { p.store(w, "written by build-support/Build.java"); }
    }

    // ---------------------------------------------------------------- helpers

    // Runs a command; prints its output less aapt's harmless warnings (API 30-35 supplement ids, library PNG
    // profiles, untranslated library strings, library overlays for other device types).
    static String run(List<String> cmd, boolean print, boolean mustSucceed) throws IOException {
        // stderr is merged into stdout, and all output is read before waitFor, so a process that
        // prints a lot cannot block on a full pipe.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc;
        try { rc = p.waitFor(); } catch (InterruptedException e) { throw new IOException(e); }
        if (print) {
            List<String> kept = new ArrayList<>();
            String[] lines = out.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String l = lines[i];
                if (l.isBlank()) continue;
                // Filtering affects only what is printed. The returned text is the full output.
                if (l.contains("ResourceType") || l.contains("Package not found for resource #0101")
                        || l.contains("libpng warning") || l.contains("has no default translation")
                        || l.startsWith("nothing matches overlay file")) continue;
                kept.add(l);
            }
            for (String l : kept) System.out.println("  " + l);
        }
        // The message names the first two words of the command, for example "aapt package".
        if (rc != 0 && mustSucceed) fail(cmd.get(0) + " " + cmd.get(1) + " failed (exit " + rc + "), see the lines above");
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS and walkFileTree's default of not following links mean a symbolic link is
        // deleted itself, not its target. A missing path does nothing.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            // Directories are deleted after their contents, which must already be gone for the
            // delete to succeed.
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
        });
    }
}
