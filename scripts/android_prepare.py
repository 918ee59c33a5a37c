#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. sources: src/main/java and stubs/java, less pending.txt and the R$*.java id tables, into
   TARGET/src-main (the folder kotlinc and javac compile);
2. AARs: unzip each one from TARGET/aars (TARGET/aars-test), put its classes into TARGET/classes
   (TARGET/test-classes), with ARouter's support-library names mapped to androidx as Jetifier
   does, and rewrite the aapt2-only syntax of its res/ for Debian's aapt v1;
3. framework-ext.apk: framework attrs/colours newer than framework-res.apk (API 29), at their SDK 35 ids;
4. public.xml: the ids of the R$*.java tables, pinned for the resources that exist;
5. aapt: R.java for the app and the module packages, the resource apk, R.txt;
6. R classes of the AAR packages from their R.txt; Robolectric's test_config.properties.

usage: android_prepare.py TARGET EXTRA_R_PACKAGES(colon separated) M2_REPOSITORY
"""
import fnmatch, glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
EXTRA = [p for p in sys.argv[2].split(':') if p]
M2 = sys.argv[3]
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
ANDROID_ALL = os.path.join(M2, 'org/robolectric/android-all/15-robolectric-14663667-2/'
                               'android-all-15-robolectric-14663667-2.jar')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
# pre-androidx support/arch resources clash with androidx attributes: classes only
RES_SKIP = re.compile(r'^(com\.android\.support|android\.arch)\.')
# pre-androidx libraries whose classes name support-library types, and the androidx names that
# Jetifier gives those types in an Android build
JETIFY = re.compile(r'^com\.alibaba\.arouter-api-')
JETIFIER = {
    b'android/support/annotation/': b'androidx/annotation/',
    b'android/support/v4/app/ActivityCompat': b'androidx/core/app/ActivityCompat',
    b'android/support/v4/app/ActivityOptionsCompat': b'androidx/core/app/ActivityOptionsCompat',
    b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment',
}


def run(cmd, **kw):
    return subprocess.run(cmd, check=True, **kw)


def sync_sources():
    """Copy the compiled sources, leaving out the pending list and the R$ tables."""
    pending = set()
    plist = os.path.join(ROOT, 'pending.txt')
    if os.path.exists(plist):
        for line in open(plist):
            line = line.split('#')[0].strip()
            if line:
                pending.add(line)
    out = os.path.join(TARGET, 'src-main')
    wanted = {}
    for base in ('src/main/java', 'stubs/java'):
        top = os.path.join(ROOT, base)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith(('.java', '.kt')) or f.startswith('R$'):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, ROOT)
                if any(fnmatch.fnmatch(rel, p) for p in pending):
                    continue
                wanted[os.path.relpath(src, top)] = src
    for d, _, files in os.walk(out):
        for f in files:
            p = os.path.join(d, f)
            if os.path.relpath(p, out) not in wanted:
                os.remove(p)
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if os.path.exists(dst) and open(dst, 'rb').read() == open(src, 'rb').read():
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(src, dst)
    missing = [p for p in pending if not glob.glob(os.path.join(ROOT, p))]
    if missing:
        sys.exit('pending.txt names files that do not exist: ' + ', '.join(sorted(missing)))


def aapt2_compat(res):
    """Rewrite the aapt2-only syntax of one unpacked AAR res/ folder for aapt v1."""
    macros = {}
    for f in glob.glob(os.path.join(res, 'values*/*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for f in glob.glob(os.path.join(res, '*/*.xml')):
        text = open(f, encoding='utf-8').read()
        new = text
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', new)
            new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item name="\1" type="id"/>', new)
            new = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', new, flags=re.S)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%p?)</dimen>',
                         r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        else:
            new = re.sub(r'"@id/', '"@+id/', new)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def jetify(data):
    """A class file with the support-library names of its constant pool mapped to androidx."""
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
             19: 2, 20: 2}
    out, pos, i = bytearray(data[:10]), 10, 1
    count = int.from_bytes(data[8:10], 'big')
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + n]
            for old, new in JETIFIER.items():
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + n
        else:
            out += data[pos:pos + 1 + sizes[tag]]
            pos += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[pos:])


def unpack_aars():
    resdirs = []
    for src, classes in (('aars', 'classes'), ('aars-test', 'test-classes')):
        for aar in sorted(glob.glob(os.path.join(TARGET, src, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            out = os.path.join(TARGET, 'aar-unpacked', name)
            stamp = os.path.join(out, '.done')
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                with zipfile.ZipFile(aar) as z:
                    z.extractall(out)
                jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs/*.jar'))
                dest = os.path.join(TARGET, classes)
                os.makedirs(dest, exist_ok=True)
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for m in z.namelist():
                                if m.startswith('META-INF/') and not (m.startswith('META-INF/services/')
                                                                      or m.endswith('.kotlin_module')):
                                    continue
                                if JETIFY.match(name) and m.endswith('.class'):
                                    os.makedirs(os.path.dirname(os.path.join(dest, m)), exist_ok=True)
                                    open(os.path.join(dest, m), 'wb').write(jetify(z.read(m)))
                                else:
                                    z.extract(m, dest)
                if os.path.isdir(os.path.join(out, 'res')):
                    aapt2_compat(os.path.join(out, 'res'))
                open(stamp, 'w').close()
            if src == 'aars' and os.path.isdir(os.path.join(out, 'res')) and not RES_SKIP.match(name):
                resdirs.append(os.path.join(out, 'res'))
    return resdirs


def framework_names():
    out = run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    names = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/(\S+):', out):
        names.add((m.group(1), m.group(2)))
    return names


def sdk_ids(rtype):
    out = run(['javap', '-constants', '-cp', ANDROID_ALL, 'android.R$' + rtype],
              capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in
            re.finditer(r'public static final int (\w+) = (-?\d+);', out)}


def framework_ext(resdirs):
    """A tiny 'android' package holding the framework attrs/colours that API 29 lacks."""
    used = {'attr': set(), 'color': set()}
    for res in resdirs:
        for f in glob.glob(os.path.join(res, '*/*.xml')):
            text = open(f, encoding='utf-8', errors='replace').read()
            used['attr'].update(re.findall(r'android:(\w+)', text))
            used['color'].update(re.findall(r'@android:color/(\w+)', text))
    have = framework_names()
    out = os.path.join(TARGET, 'android-fw')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, 'res/values'))
    public, values = [], []
    for rtype in ('attr', 'color'):
        ids = sdk_ids(rtype)
        for name in sorted(used[rtype]):
            if (rtype, name) in have or name not in ids:
                continue
            public.append(f'<public type="{rtype}" name="{name}" id="0x{ids[name]:08x}"/>')
            if rtype == 'attr':
                values.append(f'<attr name="{name}" format="reference|string|color|dimension|boolean|integer|float|fraction"/>')
            else:
                values.append(f'<color name="{name}">#00000000</color>')
    open(os.path.join(out, 'res/values/values.xml'), 'w').write(
        '<resources>\n' + '\n'.join(values) + '\n</resources>\n')
    open(os.path.join(out, 'res/values/public.xml'), 'w').write(
        '<resources>\n' + '\n'.join(public) + '\n</resources>\n')
    open(os.path.join(out, 'AndroidManifest.xml'), 'w').write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    apk = os.path.join(out, 'framework-ext.apk')
    run(['aapt', 'package', '-f', '-x', '-M', os.path.join(out, 'AndroidManifest.xml'),
         '-S', os.path.join(out, 'res'), '-I', FRAMEWORK, '-F', apk], capture_output=True)
    return apk


def defined_names(resdirs):
    """(type, name) of every resource the res folders define."""
    names = set()
    for res in resdirs:
        for d in os.listdir(res):
            path = os.path.join(res, d)
            if not os.path.isdir(path):
                continue
            rtype = d.split('-')[0]
            for f in os.listdir(path):
                fp = os.path.join(path, f)
                if rtype == 'values':
                    text = open(fp, encoding='utf-8', errors='replace').read()
                    for m in re.finditer(r'<(\w+)(?:-array)?\s+name="([^"]+)"(?:[^>]*type="(\w+)")?', text):
                        tag, name, typ = m.group(1), m.group(2), m.group(3)
                        t = typ or {'item': None, 'plurals': 'plurals', 'declare': None}.get(tag, tag)
                        if tag == 'string' and m.group(0).startswith('<string-array'):
                            t = 'array'
                        if t:
                            names.add((t, name))
                else:
                    names.add((rtype, f.split('.')[0]))
                    if f.endswith('.xml'):
                        text = open(fp, encoding='utf-8', errors='replace').read()
                        names.update(('id', n) for n in re.findall(r'@\+id/(\w+)', text))
    return names


def pinned_public(resdirs):
    """public.xml from the R$<type>.java tables, for the names some res folder defines."""
    ids = {}
    for f in glob.glob(os.path.join(ROOT, 'src/main/java/**/R$*.java'), recursive=True):
        rtype = os.path.basename(f)[2:-5]
        for m in re.finditer(r'public static (?:final )?int (\w+) = (0x[0-9a-fA-F]+|\d+);', open(f).read()):
            value = int(m.group(2), 0)
            old = ids.setdefault((rtype, m.group(1)), value)
            if old != value:
                sys.exit(f'{rtype}/{m.group(1)} has two ids: {old:#x} and {value:#x}')
    defined = defined_names(resdirs)
    out = os.path.join(TARGET, 'pinned-res/values')
    os.makedirs(out, exist_ok=True)
    rows = [f'<public type="{t}" name="{n}" id="0x{v:08x}"/>' for (t, n), v in sorted(ids.items())
            if (t, n) in defined]
    open(os.path.join(out, 'public.xml'), 'w').write('<resources>\n' + '\n'.join(rows) + '\n</resources>\n')
    return os.path.dirname(out)


def lib_r(resdirs):
    """R classes of the AAR packages: each with the symbols of its own R.txt, valued from the app's."""
    app = {}
    styleable_rows = {}
    for line in open(os.path.join(TARGET, 'R.txt')):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            app[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    gen = os.path.join(TARGET, 'generated-sources/r')
    done = set(EXTRA) | {app_package()}
    for res in resdirs:
        top = os.path.dirname(res)
        rtxt = os.path.join(top, 'R.txt')
        man = os.path.join(top, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or not os.path.exists(man):
            continue
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rtxt):
            parts = line.split(' ', 3)
            if len(parts) < 3:
                continue
            key = (parts[1], parts[2])
            if key in app:
                types.setdefault(parts[1], []).append((parts[2], app[key]))
        body = []
        for rtype in sorted(types):
            body.append(f'  public static final class {rtype} {{')
            for name, (jtype, value) in types[rtype]:
                body.append(f'    public static final {jtype} {name} = {value};')
            body.append('  }')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write(
            f'package {pkg};\n\npublic final class R {{\n' + '\n'.join(body) + '\n}\n')


def app_package():
    return re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)


