import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;

/**
 * Compiles the app's resources and every AAR's res/ with Debian's aapt (v1, API 29
 * framework-res.apk), writes R.java for the app package and every library package, the resource
 * APK, and com/android/tools/test_config.properties (what Robolectric reads). Library R classes
 * hold only the symbols of the library's own R.txt (as AGP writes them), with the app's values.
 *
 * aapt v1 cannot read what newer aapt2-era libraries contain, so each AAR's res/ is copied with:
 *  - folders qualified -v30 and newer left out;
 *  - <macro name="x">v</macro> (material 1.7+) expanded into every @macro/x, then dropped;
 *  - <id name="x"/> rewritten as <item type="id" name="x"/>, and ="@id/x" as ="@+id/x" outside
 *    values (aapt v1 has no forward id references);
 *  - <dimen name="x">30%</dimen> rewritten as <item type="dimen" format="fraction">;
 *  - format="..." removed from <attr name="android:..."> redeclarations (constraintlayout);
 *  - attributes that the API 29 framework lacks (android:lStar, ...) stripped: their
 *    <item name="android:x"> lines and android:x="..." attributes go; in declare-styleables
 *    <attr name="android:x"/> becomes a local attr android_x, so that the field
 *    R.styleable.S_android_x that library code reads still exists (never set, as on old devices).
 *
 * The manifest's ${applicationId} placeholders become the package (what the Gradle merger does);
 * aapt and Robolectric read that copy, written beside the resource APK.
 *
 * Args: AARS_TXT MANIFEST APP_RES GEN_DIR APK PACKAGE TEST_CLASSES_DIR WORK_DIR
 */
public class AaptRes {
  static final String FORMAT = "aapt-res 2";   // change to force a rebuild
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  static final Pattern NEW_API_DIR = Pattern.compile("-v(3\\d|[4-9]\\d)(-|$)");
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>");
  static final Pattern ANDROID_ATTR = Pattern.compile("(?:name=\"android:|\\sandroid:|\\?android:attr/)(\\w+)");

  public static void main(String[] a) throws Exception {
    Path aars = Path.of(a[0]), manifest = Path.of(a[1]), appRes = Path.of(a[2]), gen = Path.of(a[3]), apk = Path.of(a[4]);
    String pkg = a[5];
    Path testOut = Path.of(a[6]), work = Path.of(a[7]);
    if (!Files.exists(Path.of(FRAMEWORK)) || run(List.of("sh", "-c", "command -v aapt")).rc != 0)
      throw new IllegalStateException("needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res");

    MessageDigest md = MessageDigest.getInstance("SHA-1");
    md.update(FORMAT.getBytes());
    md.update(Files.readAllBytes(aars));
    md.update(Files.readAllBytes(manifest));
    try (var s = Files.walk(appRes)) {
      for (Path p : s.filter(Files::isRegularFile).sorted().toList()) { md.update(p.toString().getBytes()); md.update(Files.readAllBytes(p)); }
    }
    String stamp = HexFormat.of().formatHex(md.digest());
    Files.createDirectories(apk.toAbsolutePath().getParent());
    manifest = Files.writeString(apk.toAbsolutePath().resolveSibling("AndroidManifest.xml"),
        Files.readString(manifest).replace("${applicationId}", pkg));
    if (Files.exists(apk) && Files.exists(work.resolve("stamp")) && Files.readString(work.resolve("stamp")).equals(stamp)) {
      writeTestConfig(testOut, manifest, apk, pkg);
      System.out.println("[aapt] up to date");
      return;
    }
    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(gen);

    Set<String> known = new HashSet<>();
    Matcher km = Pattern.compile(" android:attr/(\\w+):").matcher(run(List.of("aapt", "dump", "resources", FRAMEWORK)).out);
    while (km.find()) known.add(km.group(1));

    // read every library res file (text for .xml), collect macros
    Map<Path, Object> files = new LinkedHashMap<>();   // target -> String (xml) or Path (binary source)
    Map<String, String> macros = new HashMap<>();
    List<String> sArgs = new ArrayList<>(List.of("-S", appRes.toString()));
    Map<String, Path> extra = new LinkedHashMap<>();   // library package -> its R.txt
    int i = 0;
    for (String line : Files.readAllLines(aars)) {
      String[] f = line.split(" ", 2);
      Path dir = Path.of(f[1]);
      i++;
      if (Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0 && !f[0].equals(pkg) && !f[0].equals("-"))
        extra.putIfAbsent(f[0], dir.resolve("R.txt"));
      Path res = dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      Path dst = work.resolve(String.format("res/%03d-%s", i, f[0]));
      boolean any = false;
      try (var s = Files.walk(res)) {
        for (Path p : s.filter(Files::isRegularFile).toList()) {
          Path rel = res.relativize(p);
          if (rel.getNameCount() != 2 || NEW_API_DIR.matcher(rel.getName(0).toString()).find()) continue;
          any = true;
          if (p.toString().endsWith(".xml")) {
            String xml = Files.readString(p);
            Matcher m = MACRO.matcher(xml);
            while (m.find()) macros.put(m.group(1), m.group(2));
            files.put(dst.resolve(rel), xml);
          } else files.put(dst.resolve(rel), p);
        }
      }
      if (any) sArgs.addAll(List.of("-S", dst.toString()));
    }

    // rewrite and write
    Set<String> stripped = new TreeSet<>();
    for (var e : files.entrySet()) {
      Files.createDirectories(e.getKey().getParent());
      if (e.getValue() instanceof Path src) { Files.copy(src, e.getKey()); continue; }
      String xml = MACRO.matcher((String) e.getValue()).replaceAll("");
      for (int guard = 0; xml.contains("@macro/") && guard < 5; guard++) {
        Matcher m = Pattern.compile("@macro/(\\w+)").matcher(xml);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        xml = m.appendTail(b).toString();
      }
      xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>")
               .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
               .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
               .replaceAll("<attr format=\"[^\"]*\" name=\"android:(\\w+)\"", "<attr name=\"android:$1\"")
               .replaceAll("<attr name=\"android:(\\w+)\" format=\"[^\"]*\"", "<attr name=\"android:$1\"");
      if (!e.getKey().getParent().getFileName().toString().startsWith("values"))
        xml = xml.replace("=\"@id/", "=\"@+id/");   // aapt v1 has no forward @id references
      Matcher m = ANDROID_ATTR.matcher(xml);
      Set<String> unknown = new TreeSet<>();
      while (m.find()) if (!known.contains(m.group(1))) unknown.add(m.group(1));
      for (String u : unknown) {
        // keep R.styleable.<S>_android_<u> (library code reads it): a local attr "android_<u>"
        // gives the same field name; it is never set, as on a device older than the attribute
        xml = xml.replaceAll("<attr name=\"android:" + u + "\"[^>]*/>", "<attr name=\"android_" + u + "\"/>")
                 .replaceAll("\\s*<item name=\"android:" + u + "\">[^<]*</item>", "")
                 .replaceAll("\\s+android:" + u + "=\"[^\"]*\"", "");
      }
      stripped.addAll(unknown);
      Files.writeString(e.getKey(), xml);
    }
    if (!stripped.isEmpty()) {
      System.out.println("[aapt] stripped android: attributes unknown to API 29: " + stripped);
      StringBuilder b = new StringBuilder("<resources>\n");
      for (String u : stripped)
        b.append("  <attr name=\"android_").append(u).append("\" format=\"reference|string|color|float|dimension|integer|boolean|fraction\"/>\n");
      Path compat = work.resolve("res/999-aapt1-compat");
      Files.createDirectories(compat.resolve("values"));
      Files.writeString(compat.resolve("values/attrs.xml"), b.append("</resources>\n"));
      sArgs.addAll(List.of("-S", compat.toString()));
    }

    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", FRAMEWORK));
    cmd.addAll(sArgs);
    Path symbols = work.resolve("symbols");
    Files.createDirectories(symbols);
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
    Files.createDirectories(apk.getParent());
    Result r = run(cmd);
    if (r.rc != 0) {
      System.out.println(r.out);
      throw new IllegalStateException("aapt failed (" + r.rc + ")");
    }
    int missing = libraryRs(symbols.resolve("R.txt"), extra, gen);
    writeTestConfig(testOut, manifest, apk, pkg);
    Files.writeString(work.resolve("stamp"), stamp);
    System.out.println("[aapt] " + (extra.size() + 1) + " R.java files in " + gen + ", resources in " + apk
        + (missing > 0 ? "; " + missing + " library symbols had no resource and were left out" : ""));
  }

