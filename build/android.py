#!/usr/bin/env python3
"""Android step of the build: unpacks the AARs, puts their classes into the output folder (so they
are on the class path), and compiles src/main/res with the libraries' res through Debian's aapt.

aapt (API 29 framework) rejects some constructs of newer library res, so each library's res is
copied with those rewritten. Writes R for the app and every library package into
target/generated-sources/r, the resource table into target/app.ap_, and the file that points
Robolectric at them.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TARGET = "target"
AAR_FILES = os.path.join(TARGET, "aar-files")
AARS = os.path.join(TARGET, "aars")
LIBRARY_CLASSES = os.path.join(TARGET, "aar-classes")
CLASSES = os.path.join(TARGET, "classes")
FILTERED = os.path.join(TARGET, "aapt")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
APK = os.path.join(TARGET, "app.ap_")
# attributes newer than the framework aapt knows, declared privately and aliased in R
NEWER_ATTRS = ["lStar"]


def qualifier_too_new(folder):
    m = re.search(r"-v(\d+)", folder)
    return m is not None and int(m.group(1)) > 29


def filter_values(text, macros):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r"<macro\s+name=\"[^\"]*\">[^<]*</macro>\s*", "", text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">(-?[\d.]+)%</dimen>",
                  r'<item name="\1" type="fraction">\2%</item>', text)
    for attr in NEWER_ATTRS:
        text = text.replace('<attr name="android:%s"/>' % attr, '<attr name="%s"/>' % attr)
        text = text.replace('<attr name="android:%s" />' % attr, '<attr name="%s"/>' % attr)
        text = text.replace('name="android:%s"' % attr, 'name="%s"' % attr)
        text = text.replace("?android:attr/%s" % attr, "?attr/%s" % attr)
    # one declaration per attr inside a styleable, and no format on android: attrs there
    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a and a.group(1) in seen and line.strip().endswith("/>"):
                continue
            if a:
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            lines.append(line)
        return "\n".join(lines)
    text = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", styleable, text)
    return text


def filter_layout(text):
    declared = set()
    def fix(m):
        name = m.group(1)
        if m.group(0).startswith("@+"):
            declared.add(name)
            return m.group(0)
        if name not in declared:
            declared.add(name)
            return "@+id/" + name
        return m.group(0)
    return re.sub(r"@\+?id/([\w.]+)", fix, text)


def copy_library(name, res):
    out = os.path.join(FILTERED, name, "res")
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', text):
            macros["@macro/" + m.group(1)] = m.group(2).strip()
        for m in re.finditer(r'<dimen name="([^"]+)">-?[\d.]+%</dimen>', text):
            macros["@dimen/" + m.group(1)] = "@fraction/" + m.group(1)
    for folder in sorted(os.listdir(res)):
        if qualifier_too_new(folder):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(out, folder, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if f.endswith(".xml"):
                text = open(src, encoding="utf-8").read()
                for ref, value in macros.items():
                    text = re.sub(re.escape(ref) + r"\b", value, text)
                if folder.startswith("values"):
                    text = filter_values(text, macros)
                else:
                    for attr in NEWER_ATTRS:
                        text = text.replace("android:%s=" % attr, "app:%s=" % attr if 'xmlns:app' in text else "android:alpha_unused=")
                    if folder.startswith("layout"):
                        text = filter_layout(text)
                open(dst, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(src, dst)
    return out


def unpack():
    for aar in sorted(glob.glob(os.path.join(AAR_FILES, "*.aar"))):
        out = os.path.join(AARS, os.path.basename(aar)[:-4])
        if os.path.isdir(out):
            continue
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if not entry.endswith("/") and not entry.startswith("META-INF/versions/"):
                            z.extract(entry, LIBRARY_CLASSES)
    shutil.copytree(LIBRARY_CLASSES, CLASSES, dirs_exist_ok=True)


def main():
    unpack()
    packages, res_dirs, asset_dirs = [], ["src/main/res"], []
    if os.path.isdir("src/main/assets"):
        asset_dirs.append("src/main/assets")
    for lib in sorted(os.listdir(AARS)):
        manifest = os.path.join(AARS, lib, "AndroidManifest.xml")
        if not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        if package not in packages:
            packages.append(package)
        res = os.path.join(AARS, lib, "res")
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(copy_library(lib, res))
        if os.path.isdir(os.path.join(AARS, lib, "assets")):
            asset_dirs.append(os.path.join(AARS, lib, "assets"))
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-J", R_OUT, "-F", APK,
           "--extra-packages", ":".join(packages)]
    for d in res_dirs:
        cmd += ["-S", d]
    for d in asset_dirs:
        cmd += ["-A", d]
    if subprocess.call(cmd) != 0:
        sys.exit(1)
    # the private copies of newer framework attrs answer to the names library code uses
    for r in glob.glob(os.path.join(R_OUT, "**", "R.java"), recursive=True):
        text = open(r, encoding="utf-8").read()
        for attr in NEWER_ATTRS:
            text = re.sub(r"(public static (?:final )?int (\w+)_%s\s*=\s*(\d+);)" % attr,
                          lambda m: m.group(1) + "\n        public static final int %s_android_%s = %s;"
                          % (m.group(2), attr, m.group(3)), text)
        open(r, "w", encoding="utf-8").write(text)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.abspath("src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.abspath(APK))
        f.write("android_custom_package=com.zenvano.mobilsube\n")


if __name__ == "__main__":
    main()
