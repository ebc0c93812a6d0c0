#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aar: their classes onto the class path
   (target/classes; androidx.test ones into target/test-classes), their res/ made readable by aapt 1.
2. Links the sources that build into target/sources: src/main/java and stubs/, less build/excluded.txt.
3. Runs Debian's aapt 1 over src/main/res and the AARs' res: the app's R, resources.ap_ and R.txt;
   then each library's R (and the app's R under the other package names its code imports) from R.txt.
4. Writes com/android/tools/test_config.properties, where Robolectric finds the resources.
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
PACKAGE = 'com.drarirex.castro'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
# packages whose R the first commit's code imports besides the app's own
EXTRA_R_PACKAGES = ['com.drarirex.hurd', 'app.penza.core', 'app.library.penza', 'app.cache']


def unpack_aars():
    libraries = []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar-x', name)
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            classes = os.path.join(TARGET, 'test-classes' if name.startswith('androidx.test') else 'classes')
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])
            fix_res(out)
        if not name.startswith('androidx.test'):
            libraries.append(out)
    return libraries


def fix_res(out):
    """aapt 1 rejects two aapt2-only forms: <id name=.../> and format= on an android: attr of a styleable."""
    res = os.path.join(out, 'res')
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', fixed)
        fixed = re.sub(r'<attr format="[^"]*"\s+(name="android:)', r'<attr \1', fixed)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)


def read_symbols(path):
    with open(path, encoding='utf-8') as f:
        return [line.rstrip('\n').split(' ', 3) for line in f if line.strip()]


def library_ids(libraries):
    """Every id of the AARs declared in one values file, so that a reference before its @+id resolves."""
    names = set()
    for lib in libraries:
        rtxt = os.path.join(lib, 'R.txt')
        if os.path.exists(rtxt):
            names.update(s[2] for s in read_symbols(rtxt) if s[1] == 'id')
    values = os.path.join(TARGET, 'aar-ids', 'res', 'values')
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, 'ids.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join('<item type="id" name="%s"/>\n' % n for n in sorted(names)))
    return os.path.dirname(values)


def link_sources():
    out = os.path.join(TARGET, 'sources')
    shutil.rmtree(out, ignore_errors=True)
    excluded = []
    with open(os.path.join(BASE, 'build', 'excluded.txt')) as f:
        for line in f:
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.append(line)
    for root in ('src/main/java', 'stubs'):
        top = os.path.join(BASE, root)
        for folder, _, files in os.walk(top):
            for name in files:
                path = os.path.join(folder, name)
                rel = os.path.relpath(path, BASE)
                if any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excluded):
                    continue
                link = os.path.join(out, os.path.relpath(path, top))
                os.makedirs(os.path.dirname(link), exist_ok=True)
                os.symlink(path, link)
    return out


def write_r(sources, package, symbols):
    types = {}
    for kind, rtype, name, value in symbols:
        types.setdefault(rtype, []).append('    public static final %s %s = %s;\n' % (kind, name, value))
    body = ''.join('  public static final class %s {\n    private %s() {}\n%s  }\n' % (t, t, ''.join(v))
                   for t, v in sorted(types.items()))
    folder = os.path.join(sources, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w') as f:
        f.write('/* generated by build/android.py */\npackage %s;\n\npublic final class R {\n  private R() {}\n%s}\n'
                % (package, body))


def aapt(libraries, ids_res, sources):
    symbols_dir = os.path.join(TARGET, 'r')
    os.makedirs(symbols_dir, exist_ok=True)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST,
               '-S', os.path.join(BASE, 'src/main/res'), '-S', ids_res]
    for lib in libraries:
        if os.path.isdir(os.path.join(lib, 'res')):
            command += ['-S', os.path.join(lib, 'res')]
    command += ['-A', os.path.join(BASE, 'src/main/assets'), '-I', FRAMEWORK, '-J', sources, '--output-text-symbols', symbols_dir,
                '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(command, check=True)
    merged = read_symbols(os.path.join(symbols_dir, 'R.txt'))
    by_key = {(s[1], s[2]): s for s in merged}
    library_names = set()
    for lib in libraries:
        rtxt = os.path.join(lib, 'R.txt')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.getsize(rtxt):
            continue
        with open(manifest, encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        keys = [(s[1], s[2]) for s in read_symbols(rtxt)]
        library_names.update(keys)
        write_r(sources, package, [by_key[k] for k in keys if k in by_key])
    own = [s for s in merged if (s[1], s[2]) not in library_names]
    for package in EXTRA_R_PACKAGES:
        write_r(sources, package, own)


def test_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n'
                % (os.path.join(TARGET, 'resources.ap_'), MANIFEST, PACKAGE))


if __name__ == '__main__':
    libs = unpack_aars()
    ids = library_ids(libs)
    src = link_sources()
    aapt(libs, ids, src)
    test_config()