  /**
   * R.java for each library package with only the symbols of that library's R.txt, valued as in
   * the app's table (what AGP does; aapt --extra-packages would copy the whole table into each).
   */
  static int libraryRs(Path appSymbols, Map<String, Path> libs, Path gen) throws IOException {
    Map<String, String> values = new HashMap<>();   // "type name" -> value text
    for (String l : Files.readAllLines(appSymbols)) {
      String[] t = l.split(" ", 4);
      if (t.length == 4) values.put(t[1] + " " + t[2], t[3]);
    }
    int missing = 0;
    for (var e : libs.entrySet()) {
      Map<String, StringBuilder> classes = new TreeMap<>();
      for (String l : Files.readAllLines(e.getValue())) {
        String[] t = l.split(" ", 4);
        if (t.length < 3) continue;
        String v = values.get(t[1] + " " + t[2]);
        if (v == null) { missing++; continue; }
        classes.computeIfAbsent(t[1], k -> new StringBuilder())
            .append("    public static final ").append(t[0]).append(' ').append(t[2]).append(" = ")
            .append(v).append(";\n");
      }
      StringBuilder b = new StringBuilder("/* Written by AaptRes from the library's R.txt and the app's symbols. */\npackage ")
          .append(e.getKey()).append(";\n\npublic final class R {\n  private R() {}\n");
      for (var c : classes.entrySet())
        b.append("  public static final class ").append(c.getKey()).append(" {\n    private ").append(c.getKey())
            .append("() {}\n").append(c.getValue()).append("  }\n");
      Path f = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, b.append("}\n"));
    }
    return missing;
  }

  static void writeTestConfig(Path testOut, Path manifest, Path apk, String pkg) throws IOException {
    Path f = testOut.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(f.getParent());
    Files.writeString(f, "android_merged_manifest=" + manifest.toAbsolutePath() + "\nandroid_resource_apk="
        + apk.toAbsolutePath() + "\nandroid_custom_package=" + pkg + "\n");
  }

  record Result(int rc, String out) {}

  static Result run(List<String> cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String o = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return new Result(p.waitFor(), o);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
  }
}