def main():
    sync_sources()
    resdirs = unpack_aars()
    own = [APP_RES] if os.path.isdir(APP_RES) else []
    fw_ext = framework_ext(own + resdirs)
    pinned = pinned_public(own + resdirs)
    gen = os.path.join(TARGET, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-S', pinned]
    for res in own + resdirs:
        cmd += ['-S', res]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-I', FRAMEWORK, '-I', fw_ext, '-J', gen, '-F', os.path.join(TARGET, 'resources.ap_'),
            '--output-text-symbols', TARGET]
    if EXTRA:
        cmd += ['--extra-packages', ':'.join(EXTRA)]
    open(os.path.join(TARGET, 'aapt-command.txt'), 'w').write(' '.join(cmd) + '\n')
    p = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r'is beyond type entryCount|Package not found for resource #01|typeSpec entry count inconsistent|is larger than entry count|^\s*$')
    for line in (p.stdout + p.stderr).splitlines():
        if not noise.search(line):
            print(line)
    if p.returncode:
        sys.exit('aapt failed')
    lib_r(resdirs)
    cfg = os.path.join(TARGET, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    open(os.path.join(cfg, 'test_config.properties'), 'w').write(
        f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={TARGET}/resources.ap_\n')


if __name__ == '__main__':
    main()
