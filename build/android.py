#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java to target/generated-sources/app, leaving out the files that pom.xml lists (a * in
   them stays within one folder).
2. Unpacks each AAR of target/aars: its classes.jar and libs/*.jar go into target/classes, its res/ joins
   the aapt run (patched where Debian's aapt rejects the syntax).
3. Links src/main/res, then every AAR's res, with aapt against Debian's framework-res.apk into
   target/resources.ap_ (assets from src/main/assets) and writes the app's R class.
4. Writes an R class for each library package (from its AAR's R.txt, with the app's final ids) and for the
   project's own resource packages (cn.qn.helper, com.daldero.library), and Robolectric's
   com/android/tools/test_config.properties.
Usage: android.py PROJECT_DIR "EXCLUDED GLOBS"
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile

root = os.path.abspath(sys.argv[1])
excluded = (sys.argv[2] if len(sys.argv) > 2 else "").split()
target = os.path.join(root, "target")
PACKAGE = "cn.mitera.qnscanner"
OWN_PACKAGES = ["cn.qn.helper", "com.daldero.library"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"

# 1. sources that compile
src = os.path.join(root, "src/main/java")
out = os.path.join(target, "generated-sources/app")
shutil.rmtree(out, ignore_errors=True)
for dirpath, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(dirpath, name), src)
        if any(fnmatch.fnmatch(rel, p) and rel.count("/") == p.count("/") for p in excluded):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))

# 2. AARs
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar")
os.makedirs(classes, exist_ok=True)
libraries = []  # (package, res dir or None, R.txt or None)
for aar in sorted(os.listdir(os.path.join(target, "aars"))):
    if not aar.endswith(".aar"):
        continue
    dest = os.path.join(unpacked, aar[:-4])
    if not os.path.isdir(dest):
        with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, "classes.jar")]
        libdir = os.path.join(dest, "libs")
        if os.path.isdir(libdir):
            jars += [os.path.join(libdir, j) for j in os.listdir(libdir) if j.endswith(".jar")]
        for jar in jars:
            if os.path.isfile(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if (entry.endswith(".class") and not entry.startswith("META-INF/")) or entry.endswith(".kotlin_module"):
                            z.extract(entry, classes)
        res = os.path.join(dest, "res")
        for dirpath, _, files in os.walk(res):
            for name in files:
                if not name.endswith(".xml"):
                    continue
                path = os.path.join(dirpath, name)
                with open(path, encoding="utf-8") as f:
                    text = f.read()
                fixed = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
                fixed = re.sub(r"(<attr name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", fixed)
                fixed = re.sub(r"<attr format=\"[^\"]*\" (name=\"android:)", r"<attr \1", fixed)
                fixed = re.sub(r"\"@id/", "\"@+id/", fixed)
                if fixed != text:
                    with open(path, "w", encoding="utf-8") as f:
                        f.write(fixed)
    manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    res = os.path.join(dest, "res")
    rtxt = os.path.join(dest, "R.txt")
    libraries.append((package, res if os.path.isdir(res) and os.listdir(res) else None,
                      rtxt if os.path.isfile(rtxt) else None))

# 3. aapt
gen = os.path.join(target, "generated-sources/r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(root, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK, "-J", gen,
           "-F", os.path.join(target, "resources.ap_"), "--output-text-symbols", target,
           "-S", os.path.join(root, "src/main/res")]
for _, res, _ in libraries:
    if res:
        command += ["-S", res]
assets = os.path.join(root, "src/main/assets")
if os.path.isdir(assets):
    command += ["-A", assets]
result = subprocess.run(command, capture_output=True, text=True)
if result.returncode != 0:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit("aapt failed")

# 4. R classes of the other packages
ids, lines = {}, []
with open(os.path.join(target, "R.txt"), encoding="utf-8") as f:
    for line in f:
        parts = line.split(None, 3)
        if len(parts) == 4:
            ids[(parts[1], parts[2])] = (parts[0], parts[3].strip())
            lines.append(parts)


def write_r(package, symbols):
    types = {}
    for kind, rtype, name in symbols:
        if (rtype, name) in ids:
            types.setdefault(rtype, []).append((ids[(rtype, name)][0], name, ids[(rtype, name)][1]))
    body = ["package %s;\n\npublic final class R {" % package]
    for rtype in sorted(types):
        body.append("  public static final class %s {" % rtype)
        for kind, name, value in types[rtype]:
            body.append("    public static %s %s = %s;" % (kind, name, value))
        body.append("  }")
    body.append("}\n")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as f:
        f.write("\n".join(body))


done = {PACKAGE}
for package, _, rtxt in libraries:
    if rtxt and package not in done:
        done.add(package)
        with open(rtxt, encoding="utf-8") as f:
            write_r(package, [tuple(l.split(None, 3)[:3]) for l in f if len(l.split()) >= 4])
for package in OWN_PACKAGES:
    write_r(package, [tuple(parts[:3]) for parts in lines])

config = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_custom_package=%s\n" % PACKAGE)
