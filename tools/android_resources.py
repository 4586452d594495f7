#!/usr/bin/env python3
"""Android part of the Maven build: unpacks the AARs, links the resources with aapt2 and writes R classes.

Run by Maven (exec-maven-plugin) after dependency:copy-dependencies has put the AARs in
target/aars/main (compile and runtime) and target/aars/all (with the test ones).
- the AARs' classes (classes.jar, libs/*.jar) go into target/classes, test-only ones into target/test-classes;
- their res/ and src/main/res are compiled, then linked against Debian's framework-res.apk into
  target/resources.ap_ with src/main/assets; the app's ids are pinned to the committed R.java, and
  the build fails if a linked id differs from it;
- an R class for each library package is written to target/generated-sources/r from the linked R.txt;
- Robolectric's test_config.properties points at the manifest and the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.dravero.refreshrate'

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
target = os.path.join(base, 'target')
work = os.path.join(target, 'aar')
manifest = os.path.join(base, 'src/main/AndroidManifest.xml')
r_java = os.path.join(base, 'src/main/java/com/dravero/refreshrate/R.java')


def run(*cmd):
    subprocess.run(cmd, check=True)


def unpack_classes(aar_dir, into):
    jars = [os.path.join(aar_dir, 'classes.jar')]
    libs = os.path.join(aar_dir, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(into, [n for n in z.namelist() if n != 'META-INF/MANIFEST.MF'])


def aars(folder):
    d = os.path.join(target, 'aars', folder)
    return sorted(f for f in os.listdir(d) if f.endswith('.aar')) if os.path.isdir(d) else []


def read_r_txt(path):
    """Maps (type, name) to the whole R.txt line."""
    entries = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                entries[(parts[1], parts[2])] = line.rstrip('\n')
    return entries


def committed_ids():
    """(type, name) -> id of every int resource in the committed R.java."""
    ids, kind = {}, None
    with open(r_java) as f:
        for line in f:
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.match(r'\s*public static final int (\w+) = (0x[0-9a-f]+);', line)
            if m and kind != 'styleable':
                ids[(kind, m.group(1))] = m.group(2)
    return ids


shutil.rmtree(work, ignore_errors=True)
os.makedirs(work)
classes = os.path.join(target, 'classes')
test_classes = os.path.join(target, 'test-classes')
main_aars = aars('main')
libraries = []  # (package, names in its R.txt)
res_zips = []
for aar in main_aars + [a for a in aars('all') if a not in main_aars]:
    name = aar[:-4]
    aar_dir = os.path.join(work, name)
    with zipfile.ZipFile(os.path.join(target, 'aars', 'main' if aar in main_aars else 'all', aar)) as z:
        z.extractall(aar_dir)
    unpack_classes(aar_dir, classes if aar in main_aars else test_classes)
    if aar not in main_aars:
        continue
    with open(os.path.join(aar_dir, 'AndroidManifest.xml')) as f:
        package = re.search(r'package="([^"]+)"', f.read()).group(1)
    r_txt = os.path.join(aar_dir, 'R.txt')
    if os.path.isfile(r_txt) and os.path.getsize(r_txt):
        libraries.append((package, read_r_txt(r_txt).keys()))
    res = os.path.join(aar_dir, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_zips.append(os.path.join(work, name + '.zip'))
        run('aapt2', 'compile', '--dir', res, '-o', res_zips[-1])

app_zip = os.path.join(work, 'app.zip')
run('aapt2', 'compile', '--dir', os.path.join(base, 'src/main/res'), '-o', app_zip)

ids = committed_ids()
stable = os.path.join(work, 'stable-ids.txt')
with open(stable, 'w') as f:
    for (kind, name), value in ids.items():
        f.write(f'{APP_PACKAGE}:{kind}/{name.replace("_", ".") if kind == "style" else name} = {value}\n')

linked_r_txt = os.path.join(target, 'R.txt')
link = ['aapt2', 'link', '-o', os.path.join(target, 'resources.ap_'), '-I', FRAMEWORK,
        '--manifest', manifest, '--auto-add-overlay', '--stable-ids', stable,
        '--java', os.path.join(work, 'java'), '--output-text-symbols', linked_r_txt,
        '-A', os.path.join(base, 'src/main/assets')]
for z in res_zips + [app_zip]:
    link += ['-R', z]
run(*link)

linked = read_r_txt(linked_r_txt)
wrong = [f'{kind}/{name}: linked {linked[(kind, name)].split()[3]}, R.java {value}'
         for (kind, name), value in ids.items()
         if (kind, name) in linked and linked[(kind, name)].split()[3] != value]
if wrong:
    sys.exit('linked ids differ from R.java:\n' + '\n'.join(wrong))

by_package = {}
for package, names in libraries:
    if package != APP_PACKAGE:
        by_package.setdefault(package, set()).update(names)
generated = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(generated, ignore_errors=True)
for package, names in by_package.items():
    kinds = {}
    for key in sorted(names):
        if key in linked:
            kinds.setdefault(key[0], []).append(linked[key].split(None, 3))
    out = [f'package {package};\n\npublic final class R {{']
    for kind, rows in sorted(kinds.items()):
        out.append(f'  public static final class {kind} {{')
        for java_type, _, name, value in rows:
            value = value.replace('{', '{ ').replace('}', ' }') if java_type == 'int[]' else value
            out.append(f'    public static final {java_type} {name} = {value};')
        out.append('  }')
    out.append('}\n')
    path = os.path.join(generated, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write('\n'.join(out))

config = os.path.join(test_classes, 'com', 'android', 'tools', 'test_config.properties')
os.makedirs(os.path.dirname(config), exist_ok=True)
with open(config, 'w') as f:
    f.write(f'android_merged_manifest={manifest}\n'
            f'android_resource_apk={os.path.join(target, "resources.ap_")}\n'
            f'android_custom_package={APP_PACKAGE}\n')
